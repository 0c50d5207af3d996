/*
 * Shows report reasons as text rows with a check image that is visible only when the bean's
 * isSelect flag is true. This adapter never changes the flag; it only reflects it on each bind.
 */
package com.ixvera.askscience.live.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.ReportListBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReportAnchorAdapter extends CommonQuickAdapter<ReportListBean.ReportContentBean> {
    public ReportAnchorAdapter() {
        super(R.layout.item_report_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ReportListBean.ReportContentBean reportContentBean) {
        baseViewHolder.setText(R.id.tv_report_content, reportContentBean.getName());
        ImageView imageView = baseViewHolder.getView(R.id.iv_report);
        // Both branches set visibility so a recycled row does not keep the previous row's mark.
        if (reportContentBean.isSelect()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
