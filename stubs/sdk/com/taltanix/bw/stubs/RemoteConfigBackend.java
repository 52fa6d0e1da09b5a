// Stand-in support, not an SDK class: the HTTP client and value parsing shared by the
// remote-config stand-ins (stubs/sdk FirebaseRemoteConfig and AGConnectConfig). They fetch a JSON
// object of key -> value from the local remote-config backend (stubs/server RemoteConfigServer)
// at the URL in the system property "remoteconfig.url". Unset: there is no backend to fetch from.
package com.taltanix.bw.stubs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RemoteConfigBackend {

    /** System property holding the full fetch URL of the remote-config backend. */
    public static final String URL_PROPERTY = "remoteconfig.url";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    /** Fetches run here, off the caller's thread, like the SDKs' own network work. */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private RemoteConfigBackend() {
    }

    /** The backend URL, or null when the property is unset or blank. */
    public static String url() {
        String url = System.getProperty(URL_PROPERTY);
        return url == null || url.trim().isEmpty() ? null : url.trim();
    }

    /**
     * GETs the JSON object at url and returns its entries as strings: a JSON string as its text,
     * a number or boolean as written, an object or array as its JSON text; JSON null is left out.
     */
    public static Map<String, String> fetch(String url) throws IOException {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("remote-config fetch failed: HTTP " + response.code());
            }
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            JsonElement root;
            try {
                root = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new IOException("remote-config response is not JSON", e);
            }
            if (!root.isJsonObject()) {
                throw new IOException("remote-config response is not a JSON object");
            }
            Map<String, String> values = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) root).entrySet()) {
                JsonElement value = entry.getValue();
                if (value == null || value.isJsonNull()) {
                    continue;
                }
                values.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            return values;
        }
    }

    /** Default values as strings (String.valueOf); null keys and values are left out. */
    public static Map<String, String> toStrings(Map<String, ?> defaults) {
        Map<String, String> values = new HashMap<>();
        if (defaults != null) {
            for (Map.Entry<String, ?> entry : defaults.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    values.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return values;
    }

    /** "true", "1", "yes", "y", "on", "t" (any case) are true; anything else, or null, is false. */
    public static boolean toBoolean(String value) {
        if (value == null) {
            return false;
        }
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "true":
            case "1":
            case "yes":
            case "y":
            case "on":
            case "t":
                return true;
            default:
                return false;
        }
    }

    /** A whole number as written, a decimal number cut to its whole part; anything else is 0. */
    public static long toLong(String value) {
        if (value == null) {
            return 0L;
        }
        String text = value.trim();
        try {
            return Long.parseLong(text);
        } catch (NumberFormatException notWhole) {
            try {
                double number = Double.parseDouble(text);
                return Double.isNaN(number) ? 0L : (long) number;
            } catch (NumberFormatException notNumber) {
                return 0L;
            }
        }
    }
}
