// Stand-in for the Tencent TBS (X5) SDK's document reader view (not served by any registry): only the members this app calls.
// It renders no document: openFile(bundle) with "filePath" shows the file's name and size.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.io.File;

public class TbsReaderView extends TextView {
    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object arg, Object result);
    }

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Every file type can be shown as its name and size. */
    public boolean preOpen(String fileType, boolean downloadPlugin) {
        return true;
    }

    public void openFile(Bundle bundle) {
        File file = new File(bundle.getString("filePath"));
        setText(file.getName() + "\n\n" + file.length() + " 字节");
    }

    public void onStop() {
        setText(null);
    }
}
