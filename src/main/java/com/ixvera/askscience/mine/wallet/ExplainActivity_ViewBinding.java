/*
 * Binds ExplainActivity's content text view from the layout and clears it again in unbind.
 */
package com.ixvera.askscience.mine.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.askscience.R;

public class ExplainActivity_ViewBinding implements Unbinder {
    private ExplainActivity target;

    /**
     * Uses the window's decor view as the search root.
     */
    public ExplainActivity_ViewBinding(ExplainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ExplainActivity_ViewBinding(ExplainActivity target, View source) {
        this.target = target;

        // Throws if tv_content is missing or is not a TextView, and names the field in the
        // message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        ExplainActivity target = this.target;
        // Unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
    }
}
