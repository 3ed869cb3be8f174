package backend;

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
 * Stand-in for the app's Parse server: objects by class, users and their sessions, stored
 * files, config values and an outbox of the mails it would send. It starts from seed.json
 * beside this file, and {@link RestServer} serves it to the Parse SDK over HTTP. What another
 * party does (following a mail's link, an employer's offer, the association approving a
 * member) is a plain call here that tests make; the app never calls it. Requests and these
 * calls take turns on this class's lock.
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

    /** A field that points to a stored object: its class and objectId. */
    static final class Pointer {
        final String className;
        final String objectId;

        Pointer(String className, String objectId) {
            this.className = className;
            this.objectId = objectId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Pointer && className.equals(((Pointer) other).className)
                    && Objects.equals(objectId, ((Pointer) other).objectId);
        }

        @Override
        public int hashCode() {
            return Objects.hash(className, objectId);
        }
    }

    /** A stored file: its name, by which the server keeps it, and its bytes. */
    static final class StoredFile {
        final String name;
        final byte[] bytes;

        StoredFile(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** A whole object of a class, as a cloud function answers it: its row of fields. */
    static final class Whole {
        final String className;
        final Map<String, Object> row;

        Whole(String className, Map<String, Object> row) {
            this.className = className;
            this.row = row;
        }
    }

    /** A request the server refuses: a Parse error code and its message. */
    static final class Failure extends Exception {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String LINK_BASE = "http://localhost/";

    static final Map<String, Map<String, Map<String, Object>>> classes = new HashMap<>();
    static final Map<String, String> links = new HashMap<>();
    /** Session tokens to the objectIds of their users. */
    static final Map<String, String> sessions = new HashMap<>();
    static final Map<String, StoredFile> files = new HashMap<>();
    public static final Map<String, Object> config = Collections.synchronizedMap(new HashMap<String, Object>());
    public static final List<Mail> outbox = Collections.synchronizedList(new ArrayList<Mail>());
    private static long clock;
    private static boolean serving;

    static {
        reset();
    }

    private Backend() {
    }

    /** Empties the store and loads the seed again, with no sessions; serves it from the first call. */
    public static synchronized void reset() {
        classes.clear();
        links.clear();
        sessions.clear();
        files.clear();
        config.clear();
        outbox.clear();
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
            if (!serving) {
                RestServer.start();
                serving = true;
            }
        } catch (JSONException | IOException e) {
            throw new IllegalStateException("Seed data can't be read or served", e);
        }
    }

    /** Follows a link from a mail, as its reader would: an e-mail verification link verifies. */
    public static synchronized void openLink(String url) {
        String userId = links.remove(url);
        if (userId != null) {
            row("_User", userId).put("emailVerified", true);
        }
    }

    /** The association approves the member with this e-mail. */
    public static synchronized void approve(String email) {
        userByEmail(email).put("onayliKullanici", true);
    }

    /** The employer of this posting offers it to the member with this e-mail. */
    public static synchronized void makeOffer(String postingId, String memberEmail) {
        Map<String, Object> offer = new HashMap<>();
        offer.put("ilan", new Pointer("IsIlanlari", postingId));
        offer.put("isveren", row("IsIlanlari", postingId).get("isveren"));
        offer.put("user", new Pointer("_User", (String) userByEmail(memberEmail).get("objectId")));
        insert("IsTeklifleri", offer);
    }

    static Failure notFound() {
        return new Failure(101, "Object not found.");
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

    /** A row's fields as a client may see them: all but the password and the objectId. */
    static Map<String, Object> visible(Map<String, Object> row) {
        Map<String, Object> fields = new HashMap<>(row);
        fields.remove("password");
        fields.remove("objectId");
        return fields;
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

    /** Marks a row as changed now. */
    static Date touch(Map<String, Object> row) {
        Date now = new Date(++clock);
        row.put("updatedAt", now);
        return now;
    }

    static boolean delete(String className, String objectId) {
        return objectId != null && table(className).remove(objectId) != null;
    }

    /**
     * The rows of a class whose fields equal the given values, sorted by the keys of the order
     * ("createdAt", or "-createdAt" for descending; several joined by commas).
     */
    static List<Map<String, Object>> find(String className, Map<String, Object> equalTo, String order) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(className).values()) {
            boolean matches = true;
            for (Map.Entry<String, Object> constraint : equalTo.entrySet()) {
                matches &= Objects.equals(row.get(constraint.getKey()), constraint.getValue());
            }
            if (matches) {
                rows.add(row);
            }
        }
        if (order != null && !order.isEmpty()) {
            final String[] keys = order.split(",");
            Collections.sort(rows, new Comparator<Map<String, Object>>() {
                @SuppressWarnings({"unchecked", "rawtypes"})
                public int compare(Map<String, Object> left, Map<String, Object> right) {
                    for (String key : keys) {
                        boolean descending = key.startsWith("-");
                        String field = descending ? key.substring(1) : key;
                        Comparable a = (Comparable) left.get(field);
                        Comparable b = (Comparable) right.get(field);
                        int result = a == null ? (b == null ? 0 : -1) : b == null ? 1 : a.compareTo(b);
                        if (result != 0) {
                            return descending ? -result : result;
                        }
                    }
                    return 0;
                }
            });
        }
        return rows;
    }

    /** The rows of a class that point to this user, newest first. */
    static List<Map<String, Object>> mine(String className, Pointer user) {
        Map<String, Object> equalTo = new HashMap<>();
        equalTo.put("user", user);
        return find(className, equalTo, "-createdAt");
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

    /** The user with this username and password. */
    static Map<String, Object> logIn(String username, String password) throws Failure {
        if (username == null || username.isEmpty()) {
            throw new Failure(200, "username/email is required.");
        }
        if (password == null || password.isEmpty()) {
            throw new Failure(201, "password is required.");
        }
        Map<String, Object> user = userBy("username", username);
        if (user == null || !password.equals(user.get("password"))) {
            throw new Failure(101, "Invalid username/password.");
        }
        return user;
    }

    /** A new user from the sign-up fields (password among them), not yet verified and sent the mail. */
    static Map<String, Object> signUp(Map<String, Object> fields) throws Failure {
        String username = (String) fields.get("username");
        String email = (String) fields.get("email");
        if (username == null || username.isEmpty()) {
            throw new Failure(200, "Cannot sign up user with an empty username.");
        }
        if (userBy("username", username) != null) {
            throw new Failure(202, "Account already exists for this username.");
        }
        if (email != null && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new Failure(125, "Email address format is invalid.");
        }
        Map<String, Object> user = new HashMap<>(fields);
        user.put("emailVerified", false);
        user = insert("_User", user);
        sendVerificationMail(user);
        return user;
    }

    /** A new session token for the user. */
    static String openSession(Map<String, Object> user) {
        String token = "r:" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, (String) user.get("objectId"));
        return token;
    }

    static void sendVerificationMail(Map<String, Object> user) {
        String link = LINK_BASE + "apps/verify_email?token=" + UUID.randomUUID();
        links.put(link, (String) user.get("objectId"));
        outbox.add(new Mail((String) user.get("email"),
                "Üyeliğinizi etkinleştirmek için bağlantıya tıklayın:\n" + link));
    }

    static void requestPasswordReset(String email) throws Failure {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            throw new Failure(125, "Email address format is invalid.");
        }
        Map<String, Object> user = userByEmail(email);
        if (user == null) {
            throw new Failure(205, "No user found with email " + email + ".");
        }
        outbox.add(new Mail(email, "Yeni şifrenizi belirlemek için bağlantıya tıklayın:\n"
                + LINK_BASE + "apps/request_password_reset?token=" + UUID.randomUUID()));
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = Backend.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " is not on the class path");
        }
        return RestServer.read(in);
    }

    /**
     * Seed fields in Parse's JSON form, decoded as a request's are; a seed file's bytes come from
     * seed/ beside this file.
     */
    private static Map<String, Object> decode(JSONObject json) throws JSONException, IOException {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            JSONObject typed = json.optJSONObject(keys.next());
            if (typed != null && typed.optString("__type").equals("File")) {
                String name = typed.getString("name");
                files.put(name, new StoredFile(name, resource("seed/" + name)));
            }
        }
        return RestServer.fields(json);
    }

    static Date parseDate(String iso) throws IOException {
        try {
            return dateFormat().parse(iso);
        } catch (ParseException e) {
            throw new IOException(e);
        }
    }

    static String formatDate(Date date) {
        return dateFormat().format(date);
    }

    private static SimpleDateFormat dateFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
