package com.parse;

import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's Parse server, in process: objects by class, users and the logged-in
 * user, config values and an outbox of the mails it would send. It starts from seed.json
 * beside this file. What another party does (following a mail's link, an employer's offer, the
 * association approving a member) is a plain call here that tests make; the app never calls it.
 */
public final class Backend {
    /** A mail the server would send. */
    public static final class Mail {
        public final String to;
        public final String body;

        Mail(String to, String body) {
            this.to = to;
            this.body = body;
        }
    }

    static final String LINK_BASE = "http://localhost/";

    static final Map<String, Map<String, Map<String, Object>>> classes = new HashMap<>();
    static final Map<String, String> links = new HashMap<>();
    public static final Map<String, Object> config = new HashMap<>();
    public static final List<Mail> outbox = new ArrayList<>();
    static ns currentUser;
    private static long clock;

    static {
        reset();
    }

    private Backend() {
    }

    /** Empties the store and loads the seed again, with no one logged in. */
    public static void reset() {
        classes.clear();
        links.clear();
        config.clear();
        outbox.clear();
        currentUser = null;
        clock = System.currentTimeMillis();
        try {
            JSONObject seed = new JSONObject(new String(resource("seed.json"), "UTF-8"));
            config.putAll(decode(seed.getJSONObject("config")));
            JSONObject seedClasses = seed.getJSONObject("classes");
            for (Iterator<String> names = seedClasses.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray rows = seedClasses.getJSONArray(name);
                for (int i = 0; i < rows.length(); i++) {
                    Map<String, Object> row = decode(rows.getJSONObject(i));
                    table(name).put((String) row.get("objectId"), row);
                }
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Seed data can't be read", e);
        }
    }

    /** Follows a link from a mail, as its reader would: an e-mail verification link verifies. */
    public static void openLink(String url) {
        String userId = links.remove(url);
        if (userId != null) {
            row("_User", userId).put("emailVerified", true);
        }
    }

    /** The association approves the member with this e-mail. */
    public static void approve(String email) {
        userByEmail(email).put("onayliKullanici", true);
    }

    /** The employer of this posting offers it to the member with this e-mail. */
    public static void makeOffer(String postingId, String memberEmail) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("ilan", hv.a("IsIlanlari", postingId));
        offer.put("isveren", row("IsIlanlari", postingId).get("isveren"));
        offer.put("user", hv.a("_User", (String) userByEmail(memberEmail).get("objectId")));
        insert("IsTeklifleri", offer);
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void call(final fw error, final qo callback) {
        post(new Runnable() {
            public void run() {
                callback.a(error);
            }
        });
    }

    static void call(final fw error, final qq callback) {
        post(new Runnable() {
            public void run() {
                callback.a(error);
            }
        });
    }

    static void call(final fw error, final qn callback) {
        post(new Runnable() {
            public void run() {
                callback.a(error);
            }
        });
    }

    static fw notFound() {
        return new fw(101, "Object not found.");
    }

    static Map<String, Map<String, Object>> table(String className) {
        Map<String, Map<String, Object>> table = classes.get(className);
        if (table == null) {
            table = new LinkedHashMap<>();
            classes.put(className, table);
        }
        return table;
    }

    static Map<String, Object> row(String className, String objectId) {
        return objectId == null ? null : table(className).get(objectId);
    }

    /** A row's fields as a client may see them: all but the password. */
    static Map<String, Object> visible(Map<String, Object> row) {
        Map<String, Object> fields = new HashMap<>(row);
        fields.remove("password");
        fields.remove("objectId");
        return fields;
    }

    static hv object(String className, Map<String, Object> row) {
        hv object = "_User".equals(className) ? new ns() : new hv(className);
        object.objectId = (String) row.get("objectId");
        object.data.putAll(visible(row));
        return object;
    }

    static Map<String, Object> insert(String className, Map<String, Object> fields) {
        Map<String, Object> row = new HashMap<>(fields);
        String objectId = UUID.randomUUID().toString().replace("-", "").substring(0, 10);
        row.put("objectId", objectId);
        // Strictly increasing, so "newest first" is well defined however fast rows come.
        row.put("createdAt", new Date(++clock));
        table(className).put(objectId, row);
        return row;
    }

    static void save(hv object) {
        Map<String, Object> changes = new HashMap<>();
        for (String key : object.dirty) {
            changes.put(key, object.data.get(key));
        }
        Map<String, Object> row = row(object.className, object.objectId);
        if (row == null) {
            row = insert(object.className, changes);
            object.objectId = (String) row.get("objectId");
            object.data.put("createdAt", row.get("createdAt"));
        } else {
            row.putAll(changes);
        }
        object.dirty.clear();
    }

    static boolean delete(String className, String objectId) {
        return objectId != null && table(className).remove(objectId) != null;
    }

    @SuppressWarnings("unchecked")
    static <T extends hv> List<T> find(kt query) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(query.className).values()) {
            boolean matches = true;
            for (Map.Entry<String, Object> constraint : query.equalTo.entrySet()) {
                matches &= same(row.get(constraint.getKey()), constraint.getValue());
            }
            if (matches) {
                rows.add(row);
            }
        }
        if (query.newestFirstBy != null) {
            final String key = query.newestFirstBy;
            Collections.sort(rows, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> left, Map<String, Object> right) {
                    return ((Date) right.get(key)).compareTo((Date) left.get(key));
                }
            });
        }
        List<T> objects = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            objects.add((T) object(query.className, row));
        }
        return objects;
    }

    /** Equal values; pointers are equal when they name the same object. */
    static boolean same(Object stored, Object wanted) {
        if (stored instanceof hv && wanted instanceof hv) {
            return ((hv) stored).className.equals(((hv) wanted).className)
                    && Objects.equals(((hv) stored).objectId, ((hv) wanted).objectId);
        }
        return Objects.equals(stored, wanted);
    }

    static Map<String, Object> userBy(String key, String value) {
        for (Map<String, Object> user : table("_User").values()) {
            if (value != null && value.equalsIgnoreCase((String) user.get(key))) {
                return user;
            }
        }
        return null;
    }

    static Map<String, Object> userByEmail(String email) {
        return userBy("email", email);
    }

    static void logIn(String username, String password) throws fw {
        if (username == null || username.isEmpty()) {
            throw new fw(200, "username/email is required.");
        }
        if (password == null || password.isEmpty()) {
            throw new fw(201, "password is required.");
        }
        Map<String, Object> user = userBy("username", username);
        if (user == null || !password.equals(user.get("password"))) {
            throw new fw(101, "Invalid username/password.");
        }
        currentUser = (ns) object("_User", user);
    }

    static fw signUp(ns user) {
        String username = user.h("username");
        String email = user.h("email");
        if (username == null || username.isEmpty()) {
            return new fw(200, "Cannot sign up user with an empty username.");
        }
        if (userBy("username", username) != null) {
            return new fw(202, "Account already exists for this username.");
        }
        if (email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return new fw(125, "Email address format is invalid.");
        }
        user.a("password", (Object) user.password);
        user.a("emailVerified", (Object) false);
        save(user);
        user.data.remove("password");
        currentUser = user;
        sendVerificationMail(row("_User", user.objectId));
        return null;
    }

    static void sendVerificationMail(Map<String, Object> user) {
        String link = LINK_BASE + "apps/verify_email?token=" + UUID.randomUUID();
        links.put(link, (String) user.get("objectId"));
        outbox.add(new Mail((String) user.get("email"),
                "Üyeliğinizi etkinleştirmek için bağlantıya tıklayın:\n" + link));
    }

    static fw requestPasswordReset(String email) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return new fw(125, "Email address format is invalid.");
        }
        Map<String, Object> user = userByEmail(email);
        if (user == null) {
            return new fw(205, "No user found with email " + email + ".");
        }
        outbox.add(new Mail(email, "Yeni şifrenizi belirlemek için bağlantıya tıklayın:\n"
                + LINK_BASE + "apps/request_password_reset?token=" + UUID.randomUUID()));
        return null;
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " is not on the class path");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        in.close();
        return out.toByteArray();
    }

    /** Seed fields in Parse's JSON form: dates, files and pointers as {"__type": ...} objects. */
    private static Map<String, Object> decode(JSONObject json) throws JSONException, IOException {
        Map<String, Object> fields = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof JSONObject) {
                JSONObject typed = (JSONObject) value;
                String type = typed.getString("__type");
                if (type.equals("Date")) {
                    value = parseDate(typed.getString("iso"));
                } else if (type.equals("File")) {
                    value = new gi(typed.getString("name"), resource("seed/" + typed.getString("name")));
                } else {
                    value = hv.a(typed.getString("className"), typed.getString("objectId"));
                }
            }
            fields.put(key, value);
        }
        return fields;
    }

    private static Date parseDate(String iso) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(iso);
        } catch (ParseException e) {
            throw new IOException(e);
        }
    }
}
