/*
 * Shows one row per entry of header, each with a title, an image from Appcontant.pic_one at the
 * same index and a click target. Tapping a row saves its index under "NEWSID" in SharedPref and
 * opens NewsItemActivity. That activity reads "NEWSID" back: "0" loads top headlines, and any
 * other value is used as an index into Appcontant.TAG_Category. Row order here must therefore
 * match that category table.
 */
package garretia.aym.zr.com.garretia.helper;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import garretia.aym.zr.com.garretia.R;
import garretia.aym.zr.com.garretia.helper.activty.NewsItemActivity;

public class RecylerAdapterO extends RecyclerView.Adapter<RecylerAdapterO.SViewHolder> {

        private Context context;
        private String[]header;
        private String lang;

    public RecylerAdapterO(Context context, String[] header,String lang) {
            this.context=context;
            this.header=header;
            this.lang=lang;
        }

    @Override
    public SViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the holder.
        View v=LayoutInflater.from(context)
                .inflate(R.layout.item_one,parent,false);
        SViewHolder holder=new SViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(SViewHolder holder, final int position) {
        // lang is a display-language name; "Deutsch" switches titles to Appcontant.D_w, which must
        // be at least as long as header.
        if(lang.equalsIgnoreCase("Deutsch")){
            holder.textView.setText(Appcontant.D_w[position]);
        }else
            holder.textView.setText(header[position]);
        // A pic_one shorter than header throws here; the catch clears the holder's previous image.
        try {
            holder.image.setImageResource(Appcontant.pic_one[position]);
        } catch (Exception e) {
            e.printStackTrace();
            holder.image.setImageDrawable(null);
        }
        // The listener captures the position passed at bind time. Row 0 thus means top headlines
        // in NewsItemActivity, and row 3 stores "3", which selects Appcontant.TAG_Category[3].
        holder.viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPref.setStrings(context,String.valueOf(position),"NEWSID");
                Intent in=new Intent(context, NewsItemActivity.class);
                // MainActivity builds this adapter with the application context, and starting an
                // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Either branch returns header.length, so an empty array yields no rows and
        // onBindViewHolder is never called.
        if(header.length==0){
            return 0;
        }else
            return header.length;
    }

        protected class SViewHolder extends RecyclerView.ViewHolder{

            /**
             * The views are looked up once per inflated row, so rebinding a recycled holder does
             * no findViewById calls.
             */
            private ImageView image;
            private TextView textView;
            private ViewGroup viewGroup;

            public SViewHolder(View itemView) {
                super(itemView);
                image=(ImageView)itemView.findViewById(R.id.item_main_one_thumb);
                textView=(TextView)itemView.findViewById(R.id.item_main_one_text_title);
                viewGroup=(ViewGroup) itemView.findViewById(R.id.item_one_content);
            }
        }
    }
