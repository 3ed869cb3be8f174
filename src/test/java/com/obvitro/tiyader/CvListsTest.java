/*
 * Tests the CV list screens that share MyGenelListViewActivity. roundTrip reaches a list through
 * the menus and builds it under an ActivityController so pause and resume can be driven. It then
 * adds, edits, keeps and deletes records, checking the three text fields of each row after each
 * step. save fills a form by widget type, and read returns what the form shows in the same string
 * forms. Dates go in and come out as yyyy-MM-dd, while a row shows them as the app formats them.
 */
package com.obvitro.tiyader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CvListsTest extends AppTestSupport {
    /**
     * Every date in the test data uses this format. read converts the form's local date text back
     * into it so values compare as plain strings.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * This button on the member menu opens the CV menu, and most lists sit one level below it.
     */
    private static final int CV = R.id.my_uyeanamenu_cvduzenle;

    @Test
    public void wantedWorkFieldsRestoreAndRebuildSubDepartments() throws Exception { // J15
        // This list is opened straight from the member menu, so the menu path has one button and
        // roundTrip's loop over earlier buttons does not run. Fields are filled in array order, so
        // each department is chosen before its sub-department.
        roundTrip(new int[] {R.id.my_uyeanamenu_calismakistedigimalanlar}, null,
                new int[] {R.id.my_uye_calismak_departman, R.id.my_uye_calismak_altdepartman, R.id.my_uye_calismak_sehir},
                new String[] {"Ön Büro", "Konsiyerj", "Ankara"}, "Ön Büro|Konsiyerj|Ankara",
                new String[] {"-", "-", "-"}, "-|-|-",
                new String[] {"Yiyecek İçecek", "Barmen", "Muğla"}, "Yiyecek İçecek|Barmen|Muğla");
    }

    @Test
    public void educationFollowsSchoolAndGraduationRules() throws Exception { // J19
        // Record b is a high school still in progress, with "-" for university, faculty,
        // department and end date. unsetInB checks that its stored row has no bitisTarihi.
        // Graduation status comes before the end date in the array, so "Devam Ediyor" is chosen
        // before save reaches the end-date field.
        roundTrip(new int[] {CV, R.id.my_uyeanamenu_okulbilgilerim_button}, "bitisTarihi",
                new int[] {R.id.my_uye_egitimbilgileri_okulbilgisi, R.id.my_uye_egitimbilgileri_universite,
                        R.id.my_uye_egitimbilgileri_fakulte, R.id.my_uye_egitimbilgileri_bolum,
                        R.id.my_uye_egitimbilgileri_mezuniyetdurumu, R.id.my_uye_egitimbilgileri_baslangictarihi_text,
                        R.id.my_uye_egitimbilgileri_bitistarihi_text},
                new String[] {"Yüksek Lisans", "Hacettepe Üniversitesi", "Turizm", "Otel Yönetimi", "Mezun",
                        "2015-09-14", "2017-06-30"}, "Yüksek Lisans|Hacettepe Üniversitesi|Turizm",
                new String[] {"Lise", "-", "-", "-", "Devam Ediyor", "2008-09-01", "-"}, "Lise|-|-",
                new String[] {"Lisans", "Ege Üniversitesi", "İktisat", "Turizm", "Mezun", "2010-09-20", "2014-06-27"},
                "Lisans|Ege Üniversitesi|İktisat");
    }

    @Test
    public void certificates() throws Exception { // J20
        // The row shows the date day first: "2018-02-12" entered becomes "12-02-2018".
        roundTrip(new int[] {CV, R.id.my_uyeanamenu_sertifikalar_button}, null,
                new int[] {R.id.my_uye_sertifikalar_adi, R.id.my_uye_sertifikalar_kurumadi, R.id.my_uye_sertifikalar_tarih_text},
                new String[] {"Hijyen Eğitimi", "Halk Sağlığı", "2018-02-12"}, "Hijyen Eğitimi|Halk Sağlığı|12-02-2018",
                new String[] {"İlk Yardım", "Kızılay", "2019-11-05"}, "İlk Yardım|Kızılay|05-11-2019",
                new String[] {"Temel İlk Yardım", "Kızılay Akademi", "2020-01-31"}, "Temel İlk Yardım|Kızılay Akademi|31-01-2020");
    }

    @Test
    public void workExperienceStillWorkingHasNoEndDate() throws Exception { // J21
        // The checkbox comes before the end date in field order. So for b, ticking it ("true")
        // happens before save reaches the end date, which must then already show "-" and be
        // locked. The stored row then has no bitisTarihi.
        roundTrip(new int[] {CV, R.id.my_uyeanamenu_istecrubesi_button}, "bitisTarihi",
                new int[] {R.id.my_uye_istecrubesi_firma, R.id.my_uye_istecrubesi_departman,
                        R.id.my_uye_istecrubesi_altdepartman, R.id.my_uye_istecrubesi_istanimi_text,
                        R.id.my_uye_istecrubesi_baslangictarihi, R.id.my_uye_istecrubesi_devemediyorum_checkbox,
                        R.id.my_uye_istecrubesi_bitistarihi},
                new String[] {"Grand Otel", "Ön Büro", "Rezervasyon", "Rezervasyon takibi", "2012-05-02", "false",
                        "2014-04-30"}, "Grand Otel|Ön Büro|Rezervasyon",
                new String[] {"Deniz Otel", "Mutfak", "Pastacı", "Tatlı hazırlama", "2016-03-01", "true", "-"},
                "Deniz Otel|Mutfak|Pastacı",
                new String[] {"Deniz Resort", "Yiyecek İçecek", "Barmen", "Bar yönetimi", "2016-04-01", "false",
                        "2019-10-31"}, "Deniz Resort|Yiyecek İçecek|Barmen");
    }

    @Test
    public void languages() throws Exception { // J22
        // The row's middle column joins the three levels. For example, reading "İyi", writing
        // "Orta" and speaking "Çok İyi" become "Okuma:İyi Yazma:Orta Konusma:Çok İyi".
        roundTrip(new int[] {CV, R.id.my_uyeanamenu_yabancidilbilgilerim_button}, null,
                new int[] {R.id.my_uye_yabancidilbilgilerim_dil, R.id.my_uye_yabancidilbilgilerim_okuma,
                        R.id.my_uye_yabancidilbilgilerim_yazma, R.id.my_uye_yabancidilbilgilerim_konusma,
                        R.id.my_uye_yabancidilbilgilerim_ogrenilenyer},
                new String[] {"İngilizce", "İyi", "Orta", "Çok İyi", "Okul"}, "İngilizce|Okuma:İyi Yazma:Orta Konusma:Çok İyi|Okul",
                new String[] {"Almanca", "Orta", "Başlangıç", "Orta", "Kurs"}, "Almanca|Okuma:Orta Yazma:Başlangıç Konusma:Orta|Kurs",
                new String[] {"Rusça", "İyi", "Orta", "İyi", "Yurt Dışı"}, "Rusça|Okuma:İyi Yazma:Orta Konusma:İyi|Yurt Dışı");
    }

    @Test
    public void coursesAndSeminars() throws Exception { // J23
        roundTrip(new int[] {CV, R.id.my_uyeanamenu_kursseminer_button}, null,
                new int[] {R.id.my_uye_kurs_adi, R.id.my_uye_kurs_kurum, R.id.my_uye_kurs_suresi,
                        R.id.my_uye_kurs_aciklama_text, R.id.my_uye_kurs_baslangictarihi, R.id.my_uye_kurs_bitistarihi},
                new String[] {"Barista Kursu", "Kahve Akademisi", "40 saat", "Espresso", "2019-01-07", "2019-01-18"},
                "Barista Kursu|Kahve Akademisi|40 saat",
                new String[] {"Yaz Stajı", "Grand Otel", "3 ay", "Ön büro", "2013-06-03", "2013-09-02"}, "Yaz Stajı|Grand Otel|3 ay",
                new String[] {"Kış Stajı", "Kar Otel", "2 ay", "Kat hizmetleri", "2014-01-06", "2014-03-07"},
                "Kış Stajı|Kar Otel|2 ay");
    }

    @Test
    public void aCourseDeletedMeanwhileIsReportedGone() throws Exception { // J23
        Activity menu = member();
        tap(menu, CV);
        Activity cv = next(menu);
        tap(cv, R.id.my_uyeanamenu_kursseminer_button);
        ActivityController<MyGenelListViewActivity> controller =
                Robolectric.buildActivity(MyGenelListViewActivity.class, started(cv)).setup();
        MyGenelListViewActivity list = controller.get();
        tap(list, R.id.my_uye_genel_ekle);
        // Only the name is filled. save's check that the form finishes shows the form accepts
        // that.
        save(next(list), new int[] {R.id.my_uye_kurs_adi}, new String[] {"Barista Kursu"});
        controller.pause().resume();
        idle();
        Activity form = open(list, 0);
        tap(form, R.id.my_tiyader_navbar_deletebutton);
        // Confirming deletes the record, but the list is not resumed afterwards, so row 0 still
        // refers to the deleted record.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Opening that stale row must report the record missing and leave the progress bar hidden.
        form = open(list, 0);
        assertEquals("Kayıt bulunamadı.", toast());
        assertEquals(View.GONE, form.findViewById(R.id.progressBar1).getVisibility());
    }

    /**
     * Opens the list through the menus, adds records a and b through the add button, opens b (its form shows
     * b), saves it as c, opens c and answers "Hayır" (kept), then opens c and deletes it; the list shows the
     * rows after each step. unsetInB names the field b's stored row must leave empty.
     */
    private void roundTrip(int[] menus, String unsetInB, int[] fields, String[] a, String rowA, String[] b,
                           String rowB, String[] c, String rowC) throws Exception {
        Activity menu = member();
        // Taps every menu button but the last and follows each one to the activity it opened.
        for (int i = 0; i < menus.length - 1; i++) {
            tap(menu, menus[i]);
            menu = next(menu);
        }
        tap(menu, menus[menus.length - 1]);
        // The last tap must target MyGenelListViewActivity. The list is built from that intent
        // with a controller, rather than taken with next, so the test can drive pause and resume.
        Intent intent = started(menu);
        assertEquals(MyGenelListViewActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MyGenelListViewActivity> controller =
                Robolectric.buildActivity(MyGenelListViewActivity.class, intent).setup();
        MyGenelListViewActivity list = controller.get();
        idle();
        // A new member starts with an empty list.
        assertEquals(0, rows(list).size());
        for (String[] record : new String[][] {a, b}) {
            tap(list, R.id.my_uye_genel_ekle);
            Activity form = next(list);
            // A new record's form hides the delete button; open asserts that it is visible for
            // existing records.
            assertEquals(View.GONE, form.findViewById(R.id.my_tiyader_navbar_deletebutton).getVisibility());
            save(form, fields, record);
            assertEquals("Kaydedildi.", toast());
            // Rows are read only after a pause/resume cycle and idle, which is the point where the
            // list is expected to show the change.
            controller.pause().resume();
            idle();
        }
        assertEquals(Arrays.asList(rowA, rowB), rows(list));
        if (unsetInB != null) {
            // b's stored item must hold no value under that key, not just display "-".
            assertNull(list.adapter.getItem(1).get(unsetInB));
        }
        Activity form = open(list, 1);
        // Opening row 1 must load b back into the form exactly as entered.
        assertArrayEquals(b, read(form, fields));
        save(form, fields, c);
        controller.pause().resume();
        idle();
        assertEquals(Arrays.asList(rowA, rowC), rows(list));
        // The negative answer comes first. The form still closes, and the next pass, which reopens
        // row 1 and reads c, proves the record was kept. Only the positive answer deletes.
        for (int answer : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            form = open(list, 1);
            assertArrayEquals(c, read(form, fields));
            tap(form, R.id.my_tiyader_navbar_deletebutton);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Silmek istediğinizden emin misiniz?", shadowOf(dialog).getMessage().toString());
            dialog.getButton(answer).performClick();
            idle();
            assertTrue(form.isFinishing());
            controller.pause().resume();
            idle();
        }
        assertEquals("Veri Silindi", toast());
        assertEquals(Arrays.asList(rowA), rows(list));
    }

    private static Activity open(MyGenelListViewActivity list, int position) throws Exception {
        ListView view = (ListView) list.findViewById(R.id.my_uye_genel_listview);
        // Clicks the item without a row view, passing the position as its id.
        view.performItemClick(null, position, position);
        Activity form = next(list);
        assertEquals(View.VISIBLE, form.findViewById(R.id.my_tiyader_navbar_deletebutton).getVisibility());
        return form;
    }

    /** Fills the form as a user would; a "-" field (but a spinner) and a disabled one must be locked showing it. */
    private static void save(Activity form, int[] fields, String[] values) throws ParseException {
        for (int i = 0; i < fields.length; i++) {
            View view = form.findViewById(fields[i]);
            // EditText and CheckBox are both TextViews. Excluding them leaves the plain text
            // fields, which this helper treats as date fields opened through a picker.
            boolean date = view instanceof TextView && !(view instanceof EditText) && !(view instanceof CheckBox);
            // A field counts as locked when it is disabled, or when it is a TextView given "-". A
            // Spinner is not a TextView, so "-" in a spinner is chosen like any other item. A
            // locked field must already show the value and refuse input: date fields by not being
            // clickable, the others by being disabled.
            if (!view.isEnabled() || "-".equals(values[i]) && view instanceof TextView) {
                assertEquals(values[i], read(form, fields)[i]);
                assertFalse(date ? view.isClickable() : view.isEnabled());
            } else if (view instanceof Spinner) {
                choose(form, fields[i], values[i]);
            } else if (view instanceof CheckBox) {
                // Clicking only when the state differs sets the box to "true" or "false" whatever
                // it started as.
                if (((CheckBox) view).isChecked() != Boolean.parseBoolean(values[i])) {
                    view.performClick();
                }
            } else if (view instanceof EditText) {
                type(form, fields[i], values[i]);
            } else {
                view.performClick();
                Calendar day = Calendar.getInstance();
                day.setTime(DAY.parse(values[i]));
                DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                // Calendar months start at zero, as updateDate's do, so the parsed fields pass
                // straight through; "2015-09-14" gives month 8.
                picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                idle();
            }
        }
        ArrayList<View> buttons = new ArrayList<>();
        // The save button is found by its "Kaydet" text rather than by id, so one helper serves
        // every form, and the first match is clicked.
        form.getWindow().getDecorView().findViewsWithText(buttons, "Kaydet", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        idle();
        // A save the form accepts closes it; a refused save leaves it open and fails here.
        assertTrue(form.isFinishing());
    }

    /** What the form shows in each field; dates as yyyy-MM-dd. */
    private static String[] read(Activity form, int[] fields) {
        String[] shown = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            View view = form.findViewById(fields[i]);
            if (view instanceof Spinner) {
                shown[i] = String.valueOf(((Spinner) view).getSelectedItem());
            } else if (view instanceof CheckBox) {
                // Returns "true" or "false", the same strings save parses.
                shown[i] = String.valueOf(((CheckBox) view).isChecked());
            } else {
                shown[i] = ((TextView) view).getText().toString();
                // Any other TextView is read as a date. Its text in the device's short date format
                // is parsed and rewritten as yyyy-MM-dd; text that does not parse is kept as
                // shown.
                if (!(view instanceof EditText)) {
                    try {
                        shown[i] = DAY.format(android.text.format.DateFormat.getDateFormat(form).parse(shown[i]));
                    } catch (ParseException notADate) {
                        // "-" or empty
                    }
                }
            }
        }
        return shown;
    }

    private static List<String> rows(MyGenelListViewActivity list) {
        ListView view = (ListView) list.findViewById(R.id.my_uye_genel_listview);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            // Each row view is built fresh from the adapter with no view to recycle. Its three
            // text fields are joined with "|", for example "Ön Büro|Konsiyerj|Ankara".
            View row = view.getAdapter().getView(i, null, view);
            rows.add(((TextView) row.findViewById(R.id.my_textfield1)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.my_textfield2)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.my_textfield3)).getText());
        }
        return rows;
    }
}
