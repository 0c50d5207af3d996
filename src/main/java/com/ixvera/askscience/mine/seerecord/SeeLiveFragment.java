/*
 * Shows a paged list of live sessions, and tapping a row asks the server to enter that live
 * session. Only when the reply reports success does it open LiveActivity, passing the returned
 * data under "enterData". Paging goes through the refresh listener, with refresh setting page to 1
 * and load-more incrementing it. An EventMessage of type 3 triggers a full reload.
 */
package com.ixvera.askscience.mine.seerecord;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.live.LiveActivity;
import com.ixvera.askscience.mine.adapter.SeeLiveAdapter;
import com.ixvera.askscience.mine.bean.BrowsingLiveBean;
import com.ixvera.askscience.mine.bean.SeeLiveBean;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 看直播
 */
public class SeeLiveFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private SeeLiveAdapter mAdapter;
    /**
     * Starts at 0 and is first set to 1 by onRefresh, which the auto refresh in lazyInit fires. No
     * page size is sent with the request.
     */
    private int page;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventMessage) {
        // Only type 3 reloads, and other types are ignored here.
        if (3 == eventMessage.getType()) {
            srlRefresh.autoRefresh();
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SeeLiveAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        // Taps always pass a null password, so enterLive picks its first path.
        mAdapter.setOnItemClickListener((adapter, view1, i) -> enterLive(mAdapter.getData().get(i), null));
    }

    private void enterLive(SeeLiveBean item, String password) {
        // A null or empty password selects the first path, and any other value selects the second.
        String url = TextUtils.isEmpty(password) ? "/api/v1/60cb242a23d32" : "/api/v1/60d19d4b53d92";
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl(url))
                .addParam("live_id", String.valueOf(item.getId()))
                .addParam("password", password)
                .addParam("tencent_id", AccountManger.getInstance().getUserInfo().tencent_id)
                .build().postAsync(true, new ICallback<MyBaseResponse<EnterLiveBean>>() {

                    @Override
                    public void onSuccess(MyBaseResponse<EnterLiveBean> t) {
                        if (t != null) {
                            // On success the returned data is put into the bundle under
                            // "enterData" for LiveActivity. Otherwise the server's message is
                            // shown.
                            if (t.isSucc()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("enterData", t.data);
                                openActivity(LiveActivity.class, bundle);
                            } else {
                                ToastUtils.showShort(t.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Network or request failures show their message as a toast.
                        toast(msg);
                    }
                });
    }

    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d2d754ae5d3"))
                .addParam("page", page)
                .build().postAsync(new ICallback<BrowsingLiveBean>() {
            @Override
            public void onSuccess(BrowsingLiveBean dataBean) {

                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }

                // Rows are taken only when both nested data levels are non-null. Page 1 replaces
                // the rows and later pages append.
                if (dataBean.data != null && dataBean.data.data != null) {
                    if (1 == page) {
                        mAdapter.addNewData(dataBean.data.data);
                    } else {
                        mAdapter.addData(dataBean.data.data);
                    }
                } else {
                    // Steps the page back by one so the next load-more asks for the same page
                    // again, so 3 becomes 2 and 3 is then requested again.
                    page--;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Steps back by one with no lower bound, then stops both refresh animations.
                page--;
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_see_live;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
