/*
 * Builds WeChat messages (a web page, an image or a text), attaches a 150 by 150 thumbnail and
 * sends them through the WeChat open SDK. All calls go through the one shared instance, so they
 * share a single IWXAPI, created on first use with WX_APP_ID, and a stored application context.
 * Every send picks the scene the same way: type 0 goes to a chat session and any other value goes
 * to the timeline. A web message with a remote thumbnail downloads that image on a new thread and
 * sends the request from that thread.
 */
package com.ixvera.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.share.Constants;
import com.ixvera.share.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WXHelper {

    /**
     * Eagerly created instance returned by shareInstance; api and mContext live on it, so every
     * caller shares them.
     */
    public static WXHelper wxHelper = new WXHelper();
    /**
     * Thumbnails are scaled to exactly this width and height without keeping the aspect ratio, so
     * a 600x300 image becomes 150x150.
     */
    private final static int THUMB_SIZE = 150;
    private IWXAPI api;
    private Context mContext;

    public static WXHelper shareInstance() {
        return wxHelper;
    }

    /**
     * The application context is stored on every call, but the API object is created only once;
     * later calls reuse it whatever context they pass.
     */
    private IWXAPI getWXApi(Context context) {
        this.mContext = context.getApplicationContext();
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
        }
        return api;
    }

    /**
     * 发送web消息
     *
     * @param context    上下文
     * @param title      标题
     * @param content    内容
     * @param thumbImg   图片
     * @param webpageUrl 地址
     * @param type       0：好友 ，1：朋友圈
     */
    public void sendWebMessage(final Context context, String title, String content, final String thumbImg,
                               String webpageUrl, int type) {
        api = getWXApi(context);
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = content;
        // A null or empty thumbImg uses the bundled logo and sends at once on the calling thread;
        // anything else is treated as a URL and fetched below.
        if (TextUtils.isEmpty(thumbImg)) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo);
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            // The full-size decode is freed as soon as the scaled copy exists; bitmapBytes then
            // recycles the thumbnail itself.
            bitmap.recycle();
            // bitmapBytes crops to a square of the shorter side; the thumbnail is already 150x150,
            // so the whole image is kept and JPEG-encoded.
            msg.thumbData = bitmapBytes(thumb, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The id is a kind prefix plus the current time in milliseconds, so two sends in the
            // same millisecond get the same id.
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = msg;
            if (type == 0) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            api.sendReq(req);
        } else {
            // 网络获取图片
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL(thumbImg);
                        InputStream in = url.openStream();
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            in.close();
                        }
                        // decodeStream returns null for data it cannot decode; the user gets a
                        // failure toast and no request is sent.
                        if (bitmap == null) {
                            ToastUtils.showCustom(context, "分享失败", 1);
                            return;
                        }
                        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                        bitmap.recycle();
                        msg.thumbData = bitmapBytes(thumb, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = msg;
                        if (type == 0) {
                            req.scene = SendMessageToWX.Req.WXSceneSession;
                        } else {
                            req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        }
                        api.sendReq(req);
                    } catch (IOException e) {
                        ToastUtils.showCustom(context, "分享失败", 1);
                    }
                }
            }).start();
        }
    }

    /**
     * 发送图片
     *
     * @param context 上下文，图片bitmap,类型 0：好友 ,1:朋友圈
     */
    public void sendImgMessage(Context context, Bitmap bmp, int type) {
        api = getWXApi(context);
        WXImageObject imageObject = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // The caller's bitmap is recycled here, so it must not be used after this call.
        bmp.recycle();
        // Unlike the web path, this thumbnail is encoded as PNG with no cropping.
        msg.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        //往微信发送的唯一标识
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;

        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }


    /**
     * 分享图片
     *
     * @param context   上下文
     * @param imagePath 文件
     * @param type      0：好友 ，1：朋友圈
     */
    public void sendImgMessage(Context context, String imagePath, int type) {

        // A missing file is reported with a toast before the API is touched.
        File file = new File(imagePath);
        if (!file.exists()) {
            ToastUtils.showCustom(context, "文件不存在", 1);
            return;
        }
        api = getWXApi(context);

        //初始化 WXImageObject 和 WXMediaMessage 对象
        WXImageObject imageObject = new WXImageObject();
        // The full image is handed over by path; only the thumbnail below is decoded here.
        imageObject.setImagePath(imagePath);

        WXMediaMessage wxMediaMessage = new WXMediaMessage();
        wxMediaMessage.mediaObject = imageObject;

        //设置缩略图
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        bitmap.recycle();
        wxMediaMessage.thumbData = bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = wxMediaMessage;

        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }

    /**
     * 分享文本消息
     */
    public void sendTextMessage(Context context, String text, int type) {
        api = getWXApi(context);
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObject;
        msg.description = text;
        // Every text message carries this same fixed tag name.
        msg.mediaTagName = "我是mediaTagName啊";

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;

        if (type == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }


    /**
     * @param recycle 是否回收 true:回收
     * @param bmp     要压缩的bitmap
     * @return byte[]
     */
    public byte[] bmpToByteArray(Bitmap bmp, boolean recycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling is safe at this point because the pixels are already encoded into output.
        if (recycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * @param recycle 是否回收 true:回收
     * @param bmp     要压缩的bitmap
     * @return byte[]
     */
    public byte[] bitmapBytes(Bitmap bmp, boolean recycle) {
        // Both sides are set to the shorter side, so 200x300 gives a 200x200 square and 300x200
        // gives 200x200.
        int width, height;
        if (bmp.getHeight() > bmp.getWidth()) {
            width = bmp.getWidth();
            height = bmp.getWidth();
        } else {
            width = bmp.getHeight();
            height = bmp.getHeight();
        }
        // RGB_565 has no alpha channel, so any transparency in the source is lost.
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas mCanvas = new Canvas(mBitmap);
        while (true) {
            // The same rectangle is used for source and destination, so this copies the top-left
            // square of bmp at its original scale.
            mCanvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
            if (recycle) {
                bmp.recycle();
            }
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            // Only the encoded bytes are kept; the square bitmap is freed once compressed.
            mBitmap.recycle();
            byte[] result = output.toByteArray();
            try {
                // Closing a ByteArrayOutputStream has no effect, so the first pass returns the
                // bytes.
                output.close();
                return result;
            } catch (Exception e) {
                width = bmp.getHeight();
                height = bmp.getHeight();
            }
        }
    }

}
