package com.taltanix.bw.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * What the replacement servers of stubs/server share: each listens on a free port of 127.0.0.1
 * while started and points the app at itself through its system property.
 */
abstract class LocalServer<S extends LocalServer<S>> implements AutoCloseable {

    private HttpServer server;
    private String url;

    /** The system property that the app reads the base URL from. */
    abstract String property();

    /** The path that the server answers under. */
    String contextPath() {
        return "/";
    }

    /** The path of the URL that the app is given. */
    String urlPath() {
        return contextPath();
    }

    abstract void handle(HttpExchange exchange) throws IOException;

    /** The JSON object of a data file; shape names what the object holds, for the error. */
    static JsonObject readObject(Path dataFile, String shape) throws IOException {
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            throw new IOException("not JSON: " + dataFile, e);
        }
        if (!root.isJsonObject()) {
            throw new IOException("not a JSON object " + shape + ": " + dataFile);
        }
        return root.getAsJsonObject();
    }

    /** Starts on a free port of 127.0.0.1 and points the app at it. Returns this. */
    @SuppressWarnings("unchecked")
    public synchronized S start() throws IOException {
        if (server == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            http.createContext(contextPath(), this::handle);
            http.start();
            server = http;
            url = "http://127.0.0.1:" + http.getAddress().getPort() + urlPath();
            System.setProperty(property(), url);
        }
        return (S) this;
    }

    /** Stops the server and clears the property if it still points here. */
    public synchronized void stop() {
        if (server == null) {
            return;
        }
        server.stop(0);
        server = null;
        if (url.equals(System.getProperty(property()))) {
            System.clearProperty(property());
        }
    }

    @Override
    public void close() {
        stop();
    }

    /** The URL while started, else null. */
    public synchronized String url() {
        return server == null ? null : url;
    }
}
