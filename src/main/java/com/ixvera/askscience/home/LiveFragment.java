/*
 * Shows a tabbed, paged grid of live rooms or trailers, with pull-to-refresh and load-more. The
 * tabs start as follow, recommend and trailer, and loadCategories later inserts one tab per
 * category before the trailer tab. curTab and page are the shared state: selectTab and the refresh
 * listener reset or change them, then load sends the request, and showPage or pageFailed settle
 * the refresh layout and the adapter. Tapping a room runs an optional password dialog, then
 * checkPay and enterLive, before LiveActivity opens.
 */
package com.ixvera.askscience.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.adapter.ForeshowAdapter;
import com.ixvera.askscience.home.adapter.HomeTabAdapter;
import com.ixvera.askscience.home.adapter.RecommendAdapter;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.askscience.home.bean.TabBean;
import com.ixvera.askscience.home.creation.bean.LiveTypeBean;
import com.ixvera.askscience.home.presenter.CreateLivePresenter;
import com.ixvera.askscience.live.LiveActivity;
import com.ixvera.askscience.live.LiveForeShowActivity;
import com.ixvera.askscience.live.MiLiveActivity;
import com.ixvera.askscience.live.bean.AppointmentBean;
import com.ixvera.askscience.live.dialog.LivePwdDialog;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.live.presenter.NoticePresenter;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.ui.QuickActivity;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The live list hosted by LiveListActivity. Tabs: followed rooms, recommended rooms, one tab per
 * live category, and trailers. Rooms open through the password / pay / enter flow into
 * LiveActivity, trailers open LiveForeShowActivity. Search opens SearchActivity with the tab's
 * kind (0 followed, 3 rooms, 4 trailers).
 */
public class LiveFragment extends BaseFragment {

    /**
     * Tab ids are compared with equals in load and in the search click to pick request parameters;
     * category tabs use the category id as their id instead.
     */
    private static final String TAB_FOLLOW = "follow";
    private static final String TAB_RECOMMEND = "";
    private static final String TAB_TRAILER = "trailer";

