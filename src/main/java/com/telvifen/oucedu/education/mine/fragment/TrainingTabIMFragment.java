/*
 * Shows the people of one training in a vertical RecyclerView. newInstance stores the training id
 * in the arguments, and onCreateView reads it back and binds the views. onViewCreated sets up the
 * list and then issues a GET through GetTrainPeoplesAPI, whose result is handed to
 * TrainingImAdapter. onDestroyView releases the ButterKnife binding.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.api.mine.GetTrainPeoplesAPI;
import com.telvifen.oucedu.education.base.BaseFragment;
import com.telvifen.oucedu.education.mine.adapter.TrainingImAdapter;
import com.telvifen.oucedu.education.model.Trainpeoples;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.hz.lib.paging.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

public class TrainingTabIMFragment extends BaseFragment {

  @BindView(R.id.rv)
  RecyclerView rv;
  Unbinder unbinder;
  private TrainingImAdapter adapter;
  private String id;
  private List<Trainpeoples> trainPeopleslList = new ArrayList<>();

  /**
   * The id travels in the arguments Bundle, so it is available again when the fragment is
   * recreated from saved state.
   */
  public static TrainingTabIMFragment newInstance(String id) {
    TrainingTabIMFragment fragment = new TrainingTabIMFragment();
    Bundle bundle = new Bundle();
    bundle.putString("id", id);
    fragment.setArguments(bundle);
    return fragment;
  }

  private void initView() {
    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new TrainingImAdapter();
    rv.setAdapter(adapter);
    rv.setNestedScrollingEnabled(false);
    rv.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
  }

  private void initData() {

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.traning_tab_im_fragment, container, false);
    id = getArguments().getString("id");
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initView has to run before initPeoples, because the success callback calls setData on the
    // adapter that initView creates.
    initView();
    initData();
    initPeoples();
  }

  private void initPeoples() {
    final GetTrainPeoplesAPI getTrainPeoplesAPI = new GetTrainPeoplesAPI(getContext());
    getTrainPeoplesAPI.id = id;
    getTrainPeoplesAPI.doGet(new APIListener() {
      @Override
      public void onSuccess(String result) {
        trainPeopleslList = getTrainPeoplesAPI.trainPeopleslList;
        // The adapter receives the activity together with the list. The field is replaced by the
        // API's list rather than merged with it.
        adapter.setData(getActivity(), trainPeopleslList);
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
    // unbind() clears rv and throws if it is called a second time.
    unbinder.unbind();
  }
}
