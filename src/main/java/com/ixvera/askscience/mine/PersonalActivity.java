/*
 * Lets the signed-in user edit their avatar, nickname, sex and profile text, and shows their
 * certification status. Setup requests the user's info to fill the fields, and separately fetches
 * an upload configuration kept in ossUploadDocumentsBean. Picking an avatar goes through
 * PictureSelector and returns in onActivityResult, which stores the local path in topImg and
 * previews it. Saving validates the fields and uploads the picked image with that configuration.
 * It then sends the edit through PersonalPresenter, whose result arrives in getSucc. Each onResume
 * queries certification again and sets tvState; one status also sets isState, which decides what
 * the certification row opens.
 */
package com.ixvera.askscience.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.askscience.live.bean.UserInfoBean;
import com.ixvera.askscience.login.bean.LoginResponse;
import com.ixvera.askscience.mine.bean.VCertificationData;
import com.ixvera.askscience.mine.dialog.CertificationSuccessDialog;
import com.ixvera.askscience.mine.dialog.SexDialog;
import com.ixvera.askscience.mine.presenter.PersonalPresenter;
import com.ixvera.askscience.mine.presenter.VCertificationPresenter;
import com.ixvera.askscience.widget.CircleImageView;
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
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人简介
 */
public class PersonalActivity extends BaseActivity implements CommonView<LoginResponse> {


    @BindView(R.id.iv_header)
    CircleImageView ivHeader;

