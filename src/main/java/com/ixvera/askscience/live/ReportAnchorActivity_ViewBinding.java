/*
 * Binds the report screen's views into ReportAnchorActivity fields and routes clicks to its
 * onViewClicked, then undoes both in unbind. The constructor looks up every view in the given root
 * and casts each to its declared type. For the seven clickable views, it also keeps the view in a
 * field here so unbind can later detach the listener. All click listeners share one handler, so
 * the activity tells the buttons apart by view id. The constructor runs first, and unbind may run
 * only once.
 */
package com.ixvera.askscience.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ReportAnchorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ReportAnchorActivity target;

  /**
   * Kept only so unbind can remove the listener attached to the back image; the other ClickView
   * fields do the same for their views.
   */
  private View imgBackClickView;

  private View llReportAClickView;

  private View llReportBClickView;

  private View llReportCClickView;

  private View llReportDClickView;

  private View tvReportOkClickView;

  private View tvReportSubmitClickView;

  public ReportAnchorActivity_ViewBinding(ReportAnchorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public ReportAnchorActivity_ViewBinding(final ReportAnchorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is absent
    // from the layout, so a missing view fails at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView throws if the view found is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops clicks that come too soon after one it accepted, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only displayed get a single typed lookup and no listener.
    target.ivReportA = Utils.findRequiredViewAsType(source, R.id.iv_report_a, "field 'ivReportA'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_a, "field 'llReportA' and method 'onViewClicked'");
    target.llReportA = Utils.castView(view, R.id.ll_report_a, "field 'llReportA'", LinearLayout.class);
    llReportAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReportB = Utils.findRequiredViewAsType(source, R.id.iv_report_b, "field 'ivReportB'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_b, "field 'llReportB' and method 'onViewClicked'");
    target.llReportB = Utils.castView(view, R.id.ll_report_b, "field 'llReportB'", LinearLayout.class);
    llReportBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReportC = Utils.findRequiredViewAsType(source, R.id.iv_report_c, "field 'ivReportC'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_c, "field 'llReportC' and method 'onViewClicked'");
    target.llReportC = Utils.castView(view, R.id.ll_report_c, "field 'llReportC'", LinearLayout.class);
    llReportCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivReportD = Utils.findRequiredViewAsType(source, R.id.iv_report_d, "field 'ivReportD'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_report_d, "field 'llReportD' and method 'onViewClicked'");
    target.llReportD = Utils.castView(view, R.id.ll_report_d, "field 'llReportD'", LinearLayout.class);
    llReportDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReportContent = Utils.findRequiredViewAsType(source, R.id.ll_report_content, "field 'llReportContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report_ok, "field 'tvReportOk' and method 'onViewClicked'");
    target.tvReportOk = Utils.castView(view, R.id.tv_report_ok, "field 'tvReportOk'", TextView.class);
    tvReportOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llReportSuccess = Utils.findRequiredViewAsType(source, R.id.ll_report_success, "field 'llReportSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_report_submit, "field 'tvReportSubmit' and method 'onViewClicked'");
    target.tvReportSubmit = Utils.castView(view, R.id.tv_report_submit, "field 'tvReportSubmit'", TextView.class);
    tvReportSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The report list is bound last; if it is missing, binding aborts after the earlier listeners
    // are already attached.
    target.rlReport = Utils.findRequiredViewAsType(source, R.id.rl_report, "field 'rlReport'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReportAnchorActivity target = this.target;
    // A second unbind throws here because the first one nulls the target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the activity no longer holds the layout after unbinding.
    target.imgBack = null;
    target.ivReportA = null;
    target.llReportA = null;
    target.ivReportB = null;
    target.llReportB = null;
    target.ivReportC = null;
    target.llReportC = null;
    target.ivReportD = null;
    target.llReportD = null;
    target.llReportContent = null;
    target.tvReportOk = null;
    target.llReportSuccess = null;
    target.tvReportSubmit = null;
    target.rlReport = null;

    // Detaching each listener drops its anonymous handler, which holds the activity.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    llReportAClickView.setOnClickListener(null);
    llReportAClickView = null;
    llReportBClickView.setOnClickListener(null);
    llReportBClickView = null;
    llReportCClickView.setOnClickListener(null);
    llReportCClickView = null;
    llReportDClickView.setOnClickListener(null);
    llReportDClickView = null;
    tvReportOkClickView.setOnClickListener(null);
    tvReportOkClickView = null;
    tvReportSubmitClickView.setOnClickListener(null);
    tvReportSubmitClickView = null;
  }
}
