/*
 * Row positions are shifted by one against list: position 0 binds the separate article field and
 * position n binds list.get(n-1). The heading index is read from the NEWSID preference at bind
 * time. Each row's click handler sends its article's source name and address to WebActivity as a
 * PojoModel.
 */
package garretia.aym.zr.com.garretia.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import garretia.aym.zr.com.garretia.R;
import garretia.aym.zr.com.garretia.helper.activty.WebActivity;
import garretia.aym.zr.com.garretia.helper.model.Article;
import garretia.aym.zr.com.garretia.helper.model.PojoModel;

/**
 * Headlines list: row 0 is the first article under the category's title, then the rest; a tap
 * opens the article in WebActivity.
 */
public class NewsItemAdapter extends RecyclerView.Adapter<NewsItemAdapter.NewsHolder> {

    private Context context;
    private List<Article> list;
    private Article article;
    private int[] colors;
    private String[] titles;
    private Activity activity;
    private String lang;

    public NewsItemAdapter(Context context, List<Article> list, Article article, int[] colors,
                           String[] titles, Activity activity, String lang) {
        this.context=context;
        this.list=list;
        this.article=article;
        this.colors=colors;
        this.titles=titles;
        this.activity=activity;
        this.lang=lang;
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context)
                .inflate(R.layout.news_item,parent,false);
        return new NewsHolder(v);
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        // Example: with three articles in list there are four rows, and row 2 shows list.get(1).
        final Article a=position==0 ? article : list.get(position-1);
        if(position==0){
            // Same language rule as RecylerAdapterO, for the row that was tapped there.
            int id=Integer.parseInt(SharedPref.getStrings(context,"NEWSID"));
            holder.category.setText(lang.equalsIgnoreCase("Deutsch") ? Appcontant.D_w[id] : titles[id]);
            holder.category.setVisibility(View.VISIBLE);
        }else holder.category.setVisibility(View.GONE);
        holder.title.setText(a.getTitle());
        holder.source.setText(a.getSource().getName());
        holder.time.setText(a.getPublishedAt());
        // The palette repeats by position: with three colours, row 4 gets colors[1]. An empty
        // array would make the remainder divide by zero.
        holder.itemView.setBackgroundColor(colors[position%colors.length]);
        // The handler is replaced on every bind because a reused holder still carries the
        // listener, and so the article, of its previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in=new Intent(activity, WebActivity.class);
                in.putExtra("garretia.aym.zr.com.garretia.helper.TAGSURL",
                        new PojoModel(a.getSource().getName(),a.getUrl()));
                activity.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more than list for the leading article, so an empty list still gives one row.
        return list.size()+1;
    }

    protected class NewsHolder extends RecyclerView.ViewHolder{

        private TextView category,title,source,time;

        public NewsHolder(View itemView) {
            super(itemView);
            category=(TextView)itemView.findViewById(R.id.news_item_category);
            title=(TextView)itemView.findViewById(R.id.news_item_title);
            source=(TextView)itemView.findViewById(R.id.news_item_source);
            time=(TextView)itemView.findViewById(R.id.news_item_time);
        }
    }
}
