/*
 * Lets the user edit a live stream's cover, title and category, starting from values passed in the
 * extras, and returns them to the caller as a result. On start it loads the category list through
 * CreateLivePresenter and, in parallel, fetches upload settings from the server. Picking a cover
 * opens PictureSelector with request code 100. onActivityResult previews the compressed image and
 * uploads it via uploadOss, storing the returned URL in imgUrl. The submit button checks title,
 * category and cover before sending cover, title and typeId back with RESULT_OK.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.creation.bean.LiveTypeBean;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.askscience.home.presenter.CreateLivePresenter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class LiveInfoActivity extends BaseActivity {
    private String coverUrl;
    private String title;
    /**
     * Holds only the URL of a newly uploaded cover. Until an upload finishes, the coverUrl passed
     * in is returned as "cover".
     */
    private String imgUrl = "";
    /**
     * Category list and its parallel name array; a popup position indexes both, so they are
     * replaced together in the getLiveType callback.
     */
    private List<LiveTypeBean> types = new ArrayList<>();
    /**
     * 0 means no category chosen, and submit refuses it.
     */
    private int typeId = 0;
    private String[] typeNames = {};
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_live_classify)
    TextView tvLiveClassify;
    @BindView(R.id.iv_live_cover)
    ImageView ivLiveCover;
    @BindView(R.id.rl_change_cover)
    RelativeLayout rlChangeCover;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_classification)
    TextView tvClassification;

    private CreateLivePresenter mPresenter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_info;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        coverUrl = extras.getString("coverUrl");
        title = extras.getString("title");
        // Keeps 0 when the caller passes no typeId.
        typeId = extras.getInt("typeId", typeId);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("直播信息");
        ImageLoader.loadNetImage(this, coverUrl, R.mipmap.ic_add_img, ivLiveCover);
        etTitle.setText(title);

        mPresenter = new CreateLivePresenter();

        mPresenter.getLiveType(new CommonView<List<LiveTypeBean>>() {
            @Override
            public void getSucc(List<LiveTypeBean> mBean) {
                types = mBean;
                // Example: categories [A (id 3), B (id 7)] give typeNames ["A", "B"], so popup
                // position 1 maps back to id 7.
                typeNames = new String[mBean.size()];
                for (int i = 0; i < mBean.size(); i++) {
                    typeNames[i] = mBean.get(i).getName();
                }
                // Labels the preselected category; if no id matches, the label is left as it was.
                if (typeId != 0) {
                    for (int i = 0; i < types.size(); i++) {
                        if (types.get(i).getId() == typeId) {
                            tvClassification.setText(types.get(i).getName());
                        }
                    }
                }
            }

            @Override
            public void getError(int code, String message) {

            }
        });

        // The response holds the settings uploadOss needs; on failure or null data the field keeps
        // its old value.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60")).build().postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> result) {
                if (result.data != null) {
                    ossUploadDocumentsBean = result.data;
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * Null until the settings request succeeds; a cover picked before then passes null to
     * uploadOss.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;

    @OnClick({R.id.img_back, R.id.rl_change_cover, R.id.tv_btn, R.id.tv_classification})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_change_cover:
                // Picks a single image from gallery or camera, compressed and not cropped; the
                // result comes back to onActivityResult under request code 100.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(3)
                        .selectionMode(1)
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
            case R.id.tv_btn:
                if (TextUtils.isEmpty(etTitle.getText().toString())){
                    toast("标题不能为空");
                    return;
                }
                if (typeId==0){
                    toast("请选择直播分类");
                    return;
                }
                // Either the incoming cover or a finished upload is enough, and imgUrl wins when
                // both exist.
                if (TextUtils.isEmpty(coverUrl)&&TextUtils.isEmpty(imgUrl)){
                    toast("请选择直播封面");
                    return;
                }
                Intent intent = new Intent();
                // Example: coverUrl "a" with no finished upload sends "a"; after an upload
                // returning "b", it sends "b".
                intent.putExtra("cover", TextUtils.isEmpty(imgUrl) ? coverUrl : imgUrl);
                intent.putExtra("title", etTitle.getText().toString());
                intent.putExtra("typeId", typeId);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_classification:
                new XPopup.Builder(this)
                        .maxHeight(DensityUtil.getInstance().getScreenHeight(this) / 2)
                        .asBottomList("请选择直播分类", typeNames, (position, text) -> {
                            // Guards against a position beyond the loaded categories; typeNames is
                            // empty until the list arrives.
                            if (position < types.size()) {
                                typeId = types.get(position).getId();
                                tvClassification.setText(types.get(position).getName());
                            }
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() > 0) {
                        // The preview uses the local compressed file at once; the server URL only
                        // arrives later in the upload callback.
                        ImageLoader.loadNetImage(this, list.get(0).getCompressPath(), ivLiveCover);
                        final ArrayList<String> urlList = new ArrayList<>();
                        urlList.add(list.get(0).getCompressPath());
                        try {
                            uploadOss(urlList, new ArrayList<String>(), false, ossUploadDocumentsBean, new OssCallBack() {
                                @Override
                                public void onSuccess(List<String> list) {
                                    imgUrl = list.get(0);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }
}
