/*
 * Inflates the title bar layout into this RelativeLayout and gives the back button a default
 * action. setTitle writes the title. getLeftImageButton exposes the back button, so a caller that
 * sets its own click listener replaces the default finish.
 */
package com.telvifen.oucedu.education.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvifen.oucedu.education.R;

/**
 * The screens' title bar: back button (ibtn_left, finishes the screen unless the caller sets its
 * own listener) and title (tv_title).
 */
public class TitleView extends RelativeLayout {
    private ImageButton ibtnLeft;
    private TextView tvTitle;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        ibtnLeft = (ImageButton) findViewById(R.id.ibtn_left);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ibtnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes only when the view's context is itself an Activity. With any other
                // context, the back button does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public ImageButton getLeftImageButton() {
        return ibtnLeft;
    }
}
