/*
 * Lets the user write an article with a title, body, category and either up to nine pictures or
 * one video, then publish it or save it as a draft. On start it requests the category list and the
 * upload settings, and when opened with a draftsBean extra it fills the form from that draft.
 * Picked media flows from the PictureSelector results into selectImageList and the grid adapter,
 * where an empty string is the trailing add slot. Publishing or saving goes through release, which
 * checks input and builds a parameter map; saveDrafts or upDataFile then upload the files through
 * uploadOss and pass the joined URLs to releaseArticle for the final request. The trash field must
 * be set before release runs, because releaseArticle reads it to decide whether to delete the
 * edited draft.
 */
package com.ixvera.askscience.home.creation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.home.bean.HomeTabListResponse;
import com.ixvera.askscience.home.bean.TabBean;
import com.ixvera.askscience.home.creation.adapter.ReleaseArticleAdapter;
import com.ixvera.askscience.home.creation.bean.DraftsBean;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.askscience.mine.dialog.VideoOrPhotoDialog;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布文章
 */

public class ReleaseArticleActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_classification)
    TextView tvClassification;
    @BindView(R.id.tv_select_classification)
    TextView tvSelectClassification;
    @BindView(R.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R.id.ed_content)
    EditText edContent;
    @BindView(R.id.tv_upload_tips)
    TextView tvUploadTips;
    @BindView(R.id.tv_content_size)
    TextView tvContentSize;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_confirm_the_release)
    TextView tvConfirmTheRelease;
    @BindView(R.id.iv_select_add)
    ImageView ivSelectAdd;


    /**
     * Draft flag sent with every save or publish: "0" when publishing, "1" when saving a draft.
     * releaseArticle reads this field rather than release's parameter, so callers assign it first.
     */
    private String trash = "";
    private ReleaseArticleAdapter articleAdapter;
    /**
     * Local media mode: "1" for pictures, "2" for video. saveDrafts and upDataFile map it to the
     * server's is_video value ("0" or "1"), and initData maps the server's value back (1 means
     * video).
     */
    private String is_video = "1";
    /**
     * Draft being edited, read from the intent extras, or null for a new article. When non-null,
     * re-saving reuses drafts_id and a successful publish deletes that draft.
     */
    private DraftsBean draftsBean;
    /**
     * Category of the loaded draft, or 0 when there is none; loadData compares it with each tab id
     * to preselect the category label.
     */
    private int category_id;
    private int article_id;
    /**
     * Server id of the edited draft, sent as "id" when re-saving and used to delete the draft
     * after publishing.
     */
    private int drafts_id;
    /**
     * Categories from loadData, kept in the same order as typeNames so a picker row index maps
     * back to its TabBean.
     */
    private List<TabBean> tabList;
    /**
     * Chosen media in display order. In picture mode it holds local paths or URLs plus an empty
     * add slot while fewer than nine are present; in video mode it holds one video path or URL.
     */
    private List<String> selectImageList = new ArrayList<>();
    /**
     * Category id sent as category_id; stays null until loadData matches the draft's category or
     * the user picks one.
     */
    private String id;
    /**
     * Labels for the category picker; empty until loadData succeeds, so the picker shows no rows
     * before then.
     */
    private String[] typeNames = new String[]{};
    /**
     * Upload settings from loadParam that are handed to uploadOss; null until that request
     * succeeds.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release_article;
    }

    /**
     * Reads the optional draft to edit; with no intent or no extras, the screen starts empty.
     */
    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                draftsBean = (DraftsBean) bundle.getSerializable("draftsBean");
            }
        }
    }

    /**
     * initView must run first, because it creates the adapter used by initData and the tabList
     * filled by the loadData callback.
     */
    @Override
    protected void initViewsAndEvents() {
        initView();
        loadData();
        loadParam();
        initData();
    }

    private void initView() {
        initTitle("发布文章");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("存草稿");
        tvClassification.setText("分类");
        tabList = new ArrayList<>();
        // Keeps the counter in step with typing, counting trimmed text; for example "  ab  " shows
        // 2/5000. The counter only reports the count and does not limit input.
        edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String str = s.toString().trim();
                    tvContentSize.setText(str.length() + "/5000");
                }
            }
        });

        initRecycle();
    }

    private void initData() {
        // Only a draft fills the form; the title and body cursors are placed at the end of the
        // restored text.
        if (draftsBean != null) {

            DraftsBean.ArticleInfoBean articleInfoBean = draftsBean.getArticle_info();
            etTitle.setText(articleInfoBean.getTitle());
            etTitle.setSelection(articleInfoBean.getTitle().length());
            edContent.setText(articleInfoBean.getBody());
            edContent.setSelection(articleInfoBean.getBody().length());

            tvContentSize.setText(articleInfoBean.getBody().length() + "/5000");
            // A server is_video of 1 means video: the video URL is drawn into the add image, the
            // grid and tips are hidden, and the URL becomes the single entry of selectImageList.
            if (articleInfoBean.getIs_video() == 1) {
                //视频
                is_video = "2";
                //加载视频
                Glide.with(this).load(articleInfoBean.getVideo_url()).into(ivSelectAdd);

                tvUploadTips.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                selectImageList.add(articleInfoBean.getVideo_url());
            } else {
                is_video = "1";
                //加载图片
                List<String> thumbList = getImageList(articleInfoBean.getThumb_url());
                if (thumbList != null && !thumbList.isEmpty()) {
                    // The add slot is appended only while under the nine-picture limit; for
                    // example, three thumbs become four grid cells.
                    if (thumbList.size() < 9) {
                        thumbList.add("");
                    }
                    articleAdapter.addNewData(thumbList);
                    tvUploadTips.setVisibility(View.GONE);
                    ivSelectAdd.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    selectImageList.addAll(thumbList);
                }
            }
            // These ids drive the category preselection in loadData and the re-save and delete
            // requests later.
            category_id = articleInfoBean.getCategory_id();
            article_id = draftsBean.getArticle_id();
            drafts_id = draftsBean.getId();
        }
    }

    /**
     * Three-column grid of pictures; the adapter is built with the screen width from DensityUtil.
     */
    private void initRecycle() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        articleAdapter = new ReleaseArticleAdapter(DensityUtil.getScreenWidth(this));
        recyclerView.setAdapter(articleAdapter);
        // Delete handler. The adapter data and selectImageList are kept index for index, so every
        // removal is made on both.
        articleAdapter.setOnChildClick(position -> {
            List<String> data = articleAdapter.getData();
            //第九个删除，插入一个空
            if (data.size() == 9 && !data.contains("")) {
                data.add("");
                selectImageList.add("");
            }
            data.remove(position);
            selectImageList.remove(position);
            // Only the add slot is left, so the grid is hidden and the large add image and tips
            // come back. selectImageList is emptied so a later save sends no files.
            if (data.size() == 1) {
                selectImageList.clear();
                recyclerView.setVisibility(View.GONE);
                ivSelectAdd.setVisibility(View.VISIBLE);
                ivSelectAdd.setImageDrawable(getResources().getDrawable(R.mipmap.bg_release_add));
                tvUploadTips.setVisibility(View.VISIBLE);
            }
            articleAdapter.notifyDataSetChanged();

        });
        articleAdapter.setOnChildImageClick(position -> {
            String url = articleAdapter.getData().get(position);
            // An empty url marks the add slot, which opens the picker for the remaining room. With
            // four pictures plus the slot the size is 5, so 9 - 5 + 1 = 5 more may be chosen. The
            // results arrive in onActivityResult under request code 100.
            if (url.isEmpty()) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9 - articleAdapter.getData().size() + 1)
                        .imageSpanCount(3)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .withAspectRatio(1, 1)
                        .isGif(false)
                        .forResult(100);
            } else {
                // Any other cell opens a preview of all non-empty entries at the tapped position.
                // The slot is always last, so skipping it does not shift earlier positions.
                List<ImageInfo> list = new ArrayList<>();
                for (String str : selectImageList) {
                    ImageInfo info = new ImageInfo();
                    if (!str.isEmpty()) {
                        info.setBigImageUrl(str);
                        list.add(info);
                    }
                }
                Intent intent = new Intent(this, ImagePreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("IMAGE_INFO", (Serializable) list);
                bundle.putInt("CURRENT_ITEM", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the category list asynchronously and fills tabList and typeNames; failures are
     * ignored, which leaves the picker empty.
     */
    private void loadData() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60c8157b4043a"))
                .addParam("status", "2")
                .addParam("type", "1")
                .build()
                .postAsync(new ICallback<HomeTabListResponse>() {
                    @Override
                    public void onSuccess(HomeTabListResponse data) {
                        if (data != null && data.data != null) {
                            tabList.addAll(data.data);
                            typeNames = new String[tabList.size()];
                            for (int i = 0; i < tabList.size(); i++) {
                                typeNames[i] = tabList.get(i).name;
                                // Preselects the category whose id string equals category_id; for
                                // example, a category_id of 7 matches an id of "7".
                                if (String.valueOf(category_id).equals(tabList.get(i).id)) {
                                    id = tabList.get(i).id;
                                    tvSelectClassification.setText(tabList.get(i).name + "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Fetches the upload settings; if it fails, ossUploadDocumentsBean stays null.
     */
    private void loadParam() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60e81a3baff60"))
                .build().postAsync(new ICallback<MyBaseResponse<OSSUploadDocumentsBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<OSSUploadDocumentsBean> data) {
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

    /**
     * The back arrow and the save-draft title button both go through back(), which prompts only
     * when a title has been typed.
     */
    @OnClick({R.id.img_back,
            R.id.right_title,
            R.id.iv_select,
            R.id.tv_select_classification,
            R.id.tv_confirm_the_release,
            R.id.iv_select_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.right_title:
                back();
                break;
            case R.id.iv_select_add:
                addVideoOrPhoto();
                break;
            case R.id.tv_select_classification:
                // Category picker capped at half the screen height. The index guard stops a row of
                // typeNames from reading past tabList.
                new XPopup.Builder(this)
                        .maxHeight(DensityUtil.getInstance().getScreenHeight(this) / 2)
                        .asBottomList("请选择文章分类", typeNames, (which, text) -> {
                            if (which < tabList.size()) {
                                TabBean tabBean = tabList.get(which);
                                String name = tabBean.name;
                                tvSelectClassification.setText(name);
                                id = tabBean.id;
                            }
                        })
                        .show();
                break;
            case R.id.tv_confirm_the_release:
                // The field is set before release so that releaseArticle sees "0" and deletes the
                // published draft.
                trash = "0";
                release(trash, "发布成功");
                break;
            default:
                break;
        }
    }

    /**
     * 添加图片或视频
     */
    private void addVideoOrPhoto() {
        // The dialog reports the chosen option. "视频" opens a single-video picker with request code
        // 200; any other value opens a multi-image picker that allows GIFs, with request code 100.
        new VideoOrPhotoDialog(ReleaseArticleActivity.this, new VideoOrPhotoDialog.setClick() {
            @Override
            public void onClickListener(String type) {
                if ("视频".equals(type)) {
                    PictureSelector.create(ReleaseArticleActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(true)
                            .forResult(200);
                } else {
                    PictureSelector.create(ReleaseArticleActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.MULTIPLE)
                            .isCamera(true)
                            .isGif(true)
                            .forResult(100);
                }
            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * An empty or whitespace-only title closes the screen without asking, even if the body or
     * media were filled in. Otherwise the user chooses between discarding and saving as a draft.
     */
    private void back() {
        if (StringUtils.isEmpty(etTitle.getText().toString().trim())) {
            finish();
        } else {
            showTwoDialog("", "是否保存草稿箱？", "不保存", "保存", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    // Marks the request as a draft save, so release skips its input checks.
                    trash = "1";
                    release(trash, "保存成功");
                }

                @Override
                public void leftClick() {
                    finish();
                }
            });
        }
    }


    /**
     * 发布
     */
    private void release(String trash, String msg) {
        // All three values are read trimmed. s is the shown category label, not its id.
        String title = etTitle.getText().toString().trim();
        String body = edContent.getText().toString().trim();
        String s = tvSelectClassification.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("type", "1");

        // Checks apply only to publishing, so drafts may be incomplete. The title must be 8 to 30
        // characters after trimming; for example, a 7-character title shows the title hint as the
        // error.
        if (!TextUtils.equals(trash, "1")) {
            if (StringUtils.isEmpty(title)) {
                toast(etTitle.getHint().toString());
                return;
            } else {
                if (title.length() < 8 || title.length() > 30) {
                    toast(etTitle.getHint().toString());
                    return;
                }
            }
            if (StringUtils.isEmpty(s)) {
                toast("请选择分类");
                return;
            }
            if (StringUtils.isEmpty(body)) {
                toast(edContent.getHint().toString());
                return;
            }
        }
        params.put("title", title);
        params.put("category_id", id);
        params.put("body", body);
        params.put("trash", trash);

        // Only re-saving an existing draft goes to saveDrafts with its id. Publishing and saving a
        // brand-new draft both go through upDataFile.
        if (draftsBean != null && "1".equals(trash)) {
            //草稿
            params.put("id", drafts_id);
            saveDrafts(params, msg);
        } else {
            // 新增
            upDataFile(params, msg);
        }
    }

    /**
     * 编辑草稿 /api/v1/60ed0a2af39b2
     *
     * @param parmas
     */
    private void saveDrafts(Map<String, Object> parmas, String msg) {
        // The loading dialog stays up until releaseArticle answers or the upload reports failure.
        PictureLoadingDialog dialog = new PictureLoadingDialog(this);
        dialog.show();
        boolean isVideo = false;
        // Maps the local mode to the server flag: pictures ("1") send "0", and video sends "1".
        if ("1".equals(is_video)) {
            parmas.put("is_video", "0");
            isVideo = false;
        } else {
            parmas.put("is_video", "1");
            isVideo = true;
        }
        try {
            ArrayList<String> fileList = new ArrayList<>();

            // Video mode uploads selectImageList, which holds the one video; picture mode uploads
            // the adapter's list.
            if (!selectImageList.isEmpty()) {
                if (!"1".equals(is_video)) {
                    //视频
                    fileList.addAll(selectImageList);
                } else {
                    //图片
                    fileList.addAll(articleAdapter.getData());
                }
            }
            if (!fileList.isEmpty()) {
                //有图片上传图片
                boolean finalIsVideo = isVideo;
                // uploadOss gets the files, an empty list, the video flag and the upload settings.
                // The article request is sent only from its success callback.
                uploadOss(fileList, new ArrayList<>(), isVideo, ossUploadDocumentsBean, new OssCallBack() {
                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<String> fileUrls) {
                        // Joins the returned URLs with commas and no trailing comma; for example,
                        // [a, b, c] becomes "a,b,c".
                        StringBuilder fileIds = new StringBuilder();
                        for (int i = 0; i < fileUrls.size(); i++) {
                            if (i == fileUrls.size() - 1) {
                                fileIds.append(fileUrls.get(i));
                            } else {
                                fileIds.append(fileUrls.get(i)).append(",");
                            }
                        }
                        if (!fileUrls.isEmpty()) {
                            parmas.put("thumb_url", fileIds.toString());
                            // For a video the same string is also sent as thumb.
                            if (finalIsVideo) {
                                parmas.put("thumb", fileIds.toString());
                            }
                        }
                        releaseArticle(parmas, dialog, msg, "/api/v1/60ed0a2af39b2");

                    }
                });
            } else {
                // With no media, the article is sent without thumb_url.
                releaseArticle(parmas, dialog, msg, "/api/v1/60ed0a2af39b2");
            }
        } catch (Exception e) {
            // Failures while preparing the upload close the loading dialog and say so.
            e.printStackTrace();
            dialog.dismiss();
            toast("上传失败，请稍后重试");
        }
    }

    /**
     * 新增文章 /api/v1/60c9dbbc1c3f4
     *
     * @param parmas
     */
    private void upDataFile(Map<String, Object> parmas, String msg) {
        //上传文件
        PictureLoadingDialog dialog = new PictureLoadingDialog(this);
        dialog.show();
        // Same flow as saveDrafts, except that every path ends at the new-article endpoint.
        boolean isVideo = false;
        if ("1".equals(is_video)) {
            parmas.put("is_video", "0");
            isVideo = false;
        } else {
            parmas.put("is_video", "1");
            isVideo = true;
        }
        try {
            ArrayList<String> fileList = new ArrayList<>();

            if (!selectImageList.isEmpty()) {
                if (!"1".equals(is_video)) {
                    //视频
                    fileList.addAll(selectImageList);
                } else {
                    //图片
                    fileList.addAll(articleAdapter.getData());
                }
            }
            if (!fileList.isEmpty()) {
                //有图片上传图片
                boolean finalIsVideo = isVideo;
                // Any upload failure only closes the dialog; the form stays as it is so the user
                // can try again.
                uploadOss(fileList, new ArrayList<>(), isVideo, ossUploadDocumentsBean, new OssCallBack() {
                    @Override
                    public void onFail() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSuccess(List<String> fileUrls) {
                        StringBuilder fileIds = new StringBuilder();
                        for (int i = 0; i < fileUrls.size(); i++) {
                            if (i == fileUrls.size() - 1) {
                                fileIds.append(fileUrls.get(i));
                            } else {
                                fileIds.append(fileUrls.get(i)).append(",");
                            }
                        }
                        if (!fileUrls.isEmpty()) {
                            parmas.put("thumb_url", fileIds.toString());
                            if (finalIsVideo) {
                                parmas.put("thumb", fileIds.toString());
                            }
                        }
                        // thumb_url, and thumb for video, are set before this call, so the request
                        // carries the uploaded file URLs.
                        releaseArticle(parmas, dialog, msg, "/api/v1/60c9dbbc1c3f4");

                    }
                });
            } else {
                releaseArticle(parmas, dialog, msg, "/api/v1/60c9dbbc1c3f4");
            }
        } catch (Exception e) {
            // Failures while preparing the upload close the loading dialog and say so.
            e.printStackTrace();
            dialog.dismiss();
            toast("上传失败，请稍后重试");
        }
    }

    /**
     * Posts the parameter map to url. A code of 1 closes the dialog, shows msg and closes the
     * screen. Any other code or a request failure closes the dialog and shows the server's
     * message, leaving the form open.
     */
    private void releaseArticle(Map<String, Object> params, PictureLoadingDialog dialog, String msg, String url) {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl(url))
                .addParams(params)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.code == 1) {
                            if (draftsBean != null) {
                                //删除草稿箱
                                if (TextUtils.equals("0", trash)) {
                                    delete(String.valueOf(drafts_id));
                                }
                            }
                            dialog.dismiss();
                            toast(msg);
                            finish();
                        } else {
                            dialog.dismiss();
                            toast(data.msg);
                        }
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
        // Returns early when the picker sent nothing back, for example after a cancel.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        // 图片、视频选择结果回调
        switch (requestCode) {
            case 100:
                recyclerView.setVisibility(View.VISIBLE);
                tvUploadTips.setVisibility(View.GONE);
                ivSelectAdd.setVisibility(View.GONE);
                // Picking pictures after a video drops the video. The add slot is also removed so
                // new pictures are appended before it is added again.
                if (is_video.equals("2")) {
                    selectImageList.clear();
                }
                if (selectImageList.contains("")) {
                    selectImageList.remove("");
                }
                is_video = "1";

                if (selectList != null && selectList.size() != 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia media = selectList.get(i);
                        UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo();
                        // Path choice: the compressed copy first, then the real path on Android 11
                        // and later, the Android 10 copy path with the real path as fallback, and
                        // getPath on older releases.
                        if (media.isCompressed()) {
                            updatePhotoInfo.localPath = media.getCompressPath();
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                updatePhotoInfo.localPath = media.getRealPath();
                            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                if (!StringUtils.isEmpty(media.getAndroidQToPath())) {
                                    updatePhotoInfo.localPath = media.getAndroidQToPath();
                                } else {
                                    updatePhotoInfo.localPath = media.getRealPath();
                                }
                            } else {
                                updatePhotoInfo.localPath = media.getPath();
                            }
                        }
                        // Size in whole kilobytes, so a file under 1024 bytes gives 0 and counts
                        // as damaged. The break leaves the loop, so later items in the same
                        // selection are not added.
                        updatePhotoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, updatePhotoInfo.localPath) / 1024L);
                        if (updatePhotoInfo.photoSize == 0) {
                            ToastUtils.show(mActivity, "所选图片已损坏");
                            break;
                        } else {
                            selectImageList.add(updatePhotoInfo.localPath);
                        }
                    }
                    // The add slot is added again while below nine, then the whole list is handed
                    // to the adapter.
                    if (selectImageList.size() < 9) {
                        selectImageList.add("");
                    }
                    articleAdapter.addNewData(selectImageList);
                }
                break;
            // A video replaces any pictures: the grid is hidden, only the first picked item is
            // used, and its preview is drawn into the add image.
            case 200:
                //视频
                recyclerView.setVisibility(View.GONE);
                tvUploadTips.setVisibility(View.GONE);
                ivSelectAdd.setVisibility(View.VISIBLE);
                is_video = "2";
                selectImageList.clear();
                LocalMedia media = selectList.get(0);
                UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo();
                if (media.isCompressed()) {
                    updatePhotoInfo.localPath = media.getCompressPath();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        updatePhotoInfo.localPath = media.getRealPath();
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        if (!StringUtils.isEmpty(media.getAndroidQToPath())) {
                            updatePhotoInfo.localPath = media.getAndroidQToPath();
                        } else {
                            updatePhotoInfo.localPath = media.getRealPath();
                        }
                    } else {
                        updatePhotoInfo.localPath = media.getPath();
                    }
                }
                // Same kilobyte check as for pictures. A damaged video leaves selectImageList
                // empty, so a save sends no file.
                updatePhotoInfo.photoSize = (int) (FileUtil.getInstance().getFileSizeL(mActivity, updatePhotoInfo.localPath) / 1024L);
                if (updatePhotoInfo.photoSize == 0) {
                    ToastUtils.show(mActivity, "所选视频已损坏");
                } else {
                    selectImageList.add(updatePhotoInfo.localPath);
                    ImageLoader.loadNetImage(this, updatePhotoInfo.localPath, ivSelectAdd);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 删除草稿箱
     *
     * @param ids
     */
    private void delete(String ids) {
        // Deletes drafts by an id string; both success and failure are ignored.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d1a0a4b4469"))
                .addParam("ids", ids)
                .build()
                .postAsync(new ICallback() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Turns a value of unknown JSON shape into a list by serialising it with Gson and checking the
     * tree. An object gives a one-item list of its toString, an array gives its strings, a
     * primitive gives that string, and JSON null returns null. For example, "a.jpg" gives [a.jpg],
     * and ["a","b"] gives [a, b].
     */
    public List<String> getImageList(Object object) {

        List<String> list = new ArrayList<>();
        Gson gson = new Gson();
        String objStr = gson.toJson(object);
        JsonElement element = new JsonParser().parse(objStr);
        //json对象
        if (element.isJsonObject()) {
            list.add(object.toString());
        } else if (element.isJsonArray()) {
            list.addAll(gson.fromJson(element, new TypeToken<List<String>>() {
            }.getType()));
        } else if (element.isJsonPrimitive()) {
            String str = gson.fromJson(element, String.class);
            list.add(str);
        } else {
            return null;
        }
        return list;
    }
}
