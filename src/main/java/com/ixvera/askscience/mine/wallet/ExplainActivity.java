/*
 * Shows a titled screen whose body is HTML text passed in the extras under "contentStr", with
 * "title" setting the header.
 */
package com.ixvera.askscience.mine.wallet;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;

public class ExplainActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tvContent;
    private String contentStr = "";
    private String title = "说明";

    @Override
    protected void getBundleData(Bundle extras) {
        // A missing "contentStr" gives null, which the empty check below treats like an empty
        // string. getString with a default falls back to "说明" only when "title" is missing or
        // null.
        this.contentStr = extras.getString("contentStr");
        this.title = extras.getString("title", "说明");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_explain;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(title);
        if (!TextUtils.isEmpty(contentStr)){
            tvContent.setText(Html.fromHtml(contentStr));
        }
    }
}
