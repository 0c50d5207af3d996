/*
 * Shows a paged, pull-to-refresh list of like or system-message entries and opens a detail screen
 * for a tapped entry. getBundleData reads the message type, and initViewsAndEvents later uses it
 * for the title and for every request to MessageListPresenter. Each request passes this activity
 * as the callback. getSucc and getError then use the shared page counter to tell whether a refresh
 * or a load-more just ended, and whether to start the list or extend it.
 */
package com.ixvera.askscience.mine.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.message.adapter.BeLikeListAdapter;
import com.ixvera.askscience.mine.message.bean.BeLikeBean;
import com.ixvera.askscience.mine.message.presenter.MessageListPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;


/**
 * 已被点赞
 */
public class BeLikeActivity extends BaseActivity implements CommonView<MyBaseResponse<BeLikeBean>> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rv_content)
    RecyclerView rcvBeLike;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefreshe;

    private BeLikeListAdapter mAdapter;
    /**
     * One-based page number of the latest request. Refresh resets it, load-more raises it before
     * asking, and a failed load-more lowers it again.
     */
    private int page = 1;

    private MessageListPresenter messageListPresenter;
    //1:系统消息  6：点赞
    private int type=1;

    private  int id;

    @Override
    protected void getBundleData(Bundle extras) {
        super.getBundleData(extras);
        // A missing extra gives -1, which falls into the like-details branch of the title choice
        // in initViewsAndEvents.
        type =extras.getInt("type",-1);
        id =extras.getInt("id",-1);
    }


    @Override
    protected void initViewsAndEvents() {
        if (type==1){
            initTitle("系统消息详情");
        }else{
            initTitle("点赞详情");
        }
        messageListPresenter =new MessageListPresenter();
        mAdapter =new BeLikeListAdapter();
        rcvBeLike.setLayoutManager(new LinearLayoutManager(this));
        rcvBeLike.setAdapter(mAdapter);


        srlRefreshe.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request so the callbacks know which page they are
                // answering; getError undoes the move on failure.
                page=page+1;
                messageListPresenter.getSystemMsgTypeZan(type,page,BeLikeActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                messageListPresenter.getSystemMsgTypeZan(type,page,BeLikeActivity.this);
            }
        });

        // Loads page 1 at once; without this call the list stays empty until the user pulls.
        messageListPresenter.getSystemMsgTypeZan(type,page,BeLikeActivity.this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle =new Bundle();
                // The detail screen always gets type 6, whatever type this screen was started
                // with.
                bundle.putInt("id",mAdapter.getData().get(position).getId());
                bundle.putSerializable("data", mAdapter.getData().get(position));
                bundle.putInt("type",6);

                openActivity(NoticeDetailActivity.class,bundle);
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_be_like;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding looks views up in the window's decor view, so the @BindView fields stay null
        // until this runs after the layout is in place.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.img_back){
            finish();
        }
    }

    @Override
    public void getSucc(MyBaseResponse<BeLikeBean> data) {if (srlRefreshe != null) {
        // An empty or null page marks the end of the data. For example, an empty page 1 ends the
        // refresh, and an empty page 3 ends the load-more, both flagged as no more data.
        if (data != null && (data.data.getData() == null || data.data.getData().isEmpty())) {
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
        // Page 1 goes through addNewData, while later pages are appended with addData.
        if (data != null) {
            if (page == 1) {
                mAdapter.addNewData(data.data.getData());
            } else {
                mAdapter.addData(data.data.getData());
            }
        }
    }

    @Override
    public void getError(int code, String error) {
        if (srlRefreshe != null) {
            if (page == 1) {
                srlRefreshe.finishRefresh(false);
            } else {
                // Rolls back the increment made in onLoadMore. If page 3 fails, the counter drops
                // to 2 and the next load-more asks for page 3 again.
                page--;
                srlRefreshe.finishLoadMore(false);
            }
        }
    }

}
