// Stand-in for the Aliyun VOD player demo UI module (not served by any registry): only the members this app calls.
package com.aliyun.vodplayerview.view.download;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;

import java.util.ArrayList;

/**
 * The download list, newest first. Each row: a tick box (for "删除"), the title with status and
 * progress (tap: play a finished one / handle an unfinished one) and, until finished, a
 * pause/start button.
 */
public class DownloadView extends FrameLayout {
    public interface OnDownloadViewListener {
        void onStop(AliyunDownloadMediaInfo info);

        void onStart(AliyunDownloadMediaInfo info);

        void onDeleteDownloadInfo(ArrayList<AlivcDownloadMediaInfo> deleted);
    }

    public interface OnDownloadItemClickListener {
        void onDownloadedItemClick(int position);

        void onDownloadingItemClick(ArrayList<AlivcDownloadMediaInfo> infos, int position);
    }

    private final ArrayList<AlivcDownloadMediaInfo> items = new ArrayList<>();
    private final LinearLayout list;
    private OnDownloadViewListener viewListener;
    private OnDownloadItemClickListener itemClickListener;

    public DownloadView(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView delete = new TextView(context);
        delete.setText("删除");
        delete.setPadding(16, 16, 16, 16);
        delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<AlivcDownloadMediaInfo> checked = new ArrayList<>();
                for (AlivcDownloadMediaInfo item : items) if (item.checked) checked.add(item);
                if (viewListener != null) viewListener.onDeleteDownloadInfo(checked);
            }
        });
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(delete);
        root.addView(list);
        addView(root);
    }

    public void setOnDownloadViewListener(OnDownloadViewListener l) {
        viewListener = l;
    }

    public void setOnDownloadedItemClickListener(OnDownloadItemClickListener l) {
        itemClickListener = l;
    }

    public void addAllDownloadMediaInfo(ArrayList<AliyunDownloadMediaInfo> infos) {
        for (AliyunDownloadMediaInfo info : infos) add(info);
        refresh();
    }

    public void updateInfo(AliyunDownloadMediaInfo info) {
        add(info);
        refresh();
    }

    public void updateInfoByComplete(AliyunDownloadMediaInfo info) {
        updateInfo(info);
    }

    public void updateInfoByError(AliyunDownloadMediaInfo info) {
        updateInfo(info);
    }

    /** Removes the ticked rows. */
    public void deleteDownloadInfo() {
        for (int i = items.size() - 1; i >= 0; i--) if (items.get(i).checked) items.remove(i);
        refresh();
    }

    private void add(AliyunDownloadMediaInfo info) {
        for (AlivcDownloadMediaInfo item : items) if (item.getAliyunDownloadMediaInfo() == info) return;
        items.add(0, new AlivcDownloadMediaInfo(info));
    }

    private void refresh() {
        list.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            final AlivcDownloadMediaInfo item = items.get(i);
            final AliyunDownloadMediaInfo info = item.getAliyunDownloadMediaInfo();
            final boolean done = info.getStatus() == AliyunDownloadMediaInfo.Status.Complete;
            LinearLayout row = new LinearLayout(getContext());
            CheckBox box = new CheckBox(getContext());
            box.setChecked(item.checked);
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton b, boolean isChecked) {
                    item.checked = isChecked;
                }
            });
            row.addView(box);
            TextView title = new TextView(getContext());
            title.setText(info.getTitle() + "  " + info.getStatus() + " " + info.getProgress() + "%");
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener == null) return;
                    if (done) itemClickListener.onDownloadedItemClick(position);
                    else itemClickListener.onDownloadingItemClick(new ArrayList<>(items), position);
                }
            });
            row.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            if (!done) {
                final boolean running = info.getStatus() == AliyunDownloadMediaInfo.Status.Start;
                TextView action = new TextView(getContext());
                action.setText(running ? "暂停" : "开始");
                action.setPadding(16, 0, 16, 0);
                action.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewListener == null) return;
                        if (running) viewListener.onStop(info);
                        else viewListener.onStart(info);
                    }
                });
                row.addView(action);
            }
            list.addView(row);
        }
    }
}
