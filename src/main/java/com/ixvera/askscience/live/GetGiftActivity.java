/*
 * Lists the gift entries of a live session, identified by the "liveId" intent extra, in a paged
 * pull-to-refresh list, and lets the user collect one entry or all of them. Refresh and load-more
 * call LivePresenter.getGiftList with the shared page field and this activity as the callback.
 * getSucc and getError use that page to replace or append rows and to close the matching
 * indicator. A single collect calls getLiveGift with "one" and the entry id and updates only that
 * row; the right title button calls it with "all" and reloads from page 1 on success.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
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
import com.ixvera.askscience.live.adapter.GetGiftDetailAdapter;
import com.ixvera.askscience.live.bean.GetGiftBean;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class GetGiftActivity extends BaseActivity implements CommonView<GetGiftBean> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rcv_get_gift)
    RecyclerView rcvGetGift;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    GetGiftDetailAdapter mAdapter;
    private LivePresenter mPresenter;
    /**
     * The page starts at 1: refresh resets it, load-more increments it before asking, and a failed
     * load-more decrements it so the same page is requested again.
     */
    private int page;
    /**
     * Null if the extra is absent; it is passed unchanged to every presenter call.
     */
    private String liveId;

    @Override
    protected void getIntentData(Intent data) {
        super.getIntentData(data);
        liveId = data.getStringExtra("liveId");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_get_gift;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("礼物");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("一键领取");
        mAdapter = new GetGiftDetailAdapter();
        rcvGetGift.setLayoutManager(new LinearLayoutManager(this));
        rcvGetGift.setAdapter(mAdapter);
        // The lambda reads mPresenter at click time, after it has been assigned below. Only
        // entries with is_commission 0 send a request; after success the flag is set to 1 locally,
        // so a second tap on the same row sends nothing, and only that row is redrawn.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final GetGiftBean.ListBean.DataBean bean = mAdapter.getData().get(position);
            if (bean.getIs_commission() == 0) {
                mPresenter.getLiveGift("one", liveId, String.valueOf(bean.getId()), new CommonView<Object>() {
                    @Override
                    public void getSucc(Object data) {
                        ToastUtils.showShort("领取成功");
                        bean.setIs_commission(1);
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void getError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }
        });

        mPresenter = new LivePresenter();
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getGiftList(page, liveId, 0, GetGiftActivity.this);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refresh();
    }

    private void refresh() {
        page = 1;
        mPresenter.getGiftList(page, liveId, 0, GetGiftActivity.this);
    }

    @OnClick({R.id.right_title})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.right_title) {
            // Collecting all sends "0" as the id and, on success, reloads from page 1 instead of
            // patching each row.
            mPresenter.getLiveGift("all", liveId, "0", new CommonView<Object>() {
                @Override
                public void getSucc(Object data) {
                    ToastUtils.showShort("领取成功");
                    refresh();
                }

                @Override
                public void getError(int code, String msg) {
                    ToastUtils.showShort(msg);
                }
            });
        }
    }

    /**
     * Rows come from data.getList().getData(). An empty or null page ends the matching indicator
     * with no more data. Page 1 replaces the adapter's rows and later pages are appended; the
     * indicator is touched only while srlRefresh is non-null.
     */
    @Override
    public void getSucc(GetGiftBean data) {
        List<GetGiftBean.ListBean.DataBean> list = data.getList().getData();

        if (srlRefresh != null) {
            if (list == null || list.size() == 0) {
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
        if (page == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    /**
     * A failed first page keeps the current rows. A failed later page rolls page back, but only
     * while srlRefresh is bound.
     */
    @Override
    public void getError(int code, String msg) {
        if (srlRefresh != null) {
            if (page == 1) {
                srlRefresh.finishRefresh(false);
            } else {
                // roll back to the last page that loaded
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }
}
