// Stand-in for the JPush SDK's JCommonService: the service apps extend so the push connection can run in their process.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Push service base class; with no push server here it binds to nothing and does no work.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
