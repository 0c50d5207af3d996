/*
 * Lets the user enter a title, category, video and cover image, then either publishes them or
 * saves them as a draft through the app's HTTP API. On start it can fill the form from a
 * DraftsBean passed in the intent, and loadData fetches the category list, which fills typeNames
 * for the picker, and the OSS upload settings used later. Media picks come back through
 * onActivityResult and set videoPath and coverPath. Publishing and draft saving both go through
 * release. It validates only when publishing, then uploads the video and the cover one after the
 * other before posting the form, and a successful publish also asks the server to delete the draft
 * by drafts_id.
 */
package com.ixvera.askscience.home.creation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.dialog.CommunityClassifyDialog;
import com.ixvera.askscience.home.bean.HomeTabListResponse;
import com.ixvera.askscience.home.bean.TabBean;
import com.ixvera.askscience.home.creation.bean.DraftsBean;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.dialog.PictureLoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布视频
 */
public class ReleaseVideoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.iv_add_video)
    ImageView ivAddVideo;
    @BindView(R.id.tv_confirm_the_release)
    TextView tvConfirmTheRelease;

    /**
     * Categories from the server, in the same order as typeNames, so a picker position indexes
     * both.
     */
    private List<TabBean> tabList;
    private CommunityClassifyDialog mClassifyDialog;
    /**
     * Either a server URL restored from a draft or a local path from the picker; it is passed to
     * uploadOss before the form is posted.
     */
    private String videoPath;
    private String coverPath;
    /**
     * Filled asynchronously by loadData; it stays null if that request fails or has not returned
     * when an upload starts.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;
    private DraftsBean draftsBean;
    /**
     * Taken from a loaded draft. When no draft is passed, these stay 0, and a publish then sends
     * "0" to delete.
     */
    private int category_id;
    private int article_id;
    private int drafts_id;

    private String[] typeNames = {};
    /**
     * Category id sent as category_id. It is set either when loadData matches the draft's category
     * or when the user picks one, and it is null until then.
     */
    private String id;

    @Override
    protected void getIntentData(Intent intent)
    {
        super.getIntentData(intent);
        if (intent != null)
        {
            Bundle bundle = intent.getExtras();
            if (bundle != null)
            {
                // Only the draft is read from the extras; without it the form starts empty.
                draftsBean = (DraftsBean) bundle.getSerializable("draftsBean");
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("发布视频");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("存草稿");
        tabList = new ArrayList<>();
        // The category request runs asynchronously, and its callback reads category_id, which the
        // draft block below sets.
        loadData();
        if (draftsBean != null) {
            DraftsBean.ArticleInfoBean articleInfoBean = draftsBean.getArticle_info();
            if (!TextUtils.isEmpty(articleInfoBean.getTitle())) {
                etTitle.setText(articleInfoBean.getTitle());
                // Puts the cursor after the restored title.
                etTitle.setSelection(articleInfoBean.getTitle().length());
            }
            if (!StringUtils.isEmpty(draftsBean.getArticle_info().getVideo_url())) {
                videoPath = draftsBean.getArticle_info().getVideo_url();
                // Glide is given the stored video URL to render a preview in ivAddVideo.
                Glide.with(this).load(videoPath).into(ivAddVideo);
            }
            if (!StringUtils.isEmpty(articleInfoBean.getThumb())) {
                coverPath = articleInfoBean.getThumb();
                ImageLoader.loadNetImage(this, articleInfoBean.getThumb(), ivAddImg);
            }
            category_id = articleInfoBean.getCategory_id();
            article_id  = draftsBean.getArticle_id();
            // drafts_id is the id that releaseVideo passes to delete after a successful publish.
            drafts_id   = draftsBean.getId();
        }
    }

    private void loadData() {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60c8157b4043a"))
                .addParam("status", "2")
                .addParam("type", "2")
                .build().postAsync(new ICallback<HomeTabListResponse>() {
            @Override
            public void onSuccess(HomeTabListResponse data) {
                // Rebuilds typeNames from the whole tabList. Tab ids are strings, so the draft's
                // int category_id is compared as text: 5 becomes "5" and matches a tab whose id is
                // "5", which sets both id and the label.
                if (data != null && data.data != null) {
                    tabList.addAll(data.data);
                    typeNames = new String[tabList.size()];
                    for (int i = 0; i < tabList.size(); i++) {
                        typeNames[i] = tabList.get(i).name;
                        if (String.valueOf(category_id).equals(tabList.get(i).id)) {
                            id = tabList.get(i).id;
                            tvClassification.setText(tabList.get(i).name);
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });

        //获取OSS配置
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60")).build().postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> data) {
                // Keeps the OSS settings for uploadOss; on failure nothing is stored.
                if (data.data != null) {
                    ossUploadDocumentsBean = data.data;
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_back, R.id.iv_add_img, R.id.iv_add_video, R.id.right_title, R.id.tv_classification, R.id.tv_confirm_the_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back arrow and the right title open the save-draft prompt rather than
            // leaving directly.
            case R.id.img_back:
            case R.id.right_title:
                back();
                break;
            case R.id.iv_add_img:
                // Request code 100 marks the cover pick in onActivityResult. One image is taken
                // and compressed unless it is under 100 KB.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .isCamera(true)
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .isEnableCrop(false)// 是否裁剪
                        .isCompress(true)// 是否压缩
                        .isGif(false)// 是否显示gif图片
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .isPreviewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                        .isCamera(true)// 是否显示拍照按钮
                        .forResult(100);
                break;
            case R.id.iv_add_video:
                // Request code PictureConfig.CHOOSE_REQUEST is the video and must match onActivityResult.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .imageSpanCount(3)// 每行显示个数
                        .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                        .isCompress(true)// 是否压缩
                        .isCamera(true)///是否显示相机按钮
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_classification:
                // The bottom list shows typeNames, so it is empty until the category request
                // succeeds; its height is capped at half the screen.
                new XPopup.Builder(this)
                        .maxHeight(DensityUtil.getInstance().getScreenHeight(this) / 2)
                        .asBottomList("请选择小实验分类", typeNames,
                                (position, text) -> {
                                    // Guards the index against tabList. The label and id are set
                                    // together, so the text checked by release and the id it sends
                                    // stay in step.
                                    if (position < tabList.size()) {
                                        TabBean tabBean = tabList.get(position);
                                        String name = tabBean.name;
                                        tvClassification.setText(name);
                                        id = tabBean.id;
                                    }
                                })
                        .show();
                break;
            case R.id.tv_confirm_the_release:
                // trash "0" runs the full validation in release before publishing.
                release("0", "发布成功");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back also goes through the draft prompt. The activity finishes only from that
        // dialog's left button or after a successful save or publish.
        back();
    }

    private void back() {
        // rightClick saves through release with trash "1", which skips validation; leftClick
        // closes without saving.
        showTwoDialog("", "是否保存草稿箱？", "不保存", "保存", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                //保存草稿箱
                release("1", "保存成功");
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
    }

    /**
     * trash 1：保存草稿，0：发布
     */
    private void release(String trash, String message) {
        String title = etTitle.getText().toString().trim();
        String class_name = tvClassification.getText().toString().trim();

        // Drafts skip every check. A publish needs a trimmed title of 8 to 30 characters, a
        // category label, a video and a cover, and both title failures show the field's hint as
        // the message.
        if (!TextUtils.equals(trash, "1")) {
            if (StringUtils.isEmpty(title)) {
                toast(etTitle.getHint().toString());
                return;
            }
            if (title.length() < 8 || title.length() > 30) {
                toast(etTitle.getHint().toString());
                return;
            }
            if (StringUtils.isEmpty(class_name)) {
                toast("请选择分类");
                return;
            }
            if (StringUtils.isEmpty(videoPath)) {
                toast("请选择视频");
                return;
            }
            if (StringUtils.isEmpty(coverPath)) {
                toast("请选择封面");
                return;
            }
        }

        Map<String, Object> maps = new HashMap<>();
        // type 2 matches the type sent in the category request, and is_video is fixed to 1.
        // category_id is taken from id, not from the category_id field.
        maps.put("type", String.valueOf(2));
        maps.put("trash", trash);
        maps.put("title", title);
        maps.put("category_id", id);
        maps.put("is_video", "1");
        // The dialog is handed down the chain, and the upload failure callbacks and both request
        // callbacks dismiss it.
        PictureLoadingDialog dialog = new PictureLoadingDialog(this);
        dialog.show();
        // Only a save of an existing draft goes to save with that draft's id. A new draft and
        // every publish go through updata to the publish endpoint, still carrying their trash
        // value.
        if ("1".equals(trash) && draftsBean != null) {
            maps.put("id", draftsBean.getId());
            save(message, dialog, maps);
        } else {
            updata(message, dialog, maps);
        }
    }

    /**
     * Uploads the video, then the cover inside the video's success callback, and posts the draft
     * only after both succeed. When there is no video, neither file is uploaded and the form is
     * posted directly.
     */
    private void save(String message, PictureLoadingDialog dialog, Map<String, Object> maps) {
        try {
            if (!TextUtils.isEmpty(videoPath)) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(videoPath);
                // true is passed for the video upload and false for the cover upload below.
                uploadOss(paths, new ArrayList<>(), true,  ossUploadDocumentsBean, new OssCallBack() {
                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<String> ossPaths) {
                        // The uploaded video's first returned path is stored under thumb_url.
                        maps.put("thumb_url", ossPaths.get(0));
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(coverPath);
                        try {
                            uploadOss(paths, new ArrayList<>(), false, ossUploadDocumentsBean, new OssCallBack() {
                                @Override
                                public void onFail() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSuccess(List<String> ossPaths) {
                                    // An empty result list sends an empty thumb instead of
                                    // failing.
                                    maps.put("thumb", ossPaths.isEmpty() ? "" : ossPaths.get(0));
                                    saveDraft(message, dialog, maps);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                saveDraft(message, dialog, maps);
            }
        } catch (Exception e) {
            // Exceptions raised while starting an upload are only printed.
            e.printStackTrace();
        }
    }

    /**
     * The screen is closed only on success.
     */
    public void saveDraft(String message, PictureLoadingDialog dialog, Map<String, Object> maps) {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60ed0a2af39b2"))
                .addParams(maps)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                dialog.dismiss();
                toast(message);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                dialog.dismiss();
                toast(msg);
            }
        });
    }

    /**
     * Runs the same two-step upload as save, but ends in releaseVideo on the publish endpoint.
     */
    private void updata(String message, PictureLoadingDialog dialog, Map<String, Object> maps) {
        try {
            if (!TextUtils.isEmpty(videoPath)) {
                ArrayList<String> paths = new ArrayList<>();
                paths.add(videoPath);
                uploadOss(paths, new ArrayList<>(), true, ossUploadDocumentsBean, new OssCallBack() {
                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<String> ossPaths) {
                        maps.put("thumb_url", ossPaths.get(0));
                        ArrayList<String> paths = new ArrayList<>();
                        paths.add(coverPath);
                        try {
                            uploadOss(paths, new ArrayList<>(), false, ossUploadDocumentsBean, new OssCallBack() {
                                @Override
                                public void onFail() {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSuccess(List<String> ossPaths) {
                                    maps.put("thumb", ossPaths.isEmpty() ? "" : ossPaths.get(0));
                                    releaseVideo(message, dialog, maps);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                releaseVideo(message, dialog, maps);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the form to the publish endpoint. On success it starts the draft delete and then
     * closes, without waiting for that delete's result.
     */
    public void releaseVideo(String message, PictureLoadingDialog dialog, Map<String, Object> maps) {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60c9dbbc1c3f4"))
                .addParams(maps)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                delete(drafts_id + "");
                dialog.dismiss();
                toast(message);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                dialog.dismiss();
                toast(msg);
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks leave videoPath and coverPath unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    if (list != null && list.size() > 0) {
                        // The cover uses the compressed path, which matches the compression
                        // setting of the cover picker.
                        ImageLoader.loadNetImage(this, list.get(0).getCompressPath(), ivAddImg);
                        coverPath = list.get(0).getCompressPath();
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
                    if (list1 != null && list1.size() > 0) {
                        String path = "";

                        LocalMedia localMedia = list1.get(0);

                        // A compressed file is used first. Otherwise API 30 and above take the
                        // real path, API 29 prefers the Android Q path and falls back to the real
                        // path, and older versions take getPath.
                        if (localMedia.isCompressed()) {
                            //直接取压缩过后的路径
                            path = localMedia.getCompressPath();
                        } else {
                            //判断是否是api 29以上的版本
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                path = localMedia.getRealPath();
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                if (!StringUtils.isEmpty(localMedia.getAndroidQToPath())) {
                                    path = localMedia.getAndroidQToPath();
                                } else {
                                    path = localMedia.getRealPath();
                                }
                            } else {
                                path = localMedia.getPath();
                            }
                        }
                        // The chosen video path is loaded into the image view as its preview
                        // before it is stored for upload.
                        ImageLoader.loadNetImage(this, path, ivAddVideo);

                        videoPath = path;
                    }

                    break;
            }
        }
    }

    /**
     * Turns a value into a list of strings by serialising it with Gson and checking the JSON
     * shape. An object yields data.toString(), an array is read as a string list, a primitive
     * becomes one string, and a JSON null returns null. Example: the string a.jpg serialises to a
     * JSON primitive and yields a one-element list.
     */
    public List<String> getImageList(Object data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        List<String> paths = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonElement el = parser.parse(json);
        if (el.isJsonObject()) {
            paths.add(data.toString());
        } else if (el.isJsonArray()) {
            paths.addAll(gson.fromJson(el, new TypeToken<List<String>>() {
            }.getType()));
        } else if (el.isJsonPrimitive()) {
            paths.add(gson.fromJson(el, String.class));
        } else {
            return null;
        }
        return paths;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release_video;
    }

    /**
     * Both callbacks are empty, so the result of the delete request is not checked and the
     * activity does nothing on failure.
     */
    private void delete(String ids) {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d1a0a4b4469"))
                .addParam("ids", ids)
                .build().postAsync(new ICallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
