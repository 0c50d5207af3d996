/*
 * Shows a paged, pull-to-refresh list of answers and reports a money total to the screen that
 * hosts it. A first lazy load or a pull-down sets page to 1, and a pull-up raises it by one; both
 * then call loadData. loadData posts page, limit and type 1 to the same endpoint the break-through
 * list calls with type 2. The async callback ends the refresh indicators, posts the total as an
 * EventMessage and passes the rows to the adapter; on failure it steps the page counter back.
 */
package com.ixvera.askscience.mine.qa;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.mine.adapter.AnswerAdapter;
import com.ixvera.askscience.mine.bean.AnswerBean;
import com.ixvera.askscience.mine.bean.QuestionAndAnswerBean;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.lib.tiktok.util.EventBusUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AnswerFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private AnswerAdapter mAdapter;



    /**
     * The next page to request, starting at 1; only the refresh listener changes it, and a failed
     * load-more rolls it back.
     */
    private int page = 1;
    /**
     * Page size, sent as limit on every request.
     */
    private int limit = 15;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AnswerAdapter();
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
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // autoRefresh fires onRefresh above, so the first load takes the same page = 1 path as a
        // manual pull.
        srlRefresh.autoRefresh();
    }

    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d1a75a78f76"))
                .addParam("page",page)
                .addParam("limit",limit)
                .addParam("type",1)
                .build()
                .postAsync(new ICallback<QuestionAndAnswerBean>() {
                    @Override
                    public void onSuccess(QuestionAndAnswerBean result) {
                        // The binding sets this field to null on unbind, so a reply that arrives
                        // after the view is gone must not touch it. Both indicators are finished
                        // because the callback cannot tell whether a refresh or a load-more
                        // started the request.
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                            srlRefresh.finishLoadMore();
                        }
                        if (result.data != null) {
                            int total_money = result.data.getTotal_money();
                            EventBusUtils.post(new EventMessage(total_money));
                            List<AnswerBean> answer = result.data.getInfo().getData();
                            // Page 1 comes only from a refresh and goes to addNewData; any later
                            // page comes from load-more and goes to addData.
                            if (page == 1) {
                                mAdapter.addNewData(answer);
                            } else {
                                mAdapter.addData(answer);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // Undoes the increment from onLoadMore so the next pull asks for the same
                        // page again. If the request for page 3 fails, page drops to 2, and the
                        // next load-more asks for 3 again. Page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                            srlRefresh.finishLoadMore();
                        }

                    }
                });
    }
}
