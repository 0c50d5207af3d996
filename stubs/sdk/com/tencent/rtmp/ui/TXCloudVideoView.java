// Stand-in for the Tencent LiteAV SDK's TXCloudVideoView: the view video is rendered into (no renderer runs here).
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area a pusher previews its camera in or a player plays into; it stays a plain frame.
 */
public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
