package garretia.aym.zr.com.garretia;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import garretia.aym.zr.com.garretia.helper.activty.MainActivity;
import garretia.aym.zr.com.garretia.helper.activty.NewsItemActivity;
import garretia.aym.zr.com.garretia.helper.activty.WebActivity;
import garretia.aym.zr.com.garretia.helper.model.PojoModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeadlinesTest {

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    /** Taps a category row on the home screen and returns the headlines screen's list once filled. */
    private RecyclerView openCategory(int row) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.row((RecyclerView) main.findViewById(R.id.recyler_one), row)
                .findViewById(R.id.item_one_content).performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's intent can be taken
        // only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsItemActivity.class.getName(), next.getComponent().getClassName());
        NewsItemActivity news = Robolectric.buildActivity(NewsItemActivity.class, next).setup().get();
        // The answer arrives off the main thread, so await runs queued main-thread work for up to
        // two seconds until the adapter is set.
        return Screens.await((RecyclerView) news.findViewById(R.id.item_news_recyler));
    }

    /** The stand-in's German titles, of one category or (null) all. */
    private List<String> standInTitles(String category) throws Exception {
        List<String> titles = new ArrayList<>();
        // The path is relative, so tests must run from the project's root. The columns are
        // country, category, source, title and url.
        for (String line : Files.readAllLines(Paths.get("stubs/newsapi/articles.tsv"))) {
            String[] f = line.split("\t");
            if (f[0].equals("de") && (category == null || f[1].equals(category))) titles.add(f[3]);
        }
        return titles;
    }

    private String category(RecyclerView list) {
        return ((TextView) Screens.row(list, 0).findViewById(R.id.news_item_category)).getText().toString();
    }

    @Test
    public void rowZeroShowsTopHeadlines() throws Exception {
        RecyclerView list = openCategory(0);
        assertEquals("Top headlines", category(list));
        assertEquals(standInTitles(null), Screens.texts(list, R.id.news_item_title));
    }

    @Test
    public void categoryRowShowsItsArticlesAndOpensThem() throws Exception {
        RecyclerView list = openCategory(6);
        assertEquals("Sports", category(list));
        assertEquals(standInTitles("sports"), Screens.texts(list, R.id.news_item_title));

        // Row 1 is the second article shown, the first of the adapter's list.
        Screens.row(list, 1).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        PojoModel page = (PojoModel) web.getSerializableExtra("garretia.aym.zr.com.garretia.helper.TAGSURL");
        assertEquals("https://www.tagesbote.example/sport/biathlon", page.getUrl());
        assertEquals("Tagesbote", page.getName());
    }

    @Test
    public void errorOrEmptyAnswerLeavesListEmpty() throws Exception {
        // The stand-in has no German science articles.
        assertNull(openCategory(5).getAdapter());
        String api = System.getProperty("news.api.url");
        System.setProperty("news.api.url", api + "missing/");
        try {
            assertNull(openCategory(0).getAdapter());
        } finally {
            System.setProperty("news.api.url", api);
        }
    }
}
