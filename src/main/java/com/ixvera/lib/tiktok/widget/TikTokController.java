package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvera.lib.tiktok.videoplayer.controller.BaseVideoController;

/**
 * Controller of the vertical video feed. It has no view of its own: each page's
 * {@link TikTokView} is added as a private component when its video starts.
 */
public class TikTokController extends BaseVideoController {

    public TikTokController(Context context) {
        super(context);
    }

    public TikTokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikTokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
