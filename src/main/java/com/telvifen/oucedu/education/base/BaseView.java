/*
 * Contract for screens that show progress, messages and confirmation dialogs.
 */
package com.telvifen.oucedu.education.base;

public interface BaseView {

    void showProgress();

    void dismissProgress();

    void showMessage(String message);

    void showCommitDialog(String title, String content);

}