    private RecyclerView rcvLive;
    private SmartRefreshLayout srlRefresh;
    private HomeTabAdapter mTabAdapter;
    private RecommendAdapter mLiveAdapter;
    private ForeshowAdapter mForeshowAdapter;
    private LivePresenter mLivePresenter;
    private NoticePresenter mNoticePresenter;
    /**
     * Compared by reference: load captures it so that a reply meant for another tab can be told
     * apart.
     */
    private TabBean curTab;
    /**
     * One-based. Load-more increments it before loading, and pageFailed steps it back when a later
     * page fails.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_live;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        RecyclerView rcvTab = view.findViewById(R.id.rcv_recommend_tab);
        rcvLive = view.findViewById(R.id.rcv_recommend);
        srlRefresh = view.findViewById(R.id.srl_refresh);
        mLivePresenter = new LivePresenter();
        mNoticePresenter = new NoticePresenter();

        mTabAdapter = new HomeTabAdapter();
        rcvTab.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rcvTab.setAdapter(mTabAdapter);
        List<TabBean> tabs = new ArrayList<>();
        tabs.add(tab(TAB_FOLLOW, "关注"));
        tabs.add(tab(TAB_RECOMMEND, "推荐"));
        tabs.add(tab(TAB_TRAILER, "预告"));
        mTabAdapter.addNewData(tabs);
        // Index 1 is the recommend tab, so the first lazy load fetches recommended rooms; the
        // adapter's selection is set to match.
        curTab = mTabAdapter.getData().get(1);
        mTabAdapter.setSelected(1);
        mTabAdapter.setOnItemClickListener((adapter, v, position) -> selectTab(position));

        // The room and trailer adapters share rcvLive, and selectTab swaps which one is attached.
        mLiveAdapter = new RecommendAdapter(0);
        mLiveAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mLiveAdapter.setOnItemClickListener((adapter, v, position) -> {
            LiveListBean.LiveBean bean = mLiveAdapter.getData().get(position);
            // A password-protected room collects the password first and hands it to checkPay; open
            // rooms pass null.
            if (bean.getIs_pwd() == 1) {
                new LivePwdDialog(getActivity()).show(String.valueOf(bean.getId()), pwd -> checkPay(bean, pwd));
            } else {
                checkPay(bean, null);
            }
        });
        mForeshowAdapter = new ForeshowAdapter();
        mForeshowAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mForeshowAdapter.setOnItemClickListener((adapter, v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("SelfType", 0);
            bundle.putString("id", mForeshowAdapter.getData().get(position).getId());
            openActivity(LiveForeShowActivity.class, bundle);
        });
        rcvLive.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Two columns with 7dp spacing, matching the grid's span count; the decoration is added
        // once and serves both adapters.
        rcvLive.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(7), false));
        rcvLive.setAdapter(mLiveAdapter);

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                load();
            }
        });
        view.findViewById(R.id.ll_live_search).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The follow tab searches with kind 0 and the trailer tab with kind 4; every other
            // tab, recommend and the categories, uses kind 3.
            bundle.putInt("SearchType", TAB_FOLLOW.equals(curTab.id) ? 0 : TAB_TRAILER.equals(curTab.id) ? 4 : 3);
            openActivity(SearchActivity.class, bundle);
        });
        view.findViewById(R.id.tv_mi_live).setOnClickListener(v -> openActivity(MiLiveActivity.class));
        // Categories are loaded once here, while the room list waits for lazyInit.
        loadCategories();
    }

    @Override
    public void lazyInit(View view, @Nullable Bundle savedInstanceState) {
        load();
    }

    private static TabBean tab(String id, String name) {
        TabBean bean = new TabBean();
        bean.id = id;
        bean.name = name;
        return bean;
    }

    /** Puts one tab per live category between "推荐" and "预告". */
    private void loadCategories() {
        // Errors are ignored, which leaves only the three fixed tabs.
        new CreateLivePresenter().getLiveType(new CommonView<List<LiveTypeBean>>() {
            @Override
            public void getSucc(List<LiveTypeBean> data) {
                // A null category list leaves the tabs unchanged.
                if (data == null || mTabAdapter == null) {
                    return;
                }
                List<TabBean> tabs = new ArrayList<>(mTabAdapter.getData());
                // Inserting at the trailer tab's index and incrementing keeps the categories in
                // reply order and the trailer tab last. Example: with [follow, recommend, trailer]
                // and categories A and B, at starts at 2; A goes to 2 and B to 3, giving follow,
                // recommend, A, B, trailer.
                int at = tabs.size() - 1;
                for (LiveTypeBean type : data) {
                    tabs.add(at++, tab(String.valueOf(type.getId()), type.getName()));
                }
                // The new list holds the same TabBean objects, so curTab and its isSelected flag
                // still point at a tab in the list.
                mTabAdapter.addNewData(tabs);
            }

            @Override
            public void getError(int code, String msg) {
            }
        });
    }

    private void selectTab(int position) {
        TabBean tab = mTabAdapter.getData().get(position);
        // Tapping the current tab again does nothing, so it does not reload.
        if (tab == curTab) {
            return;
        }
        // The selection flag moves between the TabBean objects, and the whole tab strip is
        // redrawn.
        curTab.isSelected = false;
        curTab = tab;
        tab.isSelected = true;
        mTabAdapter.notifyDataSetChanged();
        rcvLive.setAdapter(TAB_TRAILER.equals(tab.id) ? mForeshowAdapter : mLiveAdapter);
        // Ends any load-more still running for the old tab before page is reset to 1.
        srlRefresh.finishLoadMore(false);
        page = 1;
        load();
    }

