/*
 * Reads the kind saved in the TAGS_POS preference, asks DataClass for its papers and shows their
 * names in a plain ListView. The title comes from one of two saved preferences, chosen by the
 * display language. A tap hands the paper's name and address to WebActivity as a serialized
 * PojoModel.
 */
package garretia.aym.zr.com.garretia.helper;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import garretia.aym.zr.com.garretia.R;
import garretia.aym.zr.com.garretia.helper.activty.WebActivity;
import garretia.aym.zr.com.garretia.helper.model.PojoModel;

/**
 * The papers of the kind picked in RecylerAdapterT; a tap opens the paper in WebActivity.
 */
public class ListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_act);
        // getDisplayLanguage names the language in the default locale's own language, so a German
        // locale gives "Deutsch" and picks the German header. Any other language reads
        // TAGS_HEADER.
        if(Appcontant.getLang().equalsIgnoreCase("Deutsch")){
            setTitle(SharedPref.getStrings(this,"garretia.aym.zr.com.garretia.helper.D_TAG_HEADER"));
        }else setTitle(SharedPref.getStrings(this,"garretia.aym.zr.com.garretia.helper.TAGS_HEADER"));

        final List<NewsClass> papers=new DataClass(getApplicationContext()).getPapers(
                SharedPref.getStrings(this,"garretia.aym.zr.com.garretia.helper.TAGS_POS"));
        // names is built in the order of papers, so a row's position indexes papers directly in
        // the click handler.
        List<String> names=new ArrayList<>();
        for (NewsClass paper:papers) {
            names.add(paper.getName());
        }
        ListView listView=(ListView)findViewById(R.id.list_papers);
        listView.setAdapter(new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent in=new Intent(ListActivity.this, WebActivity.class);
                in.putExtra("garretia.aym.zr.com.garretia.helper.TAGSURL",
                        new PojoModel(papers.get(position).getName(),papers.get(position).getUrl()));
                startActivity(in);
            }
        });
    }
}
