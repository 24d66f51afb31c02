// Stand-in for the QMUI Android library (not served by any registry): only the members this app calls.
package com.qmuiteam.qmui.widget.dialog;

/** One button of a QMUIDialog; index is its position among the builder's actions. */
public class QMUIDialogAction {
    final String text;
    final ActionListener listener;

    QMUIDialogAction(String text, ActionListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
