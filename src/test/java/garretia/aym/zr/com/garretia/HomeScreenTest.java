/*
 * Checks the home screen's two lists and ad banner, and their German titles under a de locale. It
 * also checks that the papers table is filled only once from assets/papers.xml, and how
 * XmlPullParserHandler treats an id that is not a number. Each test builds a fresh MainActivity
 * through its whole start-up.
 */
package garretia.aym.zr.com.garretia;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import garretia.aym.zr.com.garretia.helper.Appcontant;
import garretia.aym.zr.com.garretia.helper.DataClass;
import garretia.aym.zr.com.garretia.helper.NewsClass;
import garretia.aym.zr.com.garretia.helper.XmlPullParserHandler;
import garretia.aym.zr.com.garretia.helper.activty.MainActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Before
    public void setUp() throws Exception {
        Screens.start();
    }

    private List<String> titles(MainActivity main, int list, int title) {
        return Screens.texts((RecyclerView) main.findViewById(list), title);
    }

    @Test
    public void showsCategoriesKindsAndBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Without a locale qualifier, the rows must match the string resources one for one, in
        // order.
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.web_head)),
                titles(main, R.id.recyler_one, R.id.item_main_one_text_title));
        assertEquals(Arrays.asList(main.getResources().getStringArray(R.array.width_header)),
                titles(main, R.id.recyler_two, R.id.item_main_two_text_title));
        // The banner is the AdView stub here, so this checks only that the layout keeps it
        // visible.
        assertEquals(View.VISIBLE, main.findViewById(R.id.adViewM).getVisibility());
    }

    @Test
    @Config(qualifiers = "de")
    public void germanDisplayShowsGermanTitles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList(Appcontant.D_w), titles(main, R.id.recyler_one, R.id.item_main_one_text_title));
        assertEquals(Arrays.asList(Appcontant.N_D), titles(main, R.id.recyler_two, R.id.item_main_two_text_title));
    }

    @Test
    public void firstLaunchStoresEveryPaperOnce() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The \A delimiter matches only at the input's start, so next returns the whole asset as
        // one string.
        String xml = new Scanner(main.getAssets().open("papers.xml"), "UTF-8").useDelimiter("\\A").next();
        // n papers elements split the text into n+1 pieces: two elements give three pieces, so the
        // count is 2.
        int papers = xml.split("<papers>").length - 1;
        assertEquals(papers, storedPapers(main));
        // A second launch uses the same database file, so the count must not grow.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(papers, storedPapers(main));
    }

    private int storedPapers(MainActivity main) {
        Cursor cursor = new DataClass(main).getReadableDatabase().rawQuery("SELECT count(*) FROM papers", null);
        cursor.moveToFirst();
        return cursor.getInt(0);
    }

    @Test
    public void parsingStopsAtNonNumericId() {
        String xml = "<list><papers><id>1</id><name>A</name></papers>"
                + "<papers><id>x</id><name>B</name></papers><papers><id>3</id><name>C</name></papers></list>";
        // The second id is not a number, so parsing ends there and drops C as well as B.
        List<NewsClass> papers = new XmlPullParserHandler().parse(new ByteArrayInputStream(xml.getBytes()));
        assertEquals(1, papers.size());
        assertEquals("A", papers.get(0).getName());
    }
}
