package com.ixvera.base.imageload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide image loading: plain, circular and rounded (radii in dp). Empty or null URLs show the
 * error (or placeholder) image. Loads into a destroyed activity are skipped.
 */
public class ImageLoader {

    private static final int DEFAULT_RADIUS_DP = 8;

    public static void loadNetImage(Context ctx, String url, int placeholderRes, int errorRes, ImageView iv) {
        RequestBuilder<Drawable> rb = request(ctx, iv, url, placeholderRes, errorRes);
        if (rb != null) {
            rb.into(iv);
        }
    }

    public static void loadNetImage(Context ctx, String url, ImageView iv) {
        loadNetImage(ctx, url, 0, 0, iv);
    }

    public static void loadNetImage(Context ctx, String url, int placeholderAndErrorRes, ImageView iv) {
        loadNetImage(ctx, url, placeholderAndErrorRes, placeholderAndErrorRes, iv);
    }

    public static void displayCircle(Context ctx, ImageView iv, String url) {
        displayCircle(ctx, iv, url, 0);
    }

    public static void displayCircle(Context ctx, ImageView iv, String url, int errorOrPlaceholderRes) {
        RequestBuilder<Drawable> rb = request(ctx, iv, url, errorOrPlaceholderRes, errorOrPlaceholderRes);
        if (rb != null) {
            rb.transform(new CenterCrop(), new CircleCrop()).into(iv);
        }
    }

    public static void displayRound(Context ctx, ImageView iv, String url, int radiusDp) {
        displayRound(ctx, iv, url, 0, radiusDp);
    }

    public static void displayRound(Context ctx, ImageView iv, String url, int placeholderRes, int radiusDp) {
        round(ctx, iv, url, placeholderRes, placeholderRes, radiusDp);
    }

    public static void displayRoundError(Context ctx, ImageView iv, String url, int errorRes) {
        round(ctx, iv, url, 0, errorRes, DEFAULT_RADIUS_DP);
    }

    public static void displayRoundError(Context ctx, ImageView iv, String url, int placeholderRes, int errorRes) {
        round(ctx, iv, url, placeholderRes, errorRes, DEFAULT_RADIUS_DP);
    }

    /**
     * Rounded corners of radiusDp, except that each true flag leaves its corner square (order:
     * left-top, right-top, left-bottom, right-bottom).
     */
    public static void loadImgWithCorner(Context ctx, ImageView iv, String url, int placeholderRes, int errorRes,
                                         boolean squareLeftTop, boolean squareRightTop,
                                         boolean squareLeftBottom, boolean squareRightBottom, int radiusDp) {
        RequestBuilder<Drawable> rb = request(ctx, iv, url, placeholderRes, errorRes);
        if (rb == null) {
            return;
        }
        float r = dp(ctx != null ? ctx : iv.getContext(), radiusDp);
        rb.transform(new CenterCrop(), new GranularRoundedCorners(
                squareLeftTop ? 0 : r, squareRightTop ? 0 : r,
                squareRightBottom ? 0 : r, squareLeftBottom ? 0 : r)).into(iv);
    }

    private static void round(Context ctx, ImageView iv, String url, int placeholderRes, int errorRes, int radiusDp) {
        RequestBuilder<Drawable> rb = request(ctx, iv, url, placeholderRes, errorRes);
        if (rb == null) {
            return;
        }
        int r = Math.round(dp(ctx != null ? ctx : iv.getContext(), radiusDp));
        if (r > 0) {
            rb.transform(new CenterCrop(), new RoundedCorners(r)).into(iv);
        } else {
            rb.centerCrop().into(iv);
        }
    }

    /** The Glide request for url with the given resources (0 = none), or null if it cannot run. */
    private static RequestBuilder<Drawable> request(Context ctx, ImageView iv, String url,
                                                    int placeholderRes, int errorRes) {
        if (iv == null) {
            return null;
        }
        if (ctx == null) {
            ctx = iv.getContext();
        }
        Activity activity = activityOf(ctx);
        if (activity != null && activity.isDestroyed()) {
            return null;
        }
        RequestBuilder<Drawable> rb = Glide.with(ctx).load(TextUtils.isEmpty(url) ? null : url);
        if (placeholderRes != 0) {
            rb = rb.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            rb = rb.error(errorRes).fallback(errorRes);
        }
        return rb;
    }

    private static Activity activityOf(Context ctx) {
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    private static float dp(Context ctx, int dp) {
        return dp * ctx.getResources().getDisplayMetrics().density;
    }
}
