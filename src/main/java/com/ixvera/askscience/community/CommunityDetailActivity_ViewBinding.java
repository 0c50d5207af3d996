/*
 * Connects CommunityDetailActivity's fields to the views of its detail layout and sends clicks on
 * ten of those views to the activity's single onViewClicked handler, passing the clicked view. The
 * two-argument constructor does every lookup, either against a given root view or, through the
 * one-argument constructor, the activity window's decor view. A missing or wrongly typed view
 * stops binding with an exception. Each clickable view is also kept in a private field, so unbind
 * can null the activity's fields and then detach those listeners; unbind works once only.
 */
package com.ixvera.askscience.community;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.askscience.widget.CornerLayout;
import com.ixvera.picture.ninegrid.NineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private CommunityDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners; the activity's own fields are
   * nulled first, and tvArticleReportView has no matching activity field at all.
   */
  private View imgBackView;
  private View tvCommunityFocusView;
  private View tvCommentsAllView;
  private View ivAuthorAvatarView;
  private View ivVideoPlayView;
  private View tvArticleLikeView;
  private View ivArticleLikeView;
  private View ivArticleCollectView;
  private View ivArticleShareView;
  private View tvArticleReportView;

  /**
   * Binds against the window's decor view, so lookups cover the whole window content; the layout
   * must already be set or the required-view lookups throw.
   */
  public CommunityDetailActivity_ViewBinding(CommunityDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and the first failure throws before later fields are assigned, leaving
   * the activity partly bound. The target is final so the anonymous listeners below can capture
   * it, which means each listener holds the activity until unbind detaches it.
   */
  public CommunityDetailActivity_ViewBinding(final CommunityDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source; the
    // description string is used in that message, naming both the field and the click method that
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws IllegalStateException on a type
    // mismatch instead of letting a ClassCastException surface later.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onViewClicked once; every clickable view here gets its own
    // instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_focus, "field 'tvCommunityFocus' and method 'onViewClicked'");
    target.tvCommunityFocus = Utils.castView(view, R.id.tv_community_focus, "field 'tvCommunityFocus'", TextView.class);
    tvCommunityFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comments_all, "field 'tvCommentsAll' and method 'onViewClicked'");
    target.tvCommentsAll = Utils.castView(view, R.id.tv_comments_all, "field 'tvCommentsAll'", TextView.class);
    tvCommentsAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call and is not stored locally, since unbind only needs to null the activity
    // field.
    target.rcvComment = Utils.findRequiredViewAsType(source, R.id.rcv_comment, "field 'rcvComment'", RecyclerView.class);
    target.llCommunityComment = Utils.findRequiredViewAsType(source, R.id.ll_community_comment, "field 'llCommunityComment'", LinearLayout.class);
    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tvArticleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar' and method 'onViewClicked'");
    target.ivAuthorAvatar = Utils.castView(view, R.id.iv_author_avatar, "field 'ivAuthorAvatar'", CircleImageView.class);
    ivAuthorAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAuthorStatus = Utils.findRequiredViewAsType(source, R.id.iv_author_status, "field 'ivAuthorStatus'", ImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    target.tvAuthorName = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tvAuthorName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvArticleBody = Utils.findRequiredViewAsType(source, R.id.tv_article_body, "field 'tvArticleBody'", TextView.class);
    target.videoArticle = Utils.findRequiredViewAsType(source, R.id.video_article, "field 'videoArticle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_play, "field 'ivVideoPlay' and method 'onViewClicked'");
    target.ivVideoPlay = Utils.castView(view, R.id.iv_video_play, "field 'ivVideoPlay'", ImageView.class);
    ivVideoPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVideoClock = Utils.findRequiredViewAsType(source, R.id.ll_video_clock, "field 'llVideoClock'", LinearLayout.class);
    // CornerLayout and the CircleImageView above are project widget types, so the layout must
    // declare exactly these classes at those ids for the cast to pass.
    target.rlArticleVideo = Utils.findRequiredViewAsType(source, R.id.rl_article_video, "field 'rlArticleVideo'", CornerLayout.class);
    target.tvArticleWatch = Utils.findRequiredViewAsType(source, R.id.tv_article_watch, "field 'tvArticleWatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_article_like, "field 'tvArticleLike' and method 'onViewClicked'");
    target.tvArticleLike = Utils.castView(view, R.id.tv_article_like, "field 'tvArticleLike'", TextView.class);
    tvArticleLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArticleShare = Utils.findRequiredViewAsType(source, R.id.tv_article_share, "field 'tvArticleShare'", TextView.class);
    target.tvArticleComments = Utils.findRequiredViewAsType(source, R.id.tv_article_comments, "field 'tvArticleComments'", TextView.class);
    target.tvCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tv_comments_title, "field 'tvCommentsTitle'", TextView.class);
    target.ivAuthorLivingStatus = Utils.findRequiredViewAsType(source, R.id.iv_author_living_status, "field 'ivAuthorLivingStatus'", ImageView.class);
    target.edSendComment = Utils.findRequiredViewAsType(source, R.id.ed_send_comment, "field 'edSendComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_article_like, "field 'ivArticleLike' and method 'onViewClicked'");
    target.ivArticleLike = Utils.castView(view, R.id.iv_article_like, "field 'ivArticleLike'", ImageView.class);
    ivArticleLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_article_collect, "field 'ivArticleCollect' and method 'onViewClicked'");
    target.ivArticleCollect = Utils.castView(view, R.id.iv_article_collect, "field 'ivArticleCollect'", ImageView.class);
    ivArticleCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_article_share, "field 'ivArticleShare' and method 'onViewClicked'");
    target.ivArticleShare = Utils.castView(view, R.id.iv_article_share, "field 'ivArticleShare'", ImageView.class);
    ivArticleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nineGridView = Utils.findRequiredViewAsType(source, R.id.ngv_article_img, "field 'nineGridView'", NineGridView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The report view is bound for clicks only: there is no activity field, so the view is
    // reachable afterwards only through tvArticleReportView.
    view = Utils.findRequiredView(source, R.id.tv_article_report, "method 'onViewClicked'");
    tvArticleReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy to a local first so this.target can be cleared before the activity's fields are
    // touched.
    CommunityDetailActivity target = this.target;
    // A second unbind, or unbind after a failed clear, throws here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree; code in the
    // activity that uses these fields after unbind will hit null.
    target.imgBack = null;
    target.tvCommunityFocus = null;
    target.tvCommentsAll = null;
    target.rcvComment = null;
    target.llCommunityComment = null;
    target.tvArticleTitle = null;
    target.ivAuthorAvatar = null;
    target.ivAuthorStatus = null;
    target.rlAvatar = null;
    target.tvAuthorName = null;
    target.tvCreateTime = null;
    target.tvArticleBody = null;
    target.videoArticle = null;
    target.ivVideoPlay = null;
    target.llVideoClock = null;
    target.rlArticleVideo = null;
    target.tvArticleWatch = null;
    target.tvArticleLike = null;
    target.tvArticleShare = null;
    target.tvArticleComments = null;
    target.tvCommentsTitle = null;
    target.ivAuthorLivingStatus = null;
    target.edSendComment = null;
    target.ivArticleLike = null;
    target.ivArticleCollect = null;
    target.ivArticleShare = null;
    target.nineGridView = null;
    target.ivShare = null;
    target.webContent = null;
    target.refreshLayout = null;

    // Listeners are removed because each one captures the activity; without this, a view outliving
    // the activity would keep the activity reachable. Each stored view is then nulled so this
    // binding holds no views either.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCommunityFocusView.setOnClickListener(null);
    tvCommunityFocusView = null;
    tvCommentsAllView.setOnClickListener(null);
    tvCommentsAllView = null;
    ivAuthorAvatarView.setOnClickListener(null);
    ivAuthorAvatarView = null;
    ivVideoPlayView.setOnClickListener(null);
    ivVideoPlayView = null;
    tvArticleLikeView.setOnClickListener(null);
    tvArticleLikeView = null;
    ivArticleLikeView.setOnClickListener(null);
    ivArticleLikeView = null;
    ivArticleCollectView.setOnClickListener(null);
    ivArticleCollectView = null;
    ivArticleShareView.setOnClickListener(null);
    ivArticleShareView = null;
    tvArticleReportView.setOnClickListener(null);
    tvArticleReportView = null;
  }
}
