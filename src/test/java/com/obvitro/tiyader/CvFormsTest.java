/*
 * Drives the member CV screens under Robolectric. Each test reaches a form from the member menu
 * through cvMenu and open, fills it with the type, choose and date-picker helpers, and saves. It
 * then reopens the form, often in a new session from relogin, and checks that the backend returns
 * what was saved. Failure paths check the toast text, that the save button stays enabled, and
 * whether the form finishes. Photo tests replace the gallery with a content provider registered
 * for the "media" authority and feed the pick result back to the CV menu.
 */
package com.obvitro.tiyader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import backend.Backend;

import com.parse.ParseUser;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CvFormsTest extends AppTestSupport {
    /**
     * This is the toast expected when a required field is left empty. The code 1001 is part of the
     * text, so the comparison covers it too.
     */
    static final String MISSING = "Lütfen bütün alanları eksiksiz doldurun! Kod: 1001";

    /**
     * JUnit gives each test a new temporary folder for the generated PNG and deletes it after the
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Taps the CV-edit button on the member menu and returns the activity that tap opened, which
     * is the hub the CV forms are opened from.
     */
    static Activity cvMenu(MyUyeAnaMenu menu) throws Exception {
        tap(menu, R.id.my_uyeanamenu_cvduzenle);
        return next(menu);
    }

    /**
     * Does the same two steps one level down. The CV menu stays alive, so a test can reopen a form
     * from it without logging in again.
     */
    static Activity open(Activity cvMenu, int button) throws Exception {
        tap(cvMenu, button);
        return next(cvMenu);
    }

    /** Logs in again: the new session reads everything from the backend. */
    static MyUyeAnaMenu relogin() throws Exception {
        // Signs in with EMAIL and PASSWORD. The cast below holds only if the login succeeds and
        // the next activity is the member menu.
        MainActivity login = start(MainActivity.class, new Intent());
        type(login, R.id.my_giris_email_text, EMAIL);
        type(login, R.id.my_giris_sifre_text, PASSWORD);
        tap(login, R.id.my_giris_button);
        return (MyUyeAnaMenu) next(login);
    }

    /**
     * Fills the four fields the personal form requires. The empty-field test blanks these one at a
     * time.
     */
    static void fillPersonal(Activity form) {
        type(form, R.id.my_uye_kisiselbilgiler_adi_text, "Ayşe");
        type(form, R.id.my_uye_kisiselbilgiler_soyadi_text, "Yılmaz");
        type(form, R.id.my_uye_kisiselbilgiler_tcno_text, "12345678901");
        type(form, R.id.my_uye_kisiselbilgiler_babadi_text, "Ali");
    }

    static void fillContact(Activity form) {
        type(form, R.id.my_uye_iletisim_adres_text, "Kordon Cad. 5, Konak");
        type(form, R.id.my_uye_iletisim_evtel_text, "02321234567");
        type(form, R.id.my_uye_iletisim_ceptel_text, "05321234567");
    }

    static Bitmap shown(Activity activity, int id) {
        ImageView image = (ImageView) activity.findViewById(id);
        // A view with no drawable gives null, which is how the photo test detects "no photo yet".
        // A drawable that is not a BitmapDrawable would fail the cast.
        return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
    }

    /**
     * The media store (in place of Robolectric's SQLite one): every image is the one file, or, as
     * a cloud provider, one with no path column.
     */
    static class Gallery extends ContentProvider {
        /**
         * Holds the file path returned for every query, or null to act as a provider with no path
         * column.
         */
        final String path;

        Gallery(String path) {
            this.path = path;
        }

        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // With no path, the cursor has no columns and no rows, so a lookup of a path column
            // finds nothing, yet the pathless test still expects a saved photo. With a path, the
            // cursor takes the caller's projection and one row holding the path. MatrixCursor
            // rejects a row whose length differs from its column count, so this fits only a
            // one-column query.
            MatrixCursor cursor = new MatrixCursor(path == null ? new String[0] : columns);
            if (path != null) {
                cursor.addRow(new Object[] {path});
            }
            return cursor;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not supported: an insert gives null, and a delete or update reports zero
         * rows.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String where, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** Picks a 40x30 PNG on the CV menu's photo button, from a gallery or a pathless provider. */
    void pickPhoto(Activity cv, int result, boolean withPath) throws Exception {
        // The tap must start a pick intent aimed at the external images collection. started(cv)
        // hands back that intent so the result can be sent for it.
        tap(cv, R.id.my_uyeanamenu_fotoekle_button);
        Intent pick = started(cv);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        File png = folder.newFile();
        // Writes a real 40x30 RGB PNG so the app has actual image data to decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        ShadowContentResolver.registerProviderInternal("media", new Gallery(withPath ? png.getPath() : null));
        Uri image = Uri.parse("content://media/external/images/media/7");
        // Delivers the pick result to the CV menu as the gallery would. The URI is the same in
        // both cases; only the provider behind it changes.
        shadowOf(cv).receiveResult(pick, result, new Intent().setData(image));
        // idle lets work queued by the result run before the caller reads toasts.
        idle();
    }

    @Test
    public void shortInfoComesBackInANewSession() throws Exception {
        Activity form = open(cvMenu(member()), R.id.my_uyeanamenu_kisabilgi_button);
        type(form, R.id.my_uye_kisabilgi_baslik, "Deneyimli resepsiyonist");
        type(form, R.id.my_uye_kisabilgi_aciklama, "On yıl ön büro");
        tap(form, R.id.my_uye_kisabilgi_kaydet_button);
        assertEquals("Kaydedildi.", toast());
        assertTrue(form.isFinishing());

        // Reopening after relogin means the fields are filled from the backend, not from the CV
        // menu left open earlier.
        form = open(cvMenu(relogin()), R.id.my_uyeanamenu_kisabilgi_button);
        assertEquals("Deneyimli resepsiyonist", text(form, R.id.my_uye_kisabilgi_baslik));
        assertEquals("On yıl ön büro", text(form, R.id.my_uye_kisabilgi_aciklama));
    }

    @Test
    public void personalInfoComesBackAndNamesTheMenuHeader() throws Exception {
        Activity cv = cvMenu(member());
        Activity form = open(cv, R.id.my_uyeanamenu_kisiselbilgiler_button);
        fillPersonal(form);
        type(form, R.id.my_uye_kisiselbilgiler_boy, "168");
        type(form, R.id.my_uye_kisiselbilgiler_kilo, "60");
        choose(form, R.id.my_uye_kisiselbilgiler_cinsiyet_spinner, "Kadın");
        choose(form, R.id.my_uye_kisiselbilgiler_medenidurum_spinner, "Evli");
        choose(form, R.id.my_uye_kisiselbilgiler_askerlikdurumu_spinner, "Muaf");
        choose(form, R.id.my_uye_kisiselbilgiler_ehliyet_spinner, "B");
        choose(form, R.id.my_uye_kisiselbilgiler_engellilikdurumu_spinner, "Var");
        choose(form, R.id.my_uye_kisiselbilgiler_kangrubu_spinner, "A Rh+");
        // Tapping the birth-date field opens a DatePickerDialog. Setting the date and pressing OK
        // writes it into the field, and idle lets that callback run before the save.
        form.findViewById(R.id.my_uye_kisiselbilgiler_dogumtarihi_text).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, Calendar.JANUARY, 2);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        tap(form, R.id.my_uye_kisiselbilgiler_kaydet_button);
        assertEquals("Kişisel bilgileriniz kaydedildi.", toast());

        form = open(cv, R.id.my_uyeanamenu_kisiselbilgiler_button);
        assertEquals("Ayşe", text(form, R.id.my_uye_kisiselbilgiler_adi_text));
        assertEquals("Yılmaz", text(form, R.id.my_uye_kisiselbilgiler_soyadi_text));
        assertEquals("12345678901", text(form, R.id.my_uye_kisiselbilgiler_tcno_text));
        assertEquals("Ali", text(form, R.id.my_uye_kisiselbilgiler_babadi_text));
        assertEquals("168", text(form, R.id.my_uye_kisiselbilgiler_boy));
        assertEquals("60", text(form, R.id.my_uye_kisiselbilgiler_kilo));
        assertEquals("Kadın", selected(form, R.id.my_uye_kisiselbilgiler_cinsiyet_spinner));
        assertEquals("Evli", selected(form, R.id.my_uye_kisiselbilgiler_medenidurum_spinner));
        assertEquals("Muaf", selected(form, R.id.my_uye_kisiselbilgiler_askerlikdurumu_spinner));
        assertEquals("B", selected(form, R.id.my_uye_kisiselbilgiler_ehliyet_spinner));
        assertEquals("Var", selected(form, R.id.my_uye_kisiselbilgiler_engellilikdurumu_spinner));
        assertEquals("A Rh+", selected(form, R.id.my_uye_kisiselbilgiler_kangrubu_spinner));
        Calendar birth = Calendar.getInstance();
        // clear() drops the current time so only the chosen day remains. The field is compared in
        // the device's short date format, which is how the form shows it.
        birth.clear();
        birth.set(1990, Calendar.JANUARY, 2);
        assertEquals(android.text.format.DateFormat.getDateFormat(form).format(birth.getTime()),
                text(form, R.id.my_uye_kisiselbilgiler_dogumtarihi_text));

        // The header shows the first name and surname joined by a space, read in a new session.
        assertEquals("Ayşe Yılmaz", text(relogin(), R.id.my_uyeanamenu_isim_text));
    }

    @Test
    public void contactInfoComesBack() throws Exception {
        Activity cv = cvMenu(member());
        Activity form = open(cv, R.id.my_uyeanamenu_iletisim_button);
        fillContact(form);
        choose(form, R.id.my_uye_iletisim_sehir_spinner, "İzmir");
        choose(form, R.id.my_uye_iletisim_ulke_spinner, "Almanya");
        tap(form, R.id.my_uye_iletisim_kaydet_button);
        assertEquals("İletişim bilgileriniz kaydedildi.", toast());
        assertTrue(form.isFinishing());

        form = open(cv, R.id.my_uyeanamenu_iletisim_button);
        assertEquals("Kordon Cad. 5, Konak", text(form, R.id.my_uye_iletisim_adres_text));
        assertEquals("02321234567", text(form, R.id.my_uye_iletisim_evtel_text));
        assertEquals("05321234567", text(form, R.id.my_uye_iletisim_ceptel_text));
        assertEquals("İzmir", selected(form, R.id.my_uye_iletisim_sehir_spinner));
        assertEquals("Almanya", selected(form, R.id.my_uye_iletisim_ulke_spinner));
    }

    @Test
    public void afterTheSessionEndsFormsShowTheRefusalAndContactStaysOpen() throws Exception {
        Activity cv = cvMenu(member());
        Activity form = open(cv, R.id.my_uyeanamenu_iletisim_button);
        fillContact(form);
        // Ends the Parse session while the form is open, so the save itself has to detect it.
        ParseUser.logOut();
        tap(form, R.id.my_uye_iletisim_kaydet_button);
        assertEquals("Lütfen oturum açınız.", toast());
        // The refused form stays open, so the typed data is not lost.
        assertFalse(form.isFinishing());

        ShadowToast.reset();
        // Opening another form with no session shows the same refusal as soon as it opens.
        open(cv, R.id.my_uyeanamenu_kisiselbilgiler_button);
        assertEquals("Lütfen oturum açınız.", toast());
    }

    @Test
    public void anEmptyRequiredFieldGives1001AndSendsNothing() throws Exception {
        Activity cv = cvMenu(member());
        int[] personal = {R.id.my_uye_kisiselbilgiler_adi_text, R.id.my_uye_kisiselbilgiler_soyadi_text,
                R.id.my_uye_kisiselbilgiler_tcno_text, R.id.my_uye_kisiselbilgiler_babadi_text};
        for (int field : personal) {
            Activity form = open(cv, R.id.my_uyeanamenu_kisiselbilgiler_button);
            fillPersonal(form);
            type(form, field, "");
            // Clearing toasts before each tap ensures the compared toast came from this attempt.
            ShadowToast.reset();
            tap(form, R.id.my_uye_kisiselbilgiler_kaydet_button);
            assertEquals(MISSING, toast());
            assertTrue(form.findViewById(R.id.my_uye_kisiselbilgiler_kaydet_button).isEnabled());
        }
        Activity form = open(cv, R.id.my_uyeanamenu_kisiselbilgiler_button);
        // Empty name fields prove that no pass saved. The second pass blanked only the surname and
        // kept "Ayşe", so a save there would show that name here.
        assertEquals("", text(form, R.id.my_uye_kisiselbilgiler_adi_text));
        assertEquals("", text(form, R.id.my_uye_kisiselbilgiler_soyadi_text));

        int[] contact = {R.id.my_uye_iletisim_adres_text, R.id.my_uye_iletisim_evtel_text,
                R.id.my_uye_iletisim_ceptel_text};
        for (int field : contact) {
            form = open(cv, R.id.my_uyeanamenu_iletisim_button);
            fillContact(form);
            type(form, field, "");
            ShadowToast.reset();
            tap(form, R.id.my_uye_iletisim_kaydet_button);
            assertEquals(MISSING, toast());
            assertTrue(form.findViewById(R.id.my_uye_iletisim_kaydet_button).isEnabled());
            assertFalse(form.isFinishing());
        }
        form = open(cv, R.id.my_uyeanamenu_iletisim_button);
        // The first contact pass kept the home phone, so an empty home phone here means nothing
        // was sent.
        assertEquals("", text(form, R.id.my_uye_iletisim_adres_text));
        assertEquals("", text(form, R.id.my_uye_iletisim_evtel_text));
    }

    @Test
    public void aPickedPhotoIsUploadedAndShownInTheMenuHeader() throws Exception {
        MyUyeAnaMenu menu = member();
        assertNull(shown(menu, R.id.my_uyeanamenu_foto_frame));
        Activity cv = cvMenu(menu);
        // Earlier toasts are cleared so the cancelled pick can be shown to produce none.
        ShadowToast.reset();
        pickPhoto(cv, Activity.RESULT_CANCELED, true);
        assertNull(toast());
        pickPhoto(cv, Activity.RESULT_OK, false);
        assertEquals("Kaydedildi.", toast());

        Bitmap header = shown(relogin(), R.id.my_uyeanamenu_foto_frame);
        assertNotNull(header);
        // The 40x30 source comes back as 500x500, so the photo is scaled to that square on the way
        // in or out.
        assertEquals(500, header.getWidth());
        assertEquals(500, header.getHeight());
    }

    @Test
    public void theMenuPhotoOpensFullScreen() throws Exception {
        pickPhoto(cvMenu(member()), Activity.RESULT_OK, true);
        MyUyeAnaMenu menu = relogin();
        Bitmap header = shown(menu, R.id.my_uyeanamenu_foto_frame);
        tap(menu, R.id.my_uyeanamenu_foto_frame);
        Activity full = next(menu);
        assertTrue(full instanceof MyFullScreenFotoActivity);
        Bitmap big = shown(full, R.id.my_fullscreen_foto_image);
        assertNotNull(big);
        // sameAs compares pixels, so the full-screen image must match the header's content.
        assertTrue(header.sameAs(big));
    }

    @Test
    public void videoLinkPreviewsWithHttpAndComesBack() throws Exception {
        Activity form = open(cvMenu(member()), R.id.my_uyeanamenu_videocv_button);
        type(form, R.id.my_uye_videocv_url, "https://vimeo.com/1");
        tap(form, R.id.my_uye_videocv_onizle_button);
        Intent view = started(form);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://vimeo.com/1", view.getDataString());
        type(form, R.id.my_uye_videocv_url, "youtu.be/tiyader");
        tap(form, R.id.my_uye_videocv_onizle_button);
        assertEquals("http://youtu.be/tiyader", started(form).getDataString());
        tap(form, R.id.my_uye_videocv_kaydet_button);
        assertEquals("Kaydedildi.", toast());
        assertTrue(form.isFinishing());

        form = open(cvMenu(relogin()), R.id.my_uyeanamenu_videocv_button);
        assertEquals("http://youtu.be/tiyader", text(form, R.id.my_uye_videocv_url));
    }

    @Test
    public void cvIsMailedToAGoodAddressOnly() throws Exception {
        Activity form = open(cvMenu(member()), R.id.my_uyeanamenu_cvgonder_button);
        // Counting mails first lets the test ignore any mail earlier steps left in the shared
        // outbox.
        int mails = Backend.outbox.size();
        // "ik@otel" has no dot after the @. It is refused, which leaves the outbox as it was and
        // the send button enabled.
        type(form, R.id.my_uye_cvgonder_email_text, "ik@otel");
        tap(form, R.id.my_uye_cvgonder_gonder_button);
        assertEquals("Lütfen geçerli bir eposta adresi giriniz.", toast());
        assertEquals(mails, Backend.outbox.size());
        assertTrue(form.findViewById(R.id.my_uye_cvgonder_gonder_button).isEnabled());

        type(form, R.id.my_uye_cvgonder_email_text, "ik@otel.com");
        tap(form, R.id.my_uye_cvgonder_gonder_button);
        assertEquals("CV'niz gönderildi.", toast());
        assertEquals(mails + 1, Backend.outbox.size());
        // The new mail is appended, so index mails holds the one just sent.
        assertEquals("ik@otel.com", Backend.outbox.get(mails).to);
    }

    @Test
    public void cvUpdateShowsItsMessage() throws Exception {
        Activity cv = cvMenu(member());
        tap(cv, R.id.my_uyeanamenu_cvguncelle_button);
        assertEquals("CV tarihiniz güncellendi.", toast());
    }
}
