// Replacement of the outside GraphQL API of user comments and public profiles (the calls of
// UserGraphQlRetrofitService), for tests and the start run: an HTTP server on 127.0.0.1 that takes
// every call as POST /graphql {"query", "variables"}, picks the operation by the name the query
// gives it (Comments, Replies, CreateComment, CreateReply, EditComment, DeleteComment,
// ReportComment, LikeComment, CreateProfile, EditProfile, LoadProfile, RemoveProfile) and answers
// from what it was sent: comments of a topic (newest first, pages of PAGE_SIZE after a cursor),
// replies, likes and reports, and one public profile per user. The user is the "sub" of the JWT
// in "Authorization: Bearer"; the signature is not checked (the sign-in stand-in issues the
// tokens), the expiry ("exp", seconds) is. A present but unusable token, or none where the
// operation needs a user, is answered 401 without a body. start() sets the system property
// "scores.graphql.url" that UserAccountWrapper.getBaseGraphQlUrl reads; stop() clears it.
package com.taltanix.bw.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GraphQlServer extends LocalServer<GraphQlServer> {

    /** The system property UserAccountWrapper.getBaseGraphQlUrl reads. */
    public static final String URL_PROPERTY = "scores.graphql.url";

    @Override
    String property() {
        return URL_PROPERTY;
    }
    /** Root comments per page. */
    public static final int PAGE_SIZE = 20;

    private static final Gson GSON = new Gson();
    private static final Pattern OPERATION = Pattern.compile("^\\s*(?:query|mutation)\\s+(\\w+)");
    private static final String AVATARS = "/avatars/";

    private static final class Comment {
        final String id;
        final String topicId;
        final String parentId;
        final String author;
        String text;
        final Set<String> likes = new LinkedHashSet<>();
        final Set<String> reports = new LinkedHashSet<>();

        Comment(String id, String topicId, String parentId, String author, String text) {
            this.id = id;
            this.topicId = topicId;
            this.parentId = parentId;
            this.author = author;
            this.text = text;
        }
    }

    /** Held comments in the order written. */
    private final Map<String, Comment> comments = new LinkedHashMap<>();
    /** Public profiles by user: name, handle and the avatar's bytes (or null). */
    private final Map<String, JsonObject> profiles = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private int nextId = 1;




    /** Forgets all comments and profiles. */
    public synchronized GraphQlServer clear() {
        comments.clear();
        profiles.clear();
        avatars.clear();
        return this;
    }

    /** Writes a root comment of a user under a topic, as CreateComment does; returns its id. */
    public synchronized String addComment(String topicId, String user, String text) {
        return add(topicId, null, user, text).id;
    }

    /** Creates a user's public profile with the name as handle too, as CreateProfile does; returns its error or null. */
    public synchronized String addProfile(String user, String name) {
        JsonObject variables = new JsonObject();
        variables.addProperty("name", name);
        variables.addProperty("handle", name);
        return createProfile(user, variables);
    }

    /** The name of a user's public profile; null without one. */
    public synchronized String profileName(String user) {
        return text(profiles.get(user), "name");
    }

    // Operations

    private static final class Unauthorized extends Exception {
    }

    private JsonObject answer(String operation, JsonObject variables, String user) throws Unauthorized {
        switch (operation) {
            case "Comments":
                return data("comments", one("comments", rootPage(text(variables, "topicId"), text(variables, "after"), user)));
            case "Replies":
                return data("comments", one("replies", one("nodes", nodes(replies(text(variables, "id")), user))));
            case "LoadProfile":
                return data("profile", one("myProfile", profile(signedIn(user))));
            default:
                break;
        }
        String me = signedIn(user);
        switch (operation) {
            case "CreateComment":
                return result("commentsCreateComment", create(text(variables, "topicId"), null, me, variables) != null);
            case "CreateReply": {
                Comment parent = comments.get(text(variables, "parentId"));
                boolean done = parent != null && parent.parentId == null
                        && create(parent.topicId, parent.id, me, variables) != null;
                return result("commentsCreateReply", done);
            }
            case "EditComment":
                return edit(comments.get(text(variables, "id")), me, partsText(variables));
            case "DeleteComment": {
                Comment comment = comments.get(text(variables, "id"));
                boolean own = comment != null && comment.author.equals(me);
                if (own) {
                    comments.remove(comment.id);
                    comments.values().removeIf(reply -> comment.id.equals(reply.parentId));
                }
                return result("commentsDeleteComment", own);
            }
            case "ReportComment": {
                Comment comment = comments.get(text(variables, "id"));
                boolean other = comment != null && !comment.author.equals(me);
                if (other) {
                    comment.reports.add(me);
                }
                return result("commentsReportComment", other);
            }
            case "LikeComment": {
                Comment comment = comments.get(text(variables, "id"));
                if (comment != null) {
                    if (!variables.has("like") || variables.get("like").getAsBoolean()) {
                        comment.likes.add(me);
                    } else {
                        comment.likes.remove(me);
                    }
                }
                return result("commentsLikeComment", comment != null);
            }
            case "CreateProfile":
                return profileResult("profileCreateProfile", createProfile(me, variables), me);
            case "EditProfile":
                return profileResult("profileEditMyProfile", editProfile(me, variables), me);
            case "RemoveProfile": {
                String error = profiles.remove(me) == null ? "No public profile" : null;
                avatars.remove(me);
                return profileResult("profileRemoveMyProfile", error, me);
            }
            default:
                return null;
        }
    }

    private JsonObject rootPage(String topicId, String after, String user) {
        List<Comment> roots = new ArrayList<>();
        for (Comment comment : comments.values()) {
            if (comment.parentId == null && comment.topicId != null && comment.topicId.equals(topicId)) {
                roots.add(0, comment);
            }
        }
        int from = 0;
        if (after != null) {
            for (int i = 0; i < roots.size(); i++) {
                if (roots.get(i).id.equals(after)) {
                    from = i + 1;
                }
            }
        }
        int to = Math.min(roots.size(), from + PAGE_SIZE);
        List<Comment> page = roots.subList(Math.min(from, to), to);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("endCursor", to < roots.size() ? roots.get(to - 1).id : null);
        JsonObject reply = one("pageInfo", pageInfo);
        reply.add("nodes", nodes(page, user));
        return reply;
    }

    private List<Comment> replies(String parentId) {
        List<Comment> found = new ArrayList<>();
        for (Comment comment : comments.values()) {
            if (comment.parentId != null && comment.parentId.equals(parentId)) {
                found.add(comment);
            }
        }
        return found;
    }

    /** A comment as the app reads it; actions are what the asking user may do with it. */
    private JsonArray nodes(List<Comment> list, String user) {
        JsonArray nodes = new JsonArray();
        for (Comment comment : list) {
            JsonObject node = new JsonObject();
            node.addProperty("id", comment.id);
            JsonObject profile = profiles.get(comment.author);
            node.addProperty("author", profile == null ? null : text(profile, "name"));
            JsonObject content = content(comment);
            JsonArray actions = new JsonArray();
            if (user != null) {
                if (comment.author.equals(user)) {
                    actions.add("EDIT");
                    actions.add("DELETE");
                } else {
                    actions.add("REPORT");
                }
            }
            content.add("actions", actions);
            node.add("content", content);
            node.addProperty("likes", comment.likes.size());
            node.addProperty("liked", user != null && comment.likes.contains(user));
            node.addProperty("replyCount", replies(comment.id).size());
            nodes.add(node);
        }
        return nodes;
    }

    private Comment create(String topicId, String parentId, String user, JsonObject variables) {
        String text = partsText(variables);
        return topicId == null || text.isBlank() ? null : add(topicId, parentId, user, text);
    }

    private Comment add(String topicId, String parentId, String user, String text) {
        Comment comment = new Comment("c-" + nextId++, topicId, parentId, user, text);
        comments.put(comment.id, comment);
        return comment;
    }

    private JsonObject edit(Comment comment, String user, String text) {
        boolean own = comment != null && comment.author.equals(user) && !text.isBlank();
        JsonObject result = new JsonObject();
        result.addProperty("success", own);
        if (own) {
            comment.text = text;
            JsonObject edited = new JsonObject();
            edited.addProperty("id", comment.id);
            edited.addProperty("parentId", comment.parentId);
            edited.add("content", content(comment));
            result.add("comment", edited);
        }
        return data("commentsEditComment", one("result", result));
    }

    private static JsonObject content(Comment comment) {
        JsonObject part = new JsonObject();
        part.addProperty("text", comment.text);
        JsonArray parts = new JsonArray();
        parts.add(part);
        return one("parts", parts);
    }

    private String createProfile(String user, JsonObject variables) {
        String name = text(variables, "name");
        String handle = text(variables, "handle");
        if (profiles.containsKey(user)) {
            return "Public profile exists";
        }
        if (name == null || name.isBlank() || handle == null || handle.isBlank()) {
            return "Name missing";
        }
        for (JsonObject other : profiles.values()) {
            if (handle.equalsIgnoreCase(text(other, "handle"))) {
                return "Handle taken";
            }
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("name", name);
        profile.addProperty("handle", handle);
        profiles.put(user, profile);
        return setAvatar(user, text(variables, "avatar"));
    }

    private String editProfile(String user, JsonObject variables) {
        JsonObject profile = profiles.get(user);
        if (profile == null) {
            return "No public profile";
        }
        String name = text(variables, "name");
        if (name != null && !name.isBlank()) {
            profile.addProperty("name", name);
        }
        return setAvatar(user, text(variables, "imageBase64"));
    }

    /** Keeps a Base64 photo for GET /avatars/{user}; null keeps the current one. */
    private String setAvatar(String user, String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            avatars.put(user, Base64.getMimeDecoder().decode(base64));
            return null;
        } catch (IllegalArgumentException e) {
            return "Photo is not Base64";
        }
    }

    private JsonObject profile(String user) {
        JsonObject profile = profiles.get(user);
        if (profile == null) {
            return null;
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", text(profile, "name"));
        data.addProperty("avatarPath", avatars.containsKey(user) ? url() + AVATARS.substring(1) + user : null);
        return one("data", data);
    }

    private JsonObject profileResult(String key, String error, String user) {
        JsonObject result = new JsonObject();
        result.addProperty("error", error);
        result.add("profile", profile(user));
        return data(key, one("result", result));
    }

    private static String signedIn(String user) throws Unauthorized {
        if (user == null) {
            throw new Unauthorized();
        }
        return user;
    }

    /** The subject of an unexpired JWT; null without a token; Unauthorized for a bad one. */
    private static String user(String authorization) throws Unauthorized {
        if (authorization == null || authorization.isBlank()) {
            return null;
        }
        try {
            String[] parts = authorization.replaceFirst("^Bearer ", "").split("\\.");
            JsonObject payload = JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            String sub = text(payload, "sub");
            if (sub != null && !sub.isEmpty() && payload.get("exp").getAsLong() * 1000 > System.currentTimeMillis()) {
                return sub;
            }
        } catch (RuntimeException e) {
            // falls through: not a usable token
        }
        throw new Unauthorized();
    }

    // JSON helpers

    private static String partsText(JsonObject variables) {
        StringBuilder text = new StringBuilder();
        JsonElement parts = variables.get("parts");
        if (parts != null && parts.isJsonArray()) {
            for (JsonElement part : parts.getAsJsonArray()) {
                String piece = part.isJsonObject() ? text(part.getAsJsonObject(), "text") : null;
                text.append(piece == null ? "" : piece);
            }
        }
        return text.toString();
    }

    private static JsonObject result(String key, boolean success) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        return data(key, one("result", result));
    }

    private static JsonObject data(String key, JsonElement value) {
        return one("data", one(key, value));
    }

    private static JsonObject one(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    @Override
    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body;
            int status = 200;
            synchronized (this) {
                if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(AVATARS)) {
                    body = avatars.get(path.substring(AVATARS.length()));
                    status = body == null ? 404 : 200;
                } else if (!"POST".equals(exchange.getRequestMethod()) || !"/graphql".equals(path)) {
                    body = null;
                    status = 404;
                } else {
                    body = post(exchange);
                    status = body == null ? 401 : 200;
                }
            }
            if (body == null) {
                exchange.sendResponseHeaders(status, -1);
                return;
            }
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    /** The reply body; null for 401. An unknown operation gets a GraphQL error. */
    private byte[] post(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (InputStream in = exchange.getRequestBody()) {
            request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Matcher matcher = OPERATION.matcher(String.valueOf(text(request, "query")));
        JsonElement variables = request.get("variables");
        JsonObject reply;
        try {
            String user = user(exchange.getRequestHeaders().getFirst("Authorization"));
            reply = matcher.find() ? answer(matcher.group(1),
                    variables != null && variables.isJsonObject() ? variables.getAsJsonObject() : new JsonObject(), user) : null;
        } catch (Unauthorized e) {
            return null;
        }
        if (reply == null) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Unknown operation");
            JsonArray errors = new JsonArray();
            errors.add(error);
            reply = one("errors", errors);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        return GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
    }
}
