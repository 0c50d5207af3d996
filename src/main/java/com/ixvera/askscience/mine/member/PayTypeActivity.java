/*
 * Pays for a member product chosen in MyMemberActivity, using the price, product id and type that
 * arrive in the Intent. The user toggles between Alipay (the default) and WeChat Pay, and the
 * recharge button creates an order with order_type 3. The returned order_sn is then sent to a
 * second request that returns the payment parameters. On the Alipay path, payV2 runs on a worker
 * thread and its result reaches mHandler on the main thread. On the WeChat path the SDK request is
 * sent, and the outcome comes back as a BaseResp through EventBus. Either success shows the money,
 * opens RechargeSuccActivity with payType and finishes.
 */
package com.ixvera.askscience.mine.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.mine.wallet.RechargeSuccActivity;
import com.ixvera.askscience.mine.wallet.bean.OrderSnBean;
import com.ixvera.askscience.mine.wallet.bean.WxPayBean;
import com.ixvera.askscience.wxapi.PayResult;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayTypeActivity extends BaseActivity {
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_aliCheck)
    ImageView ivAliCheck;
    @BindView(R.id.iv_wxCheck)
    ImageView ivWxCheck;

    /**
     * Only shown in a toast after a successful payment.
     */
    private String money;
    /**
     * Sent to the order request as product_id.
     */
    private String  productId;
    /**
     * 1 or 2 when started from MyMemberActivity; 0 if the extra is absent. It is forwarded
     * unchanged as payType.
     */
    private int type;
    /**
     * Starts as true, so pressing recharge without choosing sends "alipay".
     */
    private boolean isAliPay=true;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_type;
    }

    @Override
    protected void getIntentData(Intent intent) {
        super.getIntentData(intent);
        // Both values are read as Strings, so senders must put String extras or these come back
        // null.
        money= intent.getStringExtra("money");
        productId= intent.getStringExtra("PayId");

        type= intent.getIntExtra("type",0);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择支付方式");
        // The line under the title is hidden on this screen.
        viewLine.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.tv_recharge,R.id.ll_aliPay, R.id.ll_wxPay})
    public void onClick(View view) {
        // All three views share this handler; the two pay rows only swap the check icons and
        // isAliPay, and only tv_recharge sends a request.
        switch (view.getId()) {
            case R.id.ll_wxPay:
                ivAliCheck.setImageResource(R.mipmap.ic_uncheck);
                ivWxCheck.setImageResource(R.mipmap.ic_check);
                isAliPay=false;
                break;
            case R.id.ll_aliPay:
                ivAliCheck.setImageResource(R.mipmap.ic_check);
                ivWxCheck.setImageResource(R.mipmap.ic_uncheck);
                isAliPay=true;
                break;
            case R.id.tv_recharge:
                createRechargeOrder(productId);
                break;
        }
    }


    //生产充值订单
    public void createRechargeOrder(String productId) {
        // The initial value is overwritten in both branches; payType mirrors isAliPay at the
        // moment the order is created.
        String payType="alipay";
        if(isAliPay){
            payType="alipay";

        }else {
            payType="wxpay";
        }

        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60dac5327a9d0"))
                .addParam("order_type", 3)
                .addParam("product_id",productId)
                .addParam("pay_type",payType)
                .build()
                .postAsync(true,new ICallback<MyBaseResponse<OrderSnBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<OrderSnBean> response) {
                        // On success with data, the flow moves on to the payment-parameter
                        // request; without data, the server's msg is shown.
                        if(response!=null){
                            if(response.data!=null){
                                // isAliPay is read again when the response arrives to choose which
                                // payment request follows.
                                if(isAliPay){
                                    goZfbpay(response.data.getOrder_sn());
                                }else {
                                    goPayWxpay(response.data.getOrder_sn());
                                }
                            }else {
                                showToast(response.msg);
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast("支付失败");
                    }
                });
    }

    //    充值微信支付
    public void goPayWxpay(String orderSn) {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60fa270923bd4"))
                .addParam("order_sn", orderSn)
                .build()
                .postAsync(new ICallback<MyBaseResponse<WxPayBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayBean> response) {
                        if(response!=null){
                            if(response.data!=null){
                                WxPayBean data = response.data;
                                if (data != null) {
                                    // No app id is given here; it is supplied through registerApp
                                    // on the next line before the request is sent.
                                    IWXAPI wxapi = WXAPIFactory.createWXAPI(mActivity, null);
                                    wxapi.registerApp("YOUR_WX_APP_ID");
                                    PayReq request = new PayReq();
                                    request.appId = data.getAppid();
                                    request.partnerId = data.getPartnerid();
                                    request.prepayId = data.getPrepayid();
                                    request.packageValue = data.getPackageX();
                                    request.nonceStr = data.getNoncestr();
                                    // The timestamp is turned into a String by concatenation
                                    // because PayReq.timeStamp is a String.
                                    request.timeStamp = data.getTimestamp() + "";
                                    request.sign = data.getSign();
                                    // This only hands the request to WeChat; the result is
                                    // delivered later to onGetMessage.
                                    wxapi.sendReq(request);
                                }
                            }else {
                                showToast(response.msg);
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast("支付失败");
                    }
                });
    }


    //充值支付宝
    public void goZfbpay(String orderSn) {

        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60fa264b4d163"))
                .addParam("order_sn", orderSn)
                .build()
                .postAsync(true,new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if(response!=null){
                            if(response.data!=null){
                                // payV2 blocks until the Alipay flow ends, so it runs on a new
                                // thread rather than on the main thread.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        PayTask alipay = new PayTask(PayTypeActivity.this);
                                        // response.data is turned into a String and passed as the
                                        // order info; true asks the SDK to show its loading UI.
                                        Map<String, String> result = alipay.payV2(response.data+"", true);
                                        Message msg = new Message();
                                        // what 0 is the only case mHandler acts on; any other
                                        // value is ignored.
                                        msg.what = 0;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };
                                new Thread(payRunnable).start();
                            }else {
                                showToast(response.msg);
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast("支付失败");
                    }
                });
    }

    /**
     * Created with the no-argument constructor during construction, on the main thread, so the
     * toast and activity start below run on the main thread.
     */
    private Handler mHandler = new Handler() {

        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The returned value is unused; only the status is checked.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Bundle bundle = new Bundle();
                        // Success leads to the same screen, extras and finish as the WeChat path
                        // in onGetMessage.
                        bundle.putInt("payType", type);
                        toast(money);
                        openActivity(RechargeSuccActivity.class, bundle);
                        finish();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        Toast.makeText(PayTypeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();

                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * MAIN delivers the event on the UI thread, so openActivity and finish can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseResp resp) {
        // errCode 0 is WeChat's success code; any other code, including cancel, does nothing and
        // the user stays on this screen.
        if (resp.errCode == 0) {
            Bundle bundle=new Bundle();
            bundle.putInt("payType",type);
            toast(money);
            openActivity(RechargeSuccActivity.class,bundle);
            finish();
        }
    }
}
