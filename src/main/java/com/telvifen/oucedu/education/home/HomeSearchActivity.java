/*
 * Builds five search tabs and passes the keyword to each through its arguments. New searches from
 * the box, the search button or a tapped major go to all tabs as EVENT_SEARCH_REFRESH. EventBus
 * events from the tabs switch the page. Registration starts at the end of onCreate and ends in
 * onDestroy.
 */
package com.telvifen.oucedu.education.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvifen.oucedu.education.R;
import com.telvifen.oucedu.education.base.BaseActivity;
import com.telvifen.oucedu.education.home.fragment.SearchAllEliteyeFragment;
import com.telvifen.oucedu.education.home.fragment.SearchAllFragment;
import com.telvifen.oucedu.education.home.fragment.SearchAllLiveFragment;
import com.telvifen.oucedu.education.home.fragment.SearchAllTrainFragment;
import com.telvifen.oucedu.education.home.fragment.SearchAllZhuanyeFragment;
import com.telvifen.oucedu.education.live.LivePagerAdapter;
import com.telvifen.oucedu.education.utils.Event;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.telvifen.oucedu.education.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results for a keyword, one tab per section. The tab order matches the section indices
 * SearchAllFragment posts (1 majors, 2 courses, 3 trainings, 4 lives). A new search here hands the
 * keyword to every tab through EVENT_SEARCH_REFRESH.
 */
public class HomeSearchActivity extends BaseActivity {

    /**
     * Titles by position; they must stay in the order fragments are added below.
     */
    private static final String[] TITLES = {"全部", "专业", "精品课", "培训", "直播"};
    private EditText etKeyword;
    private ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();

    public static void intentTo(Context context, String key) {
        Intent intent = new Intent(context, HomeSearchActivity.class);
        intent.putExtra("key", key);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search);
        // Null when started without the extra; that null is then put into each tab's arguments.
        String key = getIntent().getStringExtra("key");
        etKeyword = findViewById(R.id.et_keyword);
        etKeyword.setText(key);
        viewPager = findViewById(R.id.viewpager);
        fragments.add(new SearchAllFragment());
        fragments.add(SearchAllZhuanyeFragment.newInstance());
        fragments.add(SearchAllEliteyeFragment.newInstance());
        fragments.add(SearchAllTrainFragment.newInstance());
        fragments.add(SearchAllLiveFragment.newInstance());
        // Runs before the adapter is set, so every tab already has the key when it is first
        // created.
        setKey(key);
        viewPager.setAdapter(new LivePagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps all five tabs alive, so none is destroyed when it leaves the screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        ((SlidingTabLayout) findViewById(R.id.tablayout)).setViewPager(viewPager, TITLES);
        etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; other actions return false and keep default
                // behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etKeyword.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etKeyword.getText().toString().trim());
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Tabs not created yet read the keyword from their arguments.
     */
    private void setKey(String key) {
        for (Fragment fragment : fragments) {
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            fragment.getArguments().putString("key", key);
        }
    }

    private void search(String key) {
        // Input that is blank after trimming only shows a toast: nothing is stored or posted.
        if (key.equals("")) {
            ToastUtil.Toastcenter(getContext(), "搜索内容为空");
            return;
        }
        // Each accepted keyword is saved to the search history.
        PrefsManager.addSearchKeyword(key);
        // Updated so a tab created later still reads the newest keyword.
        setKey(key);
        EventBus.getDefault().post(new Event(Event.EVENT_SEARCH_REFRESH, key));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        // arg is the tab index to show.
        if (event.what == Event.EVENT_SEARCH_CHANGE) {
            viewPager.setCurrentItem(event.arg);
        } else if (event.what == Event.EVENT_SEARCH_CHANGE_KEY) {
            // A tapped major searches the courses of that major.
            etKeyword.setText(event.str);
            // This also posts EVENT_SEARCH_REFRESH; this handler ignores that event, so no loop
            // follows.
            search(event.str);
            viewPager.setCurrentItem(event.arg);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
