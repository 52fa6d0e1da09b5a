// Replacement of the outside remote-config backend, for tests and the start run: an HTTP server on
// 127.0.0.1 that serves the key -> value map it holds as one JSON object (GET /remote-config).
// The map is loaded from a JSON data file (stubs/data/remote-config.json for the start run) and can
// be changed by tests. start() sets the system property "remoteconfig.url" that the stubs/sdk
// remote-config stand-ins (FirebaseRemoteConfig, AGConnectConfig) fetch from; stop() clears it.
package com.taltanix.bw.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class RemoteConfigServer extends LocalServer<RemoteConfigServer> {

    /** The system property the remote-config stand-ins read (RemoteConfigBackend.URL_PROPERTY). */
    public static final String URL_PROPERTY = "remoteconfig.url";

    @Override
    String property() {
        return URL_PROPERTY;
    }

    @Override
    String contextPath() {
        return PATH;
    }

    /** The data file of the start run, relative to the project folder. */
    public static final String START_DATA = "stubs/data/remote-config.json";
    public static final String PATH = "/remote-config";

    private static final Gson GSON = new Gson();

    private final JsonObject values = new JsonObject();
    private final AtomicInteger fetches = new AtomicInteger();

    /** A server with no values; tests set them with put(). */
    public RemoteConfigServer() {
    }

    /** A data file's key that holds its comment, not a value: it is not loaded. */
    public static final String COMMENT_KEY = "//";

    /** A server holding the values of a JSON data file (one object of key -> value). */
    public RemoteConfigServer(Path dataFile) throws IOException {
        load(dataFile);
    }

    /** A server holding the start run's values (stubs/data/remote-config.json). */
    public static RemoteConfigServer withStartData() throws IOException {
        return new RemoteConfigServer(Paths.get(START_DATA));
    }

    /** Replaces the held values with those of a JSON data file (its "//" comment key left out). */
    public void load(Path dataFile) throws IOException {
        JsonObject root = readObject(dataFile, "of key -> value");
        synchronized (values) {
            clearValues();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                if (COMMENT_KEY.equals(entry.getKey())) {
                    continue;
                }
                values.add(entry.getKey(), entry.getValue());
            }
        }
    }





    /** Sets a value: a String, Number or Boolean as such, anything else as its JSON form; null removes. */
    public RemoteConfigServer put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.add(key, GSON.toJsonTree(value));
            }
        }
        return this;
    }

    public RemoteConfigServer putAll(Map<String, ?> entries) {
        for (Map.Entry<String, ?> entry : entries.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public RemoteConfigServer remove(String key) {
        return put(key, null);
    }

    public RemoteConfigServer clear() {
        synchronized (values) {
            clearValues();
        }
        return this;
    }

    /** A copy of the held values as JSON. */
    public JsonObject values() {
        synchronized (values) {
            return values.deepCopy();
        }
    }

    /** How many fetches the server has answered. */
    public int fetchCount() {
        return fetches.get();
    }

    private void clearValues() {
        for (String key : values.keySet().toArray(new String[0])) {
            values.remove(key);
        }
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "GET");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body;
            synchronized (values) {
                body = GSON.toJson(values).getBytes(StandardCharsets.UTF_8);
            }
            fetches.incrementAndGet();
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }
}
