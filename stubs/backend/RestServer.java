/*
 * Serves the Parse REST routes from the Backend store. handle calls answer while holding the lock
 * on Backend.class, so requests are answered one at a time, then turns the answer into a JSON
 * body, a file's bytes, a 404 or a 400 error. answer merges the JSON body and the decoded query
 * string into one parameter object, lets a _method parameter override the HTTP method, and routes
 * by the first path segment. encode and decode convert between Parse's typed JSON (dates,
 * pointers, files, whole objects) and the values Backend keeps.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Parse server's REST API, as the Parse SDK calls it at
 * http://localhost:1337/parse/: users, sessions, class queries and objects, files, config and
 * cloud functions, all served from {@link Backend}. A refusal is HTTP 400 with
 * {"code": N, "error": message}.
 */
final class RestServer implements HttpHandler {
    static final String BASE = "http://localhost:1337/parse/";

    private RestServer() {
    }

    /** Listens on localhost:1337 from now on, one request at a time. */
    static void start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 1337), 0);
        server.createContext("/parse/", new RestServer());
        server.start();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Object answer;
            synchronized (Backend.class) {
                answer = answer(exchange);
            }
            if (answer instanceof Backend.StoredFile) {
                body = ((Backend.StoredFile) answer).bytes;
                type = ((Backend.StoredFile) answer).name.endsWith(".png") ? "image/png" : "application/octet-stream";
            } else if (answer == null) {
                status = 404;
                body = new byte[0];
            } else {
                body = answer.toString().getBytes("UTF-8");
            }
        } catch (Backend.Failure e) {
            status = 400;
            body = error(e.code, e.getMessage());
        } catch (JSONException | IOException | RuntimeException e) {
            status = 400;
            body = error(1, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] error(int code, String message) throws IOException {
        try {
            return new JSONObject().put("code", code).put("error", message).toString().getBytes("UTF-8");
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** The JSON answer to the request, a file's bytes, or null when there is no such file. */
    private static Object answer(HttpExchange exchange) throws IOException, JSONException, Backend.Failure {
        String path = exchange.getRequestURI().getPath().substring("/parse/".length());
        String method = exchange.getRequestMethod();
        byte[] raw = read(exchange.getRequestBody());
        if (path.startsWith("files/")) {
            String name = path.substring("files/".length());
            if (method.equals("POST")) {
                Backend.StoredFile file = new Backend.StoredFile(
                        UUID.randomUUID().toString().replace("-", "") + "_" + name, raw);
                Backend.files.put(file.name, file);
                return new JSONObject().put("name", file.name).put("url", BASE + "files/" + file.name);
            }
            return Backend.files.get(name);
        }
        JSONObject params = new JSONObject();
        if (raw.length > 0) {
            params = new JSONObject(new String(raw, "UTF-8"));
        }
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"),
                            URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
                }
            }
        }
        if (params.has("_method")) {
            method = params.getString("_method");
            params.remove("_method");
        }
        // Only the session token header is read here; Parse Server also requires the application
        // id header and refuses a request that lacks it.
        String token = exchange.getRequestHeaders().getFirst("X-Parse-Session-Token");
        String[] parts = path.split("/");
        switch (parts[0]) {
            case "login":
                Map<String, Object> user = Backend.logIn(params.optString("username", null),
                        params.optString("password", null));
                return object("_User", user).put("sessionToken", Backend.openSession(user));
            case "logout":
                if (token != null) {
                    Backend.sessions.remove(token);
                }
                return new JSONObject();
            case "requestPasswordReset":
                Backend.requestPasswordReset(params.optString("email", null));
                return new JSONObject();
            case "config":
                synchronized (Backend.config) {
                    return new JSONObject().put("params", encode(Backend.config));
                }
            case "functions":
                Object result = CloudCode.run(parts[1], fields(params), Backend.sessions.get(token));
                // A function that answers nothing leaves "result" out: the SDK then hands on null.
                return result == null ? new JSONObject() : new JSONObject().put("result", encode(result));
            case "users":
                if (parts.length == 1 && method.equals("POST")) {
                    user = Backend.signUp(fields(params));
                    return new JSONObject().put("objectId", user.get("objectId"))
                            .put("createdAt", Backend.formatDate((Date) user.get("createdAt")))
                            .put("sessionToken", Backend.openSession(user));
                }
                if (parts.length == 2 && parts[1].equals("me")) {
                    user = Backend.row("_User", token == null ? null : Backend.sessions.get(token));
                    if (user == null) {
                        throw new Backend.Failure(209, "invalid session token");
                    }
                    return object("_User", user).put("sessionToken", token);
                }
                return classes("_User", parts.length == 2 ? parts[1] : null, method, params);
            case "classes":
                return classes(parts[1], parts.length == 3 ? parts[2] : null, method, params);
            default:
                throw new Backend.Failure(1, "Unknown route: " + path);
        }
    }

    /** A query (GET on the class), a new object (POST) or one object's fetch, update or delete. */
    private static JSONObject classes(String className, String objectId, String method, JSONObject params)
            throws IOException, JSONException, Backend.Failure {
        if (objectId == null && method.equals("GET")) {
            Object where = params.opt("where");
            if (where instanceof String) {
                where = new JSONObject((String) where);
            }
            Map<String, Object> equalTo = where == null ? new HashMap<String, Object>() : fields((JSONObject) where);
            // Query options other than where, order, skip and limit, such as include, keys and
            // count, are ignored in this stub, while Parse Server honours them.
            List<Map<String, Object>> rows = Backend.find(className, equalTo, params.optString("order", null));
            int skip = Math.min(params.optInt("skip", 0), rows.size());
            // With no limit every matching row is returned, unlike Parse Server, which caps a
            // query at 100 results by default.
            int limit = params.optInt("limit", -1);
            rows = rows.subList(skip, limit < 0 ? rows.size() : Math.min(rows.size(), skip + limit));
            JSONArray results = new JSONArray();
            for (Map<String, Object> row : rows) {
                results.put(object(className, row));
            }
            return new JSONObject().put("results", results);
        }
        if (objectId == null && method.equals("POST")) {
            Map<String, Object> fields = fields(params);
            fields.remove("password");
            Map<String, Object> row = Backend.insert(className, fields);
            return new JSONObject().put("objectId", row.get("objectId"))
                    .put("createdAt", Backend.formatDate((Date) row.get("createdAt")));
        }
        // No ACL or class-level permission is checked before a fetch, update or delete, whereas
        // Parse Server checks them.
        Map<String, Object> row = Backend.row(className, objectId);
        if (row == null) {
            throw Backend.notFound();
        }
        switch (method) {
            case "GET":
                return object(className, row);
            case "PUT":
                for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = params.get(key);
                    // Of the field operations only Delete takes effect here; Parse Server also
                    // applies Increment, Add, AddUnique and Remove, which this stub drops without
                    // an error.
                    if (value instanceof JSONObject && ((JSONObject) value).has("__op")) {
                        if (((JSONObject) value).getString("__op").equals("Delete")) {
                            row.remove(key);
                        }
                    } else if (!key.equals("password") && !key.equals("objectId")) {
                        row.put(key, decode(value));
                    }
                }
                return new JSONObject().put("updatedAt", Backend.formatDate(Backend.touch(row)));
            case "DELETE":
                Backend.delete(className, objectId);
                return new JSONObject();
            default:
                throw new Backend.Failure(1, "Unknown method: " + method);
        }
    }

    /** An object as a query, fetch or log-in answers it: visible fields, objectId and dates. */
    static JSONObject object(String className, Map<String, Object> row) throws JSONException {
        JSONObject json = new JSONObject();
        Map<String, Object> fields = Backend.visible(row);
        Date createdAt = (Date) fields.remove("createdAt");
        Date updatedAt = (Date) fields.remove("updatedAt");
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            json.put(field.getKey(), encode(field.getValue()));
        }
        json.put("objectId", row.get("objectId"));
        if (createdAt != null) {
            json.put("createdAt", Backend.formatDate(createdAt));
            json.put("updatedAt", Backend.formatDate(updatedAt != null ? updatedAt : createdAt));
        }
        return json;
    }

    /** A value in Parse's JSON form. */
    static Object encode(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        } else if (value instanceof Date) {
            return new JSONObject().put("__type", "Date").put("iso", Backend.formatDate((Date) value));
        } else if (value instanceof Backend.Pointer) {
            Backend.Pointer pointer = (Backend.Pointer) value;
            return new JSONObject().put("__type", "Pointer").put("className", pointer.className)
                    .put("objectId", pointer.objectId);
        } else if (value instanceof Backend.StoredFile) {
            String name = ((Backend.StoredFile) value).name;
            return new JSONObject().put("__type", "File").put("name", name).put("url", BASE + "files/" + name);
        } else if (value instanceof Backend.Whole) {
            Backend.Whole whole = (Backend.Whole) value;
            return object(whole.className, whole.row).put("__type", "Object").put("className", whole.className);
        } else if (value instanceof Map) {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                json.put((String) entry.getKey(), encode(entry.getValue()));
            }
            return json;
        } else if (value instanceof List) {
            JSONArray json = new JSONArray();
            for (Object item : (List<?>) value) {
                json.put(encode(item));
            }
            return json;
        }
        return value;
    }

    /** A value from Parse's JSON form: dates, pointers and files as the server keeps them. */
    static Object decode(Object json) throws IOException, JSONException {
        if (json == JSONObject.NULL) {
            return null;
        } else if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            String type = object.optString("__type");
            if (type.equals("Date")) {
                return Backend.parseDate(object.getString("iso"));
            } else if (type.equals("Pointer")) {
                return new Backend.Pointer(object.getString("className"), object.getString("objectId"));
            } else if (type.equals("File")) {
                Backend.StoredFile file = Backend.files.get(object.getString("name"));
                return file != null ? file : new Backend.StoredFile(object.getString("name"), new byte[0]);
            }
            return fields(object);
        } else if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(decode(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json;
    }

    /** A JSON object's fields, decoded; a field holding an operation ({"__op": ...}) is left out. */
    static Map<String, Object> fields(JSONObject json) throws IOException, JSONException {
        Map<String, Object> fields = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (!(value instanceof JSONObject && ((JSONObject) value).has("__op"))) {
                fields.put(key, decode(value));
            }
        }
        return fields;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toByteArray();
    }
}
