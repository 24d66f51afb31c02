/*
 * Shows a paged list of study-plan courses fetched with StudyPlanListAPI for the logged-in account
 * and a type string passed in the arguments. onCreate reads that type. loadData then posts the
 * request and hands either the course list or the error message back to the ListPagingFragment
 * base, which builds the rows with StudyPlanAdapter.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvifen.oucedu.education.api.mine.StudyPlanListAPI;
import com.telvifen.oucedu.education.mine.adapter.StudyPlanAdapter;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

public class StudyPlanListFragment extends ListPagingFragment {
  private String type;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Both refresh flags are set to false before the base class creates its view.
    setRefreshEnable(false, false);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // getArguments() has to hold a "typea" string. It is read before super.onCreate and reused by
    // every loadData call.
    type = getArguments().getString("typea");
    Log.e("fragmentto", type);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void loadData(int page, int pageSize) {
    // page and pageSize are not sent, so every call posts the same request for the same account
    // and type.
    StudyPlanListAPI eliteAPI = new StudyPlanListAPI(getContext());
    eliteAPI.StudentCardCode = PrefsManager.getUser().Ac_AccName;
    eliteAPI.type = type;
    eliteAPI.doPost(new APIListener() {
      @Override
      public void onSuccess(String result) {
        onLoaded(eliteAPI.courseList);
      }

      @Override
      public void onFail(int code, String message) {
        onError(message);
      }
    });
  }

  @Override
  protected RecyclerView.Adapter getAdapter(List list) {
    return new StudyPlanAdapter(list);
  }

  @Override
  public RecyclerView.LayoutManager getLayoutManager() {
    return super.getLayoutManager();
  }

  @Override
  public RecyclerView.ItemDecoration getItemDecoration() {
    return null;
  }
}
