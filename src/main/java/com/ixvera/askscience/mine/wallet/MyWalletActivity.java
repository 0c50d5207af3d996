/*
 * Shows the wallet balance and a paged list of wallet records filtered by one of three tabs,
 * loading data through WalletPresenter, which reports back through getSucc or getError. Two fields
 * shape every request: type, the tab filter, and page, a 1-based page number. refresh resets page
 * to 1, pull-up increments it, and getError rolls that increment back. The last successful
 * WalletBean is kept in mData, so the explain, recharge and withdrawal entries can pass its text
 * or balance to the next screen. These three entries do nothing until a first response has
 * arrived.
 */
package com.ixvera.askscience.mine.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.bean.WalletBean;
import com.ixvera.askscience.mine.presenter.WalletPresenter;
import com.ixvera.askscience.mine.wallet.adapter.WalletRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MyWalletActivity extends BaseActivity implements CommonView<WalletBean> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_my_coin)
    TextView tvMyCoin;
    @BindView(R.id.tv_coin_title)
    TextView tvCoinTitle;
    @BindView(R.id.tv_tab_all)
    TextView tvTabAll;
    @BindView(R.id.line_all_selected)
    View lineAllSelected;
    @BindView(R.id.ll_tab_all)
    LinearLayout llTabAll;
    @BindView(R.id.tv_tab_consume)
    TextView tvTabConsume;
    @BindView(R.id.line_consume_selected)
    View lineConsumeSelected;
    @BindView(R.id.ll_tab_consume)
    LinearLayout llTabConsume;
    @BindView(R.id.tv_tab_get)
    TextView tvTabGet;
    @BindView(R.id.line_get_selected)
    View lineGetSelected;
    @BindView(R.id.ll_tab_get)
    LinearLayout llTabGet;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.line_wallet)
    View lineWallet;
    @BindView(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;

    private WalletRecordAdapter mAdapter;
    private WalletPresenter mPresenter;
    /**
     * type is the filter sent to the presenter: 0 for the all tab, 1 for consume and 2 for get,
     * and only changeTab sets it. page is the page of the last request, and getSucc and getError
     * use page == 1 to tell a refresh from a load-more.
     */
    private int type = 0, page;
    /**
     * Last non-null response; it stays null until the first successful load, which keeps the
     * explain, recharge and withdrawal clicks inert until then.
     */
    private WalletBean mData;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的钱包");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("绑定账号");
        mAdapter = new WalletRecordAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mPresenter = new WalletPresenter(this);
        // Pull-down restarts from page 1, and pull-up asks for the next page with the current type
        // filter.
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that getSucc appends rather than replaces;
                // getError decrements it on failure so the same page is asked for again next time.
                page++;
                mPresenter.getWallet(type, page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refresh();
        //提现功能
        if (!AccountManger.getInstance().getWithdrawStatus()) {
            llWithdrawal.setVisibility(View.VISIBLE);
            lineWallet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restarts the list for the current filter; setting page to 1 makes getSucc replace the
     * adapter contents and finish a refresh rather than a load-more.
     */
    private void refresh() {
        page = 1;
        mPresenter.getWallet(type, page);
    }

    /**
     * Handles the clicks wired by the binding class. Explain and withdrawal pass money_explain
     * under "contentStr", and recharge passes the balance under "userMoney".
     */
    @OnClick({R.id.ll_explain, R.id.right_title, R.id.ll_tab_all, R.id.ll_tab_consume, R.id.ll_tab_get, R.id.ll_withdrawal, R.id.ll_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_explain:
                if (null!=mData){
                    Bundle bundle=new Bundle();
                    bundle.putString("contentStr",mData.getMoney_explain());
                    openActivity(ExplainActivity.class,bundle);
                }
                break;
            case R.id.right_title:
                openActivity(BindingAccActivity.class);
                break;
            case R.id.ll_tab_all:
                changeTab(0);
                break;
            case R.id.ll_tab_consume:
                changeTab(1);
                break;
            case R.id.ll_tab_get:
                changeTab(2);
                break;
            case R.id.ll_recharge:
                if (null!=mData) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userMoney", mData.getUser_money());
                    openActivity(RechargeActivity.class, bundle);
                }
                break;
            case R.id.ll_withdrawal:
                if (null!=mData){
                    Bundle bundle=new Bundle();
                    bundle.putString("contentStr",mData.getMoney_explain());
                    openActivity(WithdrawalActivity.class,bundle);
                }
                break;
        }
    }

    /**
     * Highlights the chosen tab with blue text and a visible underline, and turns the other two
     * grey with INVISIBLE underlines, which keep their layout space. It then stores the filter in
     * type and reloads from page 1. A position outside 0 to 2 changes nothing.
     */
    public void changeTab(int position) {
        switch (position) {
            case 0:
                tvTabAll.setTextColor(Color.parseColor("#1DA1F2"));
                tvTabConsume.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabGet.setTextColor(Color.parseColor("#ff5b7083"));
                lineAllSelected.setVisibility(View.VISIBLE);
                lineConsumeSelected.setVisibility(View.INVISIBLE);
                lineGetSelected.setVisibility(View.INVISIBLE);
                type = 0;
                refresh();
                break;
            case 1:
                tvTabAll.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabConsume.setTextColor(Color.parseColor("#1DA1F2"));
                tvTabGet.setTextColor(Color.parseColor("#ff5b7083"));
                lineAllSelected.setVisibility(View.INVISIBLE);
                lineConsumeSelected.setVisibility(View.VISIBLE);
                lineGetSelected.setVisibility(View.INVISIBLE);
                type = 1;
                refresh();
                break;
            case 2:
                tvTabAll.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabConsume.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabGet.setTextColor(Color.parseColor("#1DA1F2"));
                lineAllSelected.setVisibility(View.INVISIBLE);
                lineConsumeSelected.setVisibility(View.INVISIBLE);
                lineGetSelected.setVisibility(View.VISIBLE);
                type = 2;
                refresh();
                break;
        }
    }

    @Override
    public void getSucc(WalletBean data) {
        if (null != data) {
            if (null != tvMyCoin) {
                tvMyCoin.setText(data.getUser_money());
            }
            mData = data;
            List<WalletBean.InfoBean.DataBean> list = data.getInfo().getData();
            if (srlRefresh != null) {
                // A null or empty list marks the end of the data: on page 1 it ends the refresh,
                // and on a later page it ends the load-more.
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
            if (null != mAdapter) {
                // Page 1 replaces the adapter items through addNewData, while later pages are
                // appended with addData.
                if (page == 1) {
                    mAdapter.addNewData(list);
                } else {
                    mAdapter.addData(list);
                }
            }
        }
    }

    @Override
    public void getError(int code, String error) {
        if (srlRefresh != null) {
            if (page == 1) {
                srlRefresh.finishRefresh(false);
            } else {
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }
}
