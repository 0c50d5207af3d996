// Stand-in for the Alipay SDK's PayTask: a billing service that can't be reached here, so every payment answers unpaid ("6001", user cancelled). A test alone may set the package-private static field resultStatus to "9000" (by reflection) to get a paid answer; a paid order is then also reported to the order's notify_url, as the service does.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * {@link #payV2} answers with the SDK's result map: resultStatus, result and memo. Unpaid gives
 * "6001" with an empty result; paid ("9000") gives the pay response built from the order string
 * (app_id, and out_trade_no and total_amount from biz_content). Before a paid answer the service
 * posts its asynchronous notice (trade_status TRADE_SUCCESS) to the order's notify_url.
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
            notifyMerchant(orderInfo);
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

    /** Posts the paid order's notice to its notify_url; the merchant answers "success". */
    private static void notifyMerchant(String orderInfo) {
        Uri order = Uri.parse("?" + (orderInfo == null ? "" : orderInfo));
        String notifyUrl = order.getQueryParameter("notify_url");
        String biz = order.getQueryParameter("biz_content");
        if (TextUtils.isEmpty(notifyUrl) || TextUtils.isEmpty(biz)) {
            return;
        }
        try {
            JSONObject content = new JSONObject(biz);
            String outTradeNo = content.optString("out_trade_no");
            Map<String, String> notice = new HashMap<>();
            notice.put("notify_type", "trade_status_sync");
            notice.put("app_id", nonNull(order.getQueryParameter("app_id")));
            notice.put("out_trade_no", outTradeNo);
            notice.put("trade_no", "2088" + Math.abs(outTradeNo.hashCode()));
            notice.put("trade_status", "TRADE_SUCCESS");
            notice.put("total_amount", content.optString("total_amount"));
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : notice.entrySet()) {
                body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (JSONException | IOException e) {
            // the notice is lost and the order stays unpaid on the merchant side
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
