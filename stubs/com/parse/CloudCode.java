package com.parse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's cloud functions on its Parse server: each reads and writes the
 * in-process {@link Backend} for the logged-in user. A failing function gives code 141.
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

    static Object run(String name, Map<String, ?> params, ns user) throws fw {
        if (name.equals("mySendEmailVerificationAgain")) {
            Map<String, Object> member = Backend.userByEmail((String) params.get("email"));
            if (member == null) {
                throw new fw(141, "Bu e-posta adresine ait bir kullanıcı bulunamadı.");
            }
            if (Boolean.TRUE.equals(member.get("emailVerified"))) {
                return "E-posta adresiniz zaten doğrulanmış.";
            }
            Backend.sendVerificationMail(member);
            return "Aktivasyon e-postanız gönderildi.";
        }
        if (user == null || Backend.row("_User", user.w()) == null) {
            throw new fw(141, "Lütfen oturum açınız.");
        }
        Map<String, Object> me = Backend.row("_User", user.w());
        hv pointer = hv.a("_User", user.w());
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
                return Backend.object(className, own(className, params.get("objectId"), pointer));
            }
        }
        switch (name) {
            case "myGetKullanici":
                return Backend.object("_User", me);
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
                List<hv> contacts = mine("Iletisim", pointer);
                return contacts.isEmpty() ? null : contacts.get(0);
            case "mySetIletisim":
                contacts = mine("Iletisim", pointer);
                Map<String, Object> contact = new HashMap<>(params);
                contact.put("user", pointer);
                if (contacts.isEmpty()) {
                    Backend.insert("Iletisim", contact);
                } else {
                    Backend.row("Iletisim", contacts.get(0).w()).putAll(contact);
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
                application.put("ilan", hv.a("IsIlanlari", (String) params.get("ilan")));
                application.put("isveren", hv.a("_User", (String) params.get("isveren")));
                Backend.insert("IsBasvurulari", application);
                return "Başvurunuz alındı.";
            case "myDeleteIsBasvurusu":
                own("IsBasvurulari", params.get("myObjectId"), pointer);
                Backend.delete("IsBasvurulari", (String) params.get("myObjectId"));
                return "Başvurunuz iptal edildi.";
            case "myGetGenelSirketBilgileri":
                kt companies = new kt("GenelSirketBilgileri");
                companies.a("user", hv.a("_User", (String) params.get("isveren")));
                return new ArrayList<hv>(Backend.<hv>find(companies));
            case "removeUserFromAllDevices":
                for (Map<String, Object> device : Backend.table("_Installation").values()) {
                    if (Backend.same(device.get("user"), pointer)) {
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
                throw new fw(141, "Invalid function: \"" + name + "\"");
        }
    }

    /** The member's own record of the class, or error 141. */
    private static Map<String, Object> own(String className, Object objectId, hv user) throws fw {
        Map<String, Object> row = Backend.row(className, (String) objectId);
        if (row == null || !Backend.same(row.get("user"), user)) {
            throw new fw(141, "Kayıt bulunamadı.");
        }
        return row;
    }

    private static List<hv> mine(String className, hv user) {
        kt query = new kt(className);
        query.a("user", user);
        query.c("createdAt");
        return Backend.find(query);
    }

    /** Postings (IsIlanlari, filtered), the member's applications or the offers made to them. */
    private static ArrayList<Map<String, Object>> jobList(Map<String, ?> params, hv user) {
        ArrayList<Map<String, Object>> list = new ArrayList<>();
        String forWhat = (String) params.get("forWhat");
        if ("IsIlanlari".equals(forWhat)) {
            kt query = new kt("IsIlanlari");
            query.c("createdAt");
            for (hv posting : Backend.<hv>find(query)) {
                if (wanted(params, "departman", posting) && wanted(params, "altDepartman", posting)
                        && wanted(params, "sehir", posting) && wanted(params, "cinsiyet", posting)) {
                    list.add(jobRow(posting, ""));
                }
            }
        } else {
            for (hv record : mine("IsBasvurularim".equals(forWhat) ? "IsBasvurulari" : "IsTeklifleri", user)) {
                Map<String, Object> posting = Backend.row("IsIlanlari", ((hv) record.s("ilan")).w());
                if (posting != null) {
                    list.add(jobRow(Backend.object("IsIlanlari", posting), record.w()));
                }
            }
        }
        return list;
    }

    /** "Hepsi" and "-" ask for any value. */
    private static boolean wanted(Map<String, ?> params, String key, hv posting) {
        Object value = params.get(key);
        return value == null || "Hepsi".equals(value) || "-".equals(value) || value.equals(posting.h(key));
    }

    private static Map<String, Object> jobRow(hv posting, String myObjectId) {
        String employerId = ((hv) posting.s("isveren")).w();
        Map<String, Object> employer = Backend.row("_User", employerId);
        Map<String, Object> row = new HashMap<>();
        row.put("adi", posting.h("adi"));
        row.put("otelAdi", employer.get("adi"));
        row.put("sehir", posting.h("sehir"));
        row.put("html", posting.h("html"));
        row.put("otelFotoUrl", employer.get("otelFotoUrl"));
        row.put("ilanId", posting.w());
        row.put("isverenId", employerId);
        row.put("myObjectId", myObjectId);
        return row;
    }

    /** The member's CV as plain text: personal fields, short info, video CV, contact, each CV record. */
    private static String cv(Map<String, Object> me, hv user) {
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
            for (hv record : mine(className, user)) {
                text.append('\n').append(className).append(':');
                for (Map.Entry<String, Object> field : record.data.entrySet()) {
                    if (!(field.getValue() instanceof hv) && !field.getKey().equals("createdAt")) {
                        text.append(' ').append(field.getKey()).append('=').append(field.getValue());
                    }
                }
            }
        }
        return text.toString();
    }
}
