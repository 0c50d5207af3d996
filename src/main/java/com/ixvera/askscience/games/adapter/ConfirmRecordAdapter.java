/*
 * Renders one answered question per row. The row shows "第N题" from the 1-based list position, a
 * type label derived from type, and the result. The result appears either as an icon or as text,
 * chosen by the flag set through isImageStatus.
 */
package com.ixvera.askscience.games.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.ConfirmRecordBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ConfirmRecordAdapter extends CommonQuickAdapter<ConfirmRecordBean> {

    /**
     * Read only at bind time; call isImageStatus before binding or rebind afterwards.
     */
    private boolean isImage;

    public ConfirmRecordAdapter() {
        super(R.layout.item_game_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmRecordBean item) {

        TextView tvPosition = helper.getView(R.id.tv_question_position);
        TextView tvQuestionType = helper.getView(R.id.tv_question_type);
        TextView tvStatus = helper.getView(R.id.tv_question_status);
        ImageView ivStatus = helper.getView(R.id.iv_question_status);

        String position = "第" + StringUtils.intToChinese(getItemPosition(item) + 1) + "题";
        tvPosition.setText(position);

        // Only 3 and 2 have their own labels; any other value, including 0 or 1, is labelled
        // single choice.
        if (item.type == 3) {
            tvQuestionType.setText("多选题");
        } else if (item.type == 2) {
            tvQuestionType.setText("判断题");
        } else {
            tvQuestionType.setText("单选题");
        }

        // TextUtils.equals is null-safe, so any result other than exactly "right", null included,
        // is shown as wrong.
        if (TextUtils.equals("right", item.result)) {
            tvStatus.setText("回答正确");
            ivStatus.setImageResource(R.mipmap.icon_answer_right);
        } else {
            tvStatus.setText("回答错误");
            ivStatus.setImageResource(R.mipmap.icon_answer_error);
        }

        // Both the text and the icon are filled on every bind and only their visibility follows
        // the flag, so the style can switch with a rebind and no other data.
        if (isImage) {
            ivStatus.setVisibility(View.VISIBLE);
            tvStatus.setVisibility(View.GONE);
        } else {
            ivStatus.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
        }


    }

    public void isImageStatus(boolean image) {
        this.isImage = image;
    }
}
