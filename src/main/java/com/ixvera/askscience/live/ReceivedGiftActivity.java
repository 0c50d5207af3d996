/*
 * Lists the gifts received for one live id, paged through LivePresenter.getGiftList, and shows
 * that session's coin total at the top. The LiveEndBean from the bundle key "liveEndData" must be
 * in place before initViewsAndEvents runs, because the coin text and every gift request read it.
 * Paging uses a shared page field the same way as MiLiveActivity: refresh sets page 1 and replaces
 * items, load-more raises the page and appends, and a failed later page steps it back.
 */
package com.ixvera.askscience.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.adapter.ReceivedListAdapter;
import com.ixvera.askscience.live.bean.GetGiftBean;
import com.ixvera.askscience.live.bean.LiveEndBean;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.base.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class ReceivedGiftActivity extends BaseActivity implements CommonView<GetGiftBean> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_received_coin)
    TextView tvReceivedCoin;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Page last requested; 1 after refresh, and lowered again when a load-more fails.
     */
    private int page;
    private LiveEndBean data;
    private ReceivedListAdapter mAdapter;
    private LivePresenter mPresenter; // Live 相关 presenter

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_received_gift;
    }

    /**
     * 获取上一个页面传过来的值
     *
     * @param bundle 上一个页面传过来的 bundle
     */
    @Override
    protected void getBundleData(Bundle bundle) {
        // Without this entry, data stays null, and initViewsAndEvents throws a
        // NullPointerException at its first use.
        data = (LiveEndBean) bundle.getSerializable("liveEndData");
    }


    @Override
    protected void initViewsAndEvents() {
        initTitle("礼物列表");
        tvReceivedCoin.setText(StringUtils.getWanStr(data.getMoney()));
        mAdapter = new ReceivedListAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // Passes the live id as a string and type 2; apart from the page, the arguments
                // match refresh().
                mPresenter.getGiftList(page, String.valueOf(data.getLive_id()), 2, ReceivedGiftActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // Created after the listener is registered but before refresh(), which needs it; the
        // listener runs only on later user gestures.
        mPresenter = new LivePresenter();
        refresh();
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        page = 1;
        mPresenter.getGiftList(page, String.valueOf(data.getLive_id()), 2, this);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    public void getSucc(GetGiftBean model) {
        // getList() is used without a null check, so each response must carry a list object; only
        // its inner data may be null or empty.
        List<GetGiftBean.ListBean.DataBean> data = model.getList().getData();
        // A null srlRefresh means the view binding was already cleared, so only the adapter is
        // updated.
        if (null != srlRefresh) {
            // An empty page marks no more data; for example, an empty page 2 calls
            // finishLoadMoreWithNoMoreData.
            if (null == data || data.size() == 0) {
                if (page == 1) {
                    srlRefresh.finishRefreshWithNoMoreData();
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (page == 1) {
                    srlRefresh.finishRefresh();
                } else {
                    srlRefresh.finishLoadMore();
                }
            }
        }
        // Page 1 replaces the adapter's items; later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(data);
        } else {
            mAdapter.addData(data);
        }
    }

    @Override
    public void getError(int code, String msg) {
        if (null != srlRefresh) {
            if (page == 1) {
                srlRefresh.finishRefresh(false);
            } else {
                // Steps back so the next load-more retries the page that failed.
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }
}
