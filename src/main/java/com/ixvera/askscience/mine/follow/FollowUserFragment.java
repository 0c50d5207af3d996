/*
 * Shows a paged, searchable list of users that can be pulled to refresh, paged further, acted on
 * per row and opened. The refresh layout drives every list load: a refresh or a search resets page
 * to 1, a load-more raises it, and loadData posts the search text, type 1, page and a limit of 15.
 * Page 1 replaces the adapter data and posts an EventMessage with code 0 and the received count,
 * while later pages append. A child click posts the row's user id, writes the returned follow
 * value into that row and then refreshes the list. An item click opens the user's profile only
 * when the login check passes.
 */
package com.ixvera.askscience.mine.follow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.live.bean.FollowBean;
import com.ixvera.askscience.mine.adapter.FollowUserAdapter;
import com.ixvera.askscience.mine.bean.FollowOrAttentionBean;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.lib.tiktok.util.EventBusUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述:关注的人
 */
public class FollowUserFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.ed_search)
    EditText edSearch;
    FollowUserAdapter mAdapter;
    /**
     * Current page number, starting at 1. The refresh and search paths reset it to 1, and
     * load-more raises it before loadData reads it.
     */
    private int page = 1;
    /**
     * Number of rows asked for per page, sent as the limit parameter.
     */
    private int limit = 15;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // autoRefresh shows the spinner and fires onRefresh, so this reloads page 1 when lazyInit
        // runs, on top of the load at the end of setup.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new FollowUserAdapter();
        rvContent.setAdapter(mAdapter);
        // The adapter shows this layout when its data is empty, for example after page 1 returns
        // no rows.
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent. From page 2 a pull asks for page
                // 3, and onFail drops it back to 2 if that request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        // i is the row position from the click. The reply's follow value is written into that row,
        // and the list is then refreshed from page 1 whether or not data came back, as long as the
        // refresh layout is still bound. A failed request changes nothing.
        mAdapter.setOnChildClick((id, i) -> ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009")).addParam("user_id", id).build().postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<FollowBean> data) {
                if (data.data != null) {
                    int status = data.data.getFollow();
                    mAdapter.getData().get(i).setIs_follow(status);
                    mAdapter.notifyItemChanged(i);
                }
                if (srlRefresh != null) {
                    srlRefresh.autoRefresh();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        }));

        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed; returning false for other actions leaves
            // them to default handling. The refresh it starts makes loadData read the current
            // search text.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                srlRefresh.autoRefresh();
                return true;
            }
            return false;
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (AccountManger.getInstance().checkLogin(AppManager.getAppManager().currentActivity())) {
                Intent intent = new Intent(getContext(), UserInfoActivity2.class);
                // With SINGLE_TOP, a UserInfoActivity2 already at the top of the task gets this
                // intent instead of a new instance being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("user_id", String.valueOf(mAdapter.getData().get(position).getUser_id()));
                startActivity(intent);
            }
        });

        // Loads page 1 as soon as setup ends, before any refresh has been started.
        loadData();
    }

    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        // A blank or whitespace-only search box sends no nickname filter. Otherwise the trimmed
        // text is sent.
        if (!StringUtils.isEmpty(edSearch.getText().toString().trim())) {
            map.put("user_nickname", edSearch.getText().toString().trim());
        }
        map.put("type", 1);
        map.put("page", page);
        map.put("limit", limit);
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d2fb9782ea1"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<FollowOrAttentionBean>() {
                    @Override
                    public void onSuccess(FollowOrAttentionBean data) {
                        // The views are nulled when the bindings are cleared, so a reply that
                        // arrives after that skips the spinner calls.
                        if (FollowUserFragment.this.srlRefresh != null) {
                            FollowUserFragment.this.srlRefresh.finishRefresh();
                            FollowUserFragment.this.srlRefresh.finishLoadMore();
                        }
                        if (data.data != null && data.data.getList() != null) {
                            // page is read when the reply arrives. Page 1 replaces the list and
                            // reports its size with code 0, and later pages append. A reply
                            // without data or list leaves the adapter alone.
                            if (1 == page) {
                                EventBusUtils.post(new EventMessage(0, data.data.getList().getData().size()));
                                mAdapter.addNewData(data.data.getList().getData());
                            } else {
                                mAdapter.addData(data.data.getList().getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure stops the spinners, steps a load-more page back and leaves the
                        // list as it is.
                        if (page > 1) {
                            page--;
                        }
                        if (FollowUserFragment.this.srlRefresh != null) {
                            FollowUserFragment.this.srlRefresh.finishRefresh();
                            FollowUserFragment.this.srlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_follow_user;
    }
}
