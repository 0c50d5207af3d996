/*
 * Finds the views of UserInfoActivity2's layout under a root view, writes them into the activity's
 * fields, and sends clicks on seven of them to the activity's single onViewClicked handler. All
 * binding happens in the constructor, so the fields are filled once it returns. unbind reverses
 * this by clearing those fields and detaching the listeners. The only state kept is the activity
 * and the seven clickable views, and unbind may be called only once.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;

public class UserInfoActivity2_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is what makes a second unbind call
   * fail.
   */
  private UserInfoActivity2 target;

  /**
   * These seven references hold the clickable views so that unbind can remove their listeners
   * after the activity's own fields have been cleared.
   */
  private View imgBackView;

  private View llTabRecordView;

  private View llTabArticleView;

  private View llTabVideoArticleView;

  private View llDirectMessagesView;

  private View rlBackView;

  private View ivRightView;

  /**
   * Searches from the window's decor view, so the activity must already have set its content view;
   * otherwise every required lookup below throws.
   */
  public UserInfoActivity2_ViewBinding(UserInfoActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when its id is absent from source, and castView throws when a view
   * is not of the declared class. A layout change that drops or retypes a view therefore fails
   * here, at bind time, rather than later inside the activity. target is final so the anonymous
   * listeners can capture it.
   */
  public UserInfoActivity2_ViewBinding(final UserInfoActivity2 target, View source) {
    this.target = target;

    View view;
    // Clickable views are found untyped, cast in a separate step, and also kept in a field of this
    // class; unbind detaches the listener through that kept reference.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. Each of the seven
    // views passes itself along, so the one shared handler can tell the sources apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlInfoAvatar = Utils.findRequiredViewAsType(source, R.id.rl_info_avatar, "field 'rlInfoAvatar'", RelativeLayout.class);
    target.tvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'tvInfoName'", TextView.class);
    target.tvInfoIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_info_introduce, "field 'tvInfoIntroduce'", TextView.class);
    target.tvTabRecord = Utils.findRequiredViewAsType(source, R.id.tv_tab_record, "field 'tvTabRecord'", TextView.class);
    // The selection-line views are bound as plain View, so no type check is applied to them.
    target.lineRecordSelected = Utils.findRequiredView(source, R.id.line_record_selected, "field 'lineRecordSelected'");
    view = Utils.findRequiredView(source, R.id.ll_tab_record, "field 'llTabRecord' and method 'onViewClicked'");
    target.llTabRecord = Utils.castView(view, R.id.ll_tab_record, "field 'llTabRecord'", LinearLayout.class);
    llTabRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTabArticle = Utils.findRequiredViewAsType(source, R.id.tv_tab_article, "field 'tvTabArticle'", TextView.class);
    target.lineArticleSelected = Utils.findRequiredView(source, R.id.line_article_selected, "field 'lineArticleSelected'");
    view = Utils.findRequiredView(source, R.id.ll_tab_article, "field 'llTabArticle' and method 'onViewClicked'");
    target.llTabArticle = Utils.castView(view, R.id.ll_tab_article, "field 'llTabArticle'", LinearLayout.class);
    llTabArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTabVideoArticle = Utils.findRequiredViewAsType(source, R.id.tv_tab_video_article, "field 'tvTabVideoArticle'", TextView.class);
    target.lineVideoArticleSelected = Utils.findRequiredView(source, R.id.line_video_article_selected, "field 'lineVideoArticleSelected'");
    view = Utils.findRequiredView(source, R.id.ll_tab_video_article, "field 'llTabVideoArticle' and method 'onViewClicked'");
    target.llTabVideoArticle = Utils.castView(view, R.id.ll_tab_video_article, "field 'llTabVideoArticle'", LinearLayout.class);
    llTabVideoArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dynamicPager = Utils.findRequiredViewAsType(source, R.id.dynamic_pager, "field 'dynamicPager'", ViewPager.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_direct_messages, "field 'llDirectMessages' and method 'onViewClicked'");
    target.llDirectMessages = Utils.castView(view, R.id.ll_direct_messages, "field 'llDirectMessages'", LinearLayout.class);
    llDirectMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvWonPraiseFor = Utils.findRequiredViewAsType(source, R.id.tv_won_praise_for, "field 'tvWonPraiseFor'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.rlInfoBg = Utils.findRequiredViewAsType(source, R.id.rl_info_bg, "field 'rlInfoBg'", RelativeLayout.class);
    target.ivInfoBg = Utils.findRequiredViewAsType(source, R.id.iv_info_bg, "field 'ivInfoBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivUserHat = Utils.findRequiredViewAsType(source, R.id.iv_user_hat, "field 'ivUserHat'", ImageView.class);
    target.ivUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'ivUserVip'", ImageView.class);
    // This is the last of the seven click bindings, and the set must match the seven listener
    // removals at the end of unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Drops the activity's view references and the listeners that capture the activity, so neither
   * keeps the other alive after teardown.
   */
  @Override
  public void unbind() {
    UserInfoActivity2 target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, using the local copy, so a repeat call is still refused
    // even if a later step throws.
    this.target = null;

    // Nulls all 25 fields the constructor filled; from here on the activity reads null for each of
    // them.
    target.imgBack = null;
    target.rlInfoAvatar = null;
    target.tvInfoName = null;
    target.tvInfoIntroduce = null;
    target.tvTabRecord = null;
    target.lineRecordSelected = null;
    target.llTabRecord = null;
    target.tvTabArticle = null;
    target.lineArticleSelected = null;
    target.llTabArticle = null;
    target.tvTabVideoArticle = null;
    target.lineVideoArticleSelected = null;
    target.llTabVideoArticle = null;
    target.dynamicPager = null;
    target.civAvatar = null;
    target.llDirectMessages = null;
    target.tvWonPraiseFor = null;
    target.tvFans = null;
    target.tvAttention = null;
    target.rlInfoBg = null;
    target.ivInfoBg = null;
    target.rlBack = null;
    target.ivUserHat = null;
    target.ivUserVip = null;
    target.ivRight = null;

    // Listeners are removed through the references kept here, because the activity's fields were
    // nulled just above; each reference is then dropped as well.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llTabRecordView.setOnClickListener(null);
    llTabRecordView = null;
    llTabArticleView.setOnClickListener(null);
    llTabArticleView = null;
    llTabVideoArticleView.setOnClickListener(null);
    llTabVideoArticleView = null;
    llDirectMessagesView.setOnClickListener(null);
    llDirectMessagesView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
