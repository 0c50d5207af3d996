/*
 * initViewsAndEvents builds the list and a presenter that reports back to this activity, then
 * requests the messages; the refresh listener sends the same request. getSucc and getError both
 * end the refresh animation first, then getSucc hands the list to the adapter or toasts the server
 * message.
 */
package com.ixvera.askscience.mine.message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.message.adapter.SystemMessageListAdapter;
import com.ixvera.askscience.mine.message.bean.SystemMessageListBean;
import com.ixvera.askscience.mine.message.presenter.MessageListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * System messages (message type 1 of the message centre), loaded whole through
 * MessageListPresenter.getSystemMessage; pull down reloads.
 */
public class SystemMessageActivity extends BaseActivity implements CommonView<MyBaseResponse<List<SystemMessageListBean>>> {

    private SmartRefreshLayout srlRefresh;
    private SystemMessageListAdapter mAdapter;
    private MessageListPresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("系统消息");
        srlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        mAdapter = new SystemMessageListAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        // Passing this makes getSucc and getError below the receivers of every getSystemMessage
        // result.
        mPresenter = new MessageListPresenter(this);
        // Paging is off because one request returns the whole list.
        srlRefresh.setEnableLoadMore(false);
        srlRefresh.setOnRefreshListener(refreshLayout -> mPresenter.getSystemMessage());
        mPresenter.getSystemMessage();
    }

    @Override
    public void getSucc(MyBaseResponse<List<SystemMessageListBean>> data) {
        // Null-checked so a result that arrives before the layout is found does not throw.
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
        }
        // On a refused request the current rows stay and only msg is toasted.
        if (data.isSucc()) {
            mAdapter.addNewData(data.data);
        } else {
            toast(data.msg);
        }
    }

    @Override
    public void getError(int code, String msg) {
        if (srlRefresh != null) {
            // false ends the refresh as failed; no message is shown for errors.
            srlRefresh.finishRefresh(false);
        }
    }
}
