/*
 * Shows the user's vouchers as a paged list with pull-to-refresh and load-more. Both gestures
 * change the shared page counter and call loadData, which posts that page and either replaces or
 * extends the adapter data. autoRefresh starts the first load.
 */
package com.ixvera.askscience.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.mine.adapter.VoucherAdapter;
import com.ixvera.askscience.mine.bean.VoucherBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 我的补助券
 */
public class VoucherActivity extends BaseActivity {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Next page to request. It is reset to 1 on refresh, incremented on load-more, and rolled back
     * when a load-more request fails.
     */
    private int page;
    private VoucherAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的补助券");

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new VoucherAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refresh) {
                page = 1;
                loadData();
            }
        });
        srlRefresh.autoRefresh();

    }

    private void loadData() {
        // The page is captured so the reply can be compared with the counter, which may have moved
        // while the request was pending.
        final int requestPage = page;
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60da95daac72a")).addParam("page", requestPage)
                .build().postAsync(new ICallback<MyBaseResponse<List<VoucherBean>>>() {
            @Override
            public void onSuccess(MyBaseResponse<List<VoucherBean>> result) {
                // The null check covers replies that arrive after the bound view fields were
                // cleared.
                if (srlRefresh != null){
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
                if (result.data != null) {
                    // Page 1 replaces the list. A later page is appended only if it is still the
                    // latest one requested, so a page 2 reply that arrives after a refresh has
                    // reset page to 1 is dropped.
                    if (requestPage == 1){
                        mAdapter.addNewData(result.data);
                    }else if (requestPage == page) {
                        mAdapter.addData(result.data);
                    }
                }
            }

            @Override
            public void onFail(int code, String error) {
                // Example: page 3 fails while page is still 3, so page goes back to 2 and the next
                // load-more asks for 3 again. A failed page 1 leaves page at 1.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                if (srlRefresh != null){
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
            }
        });
    }
}
