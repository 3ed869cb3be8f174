/*
 * Robolectric tests of the account flows, run against the in-process Backend that AppTestSupport
 * resets before each test, so every test starts with no users and no mail. Each test drives real
 * screens by typing and tapping. It then checks the latest toast, the intents a screen started,
 * the progress bar and Backend.outbox, the list of mails the backend has sent.
 */
package com.obvitro.tiyader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import backend.Backend;

import com.parse.ParseException;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {
    /**
     * The toast for an account whose e-mail link has not been opened yet.
     */
    static final String NOT_ACTIVE = "Üyeliğinizi e-posta'nıza gönderilen bağlantıdan etkinleştiriniz.";

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Started with a null intent, as the other tests need only the form.
     */
    static MainActivity loginScreen() {
        return start(MainActivity.class, null);
    }

    /**
     * matches needs the whole toast to match, hence the leading ".*". The space after "Kod:" is
     * optional, so "Lütfen bütün alanları eksiksiz doldurun! Kod: 1001" passes code(1001). The
     * toast text is also the failure message.
     */
    static void code(int code) {
        assertTrue(toast(), toast().matches(".*Kod: ?" + code));
    }

    /**
     * Gives the resource id the badge drawable was created from, so tests compare R.drawable ids,
     * not bitmaps.
     */
    static int badge(Activity menu) {
        ImageView badge = (ImageView) menu.findViewById(R.id.my_uyeanamenu_onayli_imageview);
        return shadowOf(badge.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void launcherShowsLoginScreen() {
        // setPackage limits resolution to this app, so the manifest's launcher entry is what gets
        // checked.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name);
        MainActivity login = start(MainActivity.class, launcher);
        assertEquals("Üye Girişi", text(login, R.id.myTitleTextView));
    }

    @Test
    public void signUpChecksFieldsAndSendsVerificationMail() throws Exception {
        MainActivity login = loginScreen();
        tap(login, R.id.my_giris_kaydol_button);
        Activity form = next(login);
        assertEquals("Kayıt Ol", text(form, R.id.myTitleTextView));
        // Both fields blank gives 1001.
        tap(form, R.id.my_kaydol_button);
        assertEquals("Lütfen bütün alanları eksiksiz doldurun! Kod: 1001", toast());
        type(form, R.id.my_kaydol_email_text, EMAIL);
        type(form, R.id.my_kaydol_sifre_text, "abcd");
        tap(form, R.id.my_kaydol_button);
        // A four-character password is refused with 1002 before any account exists, so no mail
        // goes out.
        code(1002);
        assertTrue(Backend.outbox.isEmpty());

        type(form, R.id.my_kaydol_sifre_text, PASSWORD);
        tap(form, R.id.my_kaydol_button);
        Intent back = started(form);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the existing login screen instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(1, Backend.outbox.size());
        assertEquals(EMAIL, Backend.outbox.get(0).to);

        // The same address again reaches the server, which answers 202 for a taken username. The
        // button comes back enabled and no second mail is sent.
        tap(form, R.id.my_kaydol_button);
        code(202);
        assertTrue(form.findViewById(R.id.my_kaydol_button).isEnabled());
        assertEquals(1, Backend.outbox.size());
    }

    @Test
    public void signUpGives1001OnlyWhenBothBlankAndTrimsThePassword() throws Exception {
        MainActivity login = loginScreen();
        // Five spaces give 1002 rather than 1001, so the password is trimmed and length-checked
        // while the e-mail is filled. 1001 needs both fields blank.
        Activity form = signUp(login, EMAIL, "     ");
        code(1002);
        type(form, R.id.my_kaydol_email_text, "");
        type(form, R.id.my_kaydol_sifre_text, PASSWORD);
        tap(form, R.id.my_kaydol_button);
        // The Parse SDK itself refuses a blank username.
        code(ParseException.OTHER_CAUSE);
        assertTrue(Backend.outbox.isEmpty());
        // The loading indicator is hidden again after a refusal.
        assertFalse(shown(form, R.id.progressBar1));
    }

    @Test
    public void logInRefusedUnverifiedThenOpensMenu() throws Exception {
        MainActivity login = loginScreen();
        signUp(login, EMAIL, PASSWORD);
        // A wrong password is refused with 101, and the login button is enabled again.
        logIn(login, EMAIL, "yanlis99");
        assertEquals("Kullanıcı adınız ve/veya şifreniz hatalı! Kod: 101", toast());
        assertTrue(login.findViewById(R.id.my_giris_button).isEnabled());
        logIn(login, EMAIL, PASSWORD);
        assertEquals(NOT_ACTIVE, toast());
        // An unverified account opens no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(shown(login, R.id.progressBar1));

        // Opening the link from the sign-up mail verifies the account; only then does log-in open
        // the menu.
        Backend.openLink(link(Backend.outbox.get(0).body));
        logIn(login, EMAIL, PASSWORD);
        assertEquals(MyUyeAnaMenu.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void activationResendWarnsOnBadAddressAndShowsServerAnswer() throws Exception {
        MainActivity login = loginScreen();
        signUp(login, EMAIL, PASSWORD);
        tap(login, R.id.my_giris_aktivasyon_button);
        Activity resend = next(login);
        assertEquals("Aktivasyon E-postası", text(resend, R.id.myTitleTextView));
        // "uye@" fails the local check, so no request is sent and the outbox still holds only the
        // sign-up mail.
        type(resend, R.id.my_aktivasyon_email_text, "uye@");
        tap(resend, R.id.my_aktivasyon_gonder_button);
        assertEquals("Lütfen geçerli bir eposta adresi giriniz.", toast());
        assertEquals(1, Backend.outbox.size());
        assertTrue(resend.findViewById(R.id.my_aktivasyon_gonder_button).isEnabled());
        assertFalse("loading stays over the form", shown(resend, R.id.progressBar1));

        type(resend, R.id.my_aktivasyon_email_text, EMAIL);
        tap(resend, R.id.my_aktivasyon_gonder_button);
        assertEquals("Aktivasyon e-postanız gönderildi.", toast());
        assertEquals(2, Backend.outbox.size());
        assertEquals(EMAIL, Backend.outbox.get(1).to);
        // A successful resend closes the screen.
        assertTrue(resend.isFinishing());
    }

    @Test
    public void forgotPasswordChecksFieldAndAddress() throws Exception {
        MainActivity login = loginScreen();
        signUp(login, EMAIL, PASSWORD);
        tap(login, R.id.my_giris_sifremiunuttum_button);
        Activity reset = next(login);
        // A blank field gives 1001 before any request is sent.
        tap(reset, R.id.my_sifremeiunuttum_sifirla_button);
        code(1001);
        assertFalse(shown(reset, R.id.progressBar1));
        type(reset, R.id.my_sifremeiunuttum_email_text, "yok@example.com");
        tap(reset, R.id.my_sifremeiunuttum_sifirla_button);
        // An address with no account gives 205 and sends no mail.
        code(205);
        assertEquals(1, Backend.outbox.size());

        type(reset, R.id.my_sifremeiunuttum_email_text, EMAIL);
        tap(reset, R.id.my_sifremeiunuttum_sifirla_button);
        assertEquals("Şifreniz sıfırlandı. Şifrenizi e-posta adresinze gönderilen bağlantıdan değiştirebilirsiniz.",
                toast());
        assertEquals(EMAIL, Backend.outbox.get(1).to);
        assertTrue(reset.findViewById(R.id.my_sifremeiunuttum_sifirla_button).isEnabled());
    }

    @Test
    public void menuHeaderShowsNameAndApprovalBadge() throws Exception {
        MyUyeAnaMenu menu = member();
        // The placeholder shown when no name has been saved.
        assertEquals("Belirtilmemiş", text(menu, R.id.my_uyeanamenu_isim_text));
        // The second line shows the user's objectId, as the code is written.
        assertEquals(ParseUser.getCurrentUser().getObjectId(), text(menu, R.id.my_uyeanamenu_eposta_text));
        // A new member gets the not-approved badge and no photo.
        assertEquals(R.drawable.tiyader_verified_btt_no, badge(menu));
        assertNull(((ImageView) menu.findViewById(R.id.my_uyeanamenu_foto_frame)).getDrawable());

        // The header is read when the menu is created, so the menu is started again to see the
        // approval.
        Backend.approve(EMAIL);

        MyUyeAnaMenu again = start(MyUyeAnaMenu.class, new Intent());
        // The saved name and the uploaded photo are checked by CvFormsTest.
        assertEquals(R.drawable.tiyader_verified_btt_yes, badge(again));
    }

    @Test
    public void badgeOpensApprovedMemberScreen() throws Exception {
        MyUyeAnaMenu menu = member();
        tap(menu, R.id.my_uyeanamenu_onayli_imageview);
        Activity approved = next(menu);
        assertEquals(MyOnayliKullaniciActivity.class, approved.getClass());
        tap(approved, R.id.my_uyeanamenu_onaylanmiskullanici_tiyaderorg_button);
        assertEquals("http://www.association.example", started(approved).getDataString());
    }

    @Test
    public void duesButtonOpensConfiguredLinkOrMessage() throws Exception {
        MyUyeAnaMenu menu = member();
        // Clears the intents left from member(), so started returns the dues intent.
        forget(menu);
        tap(menu, R.id.my_uyeanamenu_aidat);
        Intent pay = started(menu);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals(Backend.config.get("odemeBaglanti"), pay.getDataString());
        assertTrue(menu.findViewById(R.id.my_uyeanamenu_aidat).isEnabled());

        Backend.config.put("odemeBaglanti", "odeme.example/aidat");
        tap(menu, R.id.my_uyeanamenu_aidat);
        assertEquals("http://odeme.example/aidat", started(menu).getDataString());

        // "-" means no link: the configured error message is shown, no screen starts, and the
        // button stays usable.
        Backend.config.put("odemeBaglanti", "-");
        tap(menu, R.id.my_uyeanamenu_aidat);
        assertEquals(Backend.config.get("odemeBaglantisiHataMesaji"), toast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        assertTrue(menu.findViewById(R.id.my_uyeanamenu_aidat).isEnabled());
    }

    @Test
    public void changePasswordChecksRepeatThenNewOneLogsIn() throws Exception {
        MyUyeAnaMenu menu = member();
        tap(menu, R.id.my_uyeanamenu_sifredegistir);
        Activity change = next(menu);
        type(change, R.id.my_sifredegistir_yenisifre, "yeni123");
        type(change, R.id.my_sifredegistir_yenisifretekrar, "yeni124");
        tap(change, R.id.my_uye_sifredegistir_kaydet_button);
        // A repeat that differs gives 1003.
        code(1003);
        type(change, R.id.my_sifredegistir_yenisifre, "abcd");
        type(change, R.id.my_sifredegistir_yenisifretekrar, "abcd");
        tap(change, R.id.my_uye_sifredegistir_kaydet_button);
        // A matching but four-character password also gives 1003, and the screen stays open.
        code(1003);
        assertFalse(change.isFinishing());

        type(change, R.id.my_sifredegistir_yenisifre, "yeni123");
        type(change, R.id.my_sifredegistir_yenisifretekrar, "yeni123");
        tap(change, R.id.my_uye_sifredegistir_kaydet_button);
        assertEquals("Şifreniz değiştirildi.", toast());
        assertTrue(change.isFinishing());

        MainActivity login = loginScreen();
        forget(login);
        logIn(login, EMAIL, PASSWORD);
        // After the change the old password is refused with 101.
        code(101);
        assertNull(shadowOf(login).getNextStartedActivity());
        logIn(login, EMAIL, "yeni123");
        assertEquals(MyUyeAnaMenu.class.getName(), started(login).getComponent().getClassName());
    }

    @Test
    public void logOutReturnsToLoginWithNoUser() throws Exception {
        MyUyeAnaMenu menu = member();
        tap(menu, R.id.my_uyeanamenu_cikis);
        Intent back = started(menu);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        // Log-out also clears the SDK's current user, not just the screen stack.
        assertNull(ParseUser.getCurrentUser());
    }
}
