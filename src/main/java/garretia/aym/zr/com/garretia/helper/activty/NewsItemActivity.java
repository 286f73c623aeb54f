/*
 * Shows news headlines loaded asynchronously through Retrofit. The "NEWSID" value saved by
 * RecylerAdapterO picks the request: "0" asks for top headlines for "de", and any other value is
 * parsed as an index into Appcontant.TAG_Category for a category request. A successful response
 * with status "ok" goes to setFill, which shows the first article as a header and the rest as a
 * list through NewsItemAdapter.
 */
package garretia.aym.zr.com.garretia.helper.activty;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import garretia.aym.zr.com.garretia.R;
import garretia.aym.zr.com.garretia.helper.Appcontant;
import garretia.aym.zr.com.garretia.helper.NewsItemAdapter;
import garretia.aym.zr.com.garretia.helper.SharedPref;
import garretia.aym.zr.com.garretia.helper.model.Article;
import garretia.aym.zr.com.garretia.helper.model.NewsClass;
import garretia.aym.zr.com.garretia.helper.str.RetroClient;
import garretia.aym.zr.com.garretia.helper.str.RetroInterface;

import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsItemActivity extends AppCompatActivity {

    private Random rnd;
    private RecyclerView recyclerView;
    private ImageView image_thumb;
    private TextView t_name,t_hour,t_title,t_header;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_act);
        init();

        // For example, tapping the third category row stores "2", so Appcontant.TAG_Category[2] is
        // requested with country "de".
        if(SharedPref.getStrings(getApplicationContext(),"NEWSID").equalsIgnoreCase("0")){
            getTopHeadlines();
        }else getCategoryHeadlines("de",Appcontant.
                TAG_Category[Integer.parseInt(SharedPref.getStrings(getApplicationContext(),"NEWSID"))]);

    }

    private void init() {
        recyclerView=(RecyclerView)findViewById(R.id.item_news_recyler);
    }


    private void getTopHeadlines() {
        // A fresh service proxy is made for each request from the Retrofit instance that
        // RetroClient supplies.
        RetroInterface rInterface= RetroClient.getRetrofit().create(RetroInterface.class);
        rInterface.getTopHeaders("de","YOUR_NEWS_API_KEY")
                .enqueue(new Callback<NewsClass>() {
                    @Override
                    public void onResponse(Call<NewsClass> call, Response<NewsClass> response) {
                        NewsClass newsClass =response.body();
                        // response.body() is null for unsuccessful HTTP responses, so the null
                        // check comes before getStatus is read.
                        if(newsClass!=null && newsClass.getStatus().equalsIgnoreCase("ok")){

                            List<Article> list=newsClass.getArticles();
                            for (Article a :list) {
                                a.getSource();

                            }
                            // An exception while building the list is printed, and the screen
                            // keeps whatever adapter it had.
                            try {
                                setFill(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<NewsClass> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
    }

    private void getCategoryHeadlines(String country,String category) {

        RetroInterface retroInterface=RetroClient.getRetrofit().create(RetroInterface.class);
        // Handling matches getTopHeadlines; the country and category are passed into the query
        // here.
        retroInterface.getHeaders(country,category,"YOUR_NEWS_API_KEY").enqueue(new Callback<NewsClass>() {
            @Override
            public void onResponse(Call<NewsClass> call, Response<NewsClass> response) {
                NewsClass nc=response.body();
                if(nc!=null && nc.getStatus().equalsIgnoreCase("ok")){

                    List<Article> list=nc.getArticles();
                    for (Article a:list) {
                        a.getSource();

                    }
                    // On Android, Retrofit runs enqueue callbacks on the main thread, so setFill
                    // can touch views from here.
                    setFill(list);
                }
            }

            @Override
            public void onFailure(Call<NewsClass> call, Throwable t) {
                t.printStackTrace();
            }
        });


    }

    // The first article is shown as the header, the rest as the list
    private void setFill(List<Article> list) {
        int[] bColors = getResources().getIntArray(R.array.color_head);
        // An empty article list returns before any adapter is set, so the RecyclerView stays
        // blank.
        if(list.isEmpty()){
            return;
        }
        Article article=list.get(0);
        String [] n=getResources().getStringArray(R.array.web_head);
        // subList is a view of list without its first element. With 20 articles, one becomes the
        // header and 19 become rows; with a single article, the rows are empty.
        List<Article> list1=list.subList(1,list.size());
        LinearLayoutManager llManager=new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(llManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter gets both the application context and this activity, and its language comes
        // from Appcontant.getLang() rather than from the locale read in MainActivity.
        recyclerView.setAdapter(new NewsItemAdapter(this.getApplicationContext(),list1,article,
                bColors,n,this, Appcontant.getLang()));

    }


}
