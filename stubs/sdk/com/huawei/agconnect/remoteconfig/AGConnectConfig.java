// Stand-in for Huawei AGConnect remote config's AGConnectConfig (not served). Only the members
// HuaweiRemoteConfigWrapper calls. fetch() reads the local remote-config backend (stubs/server
// RemoteConfigServer) at the URL in the system property "remoteconfig.url"; when it is unset the
// fetch fails and the defaults stay. apply() makes fetched values current. Kept in memory for
// the process; task listeners run on the main thread.
package com.huawei.agconnect.remoteconfig;

import com.huawei.hmf.tasks.Task;
import com.taltanix.bw.stubs.RemoteConfigBackend;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AGConnectConfig {

    /** A fetch within this time of the last one from the same backend URL is served from cache. */
    private static final long MINIMUM_FETCH_INTERVAL_MILLIS = 12L * 60 * 60 * 1000;

    private static AGConnectConfig instance;

    private final Object lock = new Object();
    private final Map<String, String> defaults = new HashMap<>();
    /** The values the getters read; replaced by apply(). */
    private Map<String, String> applied = new HashMap<>();
    private ConfigValues lastFetched;
    private String lastFetchUrl;
    private long lastFetchMillis;

    AGConnectConfig() {
    }

    /** The one instance of the process. */
    public static synchronized AGConnectConfig getInstance() {
        if (instance == null) {
            instance = new AGConnectConfig();
        }
        return instance;
    }

    /** Adds in-app defaults (their String.valueOf text), replacing those with the same key. */
    public void applyDefault(Map<String, ?> defaultsMap) {
        Map<String, String> values = RemoteConfigBackend.toStrings(defaultsMap);
        synchronized (lock) {
            defaults.putAll(values);
        }
    }

    /**
     * Fetches from the backend on a background thread. Within the minimum fetch interval of the
     * last fetch from the same backend URL the last fetched values are delivered again. Fails when
     * the backend URL is unset or the backend cannot be read.
     */
    public Task<ConfigValues> fetch() {
        PendingTask<ConfigValues> task = new PendingTask<>();
        RemoteConfigBackend.EXECUTOR.execute(() -> {
            try {
                task.setResult(fetchFromBackend());
            } catch (Exception e) {
                task.setException(e);
            }
        });
        return task;
    }

    /** Makes the given fetched values the current ones. */
    public void apply(ConfigValues values) {
        if (values == null) {
            return;
        }
        synchronized (lock) {
            applied = new HashMap<>(values.values());
        }
    }

    /** Drops defaults, fetched and current values. */
    public void clearAll() {
        synchronized (lock) {
            defaults.clear();
            applied = new HashMap<>();
            lastFetched = null;
            lastFetchUrl = null;
            lastFetchMillis = 0L;
        }
    }

    /** The current or default value read as a boolean; false when there is none. */
    public Boolean getValueAsBoolean(String key) {
        return RemoteConfigBackend.toBoolean(valueOf(key));
    }

    /** The current or default value read as a long; 0 when there is none or it is no number. */
    public Long getValueAsLong(String key) {
        return RemoteConfigBackend.toLong(valueOf(key));
    }

    /** The current value, else the default, else "". */
    public String getValueAsString(String key) {
        String value = valueOf(key);
        return value == null ? "" : value;
    }

    private String valueOf(String key) {
        synchronized (lock) {
            String value = applied.get(key);
            return value != null ? value : defaults.get(key);
        }
    }

    private ConfigValues fetchFromBackend() throws IOException {
        String url = RemoteConfigBackend.url();
        if (url == null) {
            throw new IOException("no remote-config backend: system property "
                    + RemoteConfigBackend.URL_PROPERTY + " is unset");
        }
        long now = System.currentTimeMillis();
        synchronized (lock) {
            if (lastFetched != null && url.equals(lastFetchUrl)
                    && now - lastFetchMillis < MINIMUM_FETCH_INTERVAL_MILLIS) {
                return lastFetched;
            }
        }
        ConfigValues values = new ConfigValues(RemoteConfigBackend.fetch(url));
        synchronized (lock) {
            lastFetched = values;
            lastFetchUrl = url;
            lastFetchMillis = now;
        }
        return values;
    }
}
