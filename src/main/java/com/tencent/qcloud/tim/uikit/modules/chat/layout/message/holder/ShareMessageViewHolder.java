/*
 * Binds a share chat message whose custom element carries JSON with a title and an image URL. The
 * title fills the text view, and the URL, when present, is loaded into the thumbnail, which is
 * hidden otherwise. A tap on the content forwards the message to the item click listener.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONObject;

public class ShareMessageViewHolder extends MessageCustomHolder {

    private LinearLayout llContent;
    private ImageView ivThumb;
    private TextView tvContent;

    public ShareMessageViewHolder(View itemView) {
        super(itemView);
    }


    // 指定 Customview 渲染的目标Layout
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_share;
    }

    @Override
    public void initVariableViews() {
        llContent = rootView.findViewById(R.id.ll_share_content);
        tvContent = rootView.findViewById(R.id.tv_share_title);
        ivThumb = rootView.findViewById(R.id.iv_share_thumb);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        V2TIMCustomElem customElem = v2TIMMessage.getCustomElem();
        if (customElem != null) {
            // Null element data leaves this string empty, which skips parsing entirely.
            String jsonString = "";
            if (customElem.getData() != null) {
                jsonString = new String(customElem.getData());
            }
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // optString gives an empty string for a missing key, so JSON such as
                    // {"title":"x"} shows the title x and takes the GONE branch below.
                    String title = jsonObject.optString("title");
                    String imageUrl = jsonObject.optString("imageUrl");

                    tvContent.setText(title);

                    if(TextUtils.isEmpty(imageUrl)) {
                        ivThumb.setVisibility(View.GONE);
                    }else{
                        ivThumb.setVisibility(View.VISIBLE);

                        Log.e("api2","imgUrl: "+imageUrl);

                        // Loads through the application context rather than the view's, with
                        // Glide's disk cache turned off for this image.
                        Glide.with(TUIKit.getAppContext())
                                .load(imageUrl)
                                .fitCenter()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivThumb);

                    }
                } catch (Exception e) {
                    // Malformed JSON lands here, and the title is cleared and the thumbnail hidden
                    // so the row shows no partial content.
                    Log.e("ShareMessageViewHolder", "invalid custom message data", e);
                    tvContent.setText("");
                    ivThumb.setVisibility(View.GONE);
                }
            }
        }
        // The listener is set on every bind whether or not parsing succeeded, so a tap reports the
        // message passed to this bind.
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(msg);
                }
            }
        });
    }
}
