// Replacement of the outside scores API (the main service of RetrofitClient, paths of
// MainRetrofitService), for tests and the start run: an HTTP server on 127.0.0.1 that answers from
// the stages and matches it holds: matches of a day (V1 flat, V3 grouped by stage), favourite
// matches by ids, live matches, a stage with its matches, a match detail. The data comes from a
// JSON data file (stubs/data/scores.json for the start run) or from a test, whose start offsets
// are turned into Unix start times when loaded. start() sets the system property "scores.api.url"
// that RootConfig.BASE_API_URL reads; stop() clears it.
package com.taltanix.bw.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public final class ScoresApiServer extends LocalServer<ScoresApiServer> {

    /** The system property RootConfig.BASE_API_URL reads. */
    public static final String URL_PROPERTY = "scores.api.url";

    @Override
    String property() {
        return URL_PROPERTY;
    }
    /** The data file of the start run, relative to the project folder. */
    public static final String START_DATA = "stubs/data/scores.json";

    /** Data-file keys that give a match's start relative to the load time; replaced by "start". */
    public static final String START_OFFSET_MINUTES = "start_offset_minutes";
    public static final String START_DAY_OFFSET = "start_day_offset";
    public static final String START_TIME = "start_time";
    /** The sport of a match (Sport.backendValue); a match without one is "soccer". */
    public static final String SPORT = "sport";
    /** A match marked "featured": true is listed under V3's "featured" too. */
    public static final String FEATURED = "featured";
    /** A data file's comment key; it is not loaded. */
    public static final String COMMENT_KEY = "//";

    /** Stage keys copied into each of its matches, so a flat list can be grouped by stage. */
    private static final String[] STAGE_KEYS_IN_MATCH = {"st_id", "st_name", "c_id", "c_name", "c_code"};
    /** Stage-detail parts left out of the stage headers of V3. */
    private static final Set<String> STAGE_DETAIL_KEYS = Set.of("L", "T", "estats", "matches");

    private static final Gson GSON = new Gson();

    private volatile Data data = new Data(new JsonObject());

    /** A server holding the stages and matches of a JSON data file. */
    public ScoresApiServer(Path dataFile) throws IOException {
        load(dataFile);
    }

    /** A server holding the stages and matches of a JSON text in the data file's format. */
    public ScoresApiServer(String json) {
        setData(json);
    }

    /** A server holding the stages and matches of a JSON object in the data file's format. */
    public ScoresApiServer(JsonObject json) {
        setData(json);
    }

    /** A server holding the start run's data (stubs/data/scores.json). */
    public static ScoresApiServer withStartData() throws IOException {
        return new ScoresApiServer(Paths.get(START_DATA));
    }

    /** Replaces the held data with that of a JSON data file; offsets count from now. */
    public void load(Path dataFile) throws IOException {
        setData(readObject(dataFile, "with \"stages\" and \"matches\""));
    }

    /** Replaces the held data with that of a JSON text; offsets count from now. */
    public ScoresApiServer setData(String json) {
        return setData(JsonParser.parseString(json).getAsJsonObject());
    }

    /** Replaces the held data with a copy of a JSON object; offsets count from now. */
    public ScoresApiServer setData(JsonObject json) {
        data = new Data(json.deepCopy());
        return this;
    }





    // The held data: stages by id in file order, matches sorted by start, each with its stage keys.

    private static final class Data {
        final Map<String, JsonObject> stages = new LinkedHashMap<>();
        final List<JsonObject> matches = new ArrayList<>();
        final Map<String, JsonObject> matchesById = new HashMap<>();

        Data(JsonObject root) {
            ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
            for (JsonElement element : array(root, "stages")) {
                JsonObject stage = element.getAsJsonObject();
                stages.put(text(stage, "st_id"), stage);
            }
            for (JsonElement element : array(root, "matches")) {
                JsonObject match = element.getAsJsonObject();
                resolveStart(match, now);
                if (!match.has(SPORT)) {
                    match.addProperty(SPORT, "soccer");
                }
                JsonObject stage = stages.get(text(match, "st_id"));
                if (stage != null) {
                    for (String key : STAGE_KEYS_IN_MATCH) {
                        if (stage.has(key) && !match.has(key)) {
                            match.add(key, stage.get(key));
                        }
                    }
                }
                matches.add(match);
                matchesById.put(text(match, "id"), match);
            }
            matches.sort(Comparator.comparingLong(ScoresApiServer::start));
        }

        /**
         * "start_offset_minutes": minutes from now, kept within today so the match stays on
         * today's list; "start_day_offset" (days from today) with "start_time" ("HH:mm", local,
         * default 12:00). A match with neither keeps its "start".
         */
        private static void resolveStart(JsonObject match, ZonedDateTime now) {
            ZonedDateTime start;
            if (match.has(START_OFFSET_MINUTES)) {
                ZonedDateTime dayStart = now.toLocalDate().atStartOfDay(now.getZone());
                ZonedDateTime dayEnd = dayStart.plusDays(1).minusMinutes(1);
                start = now.plusMinutes(match.remove(START_OFFSET_MINUTES).getAsLong());
                start = start.isBefore(dayStart) ? dayStart : start.isAfter(dayEnd) ? dayEnd : start;
            } else if (match.has(START_DAY_OFFSET) || match.has(START_TIME)) {
                long days = match.has(START_DAY_OFFSET) ? match.remove(START_DAY_OFFSET).getAsLong() : 0;
                LocalTime time = match.has(START_TIME)
                        ? LocalTime.parse(match.remove(START_TIME).getAsString()) : LocalTime.NOON;
                start = now.toLocalDate().plusDays(days).atTime(time).atZone(now.getZone());
            } else {
                return;
            }
            match.addProperty("start", String.valueOf(start.toEpochSecond()));
        }
    }

    // Endpoints

    private JsonElement answer(String path, Map<String, String> query) {
        Data held = data;
        String sport = query.get("sport");
        String[] parts = path.split("/");
        switch (path) {
            case "/v1/matches/date":
                return toArray(byDate(held, sport, query));
            case "/v3/matches/date":
                return grouped(held, byDate(held, sport, query));
            case "/v1/matches/favourites":
                return toArray(byIds(held, query.get("ids")));
            case "/v1/matches/live":
                return toArray(filter(held.matches, m -> ofSport(m, sport) && overallStatus(m) == 1));
            default:
                break;
        }
        if (parts.length == 4 && "v1".equals(parts[1]) && "stage".equals(parts[2])) {
            JsonObject stage = held.stages.get(parts[3]);
            if (stage == null) {
                return null;
            }
            JsonObject reply = stage.deepCopy();
            reply.add("matches", toArray(filter(held.matches,
                    m -> parts[3].equals(text(m, "st_id")) && ofSport(m, sport))));
            return reply;
        }
        if (parts.length == 4 && "v1".equals(parts[1]) && "match".equals(parts[2])) {
            JsonObject match = held.matchesById.get(parts[3]);
            return match != null && ofSport(match, sport) ? match : null;
        }
        return null;
    }

    /** Matches of the sport whose start day (server's default time zone) lies in [from, to]. */
    private static List<JsonObject> byDate(Data held, String sport, Map<String, String> query) {
        LocalDate from = day(query.get("from"));
        LocalDate to = day(query.get("to"));
        ZoneId zone = ZoneId.systemDefault();
        return filter(held.matches, m -> {
            LocalDate day = Instant.ofEpochSecond(start(m)).atZone(zone).toLocalDate();
            return ofSport(m, sport) && (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to));
        });
    }

    /** The known matches among comma-separated ids, in the order asked, any sport. */
    private static List<JsonObject> byIds(Data held, String ids) {
        List<JsonObject> found = new ArrayList<>();
        if (ids == null) {
            return found;
        }
        Set<String> asked = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            asked.add(id.trim());
        }
        for (String id : asked) {
            JsonObject match = held.matchesById.get(id);
            if (match != null) {
                found.add(match);
            }
        }
        return found;
    }

    /** ScoreRawDataV3: the featured matches apart, and each stage (file order) with its matches. */
    private static JsonObject grouped(Data held, List<JsonObject> matches) {
        JsonArray featured = new JsonArray();
        Map<String, JsonArray> byStage = new LinkedHashMap<>();
        for (JsonObject match : matches) {
            if (match.has(FEATURED) && match.get(FEATURED).getAsBoolean()) {
                featured.add(match);
            }
            byStage.computeIfAbsent(text(match, "st_id"), id -> new JsonArray()).add(match);
        }
        List<String> order = new ArrayList<>(held.stages.keySet());
        order.retainAll(byStage.keySet());
        for (String id : byStage.keySet()) {
            if (!order.contains(id)) {
                order.add(id);
            }
        }
        JsonArray stages = new JsonArray();
        for (String id : order) {
            JsonObject stage = held.stages.get(id);
            JsonObject header = new JsonObject();
            if (stage != null) {
                stage.entrySet().stream().filter(field -> !STAGE_DETAIL_KEYS.contains(field.getKey()))
                        .forEach(field -> header.add(field.getKey(), field.getValue()));
            } else {
                JsonObject first = byStage.get(id).get(0).getAsJsonObject();
                for (String key : STAGE_KEYS_IN_MATCH) {
                    if (first.has(key)) {
                        header.add(key, first.get(key));
                    }
                }
            }
            header.add("matches", byStage.get(id));
            stages.add(header);
        }
        JsonObject reply = new JsonObject();
        reply.add("featured", featured);
        reply.add("stages", stages);
        return reply;
    }

    // Helpers

    private static List<JsonObject> filter(List<JsonObject> matches, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject match : matches) {
            if (test.test(match)) {
                found.add(match);
            }
        }
        return found;
    }

    private static JsonArray toArray(List<JsonObject> matches) {
        JsonArray array = new JsonArray();
        matches.forEach(array::add);
        return array;
    }

    /** No sport asked matches every sport. */
    private static boolean ofSport(JsonObject match, String sport) {
        return sport == null || sport.isEmpty() || sport.equals(text(match, SPORT));
    }

    private static int overallStatus(JsonObject match) {
        return match.has("overall_status") ? match.get("overall_status").getAsInt() : -1;
    }

    private static long start(JsonObject match) {
        String start = text(match, "start");
        try {
            return start == null ? 0 : Long.parseLong(start);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A "yyyy-MM-dd" day; null or empty means no bound. */
    private static LocalDate day(String text) {
        return text == null || text.isEmpty() ? null : LocalDate.parse(text);
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "GET");
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            JsonElement reply;
            try {
                reply = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
            } catch (DateTimeParseException e) {
                exchange.sendResponseHeaders(400, -1);
                return;
            }
            if (reply == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] body = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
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
