/*
 * getBundleData stores the extras; initViewsAndEvents then sets the title from type, fills avatar,
 * name, time and content only when data is a BeLikeBean.DataBean, and sends the opened report only
 * when an id came in. The report's response is discarded, so a failure leaves the screen unchanged
 * and shows nothing.
 */
package com.ixvera.askscience.mine.message;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.message.bean.BeLikeBean;
import com.ixvera.askscience.mine.message.bean.NoticeBean;
import com.ixvera.askscience.mine.message.presenter.MessageListPresenter;
import com.ixvera.base.imageload.ImageLoader;

import java.io.Serializable;

/**
 * One message of the message centre, opened from BeLikeActivity with Bundle id, type (6 = like)
 * and data (the list row). Shows the row and reports it opened through
 * MessageListPresenter.getNotice(type, id).
 */
public class NoticeDetailActivity extends BaseActivity {

    /**
     * -1 means no id was passed; with it no request is sent.
     */
    private int id = -1;
    /**
     * Defaults to 6, so a missing type gives the like title.
     */
    private int type = 6;
    private Serializable data;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        id = extras.getInt("id", -1);
        // Passing the current value as default keeps 6 when the Bundle has no type key.
        type = extras.getInt("type", type);
        data = extras.getSerializable("data");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(type == 6 ? "点赞详情" : "通知详情");
        // instanceof is false for null or any other row type, leaving the views at their layout
        // defaults.
        if (data instanceof BeLikeBean.DataBean) {
            BeLikeBean.DataBean bean = (BeLikeBean.DataBean) data;
            ImageLoader.displayCircle(this, (ImageView) findViewById(R.id.iv_notice_avatar), bean.getHead_img(), R.mipmap.ava_default);
            ((TextView) findViewById(R.id.tv_notice_name)).setText(bean.getUser_nickname());
            ((TextView) findViewById(R.id.tv_notice_time)).setText(bean.getAdd_time());
            ((TextView) findViewById(R.id.tv_notice_content)).setText(bean.getContent());
        }
        if (id != -1) {
            // Uses the presenter's no-argument constructor, and both callbacks are empty, so only
            // sending the request matters here.
            new MessageListPresenter().getNotice(type, id, new CommonView<MyBaseResponse<NoticeBean>>() {
                @Override
                public void getSucc(MyBaseResponse<NoticeBean> result) {
                }

                @Override
                public void getError(int code, String msg) {
                }
            });
        }
    }
}
