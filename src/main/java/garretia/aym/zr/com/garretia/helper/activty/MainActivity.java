/*
 * Builds the start screen. It makes a horizontal category list from web_head through
 * RecylerAdapterO and a vertical list from width_header through RecylerAdapterT, both tagged with
 * the device language name. On the first launch it also stores the papers from the papers.xml
 * asset through DataClass. A banner ad is loaded at the end of onCreate and destroyed in
 * onDestroy.
 */
package garretia.aym.zr.com.garretia.helper.activty;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import garretia.aym.zr.com.garretia.R;
import garretia.aym.zr.com.garretia.helper.DataClass;
import garretia.aym.zr.com.garretia.helper.NewsClass;
import garretia.aym.zr.com.garretia.helper.RecylerAdapterO;
import garretia.aym.zr.com.garretia.helper.RecylerAdapterT;
import garretia.aym.zr.com.garretia.helper.SharedPref;
import garretia.aym.zr.com.garretia.helper.XmlPullParserHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    private AdView adViewM;
    private RecyclerView recyclerView_one,recyclerView_two;
    private  String lang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        init();
        // Must run before fillCategories and fillKinds, which pass lang to their adapters; init must
        // precede both as well.
        getLang();
        fillCategories();
        fillKinds();
        storePapers();
        initBannerAd();

    }

    private void getLang() {
        // getDisplayLanguage names the language in the default locale's own language, such as
        // "Deutsch" for German, which is the value the adapters compare against.
        lang=Locale.getDefault().getDisplayLanguage();
    }

    private void init() {
        recyclerView_one=(RecyclerView)findViewById(R.id.recyler_one);
        recyclerView_two=(RecyclerView)findViewById(R.id.recyler_two);
    }

    private void initBannerAd() {
        adViewM=(AdView)findViewById(R.id.adViewM);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewM.loadAd(adRequest);
    }

    private void fillCategories(){
        String[] vals = getResources().getStringArray(R.array.web_head);
        // The application context passed to the layout manager and the adapter is why both
        // adapters add FLAG_ACTIVITY_NEW_TASK when starting activities.
        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL,false);
        recyclerView_one.setItemAnimator(new DefaultItemAnimator());
        recyclerView_one.setLayoutManager(layoutManager);
        recyclerView_one.setHasFixedSize(false);
        // Nested scrolling stays on for the horizontal list and is turned off for the vertical
        // one.
        recyclerView_one.setNestedScrollingEnabled(true);
        recyclerView_one.setAdapter(new RecylerAdapterO(getApplicationContext(),vals,lang));

    }

    private void fillKinds(){

        String[] vals = getResources().getStringArray(R.array.width_header);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,false);
        recyclerView_two.setItemAnimator(new DefaultItemAnimator());
        recyclerView_two.setLayoutManager(layoutManager);
        recyclerView_two.setHasFixedSize(false);
        recyclerView_two.setNestedScrollingEnabled(false);
        recyclerView_two.setAdapter(new RecylerAdapterT(getApplicationContext(),vals,lang));

    }

    // Copies the bundled paper list into the database on first launch only
    private void storePapers() {
        XmlPullParserHandler parserHandler=new XmlPullParserHandler();
        List<NewsClass> list=new ArrayList<>();
        try {
            // The asset is opened and parsed on every launch; the first-run flag only decides
            // whether the results are stored.
            InputStream is=getAssets().open("papers.xml");
            list=parserHandler.parse(is);
            is.close();

            // The flag defaults to false in SharedPref, so storing happens until it has been set
            // once.
            if(!SharedPref.getBooleans(this,"garretia.aym.zr.com.garretia.helper.FIRST")) {
                for (NewsClass news :list) {
                    DataClass dataClass = new DataClass(getApplicationContext());
                    dataClass.addTable(news.getId(), news.getName(),
                            news.getUrl(), news.getKind(), news.getMr());
                    Log.d("LIST", "storePapers: "+news.getName());
                }
                // The flag is set only after every paper has been added. An exception inside the
                // loop jumps to the catch with the flag still false, so storing runs again on the
                // next launch.
                SharedPref.setBooleans(this,true,"garretia.aym.zr.com.garretia.helper.FIRST");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        adViewM.destroy();
        super.onDestroy();
    }
}
