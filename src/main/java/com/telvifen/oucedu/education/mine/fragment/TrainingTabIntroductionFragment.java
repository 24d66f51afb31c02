/*
 * Shows the introduction of one training: its text, its date range and its address, plus an image
 * that opens note_book in a WebViewActivity. onCreateView binds the views, reads the training id
 * and starts a GET through GetTrainIntroAPI. The success callback fills the views and keeps
 * note_book for the click handler.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetTrainIntroAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.web.WebViewActivity;

import top.onehundred.ppapi.APIListener;

public class TrainingTabIntroductionFragment extends BaseFragment {

  @BindView(R.id.tv_introduction)
  TextView tvIntroduction;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_address)
  TextView tvAddress;
  Unbinder unbinder;
  @BindView(R.id.img_training_manual)
  ImageView img_training_manual;
  private String id;
  private String note_book;

  public static TrainingTabIntroductionFragment newInstance(String id) {
    TrainingTabIntroductionFragment fragment = new TrainingTabIntroductionFragment();
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.traning_tab_introduction_fragment, container, false);
    // Binding happens before initData, so the views exist when the response arrives. The request
    // is sent again each time the view is created.
    unbinder = ButterKnife.bind(this, view);
    id = getArguments().getString("id");
    initData();
    return view;
  }

  private void initData() {
    final GetTrainIntroAPI getTrainIntroAPI = new GetTrainIntroAPI(getContext());
    getTrainIntroAPI.user_id = PrefsManager.getUser().Ac_IDCardNumber;
    getTrainIntroAPI.id = id;
    getTrainIntroAPI.doGet(new APIListener() {
      @Override
      public void onSuccess(String result) {
        // unbind() sets the bound fields to null. A response that arrives after onDestroyView
        // therefore finds tvIntroduction null and returns without touching any views.
        if (tvIntroduction == null) {
          return;
        }
        // An empty intro shows a fixed placeholder text, and anything else is parsed as HTML.
        if (getTrainIntroAPI.bean.intro.equals("")) {
          tvIntroduction.setText("暂无内容");
        } else {
          tvIntroduction.setText(Html.fromHtml(getTrainIntroAPI.bean.intro));
        }
        // The begin and end dates are joined with "--", so values A and B display as "A--B".
        tvTime.setText(getTrainIntroAPI.bean.class_begin_date + "--" + getTrainIntroAPI.bean.class_end_date);
        tvAddress.setText(getTrainIntroAPI.bean.address);
        note_book = getTrainIntroAPI.bean.note_book;
      }

      @Override
      public void onFail(int code, String message) {
        ToastUtil.Toastcenter(getContext(), "请求失败");
      }
    }, "train");
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @OnClick(R.id.img_training_manual)
  public void onTrainingManualClicked() {
    // note_book stays null until a successful response sets it, so a click before then passes null
    // on.
    WebViewActivity.intentTo(getContext(), "用户手册", note_book);
  }
}
