/*
 * Connects WebViewActivity to its layout. It looks up the back icon and the WebView by id, failing
 * if either is missing or of the wrong type, and routes back-icon clicks through a debouncing
 * listener to onViewClicked. unbind clears those fields and the listener; a second call throws
 * IllegalStateException.
 */
package com.ixvera.askscience.base;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View imgBackView;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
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
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.webView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
