// Stand-in for the Tencent TBS (X5) SDK's document reader view (not served by any registry): opens a local file and reports it.
// openFile(bundle) with "filePath": shows the file's name and, for plain-text files, its text (else its size), then calls
// the callback with ACTION_FILE_OPENED (or ACTION_FILE_MISSING) and the path.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class TbsReaderView extends FrameLayout {
    public static final int ACTION_FILE_OPENED = 1;
    public static final int ACTION_FILE_MISSING = -1;

    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object arg, Object result);
    }

    private final ReaderCallback callback;
    private final TextView text;

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
        this.callback = callback;
        text = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(text);
        addView(scroll, new LayoutParams(-1, -1));
    }

    public void openFile(Bundle bundle) {
        String path = bundle.getString("filePath");
        File file = new File(path == null ? "" : path);
        if (!file.isFile()) {
            text.setText("文件不存在: " + path);
            callback.onCallBackAction(ACTION_FILE_MISSING, path, null);
            return;
        }
        String body;
        try {
            body = file.getName().toLowerCase().endsWith(".txt")
                    ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    : file.length() + " 字节";
        } catch (IOException e) {
            body = e.getMessage();
        }
        text.setText(file.getName() + "\n\n" + body);
        callback.onCallBackAction(ACTION_FILE_OPENED, path, file.getName());
    }
}