    @BindView(R.id.edt_nick_name)
    EditText edtNickName;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.edt_profile)
    EditText edtProfile;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.center_title)
    TextView centerTitle;

    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.right_title)
    TextView rightTitle;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.ll_bind_phone)
    LinearLayout llBindPhone;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.rl_status_bar)
    RelativeLayout rlStatusBar;

    @BindView(R.id.rl_v_certification)
    RelativeLayout rlVCertification;

    @BindView(R.id.ll_info_sex)
    LinearLayout llInfoSex;

    @BindView(R.id.ll_info_header)
    LinearLayout llInfoHeader;

    @BindView(R.id.tv_state)
    TextView tvState;

    private PersonalPresenter personalPresenter;
    private VCertificationPresenter vCertificationPresenter;
    /**
     * Upload configuration from the second request in initViewsAndEvents. It stays null until that
     * request succeeds, and is passed to uploadOss as it is.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;
    /**
     * Local path of the last valid picked image, set in onActivityResult; it is null when no image
     * was picked.
     */
    private String topImg;
    private CertificationSuccessDialog mDialog;
    /**
     * Set true only when the certification query returns code 201. After that, the certification
     * row shows mDialog instead of opening VCertificationActivity.
     */
    private boolean isState = false;

    @Override
    protected void getIntentData(Intent intent) {
        // Creates the presenter that upUser's upload callback uses to send the edit.
        personalPresenter = new PersonalPresenter();
        vCertificationPresenter = new VCertificationPresenter();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(PersonalActivity.this);
    }

    /**
     * Set to topImg in upUser, then replaced by the first uploaded entry when the upload returns
     * any.
     */
    String head_img;

    @Override
    protected void initViewsAndEvents() {
        initTitle("个人简介");

        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("保存");
        mDialog = new CertificationSuccessDialog(PersonalActivity.this);
        edtProfile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Updates the counter on an editor action using the untrimmed length. The text
                // watcher below uses the trimmed length.
                tvNum.setText(v.getText().toString().length() + "/20");
                return false;
            }
        });


        // Loads the current user's info by id. The view null checks cover a response that arrives
        // after the bound fields were cleared.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cdb8d98dd9c"))
                .addParam("user_id", AccountManger.getInstance().getUserInfo().id)
                .build()
                .postAsync(new ICallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean result) {
                        if (result.data != null) {
                            UserInfoBean.Data data = result.data;
                            // Uses the default avatar both while loading and when loading fails.
                            ImageLoader.loadNetImage(PersonalActivity.this, data.getHead_img(), R.mipmap.ava_default, R.mipmap.ava_default, ivHeader);
                            if (edtNickName != null) {
                                edtNickName.setText(data.getUser_nickname());
                            }
                            if (tvPhone != null) {
                                tvPhone.setText(data.getMobile());
                            }

                            if (tvSex != null) {
                                // Maps the numeric sex: 1 shows the male text and 2 the female
                                // text. Any other value shows the unknown text, which upUser does
                                // not map back.
                                switch (data.getSex()) {
                                    case 1:
                                        tvSex.setText("男");
                                        break;
                                    case 2:
                                        tvSex.setText("女");
                                        break;
                                    default:
                                        tvSex.setText("未知");
                                        break;
                                }
                            }
                            if (edtProfile != null) {
                                edtProfile.setText(data.getAutograph());
                            }


                        }
                    }

                    @Override
                    public void onFail(int code, String s) {

                    }
                });

        // Fetches the upload configuration used when saving. If a save happens before this
        // returns, uploadOss receives null.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> result) {
                        // A response without data keeps whatever configuration was already stored.
                        if (result.data != null) {
                            ossUploadDocumentsBean = result.data;
                        }
                    }

                    @Override
                    public void onFail(int code, String s) {

                    }
                });

        edtProfile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the trimmed length over 20; for example "  ab " gives "2/20",
                // and text that is only whitespace shows "0/20".
                if (tvNum != null) {
                    if (s.toString().trim().isEmpty()) {
                        tvNum.setText("0/20");
                    } else {
                        tvNum.setText(s.toString().trim().length() + "/20");
                    }

                }
            }
        });

    }



    @OnClick({R.id.img_back, R.id.tv_submit, R.id.right_title, R.id.iv_header, R.id.rl_v_certification, R.id.tv_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            // Both the submit button and the save text in the title bar save the profile.
            case R.id.tv_submit:
            case R.id.right_title:
                upUser();
                break;
            case R.id.iv_header:
                showImgSelect();
                break;
            case R.id.rl_v_certification:
                // Certified users see the success dialog; everyone else goes to the certification
                // screen.
                if (isState) {
                    mDialog.show();


                } else {
                    openActivity(VCertificationActivity.class);
                }
                break;
            case R.id.tv_sex:

                // The dialog writes the chosen label straight into tvSex, and upUser later turns
                // that label back into a code.
                SexDialog mDialog = new SexDialog(mActivity, new SexDialog.setClick() {
                    @Override
                    public void onClickListener(String sexbean) {
                        tvSex.setText(sexbean);
                    }
                });
                mDialog.show();

                break;
        }
    }

    /**
     * Keeps its last value between saves, and stays empty until tvSex has shown the male or female
     * label.
     */
    String sex = "";

    private void upUser() {
        String nickName = edtNickName.getText().toString().trim();
        String pro = edtProfile.getText().toString().trim();

        // Only the male and female labels set a code; any other text leaves sex as it was after
        // the previous save.
        if (tvSex.getText().toString().equals("男")) {
            sex = "1";
        } else if (tvSex.getText().toString().equals("女")) {
            sex = "2";
        }

        // Each empty field shows its own hint text as the message and stops the save.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtil.toastShortMessage(edtNickName.getHint().toString());
            return;
        }
        if (TextUtils.isEmpty(pro)) {
            ToastUtil.toastShortMessage(edtProfile.getHint().toString());
            return;
        }
        // head_img begins as the local path of the picked image, or null when no image was picked.
        head_img = topImg;
        try {
            ArrayList<String> headImgList = new ArrayList<>();
            headImgList.add(head_img);
            // Uploads a one-item list holding the picked path, using the stored configuration. The
            // callback swaps in the first returned entry if there is one. It then sends the
            // avatar, sex code, nickname and trimmed profile to the presenter, which answers
            // through getSucc.
            uploadOss(headImgList, new ArrayList<>(), false, ossUploadDocumentsBean, new OssCallBack() {
                @Override
                public void onSuccess(List<String> picList) {
                    if (picList != null && picList.size() > 0) {
                        head_img = picList.get(0);
                    }

                    personalPresenter.goEditUserInfo(head_img, sex, nickName, pro, PersonalActivity.this);
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while the upload is being started, and tells the user to
            // try again later.
            e.printStackTrace();
            ToastUtil.toastShortMessage("上传失败，请稍后重试");
        }
    }

    private void showImgSelect() {
        // Opens the gallery for one image with the camera allowed, compression on and cropping
        // off. Request code 110 must match the check in onActivityResult.
        PictureSelector.create(PersonalActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isZoomAnim(true)                                               // 图片列表点击 缩放效果 默认true
                .isCompress(true)                                               // 是否压缩
                .isEnableCrop(false)                                            // 是否裁剪
                .withAspectRatio(1, 1)
                .circleDimmedLayer(true)
                .showCropFrame(false)                                           // 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .scaleEnabled(true)
                .rotateEnabled(true)
                .showCropGrid(false)//是否显示裁剪矩形网格,圆形裁剪时建议设为false
                .isDragFrame(true)//是否可拖动裁剪框(固定)
                .isGif(false)// 是否显示gif图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .isPreviewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .isCamera(true)
                .forResult(110);
    }

    @Override
    public void getSucc(LoginResponse data) {
        // A response whose data is null only shows its msg. Otherwise the returned user info
        // replaces the stored one and the screen closes. A null response does nothing.
        if (data != null && data.data == null) {
            ToastUtil.toastShortMessage(data.msg);
        } else if (data != null) {

            AccountManger.getInstance().setUserInfo(data.data.userinfo);
            ToastUtil.toastShortMessage("修改成功");
            finish();
        }
    }

    @Override
    public void getError(int code, String error) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored.
        if (resultCode == -1) {
            if (requestCode == 110) {// 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = null;
                selectList = PictureSelector.obtainMultipleResult(data);
                if (null == selectList || selectList.size() == 0) {
                    return;
                }
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    UpdatePhotoInfo photoInfo = new UpdatePhotoInfo();
                    // The compressed copy comes first. Otherwise the path source depends on the
                    // Android version, and Android 10 prefers its Q-specific copy path when that
                    // path is not empty.
                    if (media.isCompressed()) {
                        photoInfo.localPath = media.getCompressPath();
                    } else {
                        if (android.os.Build.VERSION.SDK_INT >= 30) {//Android 11
                            photoInfo.localPath = media.getRealPath();
                        } else if (android.os.Build.VERSION.SDK_INT == 29) {// Android 10
                            if (!StringUtils.isEmpty(media.getAndroidQToPath())) { // Android Q版本特殊处理
                                photoInfo.localPath = media.getAndroidQToPath();
                            } else {
                                photoInfo.localPath = media.getRealPath();
                            }
                        } else {
                            photoInfo.localPath = media.getPath();
                        }
                    }

                    //                    获取图片文件大小（kb）
                    photoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, photoInfo.localPath) / 1024);
                    // The size is the byte count divided by 1024 and truncated. So any file under
                    // 1024 bytes, for example 800 bytes, gives 0 and is rejected as damaged, and
                    // topImg stays unchanged.
                    if (photoInfo.photoSize == 0) {
                        ToastUtils.show(mActivity, "所选图片已损坏");
                        return;
                    } else {
                        // Only a file with a non-zero size becomes topImg and the round preview.
                        topImg = photoInfo.localPath;
                        ImageLoader.displayCircle(PersonalActivity.this, ivHeader, photoInfo.localPath);
                    }
                }
            }
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_personal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the certification query on every resume, so the status refreshes after returning
        // from VCertificationActivity.
        getVToExamine();
    }

    public void  getVToExamine() {
        {
            ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cd50d0bf71e"))
                    .build()
                    .postAsync(new ICallback<MyBaseResponse<VCertificationData>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<VCertificationData> result) {
                            if (result != null) {
                                // Skips view updates once the activity is finishing.
                                if (isFinishing())
                                    return;
                                // Only code 201 sets isState. Codes 202 and 203 change only the
                                // status text, and any other code leaves both as they were.
                                if (result.code == 201) {
                                    isState = true;
                                    tvState.setText("已认证");
                                } else if (result.code == 202) {
                                    tvState.setText("审核中");
                                    //审核中
                                } else if (result.code == 203) {
                                    tvState.setText("审核失败");
                                }

                            }
                        }

                        @Override
                        public void onFail(int code, String s) {

                        }
                    });
        }
    }
}
