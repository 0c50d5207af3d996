/*
 * Shows a popup that lists a video's comments with paged loading, loads pages of replies under
 * each comment, and has a box for posting a comment or a reply. Pull-to-refresh and load more both
 * go through getCommentList, and loadDataSuccess applies the result to mCommentList and the
 * adapter according to the option code. Tapping a comment or a reply stores the reply target in
 * videoId, parentId and toUserId, which sendComment then sends. A successful post clears that
 * target, raises the video's counter and reloads page 1. The requests read videoBean, which only
 * the three-argument constructor sets.
 */
package com.ixvera.lib.tiktok.comment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.base.AppConfig;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.comment.adapter.VideoCommentAdapter;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildListResponse;
import com.ixvera.lib.tiktok.comment.bean.CommentListResponse;
import com.ixvera.lib.tiktok.util.DensityUtil;
import com.ixvera.lib.tiktok.util.KeyboardUtils;
import com.ixvera.lib.tiktok.util.ScreenUtils;
import com.ixvera.lib.tiktok.util.StringUtils;
import com.ixvera.lib.tiktok.util.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.hwangjr.rxbus.RxBus;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class CommentPop extends BasePopupWindow implements View.OnClickListener {

  private Activity context;
  private SmartRefreshLayout smartRefreshLayout;

  private TextView tvComment;
  private RecyclerView rvComment;
  public EditText etInputComment;


  /**
   * The video whose comments are shown: its aid is the article_id for list requests, and its
   * comment counter is updated after each post.
   */
  private VideoItemBean videoBean;
  /**
   * Reply target, set when a row is tapped and read by sendComment; parentId and toUserId go back
   * to null after a successful post, while videoId keeps its last value.
   */
  private String videoId;
  private String parentId;
  private String toUserId;

  /**
   * Option codes passed through getCommentList to loadDataSuccess: first loading and refresh both
   * replace the list, while loading appends to it.
   */
  public static final int OPTION_FIRST_LOADING = 1;   // 初始加载
  public static final int OPTION_REFRESH = 2;         // 刷新
  public static final int OPTION_LOADING = 3;         // 加载更多

  private List<CommentBean> mCommentList = new ArrayList<>();
  private VideoCommentAdapter videoCommnetAdapter;
  /**
   * The last top-level page applied; it stays 0 until a first or refresh load sets it to 1, so a
   * load more before then asks for page 1.
   */
  private int nowPage = 0;
  private int commentNum = 0;
  private TextView tvMsg;

  public CommentPop(Activity context) {
    super(context);
    RxBus.get().register(this);
    this.context = context;
    initView();
  }

  public CommentPop(Activity context, TextView tvMsg, VideoItemBean videoBean) {
    super(context);
    RxBus.get().register(this);
    this.context = context;
    this.tvMsg = tvMsg;
    this.videoBean = videoBean;
    this.videoId = videoBean.aid + "";
    initView();
  }



  private void initView() {
    View rootView = getContentView();

    ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
    tvComment = rootView.findViewById(R.id.tv_comment_num);
    rvComment = rootView.findViewById(R.id.rv_comment);
    TextView tvSend = rootView.findViewById(R.id.tv_send);
    etInputComment = rootView.findViewById(R.id.et_input_comment);
    smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
    LinearLayout rlParent = rootView.findViewById(R.id.rl_parent);
    ViewGroup.LayoutParams layoutParams = rlParent.getLayoutParams();
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    // The popup body takes 70% of the screen height, for example 1400 px on a 2000 px screen.
    layoutParams.height = (int) (DensityUtil.getScreenHeight(context) * 0.7);
    rlParent.setLayoutParams(layoutParams);

    etInputComment.setHint("写评论...");

    // 设置下拉刷新样式
    smartRefreshLayout.setRefreshHeader(new ClassicsHeader(context));
    smartRefreshLayout.setRefreshFooter(new ClassicsFooter(context));
    // 监听输入栏回车
    etInputComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
        // Only the send action is handled; returning true consumes it even when the text is empty,
        // and any other action falls through to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
          // Unlike the send button, this path does not trim the text, so a text made only of
          // spaces is still posted.
          String value = tv.getText().toString();
          if (TextUtils.isEmpty(value)) ToastUtils.show(context, "评论内容不能为空");
          else {
            sendComment(value);

            //收起键盘
            ScreenUtils.closeKeybord(etInputComment, context);
            // The field is cleared at once; if the post fails, sendComment puts the text back as
            // long as the field is still empty.
            etInputComment.setText("");
            etInputComment.setHint("写评论...");
          }
          return true;
        }
        return false;
      }
    });

    smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // 刷新
        getCommentList(1, OPTION_REFRESH);
      }
    });
    // This asks for the page after nowPage, but nowPage itself moves only once loadDataSuccess
    // receives a non-empty page.
    smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        //  加载更多
        getCommentList(nowPage + 1, OPTION_LOADING);
      }
    });

    //评论列表
    initCommentRV();

    ivDelete.setOnClickListener(this);
    tvSend.setOnClickListener(this);
  }

  @Override public View onCreateContentView() {
    return createPopupById(R.layout.pop_comment_list);
  }


  private void initCommentRV() {

    videoCommnetAdapter = new VideoCommentAdapter();


    rvComment.setLayoutManager(new LinearLayoutManager(context));
    rvComment.setAdapter(videoCommnetAdapter);

    // 主评论条点击（回复）
    videoCommnetAdapter.setOnItemClickListener(new OnItemClickListener() {
      // The position indexes mCommentList, which loadDataSuccess keeps equal to the list handed to
      // the adapter.
      @Override
      public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CommentBean commentBean = mCommentList.get(position);
        videoId =  commentBean.article_id + "";
        // The tapped comment's aid becomes quote_id, so the next post is sent as a reply under
        // that comment.
        parentId = commentBean.aid + "";
        toUserId = commentBean.user_id + "";
        etInputComment.setHint("回复" + commentBean.user_nickname + "的评论");
        KeyboardUtils.showInput(etInputComment, context);
      }
    });

    // 子评论条点击（回复）
    videoCommnetAdapter.setChild(new VideoCommentAdapter.Child() {
      // A reply to a reply keeps quote_id at the top-level comment's aid and only points
      // to_user_id at the tapped reply's author.
      @Override
      public void child(int parentPosition, int childPosition) {
        CommentBean commentBean = mCommentList.get(parentPosition);
        CommentChildBean commentChildBean = commentBean.replay_list.get(childPosition);




        videoId =  commentBean.article_id + "";
        parentId = commentBean.aid + "";
        toUserId = commentChildBean.user_id + "";
        etInputComment.setHint("回复" + commentChildBean.user_nickname + "的评论");
        KeyboardUtils.showInput(etInputComment, context);
      }

      // For example, with childPage at 2, page 2 is requested and the counter moves to 3; if that
      // request fails, the counter is set back to 2.
      @Override
      public void more(int parentPosition, int quoteId) {
        CommentBean commentBean = mCommentList.get(parentPosition);
        // The request uses the value read before the increment; a failed request puts the counter
        // back.
        int childPage = commentBean.childPage;
        commentBean.childPage ++;

        // 加载更多
        getReplyCommentList(childPage, quoteId, parentPosition);
      }
    });

    videoCommnetAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
      @Override
      public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
      }
    });

    videoCommnetAdapter.setDel(new VideoCommentAdapter.Del() {
      @Override public void del(final int position) {
      }
    });
  }

  @Override public void onClick(View view) {
    // The button path trims the text, and the field is cleared only when the post succeeds.
    if (view.getId() == R.id.tv_send) {
      String content = etInputComment.getText().toString().trim();
      if (TextUtils.isEmpty(content))
        ToastUtils.show(context, "评论内容不能为空");
      else {
        sendComment(content);
        ScreenUtils.closeKeybord(etInputComment, context);
      }

    } else if (view.getId() == R.id.iv_delete) {
      // Closing resets the hint but does not clear parentId or toUserId.
      etInputComment.setHint("写评论...");
      dismiss();
    }
  }


  // 评论列表
  public void getCommentList(final int page, final int option) {
    // Loads one page of top-level comments for videoBean.aid. On success the header shows
    // data.total and the page goes to loadDataSuccess; on failure the matching indicator is ended
    // as failed.
    ProRequest.get(context).setUrl(AppConfig.getUrl(AppConfig.URL_COMMENT_LIST))
        .addParam("page", page)
        .addParam("article_id", videoBean.aid)
        .build()
        .postAsync(new ICallback<CommentListResponse>() {
          @Override public void onSuccess(final CommentListResponse returnBean) {
            tvComment.setText(returnBean.data.total + "");
            loadDataSuccess(returnBean.data.data, option);
          }

          @Override public void onFail(int code, String msg) {
            // First loading and refresh both end the refresh indicator; only load more ends the
            // footer.
            if (option == OPTION_LOADING) smartRefreshLayout.finishLoadMore(false);
            else smartRefreshLayout.finishRefresh(false);
            ToastUtils.show(context, msg);
          }
    });
  }

  // 子评论
  public void getReplyCommentList(int page, int quoteId, int position) {
    // Uses the same endpoint as the top-level list, but keyed by quote_id instead of article_id,
    // so it returns the replies of one comment.
    ProRequest.get(context).setUrl(AppConfig.getUrl(AppConfig.URL_COMMENT_LIST))
        .addParam("quote_id", quoteId)
        .addParam("page", page)
        .build()
        .postAsync(new ICallback<CommentChildListResponse>() {
          @Override public void onSuccess(CommentChildListResponse returnBean) {
            if (returnBean != null && returnBean.data != null) {
              List<CommentChildBean> replyList = returnBean.data.data;
              if (replyList != null) {
                CommentBean commentBean = mCommentList.get(position);
                // Page 1 replaces the reply list with the response and later pages are appended,
                // so a first page drops any replies shown before.
                if (page > 1)
                  commentBean.replay_list.addAll(returnBean.data.data);
                else
                  commentBean.replay_list = returnBean.data.data;


                // The whole list is redrawn, not just the row at position.
                videoCommnetAdapter.notifyDataSetChanged();
              }
            }
          }

          @Override public void onFail(int code, String msg) {
            // Resets the counter that more() already advanced, so the same page is requested again
            // next time.
            mCommentList.get(position).childPage = page;
          }
        });
  }

  // 发送评论
  private void sendComment(String content) {
    // Posts a comment or a reply. article_id falls back to videoBean.aid when videoId is empty,
    // and quote_id and to_user_id are null for a top-level comment.
    ProRequest.get(context).setUrl(AppConfig.getUrl(AppConfig.URL_SEND_COMMENT))
        .addParam("article_id", StringUtils.isEmpty(videoId) ? videoBean.aid : videoId)
        .addParam("content", content)
        .addParam("quote_id", parentId)
        .addParam("to_user_id", toUserId)
        .build().postAsync(new ICallback<BaseResponse>() {
      @Override
      public void onSuccess(BaseResponse returnBean) {
        if (returnBean != null)
          ToastUtils.show(context, returnBean.msg);
        // The count is raised locally and written to the caller's view rather than read back from
        // the server.
        videoBean.comment++;
        tvMsg.setText(videoBean.comment + "");
        etInputComment.setText("");
        etInputComment.setHint("写评论...");
        // Clearing the target makes the next post a top-level comment again.
        parentId = null;
        toUserId = null;
        KeyboardUtils.hideInput(context);
        // Reloads from page 1 with the first-loading option, which replaces the list and resets
        // nowPage.
        getCommentList(1, OPTION_FIRST_LOADING);
      }

      @Override
      public void onFail(int code, String msg) {
        ToastUtils.show(context, msg);
        // The text is restored only if the field is empty, so anything typed after sending is
        // kept.
        if (TextUtils.isEmpty(etInputComment.getText())) etInputComment.setText(content);
      }
    });
  }


  private void delete(String recId, final int position) {
  }

  // 加载数据
  private void loadDataSuccess(List<CommentBean> data, int option) {
    // First loading falls through to refresh: both end the refresh indicator, set nowPage to 1 and
    // make the response list the backing list.
    switch (option) {
      case OPTION_FIRST_LOADING:
        // 首次加载
      case OPTION_REFRESH:
        // 刷新
        smartRefreshLayout.finishRefresh();
        mCommentList.clear();
        nowPage = 1;
        // mCommentList now refers to the response list itself, so later clicks and appends use
        // that list.
        mCommentList = data;
        videoCommnetAdapter.setList(mCommentList);
        videoCommnetAdapter.notifyDataSetChanged();
        break;

      case OPTION_LOADING:
        // 加载更多
        smartRefreshLayout.finishLoadMore();

        // An empty or missing page still ends the footer but keeps nowPage, so the next load more
        // asks for the same page again.
        if (data != null && data.size() > 0) {
          nowPage ++;
          mCommentList.addAll(data);
          videoCommnetAdapter.setList(mCommentList);
          videoCommnetAdapter.notifyDataSetChanged();
        }
        break;
    }
  }


}
