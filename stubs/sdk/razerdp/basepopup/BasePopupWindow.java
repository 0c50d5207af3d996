// Stand-in for BasePopup 2.x's BasePopupWindow: a content view from onCreateContentView() shown in an android.widget.PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Subclasses build their content in {@link #onCreateContentView()}, which runs in the constructor
 * so {@link #getContentView()} is ready right after {@code super(context)}. The popup is shown over
 * the activity's window at the chosen gravity, takes focus (for text input) and closes on a touch
 * outside or on back.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        contentView = onCreateContentView();
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    /** Builds the popup's content; called once, from the constructor. */
    public abstract View onCreateContentView();

    /** Inflates a layout as popup content (with a frame parent, so its layout params apply). */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Shows the popup over the activity's window, once that window is attached. */
    public void showPopupWindow() {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || popupWindow.isShowing()) {
            return;
        }
        View anchor = activity.getWindow().getDecorView();
        if (anchor.getWindowToken() != null) {
            popupWindow.showAtLocation(anchor, popupGravity, 0, 0);
        } else {
            anchor.post(() -> {
                if (!activity.isFinishing() && !popupWindow.isShowing()) {
                    popupWindow.showAtLocation(anchor, popupGravity, 0, 0);
                }
            });
        }
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Told when the popup has closed.
     */
    public abstract static class OnDismissListener {
        public abstract void onDismiss();
    }
}
