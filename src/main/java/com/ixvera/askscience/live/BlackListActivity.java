/*
 * Blacklist screen that loads blocked users through BlackListPresenter, with keyword search,
 * pull-to-refresh and load-more. Each row lets the user open a chat or remove that entry after
 * confirming, and the right title clears the whole list after confirming. List results come back
 * to getSucc or getError on this activity. The page field moves with refresh and load-more and
 * decides which indicator to finish. getBlackList receives only the trimmed search text, and
 * getSucc replaces the adapter contents on every reply.
 */
package com.ixvera.askscience.live;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.adapter.LiveUserManagerAdapter;
import com.ixvera.askscience.live.bean.UserManagerBean;
import com.ixvera.askscience.live.presenter.BlackListPresenter;
import com.ixvera.askscience.mine.message.ChatActivity;
import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.ui.QuickActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class BlackListActivity extends BaseActivity implements CommonView<MyBaseResponse<UserManagerBean>> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefreshe;

    //搜索
    @BindView(R.id.edit_search)
    EditText editSearch;

    BlackListPresenter blackListPresenter;
    private LiveUserManagerAdapter mAdapter;
    /**
     * Starting at 1 makes the first load, started from initViewsAndEvents, finish as a refresh.
     */
    private int page = 1;
    @BindView(R.id.view_line)
    View viewLine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("黑名单");
        viewLine.setVisibility(View.GONE);
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("清空");
        blackListPresenter = new BlackListPresenter();
        mAdapter = new LiveUserManagerAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        ListItemDecoration itemDecoration = new ListItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.recycle_divider));
        rvContent.addItemDecoration(itemDecoration);
        rvContent.setAdapter(mAdapter);
        mAdapter.setType(1);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserManagerBean.DataBean dataBean = mAdapter.getData().get(position);

            Bundle bundle = new Bundle();
            // Appending "" turns the user id into a String, whatever type the getter returns.
            bundle.putString("userId", dataBean.getUser_id() +"");
            bundle.putString("nickName", dataBean.getUser_nickname());
            bundle.putInt("type", 1);
            // tv_reply and iv_chat both open ChatActivity with the same bundle, while tv_del asks
            // for confirmation first.
            switch (view.getId()) {
                case R.id.tv_reply:
                case R.id.iv_chat:
                    openActivity(ChatActivity.class, bundle);
                    break;
                case R.id.tv_del:
                    showTwoDialog("提示", "确定将" + dataBean.getUser_nickname() + "删除黑名单吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // 1 with the entry id removes one entry. On success, autoRefresh
                            // triggers onRefresh, which resets page to 1. A failure shows the error.
                            blackListPresenter.goDelBlack(1, dataBean.getId(), new CommonView<MyBaseResponse<Object>>() {
                                @Override
                                public void getSucc(MyBaseResponse<Object> result) {
                                    ToastUtil.toastShortMessage("删除成功");
                                    srlRefreshe.autoRefresh();
                                }

                                @Override
                                public void getError(int code, String error) {
                                    ToastUtil.toastShortMessage(error);
                                }

                            });
                        }

                        @Override
                        public void leftClick() {
                        }
                    });
                    break;
            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is the value of EditorInfo.IME_ACTION_SEARCH. Returning false leaves the
                // editor's default handling in place, and page is left unchanged.
                if (actionId == 3) {
                    blackListPresenter.getBlackList(editSearch.getText().toString().trim(), BlackListActivity.this);
                }
                return false;
            }
        });
        srlRefreshe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised only to steer getSucc and getError, since the request carries
                // only the search text.
                page++;
                blackListPresenter.getBlackList(editSearch.getText().toString().trim(), BlackListActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply finish the refresh indicator rather than
                // load-more.
                page = 1;
                blackListPresenter.getBlackList(editSearch.getText().toString().trim(), BlackListActivity.this);
            }
        });
        // The first load uses an empty keyword, whatever the search box holds.
        blackListPresenter.getBlackList("", this);
    }

    @OnClick({R.id.img_back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                showTwoDialog("提示", "去掉清空黑名单吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // 2 with no id clears the whole list. A success refreshes it, and a
                        // failure shows the error.
                        blackListPresenter.goDelBlack(2, new CommonView<MyBaseResponse<Object>>() {
                            @Override
                            public void getSucc(MyBaseResponse<Object> result) {
                                ToastUtil.toastShortMessage("清空成功");
                                srlRefreshe.autoRefresh();
                            }

                            @Override
                            public void getError(int code, String error) {
                                ToastUtil.toastShortMessage(error);
                            }
                        });
                    }

                    @Override
                    public void leftClick() {
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void getSucc(MyBaseResponse<UserManagerBean> result) {
        // A null result is treated as no more data, with the indicator chosen by page. A non-null
        // result finishes normally.
        if (null != srlRefreshe) {
            if (null == result) {
                if (page == 1) {
                    srlRefreshe.finishRefreshWithNoMoreData();
                } else {
                    srlRefreshe.finishLoadMoreWithNoMoreData();
                }
            } else {

                if (page == 1) {
                    srlRefreshe.finishRefresh();
                } else {
                    srlRefreshe.finishLoadMore();
                }
            }
        }
        if (result != null) {
            // The adapter contents are replaced on every page, load-more included. The data field
            // of a non-null result is read without a null check.
            mAdapter.addNewData(result.data.getData());
        }
    }

    @Override
    public void getError(int code, String error) {
        if (null != srlRefreshe) {
            if (page == 1) {
                srlRefreshe.finishRefresh(false);
            } else {
                // A failed load-more steps page back so the next attempt restores it to the same
                // value, and a failed refresh keeps page at 1.
                page--;
                srlRefreshe.finishLoadMore(false);
            }
        }
    }
}
