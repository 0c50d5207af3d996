/*
 * Connects AnchorCertificationActivity's fields to the views in its layout and routes clicks back
 * to the activity. The constructor looks up each id under source, stores the view in the matching
 * activity field, and gives the front photo, back photo and submit views a debounced listener that
 * calls onViewClicked. unbind nulls every field and removes the three listeners; after that, the
 * activity's null checks keep late callbacks away from the views.
 */
package com.ixvera.askscience.mine.anchor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class AnchorCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private AnchorCertificationActivity target;

  /**
   * Kept only so unbind can remove the listener from the front photo view.
   */
  private View view7f09024c;

  /**
   * Kept only so unbind can remove the listener from the back photo view.
   */
  private View view7f09024a;

  /**
   * Kept only so unbind can remove the listener from the submit view.
   */
  private View view7f090564;

  public AnchorCertificationActivity_ViewBinding(
      AnchorCertificationActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnchorCertificationActivity_ViewBinding(final AnchorCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field when the id is missing from the layout or the view has
    // a different type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.ivCheckStatus = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'ivCheckStatus'", ImageView.class);
    target.llChecking = Utils.findRequiredViewAsType(source, R.id.ll_checking, "field 'llChecking'", LinearLayout.class);
    target.tvCheckFail = Utils.findRequiredViewAsType(source, R.id.tv_check_fail, "field 'tvCheckFail'", TextView.class);
    target.llCheckStatus = Utils.findRequiredViewAsType(source, R.id.ll_check_status, "field 'llCheckStatus'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.ivIdCardFrontShow = Utils.findRequiredViewAsType(source, R.id.iv_id_card_front_show, "field 'ivIdCardFrontShow'", ImageView.class);
    target.ivIdCardBackShow = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back_show, "field 'ivIdCardBackShow'", ImageView.class);
    target.llIdCardShow = Utils.findRequiredViewAsType(source, R.id.ll_id_card_show, "field 'llIdCardShow'", LinearLayout.class);
    // Clickable views are fetched untyped first, so the same View can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_id_card_front, "field 'ivIdCardFront' and method 'onViewClicked'");
    target.ivIdCardFront = Utils.castView(view, R.id.iv_id_card_front, "field 'ivIdCardFront'", ImageView.class);
    view7f09024c = view;
    // The debouncing listener ignores a further tap until the main thread has handled the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_card_back, "field 'ivIdCardBack' and method 'onViewClicked'");
    target.ivIdCardBack = Utils.castView(view, R.id.iv_id_card_back, "field 'ivIdCardBack'", ImageView.class);
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llUploadIdCard = Utils.findRequiredViewAsType(source, R.id.ll_upload_id_card, "field 'llUploadIdCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_certification_submit, "field 'tvCertificationSubmit' and method 'onViewClicked'");
    target.tvCertificationSubmit = Utils.castView(view, R.id.tv_certification_submit, "field 'tvCertificationSubmit'", TextView.class);
    view7f090564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AnchorCertificationActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's bound fields read null, which is the case getSucc
    // checks for before touching any view.
    target.imgBack = null;
    target.ivCheckStatus = null;
    target.llChecking = null;
    target.tvCheckFail = null;
    target.llCheckStatus = null;
    target.etName = null;
    target.etIdCard = null;
    target.ivIdCardFrontShow = null;
    target.ivIdCardBackShow = null;
    target.llIdCardShow = null;
    target.ivIdCardFront = null;
    target.ivIdCardBack = null;
    target.llUploadIdCard = null;
    target.tvCertificationSubmit = null;
    target.tvStatus = null;

    // Removing the listeners drops each view's reference to the activity that the anonymous
    // listeners hold.
    view7f09024c.setOnClickListener(null);
    view7f09024c = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
    view7f090564.setOnClickListener(null);
    view7f090564 = null;
  }
}
