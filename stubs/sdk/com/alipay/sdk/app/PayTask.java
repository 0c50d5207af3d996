// Stand-in for the Alipay SDK's PayTask: a billing service that can't be reached here, so every payment answers unpaid ("6001", user cancelled). A test alone may set the package-private static field resultStatus to "9000" (by reflection) to get a paid answer.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link #payV2} answers with the SDK's result map: resultStatus, result and memo. Unpaid gives
 * "6001" with an empty result; paid ("9000") gives the pay response built from the order string
 * (app_id, and out_trade_no and total_amount from biz_content).
 */
public class PayTask {

    /** The status every payment answers with; "6001" (user cancelled) unless a test sets it. */
    static volatile String resultStatus = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        if ("9000".equals(status)) {
            result.put("result", payResponse(orderInfo));
            result.put("memo", "");
        } else {
            result.put("result", "");
            result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        }
        return result;
    }

    private static String payResponse(String orderInfo) {
        Uri order = Uri.parse("?" + (orderInfo == null ? "" : orderInfo));
        try {
            JSONObject response = new JSONObject();
            response.put("code", "10000");
            response.put("msg", "Success");
            response.put("app_id", nonNull(order.getQueryParameter("app_id")));
            String biz = order.getQueryParameter("biz_content");
            if (!TextUtils.isEmpty(biz)) {
                JSONObject content = new JSONObject(biz);
                response.put("out_trade_no", content.optString("out_trade_no"));
                response.put("total_amount", content.optString("total_amount"));
            }
            JSONObject wrapper = new JSONObject();
            wrapper.put("alipay_trade_app_pay_response", response);
            return wrapper.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
