// Stand-in for the QMUI Android library (not served by any registry): only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.hz.lib.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/** A framework Dialog laid out in code: title, the builder's content, then a row of actions. */
public class QMUIDialog extends Dialog {

    QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        protected final Context mContext;
        private String title;
        private boolean cancelable = true;
        private final List<QMUIDialogAction> actions = new ArrayList<>();

        Builder(Context context) {
            mContext = context;
        }

        public T setTitle(String text) {
            title = text;
            return (T) this;
        }

        public T setCancelable(boolean value) {
            cancelable = value;
            return (T) this;
        }

        public T addAction(String text, QMUIDialogAction.ActionListener listener) {
            actions.add(new QMUIDialogAction(text, listener));
            return (T) this;
        }

        protected abstract View createContent(QMUIDialog dialog);

        public QMUIDialog create() {
            final QMUIDialog dialog = new QMUIDialog(mContext);
            int pad = DensityUtils.dp2px(mContext, 16);
            LinearLayout root = new LinearLayout(mContext);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad, pad, pad, pad / 2);
            if (title != null) {
                TextView t = new TextView(mContext);
                t.setText(title);
                t.setPadding(0, 0, 0, pad / 2);
                root.addView(t);
            }
            root.addView(createContent(dialog));
            LinearLayout bar = new LinearLayout(mContext);
            bar.setGravity(Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                final QMUIDialogAction action = actions.get(i);
                final int index = i;
                TextView b = new TextView(mContext);
                b.setText(action.text);
                // Action text gets one fixed blue colour here, whereas the real QMUI dialog takes
                // its action colours from its theme.
                b.setTextColor(0xFF1E88E5);
                b.setPadding(pad, pad / 2, pad, pad / 2);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.listener.onClick(dialog, index);
                    }
                });
                bar.addView(b);
            }
            root.addView(bar);
            dialog.setContentView(root);
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public QMUIDialog show() {
            QMUIDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    public static class MessageDialogBuilder extends Builder<MessageDialogBuilder> {
        private String message;

        public MessageDialogBuilder(Context context) {
            super(context);
        }

        public MessageDialogBuilder setMessage(String text) {
            message = text;
            return this;
        }

        @Override
        protected View createContent(QMUIDialog dialog) {
            TextView t = new TextView(mContext);
            t.setText(message);
            return t;
        }
    }

    /** A list of check boxes; getCheckedItemIndexes gives the checked positions in list order. */
    public static class MultiCheckableDialogBuilder extends Builder<MultiCheckableDialogBuilder> {
        private String[] items = new String[0];
        private boolean[] checked = new boolean[0];
        private DialogInterface.OnClickListener itemListener;

        public MultiCheckableDialogBuilder(Context context) {
            super(context);
        }

        public MultiCheckableDialogBuilder addItems(String[] texts, DialogInterface.OnClickListener listener) {
            items = texts;
            checked = new boolean[texts.length];
            itemListener = listener;
            return this;
        }

        public MultiCheckableDialogBuilder setCheckedItems(int[] indexes) {
            for (int i : indexes) {
                if (i >= 0 && i < checked.length) {
                    checked[i] = true;
                }
            }
            return this;
        }

        public int[] getCheckedItemIndexes() {
            int n = 0;
            for (boolean c : checked) {
                if (c) n++;
            }
            int[] result = new int[n];
            for (int i = 0, j = 0; i < checked.length; i++) {
                if (checked[i]) result[j++] = i;
            }
            return result;
        }

        @Override
        protected View createContent(final QMUIDialog dialog) {
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < items.length; i++) {
                final int index = i;
                CheckBox box = new CheckBox(mContext);
                box.setText(items[i]);
                box.setChecked(checked[i]);
                box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton b, boolean isChecked) {
                        checked[index] = isChecked;
                        itemListener.onClick(dialog, index);
                    }
                });
                list.addView(box);
            }
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(list);
            return scroll;
        }
    }
}
