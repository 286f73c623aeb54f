/*
 * Follows the newspaper path from the home screen's kinds list to ListActivity and on to
 * WebActivity, using the real papers asset. Each step takes the intent the previous tap started
 * and builds the next activity from it, so the helpers must be called in that order. The WebView
 * tests check which links WebActivity keeps in the page and which it hands to other apps, and that
 * its back image finishes it.
 */
package garretia.aym.zr.com.garretia;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import garretia.aym.zr.com.garretia.helper.ListActivity;
import garretia.aym.zr.com.garretia.helper.activty.MainActivity;
import garretia.aym.zr.com.garretia.helper.activty.WebActivity;
import garretia.aym.zr.com.garretia.helper.model.PojoModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PapersTest {

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    private Intent next() {
        // Robolectric removes and returns the earliest started intent still queued, so each call
        // yields the intent of the next tap in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the regional papers' row on the home screen and returns the screen it opens. */
    private ListActivity openRegional() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.row((RecyclerView) main.findViewById(R.id.recyler_two), 1)
                .findViewById(R.id.item_content_two).performClick();
        Intent list = next();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        return Robolectric.buildActivity(ListActivity.class, list).setup().get();
    }

    /** Taps the first regional paper and returns the web page screen it opens. */
    private WebActivity openPaper() {
        ListView papers = (ListView) openRegional().findViewById(R.id.list_papers);
        // performItemClick calls the list's item listener with position 0. The view may be null
        // because ListActivity's handler does not use it.
        papers.performItemClick(null, 0, 0);
        // openRegional already took the ListActivity intent, so this is the WebActivity intent.
        return Robolectric.buildActivity(WebActivity.class, next()).setup().get();
    }

    @Test
    public void kindRowListsItsPapers() {
        ListActivity list = openRegional();
        // Under the default locale the title comes from the TAGS_HEADER preference.
        assertEquals("Regional papers", list.getTitle().toString());
        ListView papers = (ListView) list.findViewById(R.id.list_papers);
        // papers.xml must hold exactly two regional papers, in this order.
        assertEquals(2, papers.getCount());
        assertEquals(Arrays.asList("Hamburger Abendblatt", "Kölner Stadt-Anzeiger"),
                Arrays.asList(papers.getItemAtPosition(0), papers.getItemAtPosition(1)));
    }

    @Test
    public void paperOpensItsPage() {
        WebActivity web = openPaper();
        assertEquals("Hamburger Abendblatt",
                ((TextView) web.findViewById(R.id.web_content_title)).getText().toString());
        // WebActivity loads the PojoModel's address and shows its name in the title view.
        assertEquals("https://www.abendblatt.de",
                shadowOf((WebView) web.findViewById(R.id.WebView)).getLastLoadedUrl());
    }

    @Test
    public void linksOffThePaperSiteGoToOtherApps() {
        WebActivity web = openPaper();
        WebView page = (WebView) web.findViewById(R.id.WebView);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // false means the WebView goes on loading the link itself. Here a page of the same site
        // and a video link both stay in the page, and neither starts an activity.
        assertFalse(client.shouldOverrideUrlLoading(page, "https://www.abendblatt.de/hamburg/"));
        assertFalse(client.shouldOverrideUrlLoading(page, "https://www.youtube.com/watch?v=1"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // true means WebActivity took the link over, so it must have started an ACTION_VIEW intent
        // with that exact address.
        assertTrue(client.shouldOverrideUrlLoading(page, "https://www.ksta.de/koeln/"));
        Intent view = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://www.ksta.de/koeln/", view.getDataString());
    }

    @Test
    public void shortPageAddressKeepsLinksInThePage() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("garretia.aym.zr.com.garretia.helper.TAGSURL", new PojoModel("Kurz", "http://n.de"));
        WebView page = (WebView) Robolectric.buildActivity(WebActivity.class, start).setup().get()
                .findViewById(R.id.WebView);
        // Even with a short address, the page's own links must stay in the WebView.
        assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://n.de/a"));
    }

    @Test
    public void backImageClosesThePage() {
        WebActivity web = openPaper();
        web.findViewById(R.id.webActivity_back).performClick();
        // isFinishing is true once finish has been called.
        assertTrue(web.isFinishing());
    }
}
