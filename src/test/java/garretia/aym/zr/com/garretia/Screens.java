package garretia.aym.zr.com.garretia;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import garretia.aym.zr.com.garretia.helper.SharedPref;
import newsapi.NewsServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * What the start and the tests share: the news stand-in, fresh preferences, and reading lists.
 */
public class Screens {

    /** Starts the news API's stand-in once and points RetroClient at it. */
    public static void start() throws Exception {
        if (System.getProperty("news.api.url") == null) {
            System.setProperty("news.api.url", NewsServer.start(0));
        }
        // SharedPref caches the preferences of the first context, which outlive a test's application.
        for (String name : new String[]{"pref", "edit"}) {
            Field field = SharedPref.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Lays a list out large enough for all its rows and returns the row at a position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 8000, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of a view in every row of a list. */
    public static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Runs the main thread's tasks until the list has an adapter, or for two seconds. */
    public static RecyclerView await(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 40 && list.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return list;
    }
}
