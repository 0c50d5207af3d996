/*
 * Shows a paged two-column grid of live rooms fetched through LivePresenter.liveList, and takes a
 * tapped room through an optional password dialog, an optional paid-entry confirmation and an
 * enter request before opening LiveActivity. The page field is shared by refresh, load-more and
 * the CommonView callbacks. Refresh resets it to 1, load-more raises it before requesting, and
 * getSucc/getError read it to pick which SmartRefreshLayout animation to finish and whether to
 * replace or append adapter data. A failed load-more lowers it again so the next attempt asks for
 * the same page.
 */
package com.ixvera.askscience.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.SearchActivity;
import com.ixvera.askscience.home.adapter.RecommendAdapter;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.askscience.live.dialog.LivePwdDialog;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.base.ui.QuickActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Implementing CommonView<LiveListBean> lets the activity itself receive list results for both
 * refresh and load-more.
 */
public class MiLiveActivity extends BaseActivity implements CommonView<LiveListBean> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ed_search_mi_live)
    TextView edSearchMiLive;
    @BindView(R.id.rcv_recommend)
    RecyclerView rcvRecommend;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ll_live_search)
    LinearLayout llSearchLive;

    private RecommendAdapter mAdapter;
    /**
     * Page last requested, starting at 1; raised by one per load-more and lowered back by one when
     * that load-more fails.
     */
    private int page;
    private LivePresenter mPresenter; // Live 相关 presenter

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mi_live;
    }

    @Override
    protected void initViewsAndEvents() {

        initTitle("MI live");
        mAdapter = new RecommendAdapter(0);
        mPresenter = new LivePresenter();

        mAdapter = new RecommendAdapter(0);
        rcvRecommend.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        // Spaces the grid for two columns with 7dp, converted to pixels for the current screen
        // density.
        rcvRecommend.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(7), false));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            //进入直播间
            if (1 == mAdapter.getData().get(position).getIs_pwd()) {
                LivePwdDialog livePwdDialog = new LivePwdDialog(MiLiveActivity.this);
                // The dialog gets the room id as a string, and its callback receives the typed
                // password.
                livePwdDialog.show(String.valueOf(mAdapter.getData().get(position).getId()), pwd -> {
                    checkPay(mAdapter.getData().get(position), pwd);
                });
            } else {
                checkPay(mAdapter.getData().get(position), null);
            }
        });

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that getSucc and getError see the page
                // that was asked for.
                page++;
                // Same arguments as refresh(), differing only in the page number.
                mPresenter.liveList(page, null, null, null, "1", MiLiveActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refresh();
    }

    /**
     * 检查支付状态
     */
    private void checkPay(LiveListBean.LiveBean bean, String mPwd) {
        // Hides the soft keyboard, which may still be open from the password dialog.
        KeyboardUtils.hideSoftInput(MiLiveActivity.this);

        // Payment is asked for only when the room is paid (is_pay 1) and not yet bought (is_buy
        // 0); for example, is_pay 1 with is_buy 1 goes straight to enterLive.
        if (bean.getIs_pay() == 1 && bean.getIs_buy() == 0) {
            // The right button starts payLive with the room's money amount; the left button only
            // closes the dialog, so no room is entered.
            showTwoDialog("提示", "是否支付" + bean.getMoney() + "币进入房间", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    mPresenter.payLive(String.valueOf(bean.getId()), bean.getMoney(), new CommonView<LiveListBean>() {
                        @Override
                        public void getSucc(LiveListBean model) {
                            // Marks the bean as bought locally, so a later tap on the same item
                            // skips the payment prompt.
                            bean.setIs_buy(1);
                            enterLive(bean, mPwd);
                        }

                        @Override
                        public void getError(int code, String msg) {
                            // Only errors with code 0 are shown as a toast; other codes fail
                            // silently here.
                            if (code == 0) {
                                ToastUtils.showShort(msg);
                            }
                        }
                    });
                }

                @Override
                public void leftClick() {

                }
            });
        } else {
            enterLive(bean, mPwd);
        }
    }

    /**
     * 进入直播间
     */
    private void enterLive(LiveListBean.LiveBean bean, String mPwd) {
        mPresenter.enterLive(String.valueOf(bean.getId()), mPwd, new CommonView<EnterLiveBean>() {
            @Override
            public void getSucc(EnterLiveBean model) {
                // A null result opens nothing.
                if (model == null) return;
                Bundle bundle = new Bundle();
                // LiveActivity receives the enter data under the key "enterData".
                bundle.putSerializable("enterData", model);
                openActivity(LiveActivity.class, bundle);
            }

            @Override
            public void getError(int code, String msg) {
                if (code == 0) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        // Starting at page 1 makes getSucc replace the list instead of appending to it.
        page = 1;
        mPresenter.liveList(page, null, null, null, "1", this);
    }

    @Override
    public void getSucc(LiveListBean model) {
        List<LiveListBean.LiveBean> data = model.getData();
        // srlRefresh is null after the view binding is cleared, so a late response only updates
        // the adapter.
        if (null != srlRefresh) {
            // An empty or null page marks the end of the data; for example, an empty page 3 calls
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
                // Steps back so the next load-more asks for the same page again; a failed page 1
                // needs no change.
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }


    @OnClick({R.id.ll_live_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_live_search) {
            Bundle bundle = new Bundle();
            bundle.putInt("SearchType", 5); //搜索类型 直播
            openActivity(SearchActivity.class,bundle);
        }
    }
}
