/*
 * A JzvdStd video player that uses its own layout with share and back buttons and a title, and
 * that can ask for a login while playing. init adds to the base setup: it finds the extra views,
 * registers this object as their click listener, and builds the login dialog once. On each seek
 * bar progress change, one digit of the current-time text decides whether the dialog is dismissed
 * or, when no user is stored, shown with the start button disabled. Clicks on share and back are
 * forwarded to the Shared and Back callbacks set by the caller, and setUp hides the current-time
 * label.
 */
package com.telvifen.oucedu.education.elite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.login.LoginActivity;
import com.telvifen.oucedu.education.utils.PrefsManager;

public class JzvdStdShowShareButtonAfterFullscreen extends JzvdStd implements View.OnClickListener {
    /**
     * Has no default value, so setShared must be called before the share button can be clicked.
     */
    private Shared shared;
    private Back back;
    public TextView tv_title;
    public ImageView shareButton;
    public ImageView backButton;
    /**
     * Built once in initDialog and reused, so each show and dismiss acts on the same dialog.
     */
    private AlertDialog alertDialog;

    public JzvdStdShowShareButtonAfterFullscreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JzvdStdShowShareButtonAfterFullscreen(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // The returned layout must contain share, back and tv_title, because init uses those views
        // without null checks.
        return R.layout.player_shared_cancel;
    }

    @Override
    public void init(Context context) {
        // The base init runs first, because the views looked up next come from the layout returned
        // by getLayoutId.
        super.init(context);
        shareButton = (ImageView) findViewById(R.id.share);
        backButton = (ImageView) findViewById(R.id.back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        shareButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // The dialog is built during init, so it already exists before any progress callback calls
        // show or dismiss.
        initDialog();
    }

    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
        builder.setTitle("提示");
        builder.setMessage("您当前未登录，请先登录");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing the positive button opens LoginActivity using the player's context. The
                // negative button only closes the dialog.
                LoginActivity.intentTo(JzvdStdShowShareButtonAfterFullscreen.this.getContext(), "登录");
            }
        });
        builder.setNegativeButton("取消", null);
        alertDialog = builder.create();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example of the digit read below: text "12:34" gives "2:34", then "2", so nothing
        // happens. Text "05:10" gives "5", which passes the check. Text shorter than four
        // characters makes substring throw, and a non-digit there makes parseInt throw.
        super.onProgressChanged(seekBar, progress, fromUser);
        // digit four characters from the end of the current-time text
        String T = currentTimeTextView.getText().toString().trim().
                substring(currentTimeTextView.getText().toString().trim().length() - 4)
                .substring(0, 1);
        if (Integer.parseInt(T) >= 5) {
            // There are three outcomes: a stored user who is logged in dismisses the dialog, a
            // stored user who is not logged in does nothing, and no stored user shows it.
            if (PrefsManager.getUser() != null) {
                if (PrefsManager.getUser().isLogin()) {
                    alertDialog.dismiss();
                }
            } else {
                // The start button is disabled only when there is no stored user, and nothing in
                // this code enables it again.
                startButton.setEnabled(false);
                alertDialog.show();
            }
        }
    }

    protected final void setTitle(String title) {
        tv_title.setText(title);
    }

    public void setShared(Shared shared) {
        this.shared = shared;
    }

    public void setBack(Back back) {
        this.back = back;
    }

    @Override
    public void onClick(View v) {
        // The base click handling runs first, then the share and back ids are checked.
        super.onClick(v);
        if (v.getId() == R.id.share) {
            // This is called without a null check, so the callback must be set first.
            shared.sharedSelected();
        }
        if (v.getId() == R.id.back) {
            back.backSelected();
        }
    }

    /**
     * The owning screen implements this to handle the share button.
     */
    public interface Shared {
        void sharedSelected();
    }

    /**
     * The owning screen implements this to handle the back button.
     */
    public interface Back {
        void backSelected();
    }


    @Override
    public void setUp(JZDataSource jzDataSource, int screen) {
        // The base setUp runs before the visibility changes, so these settings are applied after
        // its own.
        super.setUp(jzDataSource, screen);
        // Only the fullscreen screen keeps the back button visible. videoCurrentTime is hidden in
        // every case.
        if (screen == SCREEN_FULLSCREEN) {
            videoCurrentTime.setVisibility(GONE);
        } else {
            backButton.setVisibility(GONE);
            videoCurrentTime.setVisibility(GONE);
        }
    }
}
