/*
 * Home tab screen that pairs a horizontal strip of tab labels with a ViewPager holding one
 * HomeTabFragment per tab. Selection is kept in step from both sides. Swiping the pager highlights
 * and scrolls to the matching tab, while tapping a tab or choosing one in the classify dialog
 * moves the pager. Tabs are fetched once during view setup, and page index i matches index i in
 * tabList. curPos records the visible page so the dialog can open with that page marked.
 */
package com.ixvera.askscience.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.community.dialog.CommunityClassifyDialog;
import com.ixvera.askscience.home.adapter.HomeTabAdapter;
import com.ixvera.askscience.home.bean.HomeTabListResponse;
import com.ixvera.askscience.home.bean.TabBean;
import com.ixvera.askscience.live.LiveListActivity;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 首页tab
 */
public class ExperimentFragment extends BaseFragment {

    @BindView(R.id.iv_create_article)
    ImageView ivCreateArticle;
    @BindView(R.id.rcv_home_tab)
    RecyclerView rcvHomeTab;
    @BindView(R.id.iv_tab_more)
    ImageView ivTabMore;
    @BindView(R.id.home_tab_pager)
    ViewPager homeTabPager;
    @BindView(R.id.ll_home_top)
    LinearLayout llHomeTop;
    @BindView(R.id.rl_home_top)
    RelativeLayout rlHomeTop;

    private BaseFragmentAdapter mFragmentAdapter;
    private HomeTabAdapter mTabAdapter;
    private CommunityClassifyDialog mClassifyDialog;
    private List<TabBean> tabList;
    /**
     * Index of the visible page. It starts at 0 and only onPageSelected updates it.
     */
    private int curPos;


    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        StatusBarUtils.setTitleBarPadding(getActivity(), rlHomeTop);

        //顶部标签列表
        rcvHomeTab.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter = new HomeTabAdapter();
        rcvHomeTab.setAdapter(mTabAdapter);

        mFragmentAdapter = new BaseFragmentAdapter(getChildFragmentManager());
        homeTabPager.setAdapter(mFragmentAdapter);
        homeTabPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The tab highlight and scroll follow the page here, so a tap on a tab only needs
                // to move the pager.
                curPos = position;
                mTabAdapter.setSelected(position);
                //滚动到选中的标签
                rcvHomeTab.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabAdapter.setOnItemClickListener((adapter, view, position) -> {
            //切换到对应的页面
            homeTabPager.setCurrentItem(position);
        });

        // The chosen position is used directly as a page index, which works because pages are
        // added in tabList order.
        mClassifyDialog = new CommunityClassifyDialog(getActivity());
        mClassifyDialog.setOnDialogClickListener(position -> {
            homeTabPager.setCurrentItem(position);
        });
        // The list is created before the request, so neither the callback nor the more-button
        // check sees null.
        tabList = new ArrayList<>();
        getHomeTab();

        // The create button shows a live icon and opens the live list.
        ivCreateArticle.setImageResource(R.mipmap.ic_live_living);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.iv_create_article, R.id.iv_tab_more, R.id.ll_home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_create_article:
                // Nothing opens here when checkLogin returns false.
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    openActivity(LiveListActivity.class);
                }

                break;
            case R.id.iv_tab_more:
                // The dialog opens only once tabs have loaded: with no tabs and curPos 0, the
                // check 0 > 0 fails.
                if (null != tabList && tabList.size() > curPos) {
                    mClassifyDialog.show(tabList, curPos);
                }
                break;
            case R.id.ll_home_search:
                Bundle bundle = new Bundle();
                bundle.putInt("SearchType", 2);
                openActivity(SearchActivity.class, bundle);
                break;

        }
    }

    /**
     * 获取首页标签
     */
    public void getHomeTab() {
        // The request sends status 2 and type 2. A failure is ignored, so no tabs appear and the
        // request is not retried.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60c8157b4043a")).addParam("status", "2").addParam("type", "2").build().postAsync(new ICallback<HomeTabListResponse>() {
            @Override
            public void onSuccess(HomeTabListResponse data) {
                if (null != data && null != data.data) {
                    // Fragments are added in tabList order, so adapter page i shows
                    // tabList.get(i).
                    tabList.addAll(data.data);
                    for (int i = 0; i < tabList.size(); i++) {
                        mFragmentAdapter.add(new HomeTabFragment(1, tabList.get(i).id, tabList.get(i).name));
                    }
                    // The tab adapter is filled before tab 0 is marked, which matches the pager's
                    // first page.
                    mTabAdapter.addNewData(tabList);
                    mFragmentAdapter.notifyDataSetChanged();
                    //默认选中第一个标签
                    mTabAdapter.setSelected(0);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

}