    /** Loads page {@link #page} of the current tab; a reply for a tab left meanwhile is dropped. */
    private void load() {
        // Captured so each callback compares it with curTab at reply time; if the tab changed
        // before the reply, the reply and its page handling are ignored.
        final TabBean tab = curTab;
        if (TAB_TRAILER.equals(tab.id)) {
            mNoticePresenter.noticList(page, new CommonView<AppointmentBean>() {
                @Override
                public void getSucc(AppointmentBean data) {
                    if (tab == curTab) {
                        showPage(data == null ? null : data.getData(), mForeshowAdapter);
                    }
                }

                @Override
                public void getError(int code, String msg) {
                    if (tab == curTab) {
                        pageFailed();
                    }
                }
            });
            return;
        }
        // The category id is sent only for category tabs. The follow tab sends the follow flag "1"
        // instead, and the recommend tab sends neither.
        String cateId = TAB_FOLLOW.equals(tab.id) || TAB_RECOMMEND.equals(tab.id) ? null : tab.id;
        String isFous = TAB_FOLLOW.equals(tab.id) ? "1" : null;
        mLivePresenter.liveList(page, cateId, null, isFous, null, new CommonView<LiveListBean>() {
            @Override
            public void getSucc(LiveListBean data) {
                if (tab == curTab) {
                    showPage(data == null ? null : data.getData(), mLiveAdapter);
                }
            }

            @Override
            public void getError(int code, String msg) {
                if (tab == curTab) {
                    pageFailed();
                }
            }
        });
    }

    private <T> void showPage(List<T> list, CommonQuickAdapter<T> adapter) {
        // A null list and an empty list are handled the same way.
        boolean empty = list == null || list.isEmpty();
        if (srlRefresh != null) {
            // On page 1, an empty reply finishes the refresh and also marks no more data, so
            // load-more stays off until the next refresh. On later pages, an empty reply marks the
            // end of the list.
            if (page == 1) {
                if (empty) {
                    srlRefresh.finishRefreshWithNoMoreData();
                } else {
                    srlRefresh.finishRefresh();
                }
            } else if (empty) {
                srlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                srlRefresh.finishLoadMore();
            }
        }
        // Page 1 replaces the adapter content with the reply, so a refresh drops the old rows;
        // later pages append only non-empty results.
        if (page == 1) {
            adapter.addNewData(list);
        } else if (!empty) {
            adapter.addData(list);
        }
    }

    private void pageFailed() {
        if (srlRefresh != null) {
            if (page == 1) {
                srlRefresh.finishRefresh(false);
            } else {
                // Stepping back lets the next load-more ask for the same page again. Example: page
                // 3 fails, so page becomes 2, and the next load-more increments it back to 3.
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }

    /** Paid rooms not yet bought ask to pay first. */
    private void checkPay(LiveListBean.LiveBean bean, String pwd) {
        KeyboardUtils.hideSoftInput(getActivity());
        // Only rooms marked paid (is_pay 1) and not yet bought (is_buy 0) show the confirm dialog.
        // The right button pays and the left button does nothing.
        if (bean.getIs_pay() == 1 && bean.getIs_buy() == 0) {
            showTwoDialog("提示", "是否支付" + bean.getMoney() + "币进入房间", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    mLivePresenter.payLive(String.valueOf(bean.getId()), bean.getMoney(), new CommonView<LiveListBean>() {
                        @Override
                        public void getSucc(LiveListBean data) {
                            // Marked bought on the bean, so a later tap on the same row skips the
                            // pay dialog.
                            bean.setIs_buy(1);
                            enterLive(bean, pwd);
                        }

                        @Override
                        public void getError(int code, String msg) {
                            toast(msg);
                        }
                    });
                }

                @Override
                public void leftClick() {
                }
            });
        } else {
            enterLive(bean, pwd);
        }
    }

    private void enterLive(LiveListBean.LiveBean bean, String pwd) {
        mLivePresenter.enterLive(String.valueOf(bean.getId()), pwd, new CommonView<EnterLiveBean>() {
            @Override
            public void getSucc(EnterLiveBean data) {
                // Does not open the room when the reply is empty or the fragment no longer has an
                // activity.
                if (data == null || getActivity() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The whole enter reply goes to LiveActivity as a serializable extra.
                bundle.putSerializable("enterData", data);
                openActivity(LiveActivity.class, bundle);
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }
}
