/*
 * Receives a deep-link intent, turns it into a key/value map and starts MainActivity with extras
 * chosen by the "type" key, then closes itself. onCreate and onNewIntent both pass their intent to
 * the same handler. finish is called every time, whether or not MainActivity was started.
 */
package com.ixvera.askscience.games;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.askscience.MainActivity;
import com.ixvera.base.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class WapJumpAppTransferActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parasIntentFromOutSideWap(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parasIntentFromOutSideWap(intent);
    }

    private void parasIntentFromOutSideWap(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String scheme = intent.getDataString();
            if (!StringUtils.isEmpty(scheme)){
                if (scheme.contains("askscience:")){
                    String host = uri.getHost();
                    Map<String, String> data = getQueryParameterMap(host);
                    Intent mIntent = new Intent(this, MainActivity.class);
                    // The type is compared case-sensitively, so "replay" matches no branch. A
                    // missing or unknown type still starts MainActivity, but with no extras.
                    if(TextUtils.equals("pk",data.get("type"))){
                        Bundle bundle = new Bundle();
                        bundle.putString("scheme_type", "pk");
                        bundle.putString("scheme_id", data.get("user_id"));
                        mIntent.putExtras(bundle);
                    }else if (TextUtils.equals("article",data.get("type"))){
                        Bundle bundle = new Bundle();
                        bundle.putString("scheme_type", "article");
                        bundle.putString("scheme_id", data.get("id"));
                        bundle.putString("money", data.get("money"));
                        mIntent.putExtras(bundle);
                    }else if (TextUtils.equals("trialrun",data.get("type"))){
                        Bundle bundle = new Bundle();
                        bundle.putString("scheme_type", "trialrun");
                        bundle.putString("scheme_id", data.get("id"));
                        bundle.putString("money", data.get("money"));
                        mIntent.putExtras(bundle);
                    }else if (TextUtils.equals("Replay",data.get("type"))) {
                        Bundle bundle = new Bundle();
                        bundle.putString("scheme_type", "Replay");
                        bundle.putString("scheme_id", data.get("id"));
                        bundle.putString("money", data.get("money"));
                        mIntent.putExtras(bundle);
                    }
                    startActivity(mIntent);
                }
            }
        }
        // This runs on every path, including when there is no data or no matching scheme, so the
        // activity never stays open.
        finish();
    }

    /**
     * 解析以&分隔的key=value参数
     */
    public Map<String,String> getQueryParameterMap(String paramter){
        Map<String,String> map = new HashMap<>();
        if(!TextUtils.isEmpty(paramter)){
            String[] parms = paramter.split("&");
            if(parms != null && parms.length > 0){
                for (int i =0;i<parms.length;i++){
                    String parm = parms[i];
                    if(TextUtils.isEmpty(parm)){
                        continue;
                    }
                    String[] values = parm.split("=");
                    if (values != null && values.length == 2){
                        map.put(values[0],values[1]);
                    }
                }
            }
        }
        return map;
    }


}
