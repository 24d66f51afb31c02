/*
 * Shows a course introduction passed as HTML in the "introduce" argument, or an empty-state layout
 * when that argument is missing or blank. ButterKnife fills the three view fields through
 * EliteAFragment_ViewBinding when the layout is inflated, and the stored unbinder releases them
 * when the view is destroyed.
 */
package com.telvifen.oucedu.education.elite;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseFragment;

public class EliteAFragment extends BaseFragment {

    TextView tvIntroduce;
    private String code;
    Unbinder unbinder;
    ImageView ivEmptyImage;
    LinearLayout llEmpty;

    public EliteAFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_elitea, container, false);
        unbinder=ButterKnife.bind(this,view);
        Bundle arguments = getArguments();
        // With no arguments, as when EliteDetailActivity creates this tab with the bare
        // constructor, code is null and the empty state is shown.
        code = arguments != null ? arguments.getString("introduce") : null;
        if (code!=null&&!code.equals("")){
            Log.e("课程介绍",""+code);
            // Html.fromHtml renders the markup as styled text, so tags become formatting instead
            // of literal characters.
            tvIntroduce.setText(Html.fromHtml(code));
            llEmpty.setVisibility(View.GONE);
        }else {
            Log.e("课程介绍",""+code);
            llEmpty.setVisibility(View.VISIBLE);
                    // Hides the text view so that only the empty-state layout takes up space.
                    tvIntroduce.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the view is gone; the binding throws if unbind runs
        // a second time.
        unbinder.unbind();
    }
}
