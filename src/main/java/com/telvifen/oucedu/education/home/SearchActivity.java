/*
 * Search screen with a keyword box, a list of saved search history and a flow of hot keywords
 * fetched from the server. Submitting from the keyboard saves the keyword to PrefsManager,
 * refreshes the history and opens HomeSearchActivity. Tapping a history or hot item opens
 * HomeSearchActivity directly through the two adapter callbacks, without saving. History is
 * rebuilt from PrefsManager on create, on every resume, after each search and after clearing, and
 * historylist is only ever filled from that stored list.
 */
package com.telvifen.oucedu.education.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.adapter.FlowAdapter;
import com.telvifen.oucedu.education.api.home.GetKeyWordsAPI;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.home.adapter.SearchHistoryItemAdapter;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.StatusBarUtil;
import com.telvifen.oucedu.education.utils.ToastUtil;
import com.telvifen.oucedu.education.utils.ViewUtils;
import com.hz.lib.utils.DialogUtils;
import com.hz.lib.utils.StringUtils;
import com.hz.lib.views.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 搜索
 */

public class SearchActivity extends BaseActivity implements SearchHistoryItemAdapter.HistorySearch, FlowAdapter.FlowSearch {
    @BindView(R.id.btn_back)
    ImageButton btnBack;
    @BindView(R.id.et_keyword)
    EditText etKeyword;
    @BindView(R.id.trash)
    TextView trash;
    @BindView(R.id.historyrecycleview)
    RecyclerView historyrecycleview;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.hotest)
    RecyclerView hotest;
    /**
     * historylist backs the history adapter and is refilled in place by loadHistory. contentlist
     * is replaced by the API's list on each successful hot-keyword load.
     */
    private List<String> historylist = new ArrayList<>();
    private List<String> contentlist = new ArrayList<>();
    private FlowAdapter flowAdapter;
    private SearchHistoryItemAdapter historyAdapter;
    private String key = "";
    private AlertDialog alertDialog;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        // SINGLE_TOP reuses this screen when it is already at the top of the task instead of
        // stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        StatusBarUtil.setImmersiveStatusBar(getActivity(), true);
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling. Blank input is rejected here with a toast
                // before search() is reached.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (v.getText().toString().trim().equals("")) {
                        ToastUtil.Toastcenter(getContext(), "搜索内容为空");
                        return true;
                    }
                    search(etKeyword.getText().toString().trim());
                  // The box is read again after search() has written the trimmed key back into it,
                  // so the same trimmed keyword is passed on.
                  HomeSearchActivity.intentTo(getContext(),etKeyword.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

        // onResume also calls loadHistory right after onCreate, so on start the history adapter is
        // built twice from the stored list.
        loadHistory();
        loadHots();

    }

    private void loadHots() {
        final GetKeyWordsAPI getKeyWordsAPI = new GetKeyWordsAPI(this);
        getKeyWordsAPI.size = 6;
        getKeyWordsAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String data) {
                // The layout manager and adapter are built only after data arrives. The height
                // adjustment comes last, once the adapter holds the keywords.
                contentlist = getKeyWordsAPI.contentlist;
                FlowLayoutManager flowLayoutManager = new FlowLayoutManager(SearchActivity.this);
                hotest.setLayoutManager(flowLayoutManager);
                 flowAdapter = new FlowAdapter(contentlist);
                flowAdapter.setFlowSearch(SearchActivity.this);
                hotest.setAdapter(flowAdapter);
                ViewUtils.wrapFlowHeight(hotest,flowLayoutManager);

            }


            @Override
            public void onFail(int i, String s) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadHistory();
    }

    @OnClick({R.id.btn_back, R.id.trash, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_cancel:
                onBackPressed();
                break;
            // The confirmation dialog appears whenever the trash label is tapped, even when it
            // shows the no-history text. Only the confirm button clears anything; cancel just
            // closes the dialog.
            case R.id.trash:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("确认清空全部历史记录？");
                builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The store is cleared before loadHistory reads it again, so the final
                        // label and list come from the store, not from the text set just below.
                        PrefsManager.clearSearchHistory();
                        historylist.clear();
                        historyAdapter.notifyDataSetChanged();
                        trash.setText("清空搜索历史");
                        ToastUtil.Toastcenter(getContext(), "清除成功");
                        loadHistory();
                    }
                });
                builder.setNegativeButton("取消", null);
                alertDialog = builder.create();
                alertDialog.show();
                break;
        }
    }

    /**
     * Called only from the keyboard search path, which has already rejected blank input. Writing
     * the key back replaces the box's text with its trimmed form before the key is stored and the
     * history reloaded.
     */
    private void search(String key) {
        if (StringUtils.isEmpty(key)) {
            DialogUtils.getInstance(this).showShortToast("请输入关键词");
            return;
        }
        etKeyword.setText(key);
        PrefsManager.addSearchKeyword(key);
        loadHistory();

    }

    private void loadHistory() {
        // The empty case shows the no-history text. A non-empty list shows the clear-history
        // text.
        if (PrefsManager.getSearchList().size() <= 0) {
            trash.setText("暂无搜索历史");
        } else {
            trash.setText("清空搜索历史");
        }
        historylist.clear();
        historylist.addAll(PrefsManager.getSearchList());
        // A new layout manager and adapter are created and attached on every call, so
        // historyAdapter always refers to the adapter that shows the current historylist.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        historyrecycleview.setLayoutManager(linearLayoutManager);
        historyAdapter = new SearchHistoryItemAdapter(historylist);
        historyAdapter.setHistorySearch(this);
        historyrecycleview.setAdapter(historyAdapter);
    }

    /**
     * Hot keyword taps go straight to the results screen and are not added to history;
     * historySearch below does the same for history taps.
     */
    @Override
    public void flowSearch(String key) {
        HomeSearchActivity.intentTo(getContext(),key);
    }

    @Override
    public void historySearch(String key) {
        HomeSearchActivity.intentTo(getContext(),key);
    }
}
