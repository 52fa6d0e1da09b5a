// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (firebase-config is not served).
// Only the members GoogleRemoteConfigWrapper calls. Values come from the local remote-config
// backend (stubs/server RemoteConfigServer) at the URL in the system property "remoteconfig.url";
// when it is unset a fetch fails and the defaults stay. Kept in memory for the process.
// Task listeners run on the main thread (play-services-tasks), so a Robolectric test idles the
// main looper after the fetch has finished.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.taltanix.bw.stubs.RemoteConfigBackend;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Object lock = new Object();
    private Map<String, String> defaults = new HashMap<>();
    /** The values the getters read; replaced by activate(). */
    private Map<String, String> active = new HashMap<>();
    /** Values fetched and not yet activated; null when there are none. */
    private Map<String, String> fetched;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** Backend URL and time of the last fetch that reached it (for the minimum fetch interval). */
    private String lastFetchUrl;
    private long lastFetchMillis;

    FirebaseRemoteConfig() {
    }

    /** The one instance of the process. */
    public static synchronized FirebaseRemoteConfig getInstance() {
        // Created here with no FirebaseApp; the real getInstance takes the instance of the default
        // FirebaseApp, which must be initialized first.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Replaces the in-app defaults; values are kept as their String.valueOf text. */
    public Task<Void> setDefaultsAsync(Map<String, ?> defaultsMap) {
        Map<String, String> values = RemoteConfigBackend.toStrings(defaultsMap);
        synchronized (lock) {
            defaults = values;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
        if (configSettings == null) {
            return Tasks.forException(new IllegalArgumentException("settings must not be null"));
        }
        synchronized (lock) {
            settings = configSettings;
        }
        return Tasks.forResult(null);
    }

    /**
     * Makes the last fetched values current. The result is true when there were fetched values
     * waiting and they differ from the current ones.
     */
    public Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    /**
     * Fetches from the backend on a background thread, then activates. Within the minimum fetch
     * interval of the last fetch from the same backend URL nothing is fetched, and the result is
     * false. Fails when the backend URL is unset or the backend cannot be read.
     */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        RemoteConfigBackend.EXECUTOR.execute(() -> {
            try {
                fetchFromBackend();
                source.setResult(activateFetched());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Drops defaults, fetched and current values and settings. */
    public Task<Void> reset() {
        synchronized (lock) {
            defaults = new HashMap<>();
            active = new HashMap<>();
            fetched = null;
            settings = new FirebaseRemoteConfigSettings.Builder().build();
            lastFetchUrl = null;
            lastFetchMillis = 0L;
        }
        return Tasks.forResult(null);
    }

    /** The current value, else the default, else "". */
    public String getString(String key) {
        String value = valueOf(key);
        return value == null ? "" : value;
    }

    /** The current or default value read as a boolean; false when there is none. */
    public boolean getBoolean(String key) {
        return RemoteConfigBackend.toBoolean(valueOf(key));
    }

    /** The current or default value read as a long; 0 when there is none or it is no number. */
    public long getLong(String key) {
        return RemoteConfigBackend.toLong(valueOf(key));
    }

    private String valueOf(String key) {
        synchronized (lock) {
            String value = active.get(key);
            return value != null ? value : defaults.get(key);
        }
    }

    private void fetchFromBackend() throws IOException {
        String url = RemoteConfigBackend.url();
        if (url == null) {
            throw new IOException("no remote-config backend: system property "
                    + RemoteConfigBackend.URL_PROPERTY + " is unset");
        }
        long now = System.currentTimeMillis();
        synchronized (lock) {
            long seconds = settings.getMinimumFetchIntervalInSeconds();
            long intervalMillis = seconds > Long.MAX_VALUE / 1000L ? Long.MAX_VALUE : seconds * 1000L;
            if (url.equals(lastFetchUrl) && now - lastFetchMillis < intervalMillis) {
                return;
            }
        }
        Map<String, String> values = RemoteConfigBackend.fetch(url);
        synchronized (lock) {
            fetched = values;
            lastFetchUrl = url;
            lastFetchMillis = now;
        }
    }

    private boolean activateFetched() {
        synchronized (lock) {
            if (fetched == null) {
                return false;
            }
            boolean changed = !fetched.equals(active);
            active = fetched;
            fetched = null;
            return changed;
        }
    }
}
