/*
 * Fills the second list on the main screen with one row per entry of head, using the item_two
 * layout and images from Appcontant.pic_two. When lang reads "Deutsch", titles come from
 * Appcontant.N_D instead of head. A tap stores three values in SharedPref: the row index, the head
 * title and the N_D title, each under its own key. It then opens ListActivity, which can read
 * those keys.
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

public class RecylerAdapterT extends RecyclerView.Adapter<RecylerAdapterT.SHolderT> {

        private Context context;
        private String lang;
        private String []head;


        public RecylerAdapterT(Context context, String[] header, String lang) {
            this.context = context;
            head = header;
            this.lang=lang;

        }

    @Override
    public SHolderT onCreateViewHolder(ViewGroup parent, int viewType) {
        View v=LayoutInflater.from(context)
                .inflate(R.layout.item_two,parent,false);
        SHolderT holderT=new SHolderT(v);
        return holderT;
    }

    @Override
    public void onBindViewHolder(SHolderT holder, final int position) {
        // lang comes from Locale.getDisplayLanguage(), which names the language in that language.
        // A German device therefore gives "Deutsch", and an English one gives "English", which
        // falls to head.
        if(lang.equalsIgnoreCase("Deutsch")){
            holder.textView.setText(Appcontant.N_D[position]);
        }else holder.textView.setText(head[position]);
        // A recycled holder keeps its old image, so the catch sets it to null rather than leaving
        // a picture from another row.
        try {
            holder.image.setImageResource(Appcontant.pic_two[position]);
        } catch (Exception e) {
            e.printStackTrace();
            holder.image.setImageDrawable(null);
        }
        holder.viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is stored as its decimal string, so row 4 saves "4".
                SharedPref.setStrings(context,String.valueOf(position),
                        "garretia.aym.zr.com.garretia.helper.TAGS_POS");
                // Both head[position] and N_D[position] are saved whatever lang is, so N_D must
                // cover every position of head.
                SharedPref.setStrings(context,head[position],
                        "garretia.aym.zr.com.garretia.helper.TAGS_HEADER");
                SharedPref.setStrings(context,Appcontant.N_D[position],
                        "garretia.aym.zr.com.garretia.helper.D_TAG_HEADER");
                // The NEW_TASK flag is needed because context is the application context handed in
                // by MainActivity.
                Intent in=new Intent(context, ListActivity.class);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(in);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Either branch returns head.length, so an empty array yields no rows.
        if(head.length==0){
            return 0;
        }else
            return head.length;
    }

        protected class SHolderT extends RecyclerView.ViewHolder{

            private ViewGroup viewGroup;
            private TextView textView;
            private ImageView image;


            public SHolderT(View itemView) {
                super(itemView);
                image=(ImageView)itemView.findViewById(R.id.item_main_two_thumb);
                textView=(TextView)itemView.findViewById(R.id.item_main_two_text_title);
                viewGroup=(ViewGroup) itemView.findViewById(R.id.item_content_two);
            }
        }
    }
