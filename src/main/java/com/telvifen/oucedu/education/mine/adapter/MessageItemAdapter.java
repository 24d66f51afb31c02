/*
 * Lists messages with title, content and time, plus a dot on those whose isRead is "0". A tap
 * marks the item read in the shared list, redraws, and opens MessageDetailActivity with the
 * message id, content and time. The isRead change is made only on the local model; nothing in this
 * adapter reports it to a server.
 */
package com.telvifen.oucedu.education.mine.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.mine.activity.MessageDetailActivity;
import com.telvifen.oucedu.education.model.MessageModel;

import java.util.List;

/**
 * Message centre rows; an unread message ("0") shows a dot. A tap opens the message, which marks
 * it read.
 */
public class MessageItemAdapter extends RecyclerView.Adapter<MessageItemAdapter.ViewHolder> {

    private List<MessageModel> list;

    public MessageItemAdapter(List<MessageModel> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MessageModel item = list.get(position);
        holder.tvTitle.setText(item.title);
        holder.tvContent.setText(item.content);
        holder.tvTime.setText(item.time);
        // Any value other than "0", including null, hides the dot. INVISIBLE rather than GONE
        // keeps the row's layout the same whether or not the dot shows.
        holder.viewUnread.setVisibility("0".equals(item.isRead) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before refreshing so the rebind draws this row without the dot.
                // notifyDataSetChanged rebinds every row, not just this one.
                item.isRead = "1";
                notifyDataSetChanged();
                MessageDetailActivity.intentTo(v.getContext(), item.id, item.content, item.time);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvContent, tvTime;
        View viewUnread;

        ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvTime = view.findViewById(R.id.tv_time);
            viewUnread = view.findViewById(R.id.view_unread);
        }
    }
}
