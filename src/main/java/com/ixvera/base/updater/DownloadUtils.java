/*
 * Downloads an APK through the system DownloadManager and hands the finished file to the package
 * installer. The constructor builds the request, registers a completion receiver on the
 * application context and enqueues the download, keeping the returned id in mDownloadId. The
 * system's completion broadcast reaches mReceiver, which acts only on a matching id, unregisters
 * itself and calls onFinished. onFinished reads the download's status and local URI, picks a URI
 * the installer can open and starts an ACTION_VIEW activity. Each failure along the way is logged
 * or simply ends the method.
 */
package com.ixvera.base.updater;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

/**
 * Downloads an APK with the system DownloadManager and, once it has finished, opens the package
 * installer on it. Creating the object starts the download.
 */
public class DownloadUtils {

    private static final String TAG = "DownloadUtils";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    private final Context mContext;
    private final DownloadManager mManager;
    /**
     * Set from enqueue; it is -1 until then and stays -1 when the constructor's try block fails.
     */
    private long mDownloadId = -1;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            // Completions of other downloads arrive here too, so only this download's id goes on.
            if (id == mDownloadId) {
                try {
                    // Unregistering first means a later broadcast for the same id cannot start the
                    // installer a second time; the catch covers a receiver that is no longer
                    // registered.
                    mContext.unregisterReceiver(this);
                } catch (IllegalArgumentException ignored) {
                    // already unregistered
                }
                onFinished();
            }
        }
    };

    public DownloadUtils(Context ctx, String apkUrl, String versionName) {
        // The application context keeps the registered receiver and the later startActivity
        // independent of whatever activity created this object.
        mContext = ctx.getApplicationContext();
        mManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        // Keeps only letters, digits, '.', '_' and '-' so the version fits in a file name: "2.1
        // beta/3" becomes "update_2.1beta3.apk".
        String version = versionName == null ? "" : versionName.replaceAll("[^0-9A-Za-z._-]", "");
        String fileName = "update_" + version + ".apk";
        CharSequence appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager());
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apkUrl));
            request.setTitle(appName + " " + (versionName == null ? "" : versionName));
            request.setDescription("正在下载新版本");
            request.setMimeType(APK_MIME);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, fileName);
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // From Android 13 a dynamically registered receiver must declare whether it is
            // exported, and the completion broadcast comes from the system download service
            // outside this app.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mContext.registerReceiver(mReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                mContext.registerReceiver(mReceiver, filter);
            }
            // The receiver is registered before enqueue, so it is already listening when the
            // completion arrives.
            mDownloadId = mManager.enqueue(request);
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot download " + apkUrl, e);
        }
    }

    private void onFinished() {
        Uri fileUri = null;
        // Queries by the saved id; an empty cursor means the download no longer exists, so there
        // is nothing to install.
        try (Cursor c = mManager.query(new DownloadManager.Query().setFilterById(mDownloadId))) {
            if (c == null || !c.moveToFirst()) {
                return;
            }
            int status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            if (status != DownloadManager.STATUS_SUCCESSFUL) {
                Log.w(TAG, "download failed, status " + status);
                return;
            }
            String local = c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_URI));
            if (local != null) {
                fileUri = Uri.parse(local);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot read download", e);
            return;
        }
        // From Android 7 a file:// URI may not leave the app; the download provider's content URI can.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N || fileUri == null
                ? mManager.getUriForDownloadedFile(mDownloadId) : fileUri;
        // Neither the local URI nor the download provider gave a URI, so no installer is started.
        if (uri == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(uri, APK_MIME);
        // NEW_TASK is required because the activity is started from the application context, and
        // the read grant lets the installer open the download provider's content URI.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // Catches the case where no app handles the APK MIME type.
            mContext.startActivity(install);
        } catch (RuntimeException e) {
            Log.w(TAG, "no installer", e);
        }
    }
}
