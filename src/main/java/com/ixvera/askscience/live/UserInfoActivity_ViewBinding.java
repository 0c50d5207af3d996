/*
 * Binds UserInfoActivity to its layout. The constructor finds 25 required views under a root view,
 * stores them in the activity's fields, and attaches debouncing click listeners to seven of them
 * that call the activity's onViewClicked. Those seven views and the activity are held until
 * unbind, which nulls every field it set, detaches the listeners and refuses a second call. The
 * lookups, field names and click set match the UserInfoActivity2 binding one for one, so a layout
 * change must keep both in step.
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

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, or null once unbind has run; the null doubles as the already-unbound flag.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind can clear the click listener on each of the seven clickable views.
   */
  private View imgBackView;

  private View llTabRecordView;

  private View llTabArticleView;

  private View llTabVideoArticleView;

  private View llDirectMessagesView;

  private View rlBackView;

  private View ivRightView;

  /**
   * Convenience form that searches from the decor view; it is valid only after the activity's
   * content view has been set, since the lookups below require every id to be present.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view class throws during this constructor, before the activity
   * can use a half-filled set of fields. target is declared final because the seven listener
   * classes capture it.
   */
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // A view that also takes a click is fetched once, cast to the field's type, stored both in the
    // activity and here, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Clicks pass through the debouncing filter before doClick. The clicked view itself is
    // forwarded, so onViewClicked serves all seven sources and can distinguish them by that view.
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
    // Bound untyped, so any View subclass in the layout is accepted for this field.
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
    // The pager is cast to androidx ViewPager, so the layout must use that class or a subclass at
    // this id.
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
    // This is the seventh and final clickable view; adding or removing one here requires the same
    // change to the field list and to unbind.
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
   * Lets the activity's views and the listeners that reference the activity be collected after
   * teardown.
   */
  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Throws on any call after the first, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first and the local copy is used for the rest, so a repeat call is
    // refused even if nulling stops partway.
    this.target = null;

    // Sets to null each of the 25 fields the constructor assigned; afterwards the activity sees
    // null in all of them.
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

    // The activity's fields are already null at this point, so the saved references are what reach
    // the views; each listener is removed and then the reference is released.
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
