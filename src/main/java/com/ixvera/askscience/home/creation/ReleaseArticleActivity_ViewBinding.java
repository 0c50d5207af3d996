/*
 * Binds the views of a ReleaseArticleActivity layout to the activity's fields and sends clicks on
 * six of them to its onViewClicked method, then undoes both on unbind. The constructor looks up
 * each view by id under a root view, and Utils fails if a required view is absent or of the wrong
 * type. The clickable views are kept in the viewSource fields. unbind may be called at most once
 * after construction; it nulls the activity's view fields and detaches the listeners from the kept
 * views.
 */
package com.ixvera.askscience.home.creation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;

public class ReleaseArticleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how a second unbind call is
   * detected.
   */
  private ReleaseArticleActivity target;

  /**
   * The viewSource fields hold the six views that got click listeners (back, right title, image
   * selector, classification, confirm, add image) so unbind can detach those listeners; the other
   * bound views need no such reference.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  public ReleaseArticleActivity_ViewBinding(ReleaseArticleActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public ReleaseArticleActivity_ViewBinding(final ReleaseArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewSource = view;
    // The debouncing listener passes the click to doClick, which forwards the clicked view so
    // onViewClicked can switch on its id; all six listeners share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
    target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onViewClicked'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", CustomSelectImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and keep no viewSource reference.
    target.tvUploadTips = Utils.findRequiredViewAsType(source, R.id.tv_upload_tips, "field 'tvUploadTips'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvClassification = Utils.findRequiredViewAsType(source, R.id.tv_classification, "field 'tvClassification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_classification, "field 'tvSelectClassification' and method 'onViewClicked'");
    target.tvSelectClassification = Utils.castView(view, R.id.tv_select_classification, "field 'tvSelectClassification'", TextView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentSize = Utils.findRequiredViewAsType(source, R.id.tv_content_size, "field 'tvContentSize'", TextView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_the_release, "field 'tvConfirmTheRelease' and method 'onViewClicked'");
    target.tvConfirmTheRelease = Utils.castView(view, R.id.tv_confirm_the_release, "field 'tvConfirmTheRelease'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_add, "field 'ivSelectAdd' and method 'onViewClicked'");
    target.ivSelectAdd = Utils.castView(view, R.id.iv_select_add, "field 'ivSelectAdd'", ImageView.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReleaseArticleActivity target = this.target;
    // Clearing target before anything else makes any later unbind fail here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rightTitle = null;
    target.ivSelect = null;
    target.tvUploadTips = null;
    target.etTitle = null;
    target.tvClassification = null;
    target.tvSelectClassification = null;
    target.tvContentSize = null;
    target.edContent = null;
    target.tvConfirmTheRelease = null;
    target.ivSelectAdd = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer call back into it.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
