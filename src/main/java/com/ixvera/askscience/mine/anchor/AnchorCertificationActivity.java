/*
 * Drives the anchor verification screen: it loads the current verification record, shows either
 * the editable form or a status panel for it, lets the user pick the two ID-card photos, and
 * submits them. On start it asks the presenter for the record through the shared getView callback
 * and, separately, fetches upload settings into ossUploadDocumentsBean. The label of
 * tvCertificationSubmit acts as the screen's state: getSucc writes it, and onViewClicked reads it
 * to decide whether a tap picks a photo, reopens the form, opens the package screen or submits.
 * Photo picks come back through onActivityResult with request code 100, where isFirstImg routes
 * the image to the front or back slot. Submitting uploads the front photo, then the back photo,
 * then posts the record, and reuses getView to redraw the screen.
 */
package com.ixvera.askscience.mine.anchor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.creation.OpenLiveActivity;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.askscience.mine.MyPermissionPackageActivity;
import com.ixvera.askscience.mine.bean.AnchorCertificationBean;
import com.ixvera.askscience.mine.presenter.AnchorCertificationPresenter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播认证
 */

public class AnchorCertificationActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_check_status)
    ImageView ivCheckStatus;
    @BindView(R.id.ll_checking)
    LinearLayout llChecking;
    @BindView(R.id.tv_check_fail)
    TextView tvCheckFail;
    @BindView(R.id.ll_check_status)
    LinearLayout llCheckStatus;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_id_card_front_show)
    ImageView ivIdCardFrontShow;
    @BindView(R.id.iv_id_card_back_show)
    ImageView ivIdCardBackShow;
    @BindView(R.id.ll_id_card_show)
    LinearLayout llIdCardShow;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.ll_upload_id_card)
    LinearLayout llUploadIdCard;
    /**
     * Besides being the action button, its label is read back by onViewClicked, so the exact
     * strings written in getSucc must match the ones compared there.
     */
    @BindView(R.id.tv_certification_submit)
    TextView tvCertificationSubmit;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    /**
     * Upload settings from the request started in initViewsAndEvents; null until that request
     * succeeds with data, and passed unchanged to both uploadOss calls.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;
    /**
     * Set in onActivityResult for the side that was picked last.
     */
    private UpdatePhotoInfo photoInfoFront, photoInfoBack;
    private AnchorCertificationPresenter mPresenter;
    /**
     * Kept in a field so the submit path can call getCertified again with the same handler and
     * have the whole screen redrawn from the new record.
     */
    private CommonView getView;

    /**
     * Each holds one of three things: the remote image address from the last status response, a
     * local file path from the picker, or the address returned by a successful upload during
     * submit. Submit only checks that they are non-empty.
     */
    private String imgFrontUrl, imgBackUrl;

    // 当前选择的图片是身份证图片的正面
    private boolean isFirstImg = true;

    /**
     * Sets the title, creates the status callback and fires two independent requests, whose
     * replies can arrive in either order.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("主播认证");

        mPresenter = new AnchorCertificationPresenter();
        getView = new CommonView<AnchorCertificationBean>() {
            // Every view is null-checked because the reply can arrive after the bindings are
            // cleared, and unbind sets these fields to null.
            @Override
            public void getSucc(AnchorCertificationBean responseBean) {
                // A null record or a negative status means there is no usable verification yet, so
                // the editable form with the upload area and a 提交 button is shown.
                if (responseBean == null || responseBean.getStatus() < 0) {
                    if (llIdCardShow != null) {
                        llIdCardShow.setVisibility(View.GONE);
                    }
                    if (llUploadIdCard != null) {
                        llUploadIdCard.setVisibility(View.VISIBLE);
                    }
                    if (tvCertificationSubmit != null) {
                        tvCertificationSubmit.setText("提交");
                        tvCertificationSubmit.setVisibility(View.VISIBLE);
                    }
                    if (etName != null) {
                        etName.setEnabled(true);
                    }
                    if (etIdCard != null) {
                        etIdCard.setEnabled(true);
                    }
                    if (llCheckStatus != null) {
                        llCheckStatus.setVisibility(View.GONE);
                    }
                    return;
                }

                // For any non-negative status the fields are locked and filled from the record.
                // The stored photos are then shown in both the read-only views and the upload
                // image views.
                if (etName != null) {
                    etName.setEnabled(false);
                    etName.setText(responseBean.getName());
                }
                if (etIdCard != null) {
                    etIdCard.setEnabled(false);
                    etIdCard.setText(responseBean.getIdcard_no());
                }

                if (llIdCardShow != null) {
                    llIdCardShow.setVisibility(View.VISIBLE);
                }
                if (llUploadIdCard != null) {
                    llUploadIdCard.setVisibility(View.GONE);
                }
                if (llCheckStatus != null) {
                    llCheckStatus.setVisibility(View.VISIBLE);
                }

                // Because these are set here, a later submit finds both values non-empty even when
                // no new photo is picked.
                imgFrontUrl = responseBean.getIdcard_front();
                imgBackUrl = responseBean.getIdcard_reverse();
                if (ivIdCardFrontShow != null) {
                    ImageLoader.displayRound(AnchorCertificationActivity.this, ivIdCardFrontShow, responseBean.getIdcard_front(), 8);
                }
                if (ivIdCardBackShow != null) {
                    ImageLoader.displayRound(AnchorCertificationActivity.this, ivIdCardBackShow, responseBean.getIdcard_reverse(), 8);
                }
                if (ivIdCardFront != null) {
                    ImageLoader.displayRound(AnchorCertificationActivity.this, ivIdCardFront, responseBean.getIdcard_front(), 8);
                }
                if (ivIdCardBack != null) {
                    ImageLoader.displayRound(AnchorCertificationActivity.this, ivIdCardBack, responseBean.getIdcard_reverse(), 8);
                }

                // 0审核中 1审核通过 2审核拒绝
                if (responseBean.getStatus() == 0) {
                    // Pending: the status panel shows the checking icon, and the button is made
                    // INVISIBLE, which keeps its space in the layout but takes no taps.
                    if (llChecking != null) {
                        llChecking.setVisibility(View.VISIBLE);
                    }
                    if (tvCheckFail != null) {
                        tvCheckFail.setVisibility(View.GONE);
                    }
                    if (tvCertificationSubmit != null) {
                        tvCertificationSubmit.setVisibility(View.INVISIBLE);
                    }
                    if (ivCheckStatus != null) {
                        ivCheckStatus.setImageResource(R.mipmap.icon_checking);
                    }
                    if (tvStatus != null) {
                        tvStatus.setText("审核中");
                        tvStatus.setTextColor(Color.parseColor("#F8BD19"));
                    }
                    if (llCheckStatus != null) {
                        llCheckStatus.setBackgroundColor(Color.parseColor("#1AF2B91D"));
                    }
                } else if (responseBean.getStatus() == 1) {
                    // Approved: the status panel and read-only photos are hidden, and the label
                    // becomes 购买直播时长, which onViewClicked maps to MyPermissionPackageActivity. The
                    // name and ID fields stay locked from the step above.
                    if (llIdCardShow != null) {
                        llIdCardShow.setVisibility(View.GONE);
                    }
                    if (llUploadIdCard != null) {
                        llUploadIdCard.setVisibility(View.VISIBLE);
                    }
                    if (llCheckStatus != null) {
                        llCheckStatus.setVisibility(View.GONE);
                    }
                    if (tvCertificationSubmit != null) {
                        tvCertificationSubmit.setVisibility(View.VISIBLE);
                        tvCertificationSubmit.setText("购买直播时长");
                    }

                    // Shown each time an approved record arrives; its right button leads toward
                    // going live.
                    showTwoDialog("", "主播认证已通过", "取消", "开直播", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {

                            // The live screen opens only from the permission callback, once
                            // camera and microphone are granted.
                            PermissionUtil.getInstance().requestPermission(AnchorCertificationActivity.this,
                                    isForce -> {
                                        if (isForce) {
                                            openActivity(OpenLiveActivity.class);
                                        }
                                    },
                                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                        }

                        // The left button adds no action of its own.
                        @Override
                        public void leftClick() {

                        }
                    });
                } else if (responseBean.getStatus() == 2) {
                    // Rejected: the checking row is reused with the fail icon, the reason line is
                    // made visible, and the label becomes 重新提交, so a tap reopens the form.
                    if (llChecking != null) {
                        llChecking.setVisibility(View.VISIBLE);
                    }
                    if (tvCheckFail != null) {
                        tvCheckFail.setVisibility(View.VISIBLE);
                    }
                    if (tvCertificationSubmit != null) {
                        tvCertificationSubmit.setVisibility(View.VISIBLE);
                        tvCertificationSubmit.setText("重新提交");
                    }
                    if (ivCheckStatus != null) {
                        ivCheckStatus.setImageResource(R.mipmap.icon_check_fail);
                    }
                    if (tvStatus != null) {
                        tvStatus.setText("审核未通过");
                        tvStatus.setTextColor(Color.parseColor("#FF4343"));
                    }
                    if (llCheckStatus != null) {
                        llCheckStatus.setBackgroundColor(Color.parseColor("#FFF0F0"));
                    }
                    if (tvCheckFail != null) {
                        tvCheckFail.setText("未通过原因：" + responseBean.getReason());
                    }
                } else {
                    // 其他状态按未认证处理
                    if (llIdCardShow != null) {
                        llIdCardShow.setVisibility(View.GONE);
                    }
                    if (llUploadIdCard != null) {
                        llUploadIdCard.setVisibility(View.VISIBLE);
                    }
                    if (tvCertificationSubmit != null) {
                        tvCertificationSubmit.setText("提交");
                        tvCertificationSubmit.setVisibility(View.VISIBLE);
                    }
                    if (etName != null) {
                        etName.setEnabled(true);
                    }
                    if (etIdCard != null) {
                        etIdCard.setEnabled(true);
                    }
                    if (llCheckStatus != null) {
                        llCheckStatus.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are ignored, so the screen keeps whatever layout state it already had.
            @Override
            public void getError(int code, String error) {

            }
        };
        // Called once here and again after each successful submit.
        mPresenter.getCertified(getView);

        // Nothing waits for this reply; ossUploadDocumentsBean keeps its earlier value, which is
        // null at first, until the reply arrives.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60")).build().postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> data) {

                // A reply without data leaves the field unchanged.
                if (data.data != null) {
                    ossUploadDocumentsBean = data.data;
                }
            }

            // Failure also leaves the field unchanged.
            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Every branch keys off the submit button's current label rather than a separate state field,
     * so a label string changed here must also be changed in getSucc.
     */
    @OnClick({R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.tv_certification_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_id_card_front:
                // Photos can be picked only while the form is in its editable 提交 state. isFirstImg
                // is set before the picker opens because onActivityResult reads it to know which
                // side the result belongs to.
                if (TextUtils.equals(tvCertificationSubmit.getText().toString(), "提交")) {
                    isFirstImg = true;
                    showImgSelect();
                }
                break;
            case R.id.iv_id_card_back:
                if (TextUtils.equals(tvCertificationSubmit.getText().toString(), "提交")) {
                    isFirstImg = false;
                    showImgSelect();
                }
                break;
            case R.id.tv_certification_submit:
                // 重新提交
                if (TextUtils.equals(tvCertificationSubmit.getText().toString(), "重新提交")) {
                    // Reopens the editable form without any request. imgFrontUrl and imgBackUrl
                    // still hold the values from the last status response until new photos are
                    // picked.
                    etIdCard.setEnabled(true);
                    etName.setEnabled(true);
                    tvCertificationSubmit.setVisibility(View.VISIBLE);
                    tvCertificationSubmit.setText("提交");

                    llIdCardShow.setVisibility(View.GONE);
                    llUploadIdCard.setVisibility(View.VISIBLE);
                    llCheckStatus.setVisibility(View.GONE);
                } else if (TextUtils.equals(tvCertificationSubmit.getText().toString(), "购买直播时长")) {
                    openActivity(MyPermissionPackageActivity.class);
                } else {
                    // 提交认证

                    String realName = etName.getText().toString();
                    // Checks run in the order name, ID number, front photo, back photo, and stop
                    // at the first gap. The fields' hint texts double as the messages shown.
                    if (TextUtils.isEmpty(realName)) {
                        toast(etName.getHint().toString());
                        return;
                    }

                    String idCard = etIdCard.getText().toString();
                    if (TextUtils.isEmpty(idCard)) {
                        toast(etIdCard.getHint().toString());
                        return;
                    }

                    if (TextUtils.isEmpty(imgFrontUrl)) {
                        toast("请选择身份证人像面");
                        return;
                    }
                    ArrayList<String> idCardFrontList = new ArrayList<>();
                    idCardFrontList.add(imgFrontUrl);

                    if (TextUtils.isEmpty(imgBackUrl)) {
                        toast("请选择身份证国徽面");
                        return;
                    }

                    // The loading dialog appears only after all checks pass. Every exit below
                    // dismisses it: upload failure, a thrown exception, and request success or
                    // error.
                    PictureLoadingDialog dialog = new PictureLoadingDialog(this);
                    dialog.show();

                    ArrayList<String> idCardBackList = new ArrayList<>();
                    idCardBackList.add(imgBackUrl);
                    try {
                        // The uploads are chained, not run in parallel: the back upload starts
                        // only inside the front upload's success callback, so a failed front
                        // upload never starts the back one.
                        uploadOss(idCardFrontList, new ArrayList<>(), false, ossUploadDocumentsBean, new BaseActivity.OssCallBack() {
                            @Override
                            public void onFail() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onSuccess(List<String> imgList) {
                                // The uploaded address replaces the local path; only the first
                                // entry is read, since a single path was sent.
                                imgFrontUrl = imgList.get(0);

                                // This try covers only starting the second upload; an exception
                                // here is reported the same way as one from the first.
                                try {
                                    uploadOss(idCardBackList, new ArrayList<>(), false, ossUploadDocumentsBean, new BaseActivity.OssCallBack() {
                                        @Override
                                        public void onFail() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onSuccess(List<String> imgList) {
                                            // The back address is replaced the same way, so the
                                            // record is posted with both uploaded addresses.
                                            imgBackUrl = imgList.get(0);

                                            // 提交认证
                                            mPresenter.anchorCertification(realName, imgFrontUrl, imgBackUrl, idCard, new CommonView<Object>() {
                                                @Override
                                                public void getSucc(Object responseBean) {
                                                    // On success the dialog closes and the status is
                                                    // fetched again through getView, which locks the
                                                    // form and shows the new status.
                                                    dialog.dismiss();

                                                    toast("提交成功");
                                                    // 刷新认证状态数据
                                                    mPresenter.getCertified(getView);
                                                }

                                                @Override
                                                public void getError(int code, String error) {
                                                    // On error only the dialog closes; the form stays
                                                    // editable, and imgFrontUrl and imgBackUrl now hold
                                                    // the uploaded addresses.
                                                    dialog.dismiss();
                                                }
                                            });
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dialog.dismiss();
                                    toast("提交失败");
                                }
                            }
                        });
                    } catch (Exception e) {
                        // Reached when starting the front upload throws; the dialog closes and a
                        // failure toast is shown.
                        e.printStackTrace();
                        dialog.dismiss();
                        toast("提交失败");
                    }
                }
                break;
        }
    }

    /**
     * Opens the picker for a single image, with camera capture and compression on and cropping
     * off. The request code 100 given to forResult is the one onActivityResult checks.
     */
    private void showImgSelect() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .maxSelectNum(1)//这里设置1张
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)
                .isCompress(true)
                .isEnableCrop(false)
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .showCropFrame(true)
                .scaleEnabled(true)
                .rotateEnabled(true)
                .showCropGrid(false)
                .isDragFrame(true)
                .isGif(false)
                .minimumCompressSize(100)
                .isPreviewEggs(true)
                .isCamera(true)
                .forResult(100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored, so the previous photo stays in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                // An empty result leaves both sides unchanged.
                if (localMediaList == null || localMediaList.size() == 0) {
                    return;
                }
                // The picker allows one image, so this loop normally runs once; if more arrived,
                // each would overwrite the same side in turn.
                for (int i = 0; i < localMediaList.size(); i++) {
                    LocalMedia localMedia = localMediaList.get(i);
                    UpdatePhotoInfo photoInfo = new UpdatePhotoInfo();
                    String localPath;
                    // 优先使用压缩后的图片
                    if (localMedia.isCompressed()) {
                        localPath = localMedia.getCompressPath();
                    } else {
                        // Without a compressed copy, the readable path depends on the OS version.
                        // R and newer use the real path. Q prefers the copy from getAndroidQToPath
                        // and falls back to the real path. Older versions use getPath directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            localPath = localMedia.getRealPath();
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                localPath = localMedia.getAndroidQToPath();
                            } else {
                                localPath = localMedia.getRealPath();
                            }
                        } else {
                            //直接获取图片路径
                            localPath = localMedia.getPath();
                        }
                    }
                    photoInfo.localPath = localPath;
                    // The size is read in bytes and turned into whole kilobytes by integer
                    // division: an 800-byte file gives 0 and is rejected, while 5000 bytes gives
                    // 4. A result of 0 returns before either side is updated.
                    long localPhotoLong = FileUtil.getInstance().getFileSizeL(mActivity, localPath);
                    photoInfo.photoSize = (int) (localPhotoLong / 1024);
                    if (photoInfo.photoSize == 0) {
                        ToastUtils.show(mActivity, "所选图片已损坏");
                        return;
                    }

                    // isFirstImg, set when the slot was tapped, picks the side. The local path
                    // goes into the url field so that submit uploads it and shows it in the tapped
                    // slot.
                    if (isFirstImg) {
                        photoInfoFront = photoInfo;
                        imgFrontUrl = photoInfoFront.localPath;
                        ImageLoader.displayRound(this, ivIdCardFront, photoInfo.localPath, 8);
                    } else {
                        photoInfoBack = photoInfo;
                        imgBackUrl = photoInfoBack.localPath;
                        ImageLoader.displayRound(this, ivIdCardBack, photoInfo.localPath, 8);
                    }
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // The binding class looks up its ids in this layout, and each of those ids must exist in
        // it.
        return R.layout.activity_anchor_certification;
    }
}
