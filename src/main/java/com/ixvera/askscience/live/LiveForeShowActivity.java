/*
 * Shows one live-stream trailer loaded by id and lets the viewer either book it or, when opened
 * with SelfType 1, delete it. initViewsAndEvents sets up the title bar for the mode, creates the
 * NoticePresenter and requests the trailer detail with this activity as the callback. getSucc then
 * fills the views and stores the bean for onViewClicked. Booking and deleting go through the same
 * presenter with inline callbacks: a successful delete returns RESULT_OK and closes the screen,
 * while a successful booking reloads the detail and disables the booking button. Errors from all
 * three requests are ignored.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.community.VideoActivity;
import com.ixvera.askscience.live.bean.TrailerDetBean;
import com.ixvera.askscience.live.presenter.NoticePresenter;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;

/**
 * @describe 直播预告
 */
public class LiveForeShowActivity extends BaseActivity implements CommonView<TrailerDetBean> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_show_appointment)
    TextView tvShowAppointment;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.iv_play)
    ImageView ivPlay;

    // 1: own trailer, which can be deleted instead of booked
    private int mType;
    /**
     * Last loaded trailer; null until the first detail response arrives, so cover taps before then
     * do nothing.
     */
    private TrailerDetBean trailerDetBean;

    @Override
    protected void getBundleData(Bundle extras) {
        mType = extras.getInt("SelfType");
        id = extras.getString("id");
    }

    /**
     * Trailer id from the extras, sent with the detail, delete and booking requests.
     */
    String id;

    @Override
    protected void initViewsAndEvents() {
        initTitle("直播预告");
        // On an own trailer the right title becomes a delete action and the booking button stays
        // hidden, because getSucc only reveals it when mType is not 1.
        if (mType == 1) {
            rightTitle.setVisibility(View.VISIBLE);
            tvShowAppointment.setVisibility(View.GONE);
            rightTitle.setText("删除");
            rightTitle.setTextColor(Color.parseColor("#333333"));
            rightTitle.setOnClickListener(v -> {
                showTwoDialog("删除", "您确定要删除吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // mPresenter is assigned further down, but this runs only when the user
                        // confirms, after initViewsAndEvents has finished.
                        mPresenter.delTrailer(id, new CommonView<Object>() {
                            @Override
                            public void getSucc(Object mBean) {
                                toast("删除成功");
                                // RESULT_OK tells the calling screen that the trailer is gone.
                                setResult(RESULT_OK);
                                finish();
                            }

                            @Override
                            public void getError(int code, String message) {

                            }
                        });
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            });
        }
        mPresenter = new NoticePresenter();
        mPresenter.trailerDetail(id, this);

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fore_show;
    }

    @Override
    public void getSucc(TrailerDetBean mBean) {
        if (mBean != null) {
            trailerDetBean = mBean;
            // The play badge shows only when is_video is 1, the same test the cover click makes
            // before opening VideoActivity.
            ivPlay.setVisibility(mBean.getIs_video() == 1 ? View.VISIBLE : View.GONE);
            ImageLoader.displayCircle(this, civAvatar, mBean.getHead_img());
            tvName.setText(mBean.getUser_nickname());
            tvContent.setText(mBean.getContent());
            // TextUtils.isEmpty treats null and "" alike, so the cover falls back to video_image
            // whenever file is missing; both branches show banner_default if loading fails.
            if (TextUtils.isEmpty(mBean.getFile())) {
                ImageLoader.displayRoundError(this, ivCover, mBean.getVideo_image(), R.mipmap.banner_default);
            } else {
                ImageLoader.displayRoundError(this, ivCover, mBean.getFile(), R.mipmap.banner_default);
            }

            tvNumber.setText(StringUtils.getWanStr(mBean.getNum()) + "人预约");
            tvTime.setText(mBean.getCreate_time());

            // Booking state only matters on other users' trailers. is_trailer 1 means already
            // booked: the button gets the booked background and its click listener is removed, so
            // tapping it no longer opens the dialog.
            if (mType != 1) {
                tvShowAppointment.setVisibility(View.VISIBLE);
                if (mBean.getIs_trailer() == 1) {
                    tvShowAppointment.setBackgroundResource(R.drawable.bg_appointment_18);
                    tvShowAppointment.setOnClickListener(null);
                } else {
                    tvShowAppointment.setBackgroundResource(R.drawable.bg_main_12);
                }
            }
        }
    }

    NoticePresenter mPresenter;

    @Override
    public void getError(int code, String error) {

    }

    /**
     * Both ids reach this method through the binding's debounced listener; the booking button can
     * lose that listener in getSucc or after a booking.
     */
    @OnClick({R.id.iv_cover, R.id.tv_show_appointment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                if (trailerDetBean != null && trailerDetBean.getIs_video() == 1) {
                    Intent intent = new Intent(this, VideoActivity.class);
                    intent.putExtra("path", trailerDetBean.getFile());
                    startActivity(intent);
                }
                break;
            case R.id.tv_show_appointment:
                showTwoDialog("提示", "预约本直播", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        mPresenter.makeTrailer(id, new CommonView<MyBaseResponse>() {
                            @Override
                            public void getSucc(MyBaseResponse mBean) {
                                if (mBean.isSucc()){
                                    toast("预约成功");
                                    // Reloading the detail refreshes the booking count and
                                    // is_trailer; the button is also disabled right away so it
                                    // cannot be tapped again while the reload is in flight.
                                    mPresenter.trailerDetail(id, LiveForeShowActivity.this);
                                    tvShowAppointment.setBackgroundResource(R.drawable.bg_appointment_18);
                                    tvShowAppointment.setOnClickListener(null);
                                }else {
                                    // A response that arrives but reports failure shows the
                                    // server's own message.
                                    toast(mBean.msg);
                                }
                            }

                            @Override
                            public void getError(int code, String message) {

                            }
                        });
                    }

                    @Override
                    public void leftClick() {

                    }
                });
                break;
        }
    }
}
