/*
 * Dispatches a cloud function call by its name: mySendEmailVerificationAgain finds the member by
 * e-mail and needs no session, while every other name first needs the session user's _User row and
 * fails with 141 without it. The mySet, myUpdate and myGet names are matched by joining each
 * prefix to each CV class. Updates, gets and the application delete go through own, which accepts
 * a record only when its user pointer equals the caller's. Single records such as myGetKullanici's
 * are wrapped as Backend.Whole so that RestServer.encode sends them as full Parse objects, and an
 * unknown name fails with 141.
 */
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's cloud functions on its Parse server: each reads and writes the
 * {@link Backend} for the user of the request's session. A failing function gives code 141.
 */
final class CloudCode {
    /** The member's CV records: mySet, myUpdate and myGet work on each of these classes. */
    static final String[] CV_CLASSES = {"OkulBilgileri", "Sertifikalar", "IsTecrubelerim", "DilBilgileri",
            "KursSeminerStajlar", "CalismakIstedigimAlanlar"};
    static final String[] PERSONAL_FIELDS = {"adi", "soyadi", "TCNo", "babaAdi", "kanGrubu", "surucuBelgesi",
            "askerlikDurumu", "cinsiyet", "engellilikDurumu", "medeniDurum", "dogumTarihi", "kilo", "boy"};
    /** The user's fields that the CV menu's short info and video CV screens save. */
    static final String[] PROFILE_FIELDS = {"kisaBilgiBaslik", "kisaBilgiAciklama", "videoCV"};

    private CloudCode() {
    }

    /** The function's result for the user with this objectId (null with no session). */
    static Object run(String name, Map<String, ?> params, String userId) throws Backend.Failure {
        if (name.equals("mySendEmailVerificationAgain")) {
            Map<String, Object> member = Backend.userByEmail((String) params.get("email"));
            if (member == null) {
                throw new Backend.Failure(141, "Bu e-posta adresine ait bir kullanıcı bulunamadı.");
            }
            if (Boolean.TRUE.equals(member.get("emailVerified"))) {
                return "E-posta adresiniz zaten doğrulanmış.";
            }
            Backend.sendVerificationMail(member);
            return "Aktivasyon e-postanız gönderildi.";
        }
        Map<String, Object> me = Backend.row("_User", userId);
        if (me == null) {
            throw new Backend.Failure(141, "Lütfen oturum açınız.");
        }
        Backend.Pointer pointer = new Backend.Pointer("_User", userId);
        for (String className : CV_CLASSES) {
            if (name.equals("mySet" + className)) {
                Map<String, Object> fields = new HashMap<>(params);
                fields.put("user", pointer);
                Backend.insert(className, fields);
                return "Kaydedildi.";
            } else if (name.equals("myUpdate" + className)) {
                Map<String, Object> row = own(className, params.get("objectId"), pointer);
                row.putAll(params);
                return "Güncellendi.";
            } else if (name.equals("myGet" + className)) {
                return new Backend.Whole(className, own(className, params.get("objectId"), pointer));
            }
        }
        switch (name) {
            case "myGetKullanici":
                return new Backend.Whole("_User", me);
            case "myGetKisiselBilgiler":
                Map<String, Object> personal = new HashMap<>();
                for (String key : PERSONAL_FIELDS) {
                    if (me.get(key) != null) {
                        personal.put(key, me.get(key));
                    }
                }
                ArrayList<Map<String, Object>> result = new ArrayList<>();
                result.add(personal);
                return result;
            case "myKisiselBilgiler":
                for (String key : PERSONAL_FIELDS) {
                    if (params.containsKey(key)) {
                        me.put(key, params.get(key));
                    }
                }
                return "Kişisel bilgileriniz kaydedildi.";
            case "myGetIletisimAndroid":
                List<Map<String, Object>> contacts = Backend.mine("Iletisim", pointer);
                return contacts.isEmpty() ? null : new Backend.Whole("Iletisim", contacts.get(0));
            case "mySetIletisim":
                contacts = Backend.mine("Iletisim", pointer);
                Map<String, Object> contact = new HashMap<>(params);
                contact.put("user", pointer);
                if (contacts.isEmpty()) {
                    Backend.insert("Iletisim", contact);
                } else {
                    contacts.get(0).putAll(contact);
                }
                return "İletişim bilgileriniz kaydedildi.";
            case "mySetSifre":
                me.put("password", params.get("sifre"));
                return "Şifreniz değiştirildi.";
            case "mySendCvTo":
                Backend.outbox.add(new Backend.Mail((String) params.get("ePosta"), cv(me, pointer)));
                return "CV'niz gönderildi.";
            case "mySetIsBasvurulari":
                Map<String, Object> application = new HashMap<>();
                application.put("user", pointer);
                application.put("ilan", new Backend.Pointer("IsIlanlari", (String) params.get("ilan")));
                application.put("isveren", new Backend.Pointer("_User", (String) params.get("isveren")));
                Backend.insert("IsBasvurulari", application);
                return "Başvurunuz alındı.";
            case "myDeleteIsBasvurusu":
                own("IsBasvurulari", params.get("myObjectId"), pointer);
                Backend.delete("IsBasvurulari", (String) params.get("myObjectId"));
                return "Başvurunuz iptal edildi.";
            case "myGetGenelSirketBilgileri":
                return companies((String) params.get("isveren"));
            case "removeUserFromAllDevices":
                for (Map<String, Object> device : Backend.table("_Installation").values()) {
                    if (pointer.equals(device.get("user"))) {
                        device.remove("user");
                    }
                }
                Map<String, Object> device = Backend.row("_Installation", (String) params.get("myTmpUserIdForChannel"));
                if (device != null) {
                    device.put("user", pointer);
                }
                return "Diğer cihazlardaki oturumlar kapatıldı.";
            case "myGetIsListesi":
                return jobList(params, pointer);
            default:
                throw new Backend.Failure(141, "Invalid function: \"" + name + "\"");
        }
    }

