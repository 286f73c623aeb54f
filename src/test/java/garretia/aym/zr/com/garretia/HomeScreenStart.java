package garretia.aym.zr.com.garretia;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garretia.aym.zr.com.garretia.helper.activty.MainActivity;

/**
 * Starts the app in Robolectric, with the news API's stand-in, and prints what the home screen
 * shows. Run by name (see README); `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStart {

    @Test
    public void start() throws Exception {
        Screens.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("News categories: " + Screens.texts(
                (RecyclerView) main.findViewById(R.id.recyler_one), R.id.item_main_one_text_title));
        System.out.println("Newspaper kinds: " + Screens.texts(
                (RecyclerView) main.findViewById(R.id.recyler_two), R.id.item_main_two_text_title));
    }
}
