/*
 * Shows a paged, pull-to-refresh list of articles from followed accounts and lets the user open,
 * like, share or follow from each row. lazyInit starts a refresh, which resets page to 1 and calls
 * loadData. Load-more advances page first, and a failed load steps it back. Like and follow
 * requests patch rows in place once the server answers, and onGetMessage applies state sent over
 * EventBus as an ArtivleEvenBean. After each first-page load, the row count is posted as
 * EventMessage type 1 for the host activity's title.
 */
package com.ixvera.askscience.mine.follow;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.community.bean.ArtivleEvenBean;
import com.ixvera.askscience.community.bean.FollowBean;
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.home.adapter.HomeArticleListAdapter;
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.mine.bean.FocusArticleOrVideoBean;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.lib.tiktok.util.EventBusUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文章关注Fragment
 */
public class FollowArticleFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * page is 1-based and names the next page that loadData requests. limit is the page size sent
     * with every request.
     */
    private int page = 1,limit=15;
    private HomeArticleListAdapter mAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean evenBean) {
        // Only the upper bound is checked, so the event's position must be a non-negative index
        // into the adapter's current data.
        int position = evenBean.getPos();
        if (mAdapter!=null&&position<mAdapter.getData().size()){
            ArticleBean bean = mAdapter.getData().get(position);
            // The old follow state is read before the row is updated, so the check below can tell
            // whether it changed.
            int isAbout = bean.getIs_about();
            // like_num and user_like_num both take the event's like count, and both comment fields
            // take its comment count.
            bean.setIs_like(evenBean.getIsLike());
            bean.setLike_num(evenBean.getLikeNum());
            bean.setUser_like_num(evenBean.getLikeNum());
            bean.setComment_num(evenBean.getCommentNum());
            bean.setClick_count(evenBean.getLockNum());
            bean.setIs_attention(evenBean.getIsAbout());
            bean.setArticle_comment_num(evenBean.getCommentNum());
            // A changed follow state applies to every row by the same author, so all matching rows
            // are updated and the whole list is redrawn. Otherwise only this row is redrawn.
            // Example: the old is_about is 0 and the event carries isAbout 1 for user u, so every
            // row whose user_id equals u gets is_about 1.
            if (isAbout!=evenBean.getIsAbout()){
                for (ArticleBean b :mAdapter.getData()){
                    if (evenBean.getUserId().equals(b.getUser_id())){
                        if (evenBean.getIsAbout()==1){
                            b.setIs_about(1);
                        }else {
                            b.setIs_about(0);
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            }else {
                mAdapter.notifyItemChanged(position);
            }

        }
    }


    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // autoRefresh fires onRefresh below, so the first load takes the same path as a pull-down.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeArticleListAdapter(getActivity(), 0);
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request. onFail steps it back, so the next load-more
                // asks for the same page again.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, which also makes loadData repost the count.
                page = 1;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            ArticleBean articleBean = (ArticleBean) adapter.getData().get(position);
            // Opening, liking, sharing and following all go through checkLogin. Nothing more
            // happens here when it returns false.
            if (AccountManger.getInstance().checkLogin(getActivity())){
                // The row position is passed along with the collect id, matching how onGetMessage
                // finds rows by index.
                CommunityDetailActivity.startCommunityDetailActivity(getActivity(),String.valueOf(articleBean.getCollect_id()),1,position);
            }
        });
        mAdapter.setOnChildLikeViewClick(position -> {
            //点赞
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                like(String.valueOf(mAdapter.getData().get(position).getCollect_id()), position);
            }
        });
        // The row is captured before the login check. The index picked in the share sheet is
        // passed as the channel, together with the row's share URL and title, and any share error
        // is shown as a toast.
        mAdapter.setOnChildShareViewClick(position -> {
            ArticleBean bean = mAdapter.getData().get(position);
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                new SharePop(mActivity, 1, new OnSelectListener() {
                    @Override
                    public void selected(int pos) {
                        UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, pos,bean.getShareUrl(), bean.getTitle(), "文章", "",
                                R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                                    @Override
                                    public void onInfo(int i, String errorMsg) {
                                        ToastUtils.showCustom(getActivity(),errorMsg,1);
                                    }
                                });
                    }
                }).show("分享到");
            }

        });
        // uid is the author's user id, which focusArticle compares against each row's user_id.
        mAdapter.setOnChildClick((uid, position) -> {
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                focusArticle(uid);
            }
        });
    }

    /**
     * Sends a follow toggle for the user. On success it sets is_about on every row by that author
     * from the returned flag (1 means followed, anything else sets 0), redraws the list and toasts
     * the server message. onFail does nothing, so the rows keep their old state.
     */
    public void focusArticle(String uid) {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", uid)
                .build()
                .postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowBean> bean) {
                        if (bean != null && bean.data != null) {
                            List<ArticleBean> data = mAdapter.getData();
                            int follow = bean.data.getFollow();
                            for (ArticleBean b : data) {
                                if (uid.equals(b.getUser_id())) {
                                    if (follow == 1) {
                                        b.setIs_about(1);
                                    } else {
                                        b.setIs_about(0);
                                    }

                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            ToastUtils.showCustom(getActivity(),bean.msg,1);
                        }
                    }

                    @Override
                    public void onFail(int statusCode, String error) {

                    }
                });
    }

    /**
     * 点赞
     *
     * @param id
     * @param pos
     */
    private void like(String id, int pos) {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", "1")
                .addParam("article_id", id)
                .build().postAsync(new ICallback<LikeArticleBean>() {
            @Override
            public void onSuccess(LikeArticleBean bean) {
                if (bean.data != null) {
                    // The server returns the resulting state: status 1 means the article is now
                    // liked and the local count goes up by one, and anything else means it is
                    // unliked and the count goes down by one. Example: user_like_num 4 becomes 5
                    // on status 1. pos is the row index captured when the request was sent.
                    int status = bean.data.getStatus();
                    ArticleBean articleBean = mAdapter.getData().get(pos);
                    if (status == 1) {
                        toast("点赞成功");
                        articleBean.setIs_like(1);
                        articleBean.setUser_like_num(articleBean.getUser_like_num() + 1);
                    } else {
                        toast("取消点赞成功");
                        articleBean.setIs_like(0);
                        articleBean.setUser_like_num(articleBean.getUser_like_num() - 1);
                    }
                    mAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onFail(int statusCode, String error) {

            }
        });
    }

    private void loadData() {
        // Requests the current page with limit rows per page.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d2fcfb9353e"))
                .addParam("type", 2)
                .addParam("page", page)
                .addParam("limit", limit)
                .build().postAsync(new ICallback<FocusArticleOrVideoBean>() {
            @Override
            public void onSuccess(FocusArticleOrVideoBean bean) {
                // Both indicators are stopped whichever one started the call. The null check
                // covers answers that arrive after unbind has cleared srlRefresh.
                if (null != srlRefresh) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
                // A response without data leaves the list unchanged and keeps page where it was
                // advanced to.
                if (bean.data != null && bean.data.getInfo() != null) {
                    // Page 1 goes through addNewData and reports its size as type 1 to the host,
                    // while later pages are appended with addData. The reported number counts only
                    // the rows returned on that first page, so it is at most what one page of
                    // limit 15 holds.
                    if (1 == page) {
                        EventBusUtils.post(new EventMessage(1,bean.data.getInfo().getData().size()));
                        mAdapter.addNewData(bean.data.getInfo().getData());
                    } else {
                        mAdapter.addData(bean.data.getInfo().getData());
                    }

                }
            }

            @Override
            public void onFail(int statusCode, String error) {
                // Rolling back only when page is above 1 keeps it from dropping to 0.
                if (page > 1) {
                    page--;
                }
                if (null != srlRefresh) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
            }
        });
    }

    /**
     * 将对象解析为字符串列表
     *
     * @param object 某个对象
     * @return 字符串列表，无法解析时为null
     */
    public List<String> getImageList(Object object) {
        // Round-trips the object through Gson to learn its JSON shape. An object adds its
        // toString(), an array is read as a list of strings, and a primitive adds its string
        // value. JSON null, which a null argument serializes to, returns null. Example: a List of
        // "a" and "b" gives a two-element list, and the number 3 gives "3".
        List<String> list = new ArrayList<>();
        Gson gson = new Gson();
        String toJson = gson.toJson(object);
        JsonElement parse = new JsonParser().parse(toJson);
        if (parse.isJsonObject()) {
            list.add(object.toString());
        } else if (parse.isJsonArray()) {
            List<String> itemInfoBeans = gson.fromJson(parse, new TypeToken<List<String>>() {
            }.getType());
            list.addAll(itemInfoBeans);
        } else if (parse.isJsonPrimitive()) {
            String value = gson.fromJson(parse, String.class);
            list.add(value);
        } else {
            return null;
        }
        return list;
    }


}