    /** The member's own record of the class, or error 141. */
    private static Map<String, Object> own(String className, Object objectId, Backend.Pointer user)
            throws Backend.Failure {
        Map<String, Object> row = Backend.row(className, (String) objectId);
        if (row == null || !user.equals(row.get("user"))) {
            throw new Backend.Failure(141, "Kayıt bulunamadı.");
        }
        return row;
    }

    /** The employer's company records, each with the employer's fields in place of its pointer. */
    private static ArrayList<Backend.Whole> companies(String employerId) {
        Map<String, Object> equalTo = new HashMap<>();
        equalTo.put("user", new Backend.Pointer("_User", employerId));
        Map<String, Object> employer = Backend.row("_User", employerId);
        ArrayList<Backend.Whole> list = new ArrayList<>();
        for (Map<String, Object> company : Backend.find("GenelSirketBilgileri", equalTo, null)) {
            Map<String, Object> row = new HashMap<>(company);
            row.put("user", employer == null ? null : Backend.visible(employer));
            list.add(new Backend.Whole("GenelSirketBilgileri", row));
        }
        return list;
    }

    /** Postings (IsIlanlari, filtered), the member's applications or the offers made to them. */
    private static ArrayList<Map<String, Object>> jobList(Map<String, ?> params, Backend.Pointer user) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        String forWhat = (String) params.get("forWhat");
        if ("IsIlanlari".equals(forWhat)) {
            for (Map<String, Object> posting
                    : Backend.find("IsIlanlari", new HashMap<String, Object>(), "-createdAt")) {
                if (wanted(params, "departman", posting) && wanted(params, "altDepartman", posting)
                        && wanted(params, "sehir", posting) && wanted(params, "cinsiyet", posting)) {
                    list.add(jobRow(posting, ""));
                }
            }
        } else {
            String className = "IsBasvurularim".equals(forWhat) ? "IsBasvurulari" : "IsTeklifleri";
            for (Map<String, Object> record : Backend.mine(className, user)) {
                Map<String, Object> posting = Backend.row("IsIlanlari", ((Backend.Pointer) record.get("ilan")).objectId);
                if (posting != null) {
                    list.add(jobRow(posting, (String) record.get("objectId")));
                }
            }
        }
        return list;
    }

    /** "Hepsi" and "-" ask for any value. */
    private static boolean wanted(Map<String, ?> params, String key, Map<String, Object> posting) {
        Object value = params.get(key);
        return value == null || "Hepsi".equals(value) || "-".equals(value) || value.equals(posting.get(key));
    }

    private static Map<String, Object> jobRow(Map<String, Object> posting, String myObjectId) {
        String employerId = ((Backend.Pointer) posting.get("isveren")).objectId;
        Map<String, Object> employer = Backend.row("_User", employerId);
        Map<String, Object> row = new HashMap<>();
        row.put("adi", posting.get("adi"));
        row.put("otelAdi", employer.get("adi"));
        row.put("sehir", posting.get("sehir"));
        row.put("html", posting.get("html"));
        row.put("otelFotoUrl", employer.get("otelFotoUrl"));
        row.put("ilanId", posting.get("objectId"));
        row.put("isverenId", employerId);
        row.put("myObjectId", myObjectId);
        return row;
    }

    /** The member's CV as plain text: personal fields, short info, video CV, contact, each CV record. */
    private static String cv(Map<String, Object> me, Backend.Pointer user) {
        StringBuilder text = new StringBuilder("E-posta: " + me.get("email") + "\n");
        List<String> fields = new ArrayList<>(Arrays.asList(PERSONAL_FIELDS));
        fields.addAll(Arrays.asList(PROFILE_FIELDS));
        for (String key : fields) {
            if (me.get(key) != null) {
                text.append(key).append(": ").append(me.get(key)).append('\n');
            }
        }
        List<String> sections = new ArrayList<>();
        sections.add("Iletisim");
        for (String className : CV_CLASSES) {
            sections.add(className);
        }
        for (String className : sections) {
            for (Map<String, Object> record : Backend.mine(className, user)) {
                text.append('\n').append(className).append(':');
                for (Map.Entry<String, Object> field : Backend.visible(record).entrySet()) {
                    if (!(field.getValue() instanceof Backend.Pointer) && !field.getKey().equals("createdAt")
                            && !field.getKey().equals("updatedAt")) {
                        text.append(' ').append(field.getKey()).append('=').append(field.getValue());
                    }
                }
            }
        }
        return text.toString();
    }
}
