/*
 * Builds the home screen: a horizontal tab strip above a ViewPager of HomeTabFragment pages, plus
 * message, search and tab-picker buttons. Setup wires three inputs that all end in pager moves:
 * tab taps, picker dialog choices and swipes. The pager's page-selected callback is the single
 * place that updates curPos and the strip highlight. Tabs arrive from one network request, and
 * each tab becomes one page at the same index, so tabList, the strip and the pager stay aligned by
 * position.
 */
package com.ixvera.askscience.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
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
import com.ixvera.askscience.mine.message.MessageListActivity;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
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


    private HomeTabAdapter mTabAdapter;
    private BaseFragmentAdapter mFragmentAdapter;
    private CommunityClassifyDialog mClassifyDialog;
    /**
     * Holds the loaded tabs in pager order; it is created before the request, so the picker guard
     * and onSuccess never see null.
     */
    private List<TabBean> tabList;
    /**
     * Index of the page last selected; starts at 0, matching the pager's first page.
     */
    private int curPos;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        StatusBarUtils.setTitleBarPadding(getActivity(), rlHomeTop);
        rcvHomeTab.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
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
                // Every path that changes the page passes through here, so curPos, the highlight
                // and the strip scroll follow swipes, tab taps and picker choices alike.
                curPos = position;
                mTabAdapter.setSelected(position);
                rcvHomeTab.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mTabAdapter.setOnItemClickListener((adapter, view1, position) -> {
            homeTabPager.setCurrentItem(position);
        });
        mClassifyDialog = new CommunityClassifyDialog(getActivity());
        // The dialog reports the chosen tab as a position, which is used directly as the pager
        // index.
        mClassifyDialog.setOnDialogClickListener(data -> {
            homeTabPager.setCurrentItem(data);

        });
        tabList=new ArrayList<>();
        getHomeTab();
    }

    @OnClick({R.id.iv_create_article, R.id.iv_tab_more, R.id.ll_home_search})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_create_article:
                // checkLogin decides whether to continue; when it returns false, nothing is opened
                // here.
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    bundle.putString("title", "消息通知");
                    bundle.putBoolean("isShowMessage", true);
                    openActivity(MessageListActivity.class, bundle);
                }
                break;
            case R.id.iv_tab_more:
                // Before the tabs load the list is empty, so with curPos 0 the check 0 > 0 fails
                // and the picker stays closed.
                if(tabList!=null&&tabList.size()>curPos)
                mClassifyDialog.show(tabList, curPos);
                break;
            case R.id.ll_home_search://搜索
                // A fresh bundle replaces the one built above and carries SearchType 1 to
                // SearchActivity.
                bundle = new Bundle();
                bundle.putInt("SearchType", 1);
                openActivity(SearchActivity.class, bundle);
                break;
        }
    }


    public void getHomeTab() {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60c8157b4043a"))
                .addParam("status", "2")
                .addParam("type", "1")
                .build().postAsync(new ICallback<HomeTabListResponse>() {
            @Override
            public void onSuccess(HomeTabListResponse data) {
                if (data != null && data.data != null) {
                    // Pages are added in list order, so tab i and page i share an index; for
                    // example, with three tabs, tapping strip item 2 shows the third page.
                    tabList.addAll(data.data);
                    for (int i = 0; i < tabList.size(); i++) {
                        mFragmentAdapter.add(new HomeTabFragment(0, tabList.get(i).id, tabList.get(i).name));

                    }
                    mTabAdapter.addNewData(tabList);
                    // The pager shows the newly added pages only after this notification.
                    mFragmentAdapter.notifyDataSetChanged();
                    // Highlights the first tab to match the pager's first page.
                    mTabAdapter.setSelected(0);

                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
