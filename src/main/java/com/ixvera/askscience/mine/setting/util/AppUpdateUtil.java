/*
 * Checks the server for a newer app build and starts its download. getNetVersion fetches the
 * update record, caches it in mUpdate and reports whether it is newer and forced. checkUpdate and
 * createUpdater act only on that cached record, so getNetVersion must have succeeded first.
 * Downloads go through the system download service when it is enabled, and otherwise the URL is
 * handed to any app that can view it.
 */
package com.ixvera.askscience.mine.setting.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.mine.setting.util.bean.UpdateBean;
import com.ixvera.base.updater.DownloadUtils;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

/**
 * 更新
 * @packgename com.ixvera.askscience.mine.setting.util
 */

public class AppUpdateUtil {

    /**
     * Null until a fetch succeeds. It then holds the latest server record for the other methods.
     */
    private UpdateBean mUpdate ;

    public static AppUpdateUtil instance;

    /**
     * Creates the shared instance lazily and checks again under the class lock, so concurrent
     * first calls still end with one instance.
     */
    public static AppUpdateUtil getInstance(){
        if (instance == null) {
            synchronized (AppUpdateUtil.class) {
                if (instance == null) {
                    instance = new AppUpdateUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Compares the installed version code with the server's version parsed as an int. For example,
     * installed 12 and server "13" starts the update, and the listener is not called on that path.
     * An equal or lower version, or no cached record, reports false.
     */
    public void checkUpdate(Activity activity,OnCheckListener listener){
        if (mUpdate != null){
            if (CommonUtil.getVersionCode(activity) < StringUtils.toInt(mUpdate.version)){
                createUpdater(activity);
            }else {
                listener.check(false);
            }
        }else {
            listener.check(false);
        }
    }

    /**
     * Posts the app identifier to the version endpoint and caches the response. The callback gets
     * the display name, whether the server version is newer, and whether is_force equals 1.
     */
    public void getNetVersion(Activity activity,OnVersionCallBack callBack){
        ProRequest.get(activity)
                .setUrl(AppConfig.getUrl("/api/v1/6136d8c5d8822"))
                .addParam("app_ident", "iawk")
                .build()
                .postAsync(new ICallback<MyBaseResponse<UpdateBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UpdateBean> result) {
                        if (result != null && result.data != null){
                            mUpdate = result.data;
                            if (callBack!=null){
                                if (CommonUtil.getVersionCode(activity) < StringUtils.toInt(mUpdate.version)){
                                    callBack.version(mUpdate.version_name,true,mUpdate.is_force == 1);
                                }else {
                                    callBack.version(mUpdate.version_name,false,mUpdate.is_force == 1);
                                }
                            }
                        }
                    }

                    // A failed request leaves the cached record unchanged and calls nothing.
                    @Override
                    public void onFail(int errorCode, String error) {

                    }
                });
    }

    /**
     * Without a cached record nothing happens.
     */
    public void createUpdater(Context context){
        if (mUpdate == null)
            return;

        if (isDownloadManagerAvailable(context)){
            new DownloadUtils(context,mUpdate.url,mUpdate.version_name);
        }else {
            // Fallback path: the download URL is opened by whatever app handles a view intent for
            // it.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri url = Uri.parse(mUpdate.url);
            intent.setData(url);
            context.startActivity(intent);
        }
    }

    /**
     * Reads the enabled state of the system downloads provider. If it is in any of the three
     * disabled states, the answer is false. Any exception, such as a missing provider package,
     * also returns false.
     */
    public boolean isDownloadManagerAvailable(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= 9) {
                if (context.getPackageManager().getApplicationEnabledSetting
                        ("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                        ||context.getPackageManager().getApplicationEnabledSetting
                        ("com.android.providers.downloads") == PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                        || context.getPackageManager().getApplicationEnabledSetting
                        ("com.android.providers.downloads")==PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED) {
                    return false ;
                }
                return true ;
            }
        }catch (Exception e) {
        }
        return false ;
    }


    /**
     * isExist is true when the server version is higher than the installed one.
     */
    public interface OnVersionCallBack{
        void version(String netVersion,boolean isExist,boolean isForce);
    }

    public interface OnCheckListener{
        void check(boolean isUpdate);
    }

}
