/*
 * Connects CommentAllActivity to its layout. It finds the back icon, comment list, input field and
 * refresh layout by id, failing if any is missing or of the wrong type. Clicks on the back icon
 * and the send button go through debouncing listeners to onViewClicked, which tells them apart by
 * view id. unbind nulls the fields and detaches the listeners; calling it twice throws
 * IllegalStateException.
 */
package com.ixvera.askscience.community;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentAllActivity_ViewBinding implements Unbinder {
  private CommentAllActivity target;

  private View imgBackView;

  private View sendCommentView;

  public CommentAllActivity_ViewBinding(CommentAllActivity target) {
    // Uses the activity window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public CommentAllActivity_ViewBinding(final CommentAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcvComments = Utils.findRequiredViewAsType(source, R.id.rcv_comments, "field 'rcvComments'", RecyclerView.class);
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The send button gets only a click listener and no field; its view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_send_comment, "method 'onViewClicked'");
    sendCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentAllActivity target = this.target;
    // The target is cleared first, so a repeated call hits the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rcvComments = null;
    target.edComment = null;
    target.smartRefreshLayout = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    sendCommentView.setOnClickListener(null);
    sendCommentView = null;
  }
}
