package com.ixvera.base.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permission requests: calls back at once when everything is already granted, otherwise
 * asks the user and calls back with the answer.
 */
public class PermissionUtil {

    private static final PermissionUtil INSTANCE = new PermissionUtil();
    private static final AtomicInteger KEYS = new AtomicInteger();

    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        if (allGranted(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        if (activity instanceof ComponentActivity) {
            // A one-off registration outside the lifecycle; the result arrives through
            // onRequestPermissionsResult of the activity.
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "permission_util_" + KEYS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder[0].unregister();
                        boolean granted = !result.isEmpty();
                        for (Boolean b : result.values()) {
                            granted &= Boolean.TRUE.equals(b);
                        }
                        callback.onResult(granted);
                    });
            holder[0].launch(permissions);
        } else {
            // The result cannot be observed here: ask, and report the state known now.
            ActivityCompat.requestPermissions(activity, permissions, 0);
            callback.onResult(allGranted(activity, permissions));
        }
    }

    private static boolean allGranted(Activity activity, String... permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Receives whether every requested permission was granted. */
    public interface PermissionCallback {
        void onResult(boolean isSuccess);
    }
}
