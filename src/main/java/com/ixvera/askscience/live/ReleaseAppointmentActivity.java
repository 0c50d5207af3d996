/*
 * Lets the user write a live-broadcast notice with a title, start time, description and one
 * picture or video cover, then publish it. On start it fetches an upload configuration into
 * ossUploadDocumentsBean and links a character counter to the description. Media picked through
 * PictureSelector under request code 100 comes back in onActivityResult, which sets photoInfo and
 * previews it; the time picker sets liveTime. Publishing checks these values and uploads the file
 * on a worker thread held in myThread. It then passes the returned file reference through a
 * main-thread Handler to NoticePresenter.createNotice, and on success finishes with RESULT_OK.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.creation.bean.OSSUploadDocumentsBean;
import com.ixvera.askscience.live.bean.NoticBean;
import com.ixvera.askscience.live.presenter.NoticePresenter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.selectgvimage.GlideEngine;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.blankj.utilcode.util.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 发布预告
 */
public class ReleaseAppointmentActivity extends BaseActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_contentNum)
    TextView tvContentNum;

    /**
     * Worker running the current upload; each upFile call replaces it, and onDestroy stops it.
     */
    private Thread myThread;
    /**
     * Media chosen in onActivityResult; publishing requires its localPath, which also decides
     * between the video and image upload.
     */
    private UpdatePhotoInfo photoInfo;
    /**
     * Configuration returned by the request in initViewsAndEvents and handed to uploadOss; it
     * stays null if that request fails or returns no data.
     */
    private OSSUploadDocumentsBean ossUploadDocumentsBean;
    /**
     * Start time in "yyyy-MM-dd HH:mm:ss" form, set only by the time picker; it is empty until
     * then, and publishing is blocked while it is empty.
     */
    private String liveTime;
    private NoticePresenter mPresenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release_appointment;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("发布预告");
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recounts after every edit, so 12 typed characters show "12/300"; this only
                // reports the count and does not limit it.
                tvContentNum.setText(editable.length() + "/300");
            }
        });
        mPresenter = new NoticePresenter();
        // Fetched once per screen, and a failure is silent, so later uploads then receive a null
        // configuration.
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

    @OnClick({R.id.iv_cover, R.id.tv_release, R.id.tv_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
                // Opens a single-selection picker for any media type, with a camera option and
                // compression; the result returns in onActivityResult under request code 100.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .imageSpanCount(3)
                        .selectionMode(1)
                        .isCamera(true) // 选择图片时候是否显示拍照图片（当选择全部或图片类型有效）
                        .isZoomAnim(true) // 图片选择/预览时缩略图是否执行缩放动画
                        .isEnableCrop(false)
                        .isCompress(true)
                        .isGif(false)
                        .minimumCompressSize(100)
                        .isPreviewEggs(true)
                        .isCamera(true)
                        .forResult(100);

                break;
            case R.id.tv_time:
                showTime();
                break;
            case R.id.tv_release:
                // The title must be 8 to 30 characters inclusive; a 7-character title fails here,
                // and the field's hint text is shown as the message.
                if (etTitle.getText().toString().length() > 30 || etTitle.getText().toString().length() < 8) {
                    toast(etTitle.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(liveTime)) {
                    toast("请选择直播时间");
                    return;
                }
                if (photoInfo == null || StringUtils.isEmpty(photoInfo.localPath)) {
                    toast("请选择照片或视频");
                    return;
                }
                // The progress dialog stays up until the upload fails or createNotice answers;
                // each of those outcomes calls hideProgress.
                showProgress("发布中...");

                boolean isVideo;
                // Only the file extension picks the branch: a path ending in ".mp4" is sent as
                // video with "1", and any other path as an image with "0", whatever MIME type was
                // seen when it was selected.
                if (photoInfo.localPath.endsWith(".mp4")) {
                    isVideo = true;
                    ArrayList<String> list = new ArrayList<>();
                    list.add(photoInfo.localPath);
                    // The Handler is created here on the main thread, so handleMessage, and with
                    // it createNotice, runs on the main thread whichever thread delivers the
                    // upload result.
                    upFile(isVideo, list, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);

                            // msg.obj holds the first uploaded file reference; for a video it
                            // fills both the fourth and the fifth argument.
                            mPresenter.createNotice(etTitle.getText().toString(), liveTime, "1", String.valueOf(msg.obj), String.valueOf(msg.obj), edtContent.getText().toString(), new CommonView<NoticBean>() {
                                @Override
                                public void getSucc(NoticBean data) {
                                    hideProgress();
                                    toast("发布成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void getError(int code, String error) {
                                    hideProgress();
                                }
                            });
                        }
                    });
                } else {
                    //图片
                    isVideo = false;
                    ArrayList<String> list = new ArrayList<>();
                    list.add(photoInfo.localPath);
                    upFile(isVideo, list, new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);

                            // Image notices pass null as the fifth argument; the earlier empty
                            // check means liveTime is never null here, so String.valueOf returns
                            // it unchanged.
                            mPresenter.createNotice(etTitle.getText().toString(), String.valueOf(liveTime), "0", String.valueOf(msg.obj), null, edtContent.getText().toString(), new CommonView<NoticBean>() {
                                @Override
                                public void getSucc(NoticBean data) {
                                    hideProgress();
                                    toast("发布成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }

                                @Override
                                public void getError(int code, String error) {
                                    hideProgress();
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    /**
     * Interrupts any earlier worker, then runs uploadOss on a new thread. On success the first
     * result string is wrapped in a Message and sent to handler, so callers must pass a Handler
     * bound to the thread where the follow-up work should run.
     */
    private void upFile(boolean isVideo, ArrayList<String> list, Handler handler) {
        if (myThread != null) {
            myThread.interrupt();
        }
        myThread = new Thread(() -> {
            // Besides the paths, uploadOss receives an empty list, the video flag and the stored
            // configuration, which is null if the configuration request never succeeded.
            try {
                //上传文件
                uploadOss(list, new ArrayList<>(), isVideo, ossUploadDocumentsBean, new OssCallBack() {
                    @Override
                    public void onFail() {
                        hideProgress();
                    }

                    @Override
                    public void onSuccess(List<String> result) {
                        // Only the first result is forwarded, which matches the one-element list
                        // that both callers build.
                        String value = result.get(0);
                        if (handler != null) {
                            Message msg = new Message();
                            msg.obj = value;
                            handler.sendMessage(msg);
                        }
                    }
                });
            } catch (Exception e) {
                // Catches exceptions that uploadOss throws on this worker; the UI reset is posted
                // with runOnUiThread because views may only be touched on the main thread.
                e.printStackTrace();
                runOnUiThread(() -> {
                    hideProgress();
                    toast("上传失败，请稍后重试");
                });
            }
        });
        myThread.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results under request code 100, the code used when the gallery opens,
        // are handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList == null || selectList.size() == 0) {
                    return;
                }
                // Each entry overwrites photoInfo, so with several entries the last valid one
                // wins; a damaged entry returns at once and leaves photoInfo as the previous entry
                // set it.
                for (int i = 0; i < selectList.size(); i++) {
                    LocalMedia media = selectList.get(i);
                    UpdatePhotoInfo info = new UpdatePhotoInfo();
                    // Video is decided by the MIME type containing "video"; an empty type is
                    // treated as an image.
                    boolean isVideo = TextUtils.isEmpty(media.getMimeType()) == false && media.getMimeType().contains("video");
                    if (isVideo) {
                        if (!TextUtils.isEmpty(media.getRealPath())) {
                            info.localPath = media.getRealPath();
                        } else {
                            info.localPath = media.getPath();
                        }
                        // Size is counted in whole kilobytes, so any file under 1024 bytes, e.g.
                        // 900 bytes, becomes 0 and is rejected as damaged.
                        long photoSize = FileUtil.getInstance().getFileSizeL(mActivity, info.localPath) / 1024;
                        info.photoSize = (int) photoSize;
                        if (info.photoSize == 0) {
                            ToastUtils.show(mActivity, "所选视频已损坏");
                            return;
                        }
                        photoInfo = info;
                        ImageLoader.loadNetImage(this, info.localPath, ivCover);
                    } else {
                        // The image path is chosen in this order: the compressed copy if
                        // compression ran; otherwise the real path on Android 11 (R) and up; on
                        // Android 10 (Q) the getAndroidQToPath copy when present, else the real
                        // path; and the plain path below that.
                        if (media.isCompressed()) {
                            info.localPath = media.getCompressPath();
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                info.localPath = media.getRealPath();
                            } else {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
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
                        long photoSize = FileUtil.getInstance().getFileSizeL(mActivity, info.localPath) / 1024;
                        info.photoSize = (int) photoSize;
                        if (info.photoSize == 0) {
                            ToastUtils.show(mActivity, "所选图片已损坏");
                            return;
                        }
                        photoInfo = info;
                        ImageLoader.loadNetImage(this, info.localPath, ivCover);
                    }

                }
            }
        }
    }

    /**
     * Opens a year-month-day-hour-minute picker that starts at the current moment.
     */
    private void showTime() {
        Calendar endDate = Calendar.getInstance();
        // endDate, a year from now, is the latest selectable moment, and startDate, taken now,
        // is the earliest.
        endDate.add(Calendar.YEAR, 1);
        Calendar startDate = Calendar.getInstance();
        TimePickerPopup popup = new TimePickerPopup(this)
                .setDefaultDate(Calendar.getInstance())
                .setDateRange(startDate, endDate)
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        // 显示到 分钟
                        String dateStr = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm");
                        // The label drops seconds while liveTime keeps them, so the shown value
                        // and the sent value differ only in format.
                        tvTime.setText(dateStr);
                        liveTime = TimeUtils.date2String(date, "yyyy-MM-dd HH:mm:ss");
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });
        new XPopup.Builder(this)
                .asCustom(popup)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any upload worker when the screen is destroyed; any exception from stop is
        // swallowed so onDestroy still completes.
        if (myThread != null) {
            try {
                myThread.stop();
            } catch (Exception e) {

            }
        }
    }
}
