/*
 * Robolectric tests for the information screens: the partner list reached from the login screen,
 * the announcement list and its detail screen, the contact screen, the sign-up and forgot-password
 * screens, and the bar included as R.id.include2 on member screens. Static helpers press a bar
 * button by child index, read a TextView's text, map a ListView position to its row view, and
 * check that a tap either starts a view intent for one URL or opens the terms screen. Each test
 * starts from the login screen or a member menu and walks forward with next, checking each screen
 * it reaches.
 */
package com.obvitro.tiyader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest extends AppTestSupport {
    /**
     * Bar buttons are picked by child index, not by id, so these values must follow the order of
     * the bar's children; index 2 is not used in this file.
     */
    static final int MENU = 0, NEWS = 1, CONTACT = 3;
    /**
     * The terms screen must show this title whichever screen opened it.
     */
    static final String TERMS = "Kullanım Koşulları";

    /**
     * Clicks the bar child at this index and then calls idle before the caller inspects what the
     * click started.
     */
    static void bar(Activity activity, int button) {
        ((ViewGroup) activity.findViewById(R.id.include2)).getChildAt(button).performClick();
        idle();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * ListView children are numbered from the first visible position, so the adapter position is
     * shifted by it: with first visible 0, position 2 is child 2. A row scrolled out of view gives
     * null.
     */
    static View row(Activity list, int position) {
        ListView listView = (ListView) list.findViewById(R.id.my_uye_genel_listview);
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }

    /**
     * Clicks through performItemClick with the row view, passing the position as the id too, then
     * returns the activity next gives for the list.
     */
    static Activity tapRow(Activity list, int position) throws Exception {
        ListView listView = (ListView) list.findViewById(R.id.my_uye_genel_listview);
        listView.performItemClick(row(list, position), position, position);
        return next(list);
    }

    /**
     * Taps the view and checks that the intent it started is a view action whose data string
     * equals the URL exactly.
     */
    static void assertOpens(Activity activity, int id, String url) {
        tap(activity, id);
        Intent intent = started(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * The expected agreement is read from the same source the screen must use:
     * results.hizmetSozlesmesi[0] in the Veriler.json asset.
     */
    static void assertTerms(Activity activity, int id) throws Exception {
        tap(activity, id);
        Activity terms = next(activity);
        assertEquals(MyHizmetSozlesmesiActivity.class, terms.getClass());
        assertEquals(TERMS, text(terms.getWindow().getDecorView(), R.id.myTitleTextView));
        InputStream in = terms.getAssets().open("Veriler.json");
        // Decoded as UTF-8 because the agreement holds Turkish letters; another charset would
        // change them and the final comparison would fail.
        String json = new String(in.readAllBytes(), "UTF-8");
        in.close();
        String agreement = new JSONObject(json).getJSONObject("results").getJSONArray("hizmetSozlesmesi").getString(0);
        assertEquals(agreement, text(terms.getWindow().getDecorView(), R.id.my_hizmetsozlesmesi_text));
    }

    @Test
    public void solutionPartnersFromLoginScreen() throws Exception {
        MainActivity login = start(MainActivity.class, new Intent());
        tap(login, R.id.my_giris_cozumortaklarimiz_button);
        Activity list = next(login);
        assertEquals("Çözüm Ortaklarımız", text(list.getWindow().getDecorView(), R.id.myTitleTextView));
        // Reached before signing in, the list hides both the bar and the add button.
        assertEquals(View.GONE, list.findViewById(R.id.include2).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.my_uye_genel_ekle).getVisibility());
        // Three seeded partners. The loop checks their names in adapter order, and the cast fails
        // unless each row's image is a BitmapDrawable whose bitmap is non-null.
        assertEquals(3, ((ListView) list.findViewById(R.id.my_uye_genel_listview)).getCount());
        String[] names = {"Yeşil Vadi Gıda", "Ege Otel Ekipmanları", "Akdeniz Turizm Eğitim Merkezi"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.my_textfield1));
            BitmapDrawable photo = (BitmapDrawable) ((ImageView) row(list, i)
                    .findViewById(R.id.my_imageview1)).getDrawable();
            assertNotNull(names[i], photo.getBitmap());
        }
    }

    @Test
    public void announcementsFromBarNewestFirstWithDetail() throws Exception {
        MyUyeAnaMenu menu = member();
        bar(menu, NEWS);
        Activity list = next(menu);
        assertEquals("Duyurular", text(list.getWindow().getDecorView(), R.id.myTitleTextView));
        assertEquals(View.GONE, list.findViewById(R.id.my_uye_genel_ekle).getVisibility());
        assertEquals(3, ((ListView) list.findViewById(R.id.my_uye_genel_listview)).getCount());
        // Rows must come newest first: dates fall from 20-12-2026 to 15-11-2026, and the third row
        // has no date, so its second field must be empty.
        String[][] rows = {{"Genel Kurul Toplantısı", "20-12-2026"},
                {"Ücretsiz Mesleki İngilizce Kursu", "15-11-2026"}, {"Aidat Hatırlatması", ""}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], text(row(list, i), R.id.my_textfield1));
            assertEquals(rows[i][1], text(row(list, i), R.id.my_textfield2));
        }
        // Opening row 0 and then row 2 checks that the detail screen shows the tapped row's own
        // fields, including an empty date.
        View detail = tapRow(list, 0).getWindow().getDecorView();
        assertEquals("Duyurular", text(detail, R.id.myTitleTextView));
        assertEquals("Genel Kurul Toplantısı", text(detail, R.id.my_duyuru_baslik));
        assertEquals("Derneğimizin olağan genel kurul toplantısı 20 Aralık'ta dernek merkezinde yapılacaktır.",
                text(detail, R.id.my_duyuru_aciklama));
        assertEquals("20-12-2026", text(detail, R.id.my_duyuru_tarih));
        detail = tapRow(list, 2).getWindow().getDecorView();
        assertEquals("Aidat Hatırlatması", text(detail, R.id.my_duyuru_baslik));
        assertEquals("2026 yılı aidatlarınızı uygulama üzerinden ödeyebilirsiniz.", text(detail, R.id.my_duyuru_aciklama));
        assertEquals("", text(detail, R.id.my_duyuru_tarih));

        ListView listView = (ListView) list.findViewById(R.id.my_uye_genel_listview);
        // Asks for position 2 while passing row 0 as convertView. Row 0 shows a date, so an
        // adapter that reuses the view must clear the date field and not leave the old one.
        View recycled = listView.getAdapter().getView(2, row(list, 0), listView);
        assertEquals("", text(recycled, R.id.my_textfield2));
    }

    @Test
    public void contactScreenFromBarOpensLinksAndTerms() throws Exception {
        MyUyeAnaMenu menu = member();
        bar(menu, CONTACT);
        Activity contact = next(menu);
        assertEquals(MyIletisimActivity.class, contact.getClass());
        // Each check reads the next started intent in turn, so the two links are checked in order
        // and the terms tap comes last.
        assertOpens(contact, R.id.my_iletisim_tiyaderorg, "http://www.association.example");
        assertOpens(contact, R.id.my_iletisim_fraktal_link, "http://www.developer.example");
        assertTerms(contact, R.id.my_iletisim_kullanimkosullari);
    }

    @Test
    public void signUpAndForgotPasswordLinks() throws Exception {
        MainActivity login = start(MainActivity.class, new Intent());
        tap(login, R.id.my_giris_kaydol_button);
        Activity signUp = next(login);
        assertTerms(signUp, R.id.my_kaydol_hizmetsozlesmesi_textview);
        assertOpens(signUp, R.id.my_kaydol_tiyaderorg_text, "http://www.association.example");
        // Forgot-password is tapped on the login screen again, not from the sign-up screen.
        tap(login, R.id.my_giris_sifremiunuttum_button);
        Activity reset = next(login);
        assertEquals(MySifremiUnuttumActivity.class, reset.getClass());
        assertOpens(reset, R.id.my_kaydol_tiyaderorg_text, "http://www.association.example");
    }

    @Test
    public void barReturnsToMenuAndSkipsTheScreenItIsOn() throws Exception {
        MyUyeAnaMenu menu = member();
        bar(menu, CONTACT);
        Activity contact = next(menu);
        bar(contact, MENU);
        Intent back = started(contact);
        assertEquals(MyUyeAnaMenu.class.getName(), back.getComponent().getClassName());
        // The mask ignores other flags and checks only that FLAG_ACTIVITY_CLEAR_TOP is set on the
        // intent back to the menu.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        forget(menu);
        // Pressing the button of the screen already shown starts nothing: menu on the menu,
        // contact on contact, and news on the announcement list.
        bar(menu, MENU);
        assertNull(shadowOf(menu).getNextStartedActivity());
        bar(contact, CONTACT);
        assertNull(shadowOf(contact).getNextStartedActivity());
        bar(menu, NEWS);
        Activity list = next(menu);
        bar(list, NEWS);
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
