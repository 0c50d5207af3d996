package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.share.Constants;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Wraps Umeng login and share calls. initUm registers the platform keys and file providers that
 * the share and auth calls below rely on.
 */
public class UMShareUtils {


    private static UMShareUtils instance;


    public static UMShareUtils getInstance() {
        // Lazily creates one shared instance. The second null check inside the lock stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (UMShareUtils.class) {
                if (instance == null)
                    instance = new UMShareUtils();
            }
        }
        return instance;
    }


    /**
     * 友盟初始化
     *
     * @param context 上下文
     */
    public void initUm(Context context) {
        //友盟统计
        UMConfigure.init(context, Constants.UM_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, null);

        //设置微信key (1、微信开放平台申请开发者 2、创建移动应用时填入应用包名 3、填写签名 4、填写FileProvider提供者)
        PlatformConfig.setWeixin(Constants.WX_APP_ID, Constants.WX_APP_SECRET);
        // This authority must match a FileProvider declared in the app manifest. WeChat and QQ use
        // the same provider.
        PlatformConfig.setWXFileProvider("com.ixvera.share.aw.fileprovider");

        //设置QQ key
        PlatformConfig.setQQZone(Constants.QQ_APP_ID, Constants.QQ_APP_SECRET);
        PlatformConfig.setQQFileProvider("com.ixvera.share.aw.fileprovider");
    }


    /**
     * 微信授权登陆
     *
     * @param activity 上下文
     * @param listener 授权监听事件
     */
    public void authWx(Activity activity, UMAuthListener listener) {
        // The WeChat profile or the failure comes back through listener, not as a return value.
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }


    /**
     * QQ授权登陆
     *
     * @param activity 上下文
     * @param listener 授权监听事件
     */
    public void authQQ(Activity activity, UMAuthListener listener) {
        UMShareAPI umShareAPI = UMShareAPI.get(activity);
        umShareAPI.getPlatformInfo(activity, SHARE_MEDIA.QQ, listener);
    }


    /**
     * 分享
     *
     * @param context 上下文
     * @param medias  类型，0：QQ，1：微信，2：朋友圈
     * @param url     跳转链接
     * @param title   标题
     * @param content 内容
     * @param picUrl  图片
     * @param resId   资源Id
     */
    public void shareQQWxWxCircle(Activity context, int medias, String url, String title,
                                  String content, String picUrl, int resId, OnShareInfoListener listener) {
        // medias values other than 0, 1 and 2 share nothing, and the listener is never called.
        switch (medias) {
            case 0:
                shareUMWebToQQ(context, url, title, content, picUrl, resId, listener);
                break;

            case 1:
                shareUMWebToWx(context, url, title, content, picUrl, resId, listener);
                break;

            case 2:
                shareUMWebToWxCircle(context, url, title, content, picUrl, resId, listener);
                break;
        }
    }


    /**
     * 友盟分享链接到微信
     *
     * @param activity 上下文
     * @param url      链接地址
     * @param title    链接标题
     * @param desc     链接描述
     * @param thumbUrl 大图地址
     * @param resId    大图资源Id
     * @param listener 监听事件
     */
    public void shareUMWebToWx(Activity activity, String url, String title, String desc,
                               String thumbUrl, int resId, OnShareInfoListener listener) {
        // Empty userName/descPath with isMin false sends a plain web link, so the mini-program
        // fields are never read.
        shareUMWeb(activity, url, title, desc, thumbUrl, resId, "", "", false, SHARE_MEDIA.WEIXIN, listener);
    }


    /**
     * 友盟分享链接到微信朋友圈
     *
     * @param activity 上下文
     * @param url      链接地址
     * @param title    链接标题
     * @param desc     链接描述
     * @param thumbUrl 大图地址
     * @param resId    大图资源Id
     * @param listener 监听事件
     */
    public void shareUMWebToWxCircle(Activity activity, String url, String title, String desc,
                                     String thumbUrl, int resId, OnShareInfoListener listener) {
        shareUMWeb(activity, url, title, desc, thumbUrl, resId, "", "", false, SHARE_MEDIA.WEIXIN_CIRCLE, listener);
    }


    /**
     * 友盟分享链接到QQ
     *
     * @param activity 上下文
     * @param url      链接地址
     * @param title    链接标题
     * @param desc     链接描述
     * @param thumbUrl 大图地址
     * @param resId    大图资源Id
     * @param listener 监听事件
     */
    public void shareUMWebToQQ(Activity activity, String url, String title, String desc,
                               String thumbUrl, int resId, OnShareInfoListener listener) {
        shareUMWeb(activity, url, title, desc, thumbUrl, resId, "", "", false, SHARE_MEDIA.QQ, listener);
    }


    /**
     * 友盟分享
     *
     * @param activity 上下文
     * @param url      链接地址
     * @param title    链接标题
     * @param desc     链接描述
     * @param thumbUrl 大图地址
     * @param resId    大图资源Id
     * @param userName 原始id
     * @param descPath 跳转路径
     * @param isMin    是否是分享小程序
     * @param type     分享类型
     * @param listener 监听事件
     */
    public void shareUMWeb(Activity activity, String url, String title, String desc,
                           String thumbUrl, int resId, String userName, String descPath,
                           boolean isMin, SHARE_MEDIA type, OnShareInfoListener listener) {
        // userName and descPath are only used on the mini-program path and are ignored for web
        // links.
        if (isMin) {
            getUMMin(activity, url, title, desc, thumbUrl, resId, userName, descPath, type, listener);
        } else {
            UMWeb umWeb = new UMWeb(url); //分享链接
            umWeb.setTitle(title); //标题
            umWeb.setDescription(desc); //描述
            // With no thumbUrl, QQ gets no thumbnail while other platforms fall back to resId. A
            // non-empty thumbUrl is used for every platform, QQ included.
            if (TextUtils.isEmpty(thumbUrl)) {
                if (type != SHARE_MEDIA.QQ) {
                    umWeb.setThumb(new UMImage(activity, resId));//设置分享图片，参数1为Activity，参数2为本地图片资源、网络图片地址或者Bitmap，没有设置缩略图的情况下，使用该图片作为缩略图
                }
            } else {
                umWeb.setThumb(new UMImage(activity, thumbUrl));//设置分享图片，参数1为Activity，参数2为本地图片资源、网络图片地址或者Bitmap，没有设置缩略图的情况下，使用该图片作为缩略图
            }
            ShareAction shareAction = new ShareAction(activity).setPlatform(type);
            shareAction.withMedia(umWeb);
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    Log.e("api2", "onStart");
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    Log.e("api2", "onResult");
                    // listener is optional. The status codes are 0 success, 1 error and 2 cancel,
                    // the same as in getUMMin.
                    if (listener != null)
                        listener.onInfo(0, "分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    Log.e("api2", "Throwable: " + throwable.getMessage());
                    if (listener != null)
                        listener.onInfo(1, "分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    Log.e("api2", "onCancel");
                    if (listener != null)
                        listener.onInfo(2, "分享取消");
                }
            });
            shareAction.share();
        }
    }


    /**
     * 友盟分享小程序
     *
     * @param activity 上下文
     * @param url      链接地址
     * @param title    链接标题
     * @param desc     链接描述
     * @param thumbUrl 大图地址
     * @param resId    大图资源Id
     * @param userName 原始id
     * @param descPath 跳转路径
     * @param type     分享类型
     * @param listener 监听事件
     */
    private void getUMMin(Activity activity, String url, String title, String desc,
                          String thumbUrl, int resId, String userName, String descPath,
                          SHARE_MEDIA type, OnShareInfoListener listener) {
        // Unlike shareUMWeb, the resId fallback thumbnail is applied to every platform, including
        // QQ.
        UMMin umMin = new UMMin(url);//分享地址参数
        if (TextUtils.isEmpty(thumbUrl)) {
            umMin.setThumb(new UMImage(activity, resId));//设置分享图片，参数1为Activity，参数2为本地图片资源、网络图片地址或者Bitmap，没有设置缩略图的情况下，使用该图片作为缩略图
        } else {
            umMin.setThumb(new UMImage(activity, thumbUrl)); //通过网络地址设置缩略图
        }
        umMin.setTitle(title); //小程序标题
        umMin.setDescription(desc);//描述
        umMin.setPath(descPath); //小程序目录路径
        umMin.setUserName(userName); //小程序原始id
        new ShareAction(activity).setPlatform(type).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                if (listener != null)
                    listener.onInfo(0, "分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (listener != null)
                    listener.onInfo(1, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                if (listener != null)
                    listener.onInfo(2, "分享取消");
            }
        }).share();
    }


    /**
     * 分享结果的回调
     */
    public interface OnShareInfoListener {
        /**
         * status is 0 for success, 1 for failure and 2 for cancel, and message is the matching
         * text.
         */
        void onInfo(int status, String message);
    }
}
