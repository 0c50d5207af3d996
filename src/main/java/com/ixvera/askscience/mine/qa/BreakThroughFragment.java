/*
 * Shows a paged, pull-to-refresh break-through list that mirrors the answers list but sends type 2
 * to the same endpoint. A first lazy load or a pull-down sets page to 1 and a pull-up raises it;
 * both call loadData. The async callback ends the refresh indicators, posts the money total as an
 * EventMessage for the host screen, and passes the rows to the adapter; on failure it steps the
 * page counter back.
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
import com.ixvera.askscience.mine.adapter.BreakThroughAdapter;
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

public class BreakThroughFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private BreakThroughAdapter mAdapter;
    /**
     * Starts at 0, but lazyInit triggers onRefresh, which sets it to 1 before the first request is
     * built.
     */
    private int page;
    /**
     * Page size, sent as limit on every request.
     */
    private int limit = 15;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BreakThroughAdapter();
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
        // autoRefresh fires onRefresh, so the first load goes through the same page = 1 path as a
        // manual pull.
        srlRefresh.autoRefresh();
    }

    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d1a75a78f76"))
                .addParam("page",page)
                .addParam("limit",limit)
                .addParam("type",2)
                .build()
                .postAsync(new ICallback<QuestionAndAnswerBean>() {
                    @Override
                    public void onSuccess(QuestionAndAnswerBean result) {

                        // The binding sets this field to null on unbind, so a late reply must not
                        // touch it. Both indicators are finished because the callback does not
                        // know whether a refresh or a load-more started the request.
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                            srlRefresh.finishLoadMore();
                        }
                        if (result.data!=null){
                            int total_money = result.data.getTotal_money();
                            EventBusUtils.post(new EventMessage(total_money));
                            List<AnswerBean> break_through = result.data.getInfo().getData();
                            // Page 1 comes only from a refresh and goes to addNewData; later pages
                            // come from load-more and go to addData.
                            if (page==1){
                                mAdapter.addNewData(break_through);
                            }else {
                                mAdapter.addData(break_through);
                            }
                        }

                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // Steps back the increment from onLoadMore so the next pull retries the
                        // same page. A failed page 4 leaves page at 3, and the next load-more asks
                        // for 4 again; page 1 is never lowered.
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
