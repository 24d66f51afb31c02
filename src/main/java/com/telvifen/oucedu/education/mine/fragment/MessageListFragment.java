/*
 * Paging list fragment for MessageModel items. Each load posts a GetMessageListAPI request that
 * carries the stored user's Ac_AccName. On success it passes the parsed list to onLoaded, and on
 * failure it passes the failure text to onError; MessageItemAdapter renders the rows. The list is
 * reloaded through refreshData every time the fragment resumes.
 */
package com.telvifen.oucedu.education.mine.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.telvifen.oucedu.education.api.GetMessageListAPI;
import com.telvifen.oucedu.education.mine.adapter.MessageItemAdapter;
import com.telvifen.oucedu.education.model.MessageModel;
import com.telvifen.oucedu.education.utils.PrefsManager;
import com.hz.lib.paging.ListPagingFragment;

import java.util.List;

import top.onehundred.ppapi.APIListener;

/**
 * 消息中心列表
 */
public class MessageListFragment  extends ListPagingFragment {

    private List<MessageModel> messageList;

    public static MessageListFragment newInstance() {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData(int startPosition, int pageSize) {
        getData(startPosition,startPosition);
    }



    private void getData(int startPosition ,int pageSize){

        GetMessageListAPI messageListAPI = new GetMessageListAPI(getContext());
        // Needs a stored user from PrefsManager, because its account name is read directly.
        messageListAPI.accname = PrefsManager.getUser().Ac_AccName;

        messageListAPI.doPost(new APIListener() {
            @Override
            public void onSuccess(String response) {
                messageList = messageListAPI.messageList;
                onLoaded(messageList);
            }

            @Override
            public void onFail(int code, String info) {
                onError(info);
            }
        });
    }

    @Override
    protected RecyclerView.Adapter getAdapter(List list) {
        return new MessageItemAdapter(list);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so the reload happens on first display and again each time
        // the fragment comes back to the foreground.
        refreshData();
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return null;
    }
}
