/*
 * Lets the user enter a name and an account, pick a QR image, and submit them as an account
 * binding. On start it asks BindingAccPresenter for the existing binding of type 2 to prefill the
 * fields and the image. Separately, loadParam fetches an upload configuration into
 * ossUploadDocumentsBean. A picked image comes back through onActivityResult, which sets photoInfo
 * and imgUrl. Confirm then uploads imgUrl with the base-class uploadOss and, on success, sends the
 * name, the first returned path and the account to the presenter.
 */
package com.ixvera.askscience.mine.wallet;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.askscience.mine.wallet.bean.BindingAccBean;
import com.ixvera.askscience.mine.wallet.presenter.BindingAccPresenter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class BindingAliPayActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_acc)
    EditText etAcc;
    @BindView(R.id.iv_addImg)
    ImageView ivAddImg;

    private BindingAccPresenter mPresenter;
    /**
     * Only onActivityResult sets this, and confirm refuses to submit while it is null, so a
     * prefilled image alone is not enough.
     */
    private UpdatePhotoInfo photoInfo;
    /**
     * Filled asynchronously by loadParam and handed to uploadOss as it stands when confirm is
     * tapped.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;
    /**
     * Holds either the server image address from the prefill or the local path of the last picked
     * image, whichever was set later.
     */
    private String imgUrl;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_binding_ali_pay;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("绑定支付宝");
        mPresenter = new BindingAccPresenter();
        // Type 2 selects which stored binding is fetched. A null result leaves the form empty.
        mPresenter.bindingAcc(2, new CommonView<BindingAccBean>() {
            @Override
            public void getSucc(BindingAccBean data) {
                if (data != null) {
                    etName.setText(data.getTrue_name());
                    etAcc.setText(data.getAccount_id());
                    ImageLoader.loadNetImage(BindingAliPayActivity.this, data.getQrcode(), ivAddImg);
                    imgUrl = data.getQrcode();
                }
            }

            @Override
            public void getError(int code, String error) {

            }
        });
        loadParam();
    }

    @OnClick({R.id.iv_addImg, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_addImg:
                // Opens a single-image gallery with camera, compression, no crop and no GIFs.
                // Request code 100 must match the check in onActivityResult.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.SINGLE)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isGif(false)
                        .minimumCompressSize(100)
                        .isPreviewEggs(true)
                        .isCamera(true)
                        .forResult(100);
                break;
            case R.id.tv_confirm:
                // Each empty field shows its own hint as the message and stops before any upload.
                String name = etName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    toast(etName.getHint().toString());
                    return;
                }

                String acc = etAcc.getText().toString();
                if (TextUtils.isEmpty(acc)) {
                    toast(etAcc.getHint().toString());
                    return;
                }

                if (photoInfo == null || TextUtils.isEmpty(imgUrl)) {
                    toast("请选择收款二维码");
                    return;
                }
                // The upload is given a one-item list holding imgUrl and an empty second list.
                List<String> list=new ArrayList<>();
                list.add(imgUrl);
                List<String> listimg=new ArrayList<>();
                try {
                    uploadOss(list, listimg, false, ossUploadDocumentsBean, new OssCallBack() {
                        @Override
                        public void onSuccess(List<String> imagePath) {
                            // Only the first returned path is sent, matching the single image
                            // uploaded. The name and acc sent are the values read before the
                            // upload started.
                            mPresenter.bindingAcc(2, name, imagePath.get(0), acc, new CommonView<Object>() {
                                @Override
                                public void getSucc(Object data) {
                                    toast("绑定成功");
                                    finish();
                                }

                                @Override
                                public void getError(int code, String error) {

                                }
                            });
                        }
                    });
                } catch (Exception e) {
                    // This catch sees only exceptions thrown while uploadOss runs on this thread,
                    // and reports them with a retry message.
                    e.printStackTrace();
                    toast("上传失败，请稍后重试");
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult (data);
            if (images == null || images.size() == 0) {
                return;
            }
            // With single selection the list holds one item. If it held more, each valid image
            // would overwrite the previous one, so the last would win.
            for (int i = 0; i < images.size(); i++) {
                LocalMedia media = images.get(i);
                UpdatePhotoInfo info = new UpdatePhotoInfo();
                // Picks the path in this order: the compressed file when compression ran;
                // otherwise the real path on API 30 and up; on API 29, the AndroidQToPath copy
                // when present, else the real path; below 29, the plain path.
                if (media.isCompressed()) {
                    info.localPath = media.getCompressPath();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        info.localPath = media.getRealPath();
                    } else {
                        if (Build.VERSION.SDK_INT == 29 ) {
                            if (!StringUtils.isEmpty(media.getAndroidQToPath())) {
                                info.localPath = media.getAndroidQToPath();
                            } else {
                                info.localPath = media.getRealPath();
                            }
                        } else {
                            info.localPath = media.getPath();
                        }
                    }
                }
                // The size is in whole kilobytes by integer division, so an 800-byte file gives 0
                // and is rejected as damaged, while a 2048-byte file gives 2.
                info.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, info.localPath) / 1024);
                if (info.photoSize == 0) {
                    ToastUtils.show(mActivity, "所选图片已损坏");
                    // Returning here also skips any later images and leaves the previous photoInfo
                    // and imgUrl as they were.
                    return;
                }
                photoInfo = info;
                imgUrl = info.localPath;
                // The image loader is given the local path to preview the pick.
                ImageLoader.loadNetImage(this, info.localPath, ivAddImg);
            }
        }
    }

    private void loadParam() {
        // Posts to the configured endpoint path. A failure or empty data leaves
        // ossUploadDocumentsBean unchanged.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60")).build().postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> result) {
                if (result.data != null) {
                    ossUploadDocumentsBean = result.data;
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }
}
