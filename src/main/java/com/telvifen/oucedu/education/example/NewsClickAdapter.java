/*
 * Builds RecyclerView rows from item_message for a list of strings, as NewsAdapter does, and
 * reports taps on whole rows. The listener is copied into each ViewHolder when the holder is
 * created, so it must be set before rows are built. Holders created earlier keep the listener they
 * were given, or none.
 */
package com.telvifen.oucedu.education.example;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.telvifen.oucedu.education.R;

import java.util.List;

public class NewsClickAdapter extends RecyclerView.Adapter<NewsClickAdapter.ViewHolder> {
    List<String> list;
    /**
     * Read only in onCreateViewHolder; changing it later does not reach rows that already exist.
     */
    private MyItemClickListener mItemClickListener;
    public NewsClickAdapter(List<String> list){
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        ViewHolder vh=new ViewHolder(v,mItemClickListener);
        return vh;


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Call this before the list is first laid out, since each holder takes its listener once at
     * creation.
     */
    public void  setItemClickListener(MyItemClickListener itemClickListener){
        this.mItemClickListener=itemClickListener;
    }
    //定义接口
    public interface MyItemClickListener{
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private MyItemClickListener mListener;

        /**
         * Registers the holder itself as the row's click handler, so a tap anywhere on the row
         * reaches onClick.
         */
        public ViewHolder(View itemView, MyItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener= listener;
            itemView.setOnClickListener(this);



        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored.
            if (mListener != null) {
                // The position is taken at tap time, so it reflects the row's current place after
                // the list has changed.
                mListener.onItemClick(v,getPosition());
            }
        }
    }
}
