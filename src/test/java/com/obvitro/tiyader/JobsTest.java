/*
 * Robolectric tests for job postings: the search form with its four spinners, the result list, a
 * posting's detail screen with apply and cancel, the member's application list, and an employer's
 * offer with call and mail buttons. Helpers drive the flow from a member menu: searchForm opens
 * the form, results presses its search button, open clicks a row and returns the next activity,
 * and rows and items read every adapter row or spinner item. Lists opened from the menu are built
 * by listOf from the intent the menu started, so a test can pause and resume them. Tests query the
 * IsBasvurulari class to see what the app stored, and call Backend to stage an employer's offer.
 */
package com.obvitro.tiyader;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import backend.Backend;

import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class JobsTest extends AppTestSupport {
    /**
     * Spinner ids on the search form for department, sub-department, city and gender, in the order
     * the first test reads them.
     */
    static final int DEP = R.id.my_uye_ilanara_departmansec, SUB = R.id.my_uye_ilanara_altdepartmansec,
            CITY = R.id.my_uye_ilanara_sehirsec, GENDER = R.id.my_uye_ilanara_cinsiyetsec;

    @Test
    public void searchOpensPostingAndApplySendsPostingAndEmployer() throws Exception {
        MyIlanAraActivity form = searchForm();
        // Starting choices: every spinner shows Hepsi except the sub-department one, which shows
        // "-" until a department is chosen.
        assertEquals(asList("Hepsi", "-", "Hepsi", "Hepsi"),
                asList(selected(form, DEP), selected(form, SUB), selected(form, CITY), selected(form, GENDER)));
        MyCustomCloudListView list = results(form);
        assertEquals("İş İlanları", text(list, R.id.myTitleTextView));
        // The four seeded postings in this order. One employer can appear twice, as Deniz Otel
        // does in rows 1 and 3.
        assertEquals(asList("Kat Görevlisi", "Garson", "Aşçı", "Resepsiyon Görevlisi"), rows(list, R.id.my_textfield1));
        assertEquals(asList("Yıldız Termal Otel", "Deniz Otel", "Kaya Resort", "Deniz Otel"), rows(list, R.id.my_textfield2));
        assertEquals(asList("İzmir", "Muğla", "Antalya", "Antalya"), rows(list, R.id.my_textfield3));

        Activity detail = open(list, 3);
        assertEquals("İlan Detay", text(detail, R.id.myTitleTextView));
        assertEquals("Resepsiyon Görevlisi", text(detail, R.id.my_ilandetay_sirket_isim_text));
        assertEquals("Deniz Otel", text(detail, R.id.my_ilandetay_sehir));
        // The description is rendered from HTML. It must contain no tag characters, and its first
        // style span must be bold and cover exactly "resepsiyon görevlisi".
        Spanned html = (Spanned) ((TextView) detail.findViewById(R.id.my_ilandetay_metin_xml)).getText();
        assertTrue(html.toString().startsWith("Deniz Otel ön büro ekibine resepsiyon görevlisi arıyor."));
        assertTrue(html.toString().contains("Vardiyalı çalışabilecek"));
        assertFalse(html.toString().contains("<"));
        StyleSpan bold = html.getSpans(0, html.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("resepsiyon görevlisi", html.subSequence(html.getSpanStart(bold), html.getSpanEnd(bold)).toString());

        // Applying keeps the detail screen open and stores one IsBasvurulari row. Its ilan and
        // isveren pointers must hold ilan1 and isveren1, the ids of this posting and its employer.
        tap(detail, R.id.my_ilandetay_basvur);
        assertEquals("Başvurunuz alındı.", toast());
        assertFalse(detail.isFinishing());
        List<ParseObject> applications = new ParseQuery<ParseObject>("IsBasvurulari").find();
        assertEquals(1, applications.size());
        assertEquals("ilan1", applications.get(0).getParseObject("ilan").getObjectId());
        assertEquals("isveren1", applications.get(0).getParseObject("isveren").getObjectId());
    }

    @Test
    public void eachChoiceNarrowsSearchAndDepartmentListsItsOwnSubDepartments() throws Exception {
        MyIlanAraActivity form = searchForm();
        // Choosing a department replaces the sub-department items with that department's own, with
        // Hepsi first.
        choose(form, DEP, "Ön Büro");
        assertEquals(asList("Hepsi", "Resepsiyon", "Rezervasyon", "Konsiyerj"), items(form, SUB));
        // Each search applies all current choices together: Ön Büro alone leaves one posting, and
        // adding Konsiyerj leaves none.
        assertEquals(asList("Resepsiyon Görevlisi"), rows(results(form), R.id.my_textfield1));
        choose(form, SUB, "Konsiyerj");
        assertEquals(asList(), rows(results(form), R.id.my_textfield1));
        // Going back to Hepsi shrinks the sub-department list to the single "-" item.
        choose(form, DEP, "Hepsi");
        assertEquals(asList("-"), items(form, SUB));

        // City and then gender narrow the results again: Antalya leaves two postings, and Kadın
        // keeps one of them.
        choose(form, CITY, "Antalya");
        assertEquals(asList("Aşçı", "Resepsiyon Görevlisi"), rows(results(form), R.id.my_textfield1));
        choose(form, GENDER, "Kadın");
        assertEquals(asList("Resepsiyon Görevlisi"), rows(results(form), R.id.my_textfield1));
    }

    @Test
    public void applicationShowsUnderBasvurularimAndCancelRemovesIt() throws Exception {
        // With the starting choices, row 2 is Aşçı at Kaya Resort, so the application list must
        // hold only that posting.
        MyUyeAnaMenu menu = applyTo(2);
        tap(menu, R.id.my_uyeanamenu_basvurularim);
        // The list is kept as a controller so the test can pause and resume it after the cancel.
        ActivityController<MyCustomCloudListView> fromMenu = listOf(menu);
        MyCustomCloudListView list = fromMenu.get();
        assertEquals("Başvurularım", text(list, R.id.myTitleTextView));
        assertEquals(asList("Aşçı"), rows(list, R.id.my_textfield1));
        assertEquals(asList("Kaya Resort"), rows(list, R.id.my_textfield2));

        // The bar's Başvurularım button reaches the same list, and pressing it again on that list
        // starts nothing.
        barButton(menu, "Başvurularım").performClick();
        idle();
        MyCustomCloudListView fromBar = listOf(menu).get();
        assertEquals("Başvurularım", text(fromBar, R.id.myTitleTextView));
        assertEquals(asList("Aşçı"), rows(fromBar, R.id.my_textfield1));
        forget(fromBar);
        barButton(fromBar, "Başvurularım").performClick();
        assertEquals(null, shadowOf(fromBar).getNextStartedActivity());

        Activity detail = open(list, 0);
        assertEquals("Aşçı", text(detail, R.id.my_ilandetay_sirket_isim_text));
        // For a posting already applied to, the button shows the cancel background and label
        // instead of apply.
        assertEquals(R.drawable.tiyader_ilan_iptal_btt,
                shadowOf(detail.findViewById(R.id.my_ilandetay_basvur).getBackground()).getCreatedFromResId());
        assertEquals("Başvuruyu İptal Et", text(detail, R.id.my_ilandetay_basvur));
        // Cancelling shows a toast, finishes the detail screen and deletes the IsBasvurulari row.
        tap(detail, R.id.my_ilandetay_basvur);
        assertEquals("Başvurunuz iptal edildi.", toast());
        assertTrue(detail.isFinishing());
        assertEquals(0, new ParseQuery<ParseObject>("IsBasvurulari").count());
        // The list is paused and resumed, and idle runs, before the check that its rows are now
        // empty.
        fromMenu.pause().resume();
        idle();
        assertEquals(asList(), rows(list, R.id.my_textfield1));
    }

    @Test
    public void cancellingAnApplicationAlreadyCancelledShowsServerErrorAndStays() throws Exception {
        MyUyeAnaMenu menu = applyTo(0);
        tap(menu, R.id.my_uyeanamenu_basvurularim);
        MyCustomCloudListView list = listOf(menu).get();
        // Two detail screens open for the same application. The first cancel deletes the row, so
        // the second cancel finds nothing to delete.
        Activity first = open(list, 0);
        Activity second = open(list, 0);
        tap(first, R.id.my_ilandetay_basvur);
        assertTrue(first.isFinishing());
        // The failed cancel shows "Kayıt bulunamadı.", keeps the screen open and leaves its
        // progress bar gone.
        tap(second, R.id.my_ilandetay_basvur);
        assertEquals("Kayıt bulunamadı.", toast());
        assertFalse(second.isFinishing());
        assertEquals(View.GONE, second.findViewById(R.id.progressBar1).getVisibility());
    }

    @Test
    public void offerShowsEmployerContactAndCallAndMailReachIt() throws Exception {
        MyUyeAnaMenu menu = member();
        // makeOffer stores an IsTeklifleri row pointing to posting ilan2, to that posting's
        // isveren and to the member found by EMAIL, so the offer list holds one row.
        Backend.makeOffer("ilan2", EMAIL);
        tap(menu, R.id.my_uyeanamenu_banauygun);
        MyCustomCloudListView list = listOf(menu).get();
        assertEquals("Gelen Teklifler", text(list, R.id.myTitleTextView));
        assertEquals(asList("Kaya Resort"), rows(list, R.id.my_textfield1));
        // The offer row shows the employer name, and its second field is empty.
        assertEquals(asList(""), rows(list, R.id.my_textfield2));

        Activity detail = open(list, 0);
        assertEquals("İletişim Bilgileri", text(detail, R.id.myTitleTextView));
        assertEquals("Kaya Resort", text(detail, R.id.my_gelenteklif_sirket_isim_text));
        assertEquals("Muğla", text(detail, R.id.my_gelenteklif_sehir));
        assertEquals("02527654321", text(detail, R.id.my_gelenteklif_telefon));
        assertEquals("ik@kayaresort.example", text(detail, R.id.my_gelenteklif_eposta));
        assertEquals("Gümbet Mahallesi No: 5, Bodrum, Muğla", text(detail, R.id.my_gelenteklif_adres));

        // Call uses ACTION_DIAL with a tel: URI and mail uses ACTION_SENDTO with a mailto: URI,
        // both built from the phone and e-mail shown on the screen.
        tap(detail, R.id.my_gelenteklif_ara);
        Intent dial = started(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02527654321", dial.getDataString());
        tap(detail, R.id.my_gelenteklif_eposta_btt);
        Intent mail = started(detail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:ik@kayaresort.example", mail.getDataString());
    }

    private static MyIlanAraActivity searchForm() throws Exception {
        MyUyeAnaMenu menu = member();
        tap(menu, R.id.my_uyeanamenu_ilanara);
        return (MyIlanAraActivity) next(menu);
    }

    /** Searches with every choice on "Hepsi", applies to the posting in that row and returns to the menu. */
    private static MyUyeAnaMenu applyTo(int row) throws Exception {
        MyUyeAnaMenu menu = member();
        tap(menu, R.id.my_uyeanamenu_ilanara);
        // No spinner is changed, so the row index follows the starting search order from the first
        // test: row 0 is Kat Görevlisi and row 2 is Aşçı.
        Activity detail = open(results((MyIlanAraActivity) next(menu)), row);
        // The menu is returned so callers can open Başvurularım from it after applying.
        tap(detail, R.id.my_ilandetay_basvur);
        return menu;
    }

    private static MyCustomCloudListView results(MyIlanAraActivity form) throws Exception {
        // Presses the search button; the list that opens reflects the form's current choices.
        tap(form, R.id.my_uye_ilanara_kaydet_button);
        return (MyCustomCloudListView) next(form);
    }

    /**
     * Builds the list from the intent the given activity last started, runs the full setup and
     * then idle, and returns the controller so callers can pause and resume it.
     */
    private static ActivityController<MyCustomCloudListView> listOf(Activity from) {
        ActivityController<MyCustomCloudListView> list =
                Robolectric.buildActivity(MyCustomCloudListView.class, started(from)).setup();
        idle();
        return list;
    }

    private static Activity open(MyCustomCloudListView list, int row) throws Exception {
        ListView view = (ListView) list.findViewById(R.id.my_custom_listview);
        // Builds a fresh row view with getView and clicks it, so the row does not need to be on
        // screen; the id passed equals the position.
        view.performItemClick(view.getAdapter().getView(row, null, view), row, row);
        return next(list);
    }

    /**
     * Reads one field from each adapter row through getView with no convertView, covering every
     * row whether or not it is visible; an empty list gives an empty result.
     */
    private static List<String> rows(Activity list, int field) {
        ListView view = (ListView) list.findViewById(R.id.my_custom_listview);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getCount(); i++) {
            texts.add(((TextView) view.getAdapter().getView(i, null, view).findViewById(field)).getText().toString());
        }
        return texts;
    }

    private static List<String> items(Activity activity, int spinnerId) {
        Spinner spinner = (Spinner) activity.findViewById(spinnerId);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            texts.add(spinner.getItemAtPosition(i).toString());
        }
        return texts;
    }

    /**
     * Finds a bar button by its label, not its index. Every child is cast to Button, and a missing
     * label fails the test with an AssertionError.
     */
    private static View barButton(Activity activity, String label) {
        ViewGroup bar = (ViewGroup) activity.findViewById(R.id.include2);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (((Button) bar.getChildAt(i)).getText().toString().equals(label)) {
                return bar.getChildAt(i);
            }
        }
        throw new AssertionError(label + " is not on the bar");
    }
}
