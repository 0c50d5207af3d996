/*
 * Lists the comments of one article, or of one live item when the type is -1, and lets a logged-in
 * user post a new one. Each list request uses the current page and limit. The refresh layout's
 * listeners set the page, and the callbacks close the refresh or load-more state, replace or
 * append rows and store the server's total. A successful post clears the input, counts one more
 * comment and refreshes from page 1. Leaving by either back path returns the total to the caller
 * under "num" with result code 200.
 */
package com.ixvera.askscience.community;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.adapter.CommentListAdapter;
import com.ixvera.askscience.community.bean.CommentBean;
import com.ixvera.askscience.community.bean.DetailCommentBean;
import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 用户查看全部评论
 */

public class CommentAllActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rcv_comments)
    RecyclerView rcvComments;
    @BindView(R.id.ed_comment)
    EditText edComment;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    private String articleID;
    /**
     * -1 switches both requests to the live endpoints and their parameter names; any other value
     * is sent as the type parameter. Defaults to 1 when the extra is absent.
     */
    private int mType;//-1：直播
    private List<CommentBean> commentBeans;
    /**
     * Comment count from the last loaded page, plus one for each successful post since; returned
     * to the caller on exit.
     */
    private int total;//评论总条数
    /**
     * 1-based page being requested; only load-more moves it past 1.
     */
    private int page = 1;
    /**
     * Comments requested per page.
     */
    private int limit = 15;
    private CommentListAdapter mAdapter;

    @Override
    protected void getIntentData(Intent intent) {
        mType = intent.getIntExtra("ArticleType", 1);
        articleID = intent.getStringExtra("ArticleID");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("全部评论");
        mAdapter = new CommentListAdapter();
        rcvComments.setLayoutManager(new LinearLayoutManager(this));
        rcvComments.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        ListItemDecoration listItemDecoration = new ListItemDecoration(this, RecyclerView.VERTICAL);
        listItemDecoration.setDrawable(getDrawable(R.drawable.recycle_divider));
        rcvComments.addItemDecoration(listItemDecoration);

        // Pull-to-refresh restarts at page 1, which makes the success callback replace the list.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadCommentData();
        });
        // Load-more advances the page before requesting, and a failed load-more steps it back.
        // With pages 1 and 2 shown, a failure on page 3 leaves page at 2, and the next attempt
        // asks for 3 again.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadCommentData();
        });
        // Starts the first load through the refresh listener.
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.tv_send_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                back();
                break;
            case R.id.tv_send_comment:
                //登录成功发表评论
                if (AccountManger.getInstance().checkLogin(this)) {
                    // Reached only when checkLogin reports a logged-in user.
                    sendComment();
                }
                break;
        }
    }

    /**
     * Shared exit for the back icon and hardware back: hands the current total to the caller as
     * "num" with result code 200.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("num", total);
        setResult(200, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * 发表评论
     */
    private void sendComment() {
        // The input is trimmed, so whitespace-only text counts as empty and the field's hint is
        // shown as a toast instead of sending.
        String strComment = edComment.getText().toString().trim();
        if (StringUtils.isEmpty(strComment)) {
            toast(edComment.getHint().toString());
            return;
        }
        //直播
        if (mType == -1) {
            // Live comments post to their own endpoint, with the text as comment and the target as
            // id.
            ProRequest.get(this)
                    .setUrl(AppConfig.getUrl("/api/v1/60ebae028d5f2"))
                    .addParam("comment",strComment)
                    .addParam("id",articleID)
                    .build().postAsync(new ICallback<MyBaseResponse>() {
                @Override
                public void onSuccess(MyBaseResponse data) {
                    if (data.code == 1) {
                        edComment.setText("");
                        edComment.clearFocus();
                        toast("评论成功");
                        // The local total rises by one at once. The refresh that follows reloads
                        // page 1 and, if it returns data, overwrites total with the server count.
                        total++;
                        smartRefreshLayout.autoRefresh();
                    } else {
                        toast(data.msg);
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    toast("评论失败");
                }
            });

        }else {
            // Other types send type, content and article_id to the article endpoint; success and
            // failure handling match the live branch.
            ProRequest.get(this)
                    .setUrl(AppConfig.getUrl("/api/v1/60d4016ce0e8d"))
                    .addParam("type",mType)
                    .addParam("content",strComment)
                    .addParam("article_id",articleID)
                    .build().postAsync(new ICallback<MyBaseResponse>() {
                @Override
                public void onSuccess(MyBaseResponse data) {
                    if (data.code == 1) {
                        edComment.setText("");
                        edComment.clearFocus();
                        toast("评论成功");
                        total++;
                        smartRefreshLayout.autoRefresh();
                    } else {
                        toast(data.msg);
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    toast("评论失败");
                }
            });
        }


    }

    /**
     * 加载评论列表
     */
    private void loadCommentData() {
        // 直播
        if (mType == -1) {
            // Live list request keyed by live_id, with the current page and limit.
            ProRequest.get(this)
                    .setUrl(AppConfig.getUrl("/api/v1/60f687ed1809d"))
                    .addParam("live_id",articleID)
                    .addParam("page",page)
                    .addParam("limit",limit)
                    .build().postAsync(new ICallback<DetailCommentBean>() {
                @Override
                public void onSuccess(DetailCommentBean data) {
                    // A null body ends the pending refresh or load-more in the no-more-data state;
                    // a non-null body ends it normally.
                    if (data == null) {
                        if (smartRefreshLayout != null) {
                            if (page == 1) {
                                smartRefreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (smartRefreshLayout != null) {
                            if (page == 1) {
                                smartRefreshLayout.finishRefresh();
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                    // 总评论信息
                    if (data != null && data.data != null && data.data.data != null) {
                        // Rows change only when the nested list exists: page 1 replaces them,
                        // later pages append, and total takes the server's count.
                        total = data.data.total;
                        if (page == 1) {//刷新
                            mAdapter.addNewData(data.data.data);
                        } else {//加载更多
                            mAdapter.addData(data.data.data);
                        }
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    // A failed refresh keeps the page at 1; a failed load-more undoes the page
                    // increment.
                    if (smartRefreshLayout != null) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        }
                    }
                }
            });

        }else {
            // Article list request adds type and article_id; its callbacks mirror the live branch.
            ProRequest.get(this)
                    .setUrl(AppConfig.getUrl("/api/v1/60cdc2d4798bb"))
                    .addParam("type",mType)
                    .addParam("article_id",articleID)
                    .addParam("page",page)
                    .addParam("limit",limit)
                    .build().postAsync(new ICallback<DetailCommentBean>() {
                @Override
                public void onSuccess(DetailCommentBean data) {
                    if (data == null) {
                        if (smartRefreshLayout != null) {
                            if (page == 1) {
                                smartRefreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        if (smartRefreshLayout != null) {
                            if (page == 1) {
                                smartRefreshLayout.finishRefresh();
                            } else {
                                smartRefreshLayout.finishLoadMore();
                            }
                        }
                    }
                    // 总评论信息
                    if (data != null && data.data != null && data.data.data != null) {
                        total = data.data.total;
                        if (page == 1) {//刷新
                            mAdapter.addNewData(data.data.data);
                        } else {//加载更多
                            mAdapter.addData(data.data.data);
                        }
                    }
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    if (smartRefreshLayout != null) {
                        if (page == 1) {
                            smartRefreshLayout.finishRefresh();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                            page--;
                        }
                    }
                }
            });
        }


    }
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_all_comments;
    }
}
