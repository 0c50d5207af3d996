/*
 * Lets a user apply for certification. On start it asks the server for any existing application,
 * and it separately fetches the object that every later uploadOss call needs. It then collects
 * industry, name, ID number and two ID card photos. Tapping a card image records the side in
 * mSelectorType and opens a single-image picker, and onActivityResult stores the chosen local path
 * in idCardFrontImg or idCardBackImg. Submit validates the form, uploads local photos one after
 * another and passes the resulting URLs to VCertificationPresenter.goVCertification with this
 * activity as callback, so getSucc or getError ends the flow. The two image fields are shared by
 * setData, the picker result and the upload chain, and each holds either a server URL or a local
 * path.
 */
package com.ixvera.askscience.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.askscience.mine.bean.VCertificationData;
import com.ixvera.askscience.mine.presenter.VCertificationPresenter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.IDCard;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class VCertificationActivity extends BaseActivity implements CommonView<MyBaseResponse> {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ed_industry)
    EditText edIndustry;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.iv_id_card_front)
    ImageView ivIdCardFront;
    @BindView(R.id.iv_id_card_back)
    ImageView ivIdCardBack;
    @BindView(R.id.tv_certification_submit)
    TextView tvCertificationSubmit;
    @BindView(R.id.ll_check_status)
    LinearLayout llCheckStatus;
    @BindView(R.id.tv_check_fail)
    TextView tvCheckFail;
    /**
     * Tells onActivityResult which card side the next picker result belongs to. It is set just
     * before showImgSelect and saved in onSaveInstanceState, so the result still lands in the
     * right slot after the activity is recreated.
     */
    private SelectorType mSelectorType;
    /**
     * Each field holds either a server URL, from setData or after an upload, or a local file path
     * from the picker. Submit tells the two apart by the "http" prefix.
     */
    private String idCardFrontImg, idCardBackImg;
    /**
     * Filled asynchronously by the request in initViewsAndEvents and handed to every uploadOss
     * call. It stays null if that request fails or returns no data.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;

    private VCertificationPresenter vCertificationPresenter;

    /**
     * Created anew on each submit that passes validation. dismissLoading closes it on every upload
     * or submit outcome.
     */
    private PictureLoadingDialog mLoadingDialog;

    /**
     * Selects which of the two card images a picker result is written to.
     */
    private enum SelectorType {
        IdCardA, IdCardB
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_v_certification;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("大v认证");
        // The status query and the upload-object request below run independently, and neither
        // waits for the other.
        vCertificationPresenter = new VCertificationPresenter();
        //查询认证状态
        vCertificationPresenter.getVToExamine(new CommonView<MyBaseResponse<VCertificationData>>() {
            @Override
            public void getSucc(MyBaseResponse<VCertificationData> model) {
                // Codes 201, 202 and 203 all prefill the form from model.data. 202 also disables
                // submit, and 203 shows the failure panel. Any other code, or an error, leaves the
                // form empty and editable.
                if (model.code == 201) {
                    setData(model.data);
                } else if (model.code == 202) {
                    //审核中
                    tvCertificationSubmit.setOnClickListener(null);
                    // The listener cleared on the line before is the button's only click handler,
                    // so while the review is pending a tap on submit does nothing at all rather
                    // than just showing new text.
                    tvCertificationSubmit.setText("审核中");
                    setData(model.data);
                } else if (model.code == 203) {
                    //审核未通过
                    llCheckStatus.setVisibility(View.VISIBLE);
                    // msg is written first, but the setData call right after overwrites
                    // tvCheckFail with the reason taken from data.
                    tvCheckFail.setText(model.msg);
                    setData(model.data);
                }
            }

            @Override
            public void getError(int code, String error) {

            }
        });

        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60"))
                .build().postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> result) {
                if (result.data != null) {
                    // Stored only when data is present, so an empty reply leaves any earlier value
                    // in place.
                    ossUploadDocumentsBean = result.data;
                }
            }

            @Override
            public void onFail(int code, String error) {
            }
        });
    }

    @OnClick({R.id.img_back, R.id.iv_id_card_front, R.id.iv_id_card_back, R.id.tv_certification_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_id_card_front:
                mSelectorType = SelectorType.IdCardA;
                showImgSelect();
                break;
            case R.id.iv_id_card_back:
                mSelectorType = SelectorType.IdCardB;
                showImgSelect();
                break;
            // Checks run in the order name, industry, ID number, ID validity, front photo, back
            // photo. The first check that fails shows a toast and stops; an empty field shows its
            // own hint as the toast text.
            case R.id.tv_certification_submit:
                final String metName = etName.getText().toString().trim();
                final String medIndustry = edIndustry.getText().toString().trim();
                final String metIdCard = etIdCard.getText().toString().trim();

                if (TextUtils.isEmpty(metName)) {
                    ToastUtil.toastShortMessage(etName.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(medIndustry)) {
                    ToastUtil.toastShortMessage(edIndustry.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(metIdCard)) {
                    ToastUtil.toastShortMessage(etIdCard.getHint().toString());
                    return;
                }
                try {
                    // IDCardValidate returns an empty string for a valid number and a message
                    // otherwise, and it is called a second time to get the message to show. If it
                    // throws ParseException, the trace is printed and submission continues.
                    if (!TextUtils.isEmpty(IDCard.IDCardValidate(metIdCard))) {
                        ToastUtil.toastShortMessage(IDCard.IDCardValidate(metIdCard));
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(idCardFrontImg)) {
                    ToastUtil.toastShortMessage("请选择身份证人像面");
                    return;
                }
                // Wrapped in a single-element list because uploadOss takes a list of paths.
                ArrayList<String> idCardFrontImgList = new ArrayList<>();
                idCardFrontImgList.add(idCardFrontImg);

                if (TextUtils.isEmpty(idCardBackImg)) {
                    ToastUtil.toastShortMessage("请选择身份证国徽面");
                    return;
                }
                ArrayList<String> idCardBackImgList = new ArrayList<>();
                idCardBackImgList.add(idCardBackImg);
                // The dialog is shown only after every check has passed, so the early returns
                // above never leave it open.
                mLoadingDialog = new PictureLoadingDialog(this);
                mLoadingDialog.show();
                // Both fields start with http only while they still hold URLs from setData, for
                // example on a resubmission without new photos, and in that case they go to the
                // server unchanged. If either field is a local path, both are uploaded.
                if (idCardBackImg.startsWith("http") && idCardFrontImg.startsWith("http")) {
                    vCertificationPresenter.goVCertification(medIndustry, metIdCard, metName, idCardFrontImg, idCardBackImg, this);
                } else {
                    try {
                        // The front photo is uploaded first. Its callback swaps idCardFrontImg for
                        // the returned URL and only then starts the back upload, whose success
                        // submits both URLs. A failure at either step closes the dialog and ends
                        // the chain.
                        uploadOss(idCardFrontImgList, new ArrayList<>(),
                                false, ossUploadDocumentsBean, new OssCallBack() {
                                    @Override
                                    public void onFail() {
                                        dismissLoading(null);
                                    }

                                    @Override
                                    public void onSuccess(List<String> urlList) {
                                        // Only the first URL is read, since exactly one path was
                                        // passed in.
                                        idCardFrontImg = urlList.get(0);
                                        try {
                                            uploadOss(idCardBackImgList, new ArrayList<>(), false,
                                                    ossUploadDocumentsBean, new OssCallBack() {
                                                        @Override
                                                        public void onFail() {
                                                            dismissLoading(null);
                                                        }

                                                        @Override
                                                        public void onSuccess(List<String> urlList) {
                                                            idCardBackImg = urlList.get(0);
                                                            // Passing the activity routes the final result to
                                                            // getSucc or getError below.
                                                            vCertificationPresenter.goVCertification(medIndustry, metIdCard, metName, idCardFrontImg, idCardBackImg, VCertificationActivity.this);
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            // An exception thrown while starting the back upload
                                            // closes the dialog with an upload-failed toast, as
                                            // the outer catch does for the front upload.
                                            e.printStackTrace();
                                            dismissLoading("图片上传失败");
                                        }
                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismissLoading("图片上传失败");
                    }

                }

                break;
        }
    }

    // 选择照片
    private void showImgSelect() {
        // Opens the gallery, with a camera entry, for one image. Images of 100 KB or more are
        // compressed. Request code 110 is what onActivityResult matches to handle the result.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
                .maxSelectNum(1)//最多可选择数量
                .selectionMode(1)//单选
                .isCamera(true)//是否可拍照
                .isZoomAnim(true) //图片列表点击 缩放效果
                .isCompress(true)//是否压缩
                .isEnableCrop(false)//是否可裁剪
                .withAspectRatio(1, 1) //裁剪宽高比
                .circleDimmedLayer(true)//圆形裁剪样式
                .showCropFrame(true)//是否显示裁剪框
                .scaleEnabled(true) // 裁剪是否支持缩放
                .rotateEnabled(true)//裁剪是否可旋转
                .showCropGrid(false)//裁剪页网格是否显示
                .isDragFrame(true)//是否可拖动裁剪框
                .isGif(false)//是否显示gif
                .minimumCompressSize(100)//小于xKB的图片不压缩
                .isPreviewEggs(true)//预览蛋
                .isCamera(true)//是否可拍照
                .forResult(110);//结果回调onActivityResult
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns without touching the stored paths or previews.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 110:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList == null || selectList.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        UpdatePhotoInfo photoInfo = new UpdatePhotoInfo();
                        // The path is chosen in this order: the compressed copy if there is one;
                        // the real path on Android 11 and later; on Android 10 the Q copy path if
                        // set, otherwise the real path; and the plain path on older versions.
                        if (localMedia.isCompressed()) {
                            photoInfo.localPath = localMedia.getCompressPath();
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                photoInfo.localPath = localMedia.getRealPath();
                            } else {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                    if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                        photoInfo.localPath = localMedia.getAndroidQToPath();
                                    } else {
                                        photoInfo.localPath = localMedia.getRealPath();
                                    }
                                } else {
                                    photoInfo.localPath = localMedia.getPath();
                                }
                            }
                        }
                        // Size is the byte length divided by 1024 and truncated. Any file under
                        // 1024 bytes, for example 900 bytes, therefore gives 0 and is rejected as
                        // damaged.
                        photoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, photoInfo.localPath) / 1024l);
                        if (photoInfo.photoSize == 0) {
                            ToastUtils.show(mActivity, "所选图片已损坏");
                            return;
                        }
                        // Stores the path and previews the image with rounded corners in the slot
                        // that mSelectorType names.
                        switch (mSelectorType) {
                            case IdCardA:
                                idCardFrontImg = photoInfo.localPath;
                                ImageLoader.displayRound(this, ivIdCardFront, photoInfo.localPath, 8);
                                break;
                            case IdCardB:
                                idCardBackImg = photoInfo.localPath;
                                ImageLoader.displayRound(this, ivIdCardBack, photoInfo.localPath, 8);
                                break;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Restores which card side was being picked, since the activity can be recreated while the
        // picker is in front.
        if (savedInstanceState != null) {
            mSelectorType = (SelectorType) savedInstanceState.getSerializable("selector_type");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("selector_type", mSelectorType);
    }

    /**
     * Closes the dialog only if it exists and is showing, then shows msg as a toast unless it is
     * null or empty. Callers pass null to close the dialog without a message.
     */
    private void dismissLoading(String msg) {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.toastShortMessage(msg);
        }
    }

    /**
     * Final submit result. A non-null response shows its message, locks the button and closes the
     * screen. getError closes the loading dialog and shows the error, leaving the form as it is.
     */
    @Override
    public void getSucc(MyBaseResponse info) {
        dismissLoading(null);
        if (info != null) {
            ToastUtil.toastShortMessage(info.msg);
            tvCertificationSubmit.setText("审核中");
            tvCertificationSubmit.setOnClickListener(null);
            finish();
        }
    }

    @Override
    public void getError(int code, String error) {
        dismissLoading(error);
    }


    /**
     * Prefills the text fields and sets both image fields to the stored URLs, so a later submit
     * skips uploading unless a new photo is picked. tvCheckFail receives the reason text for every
     * status that calls this method.
     */
    public void setData(VCertificationData data) {
        edIndustry.setText(data.industry);
        etName.setText(data.name);
        etIdCard.setText(data.idcard_no);
        idCardFrontImg = data.idcard_front;
        idCardBackImg = data.idcard_reverse;
        ImageLoader.loadNetImage(this, idCardFrontImg, ivIdCardFront);
        ImageLoader.loadNetImage(this, idCardBackImg, ivIdCardBack);
        tvCheckFail.setText("未通过原因：" + data.reason);
    }
}
