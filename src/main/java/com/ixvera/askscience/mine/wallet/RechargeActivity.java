/*
 * Lets the user pick a recharge amount from a grid, choose Alipay or WeChat Pay, create an order
 * through RechargePresenter, and pass the returned payment data to the matching SDK. The selected
 * RechargeMoneyBean is the shared state. The grid click listener and onMoney set its select flag,
 * and onClick, onGetMessage and mHandler read it back to build the order and the amounts for the
 * success screen. orderSn keeps the number of the created order so that every failure path can
 * hand it to cancelOrder. Alipay results come from a worker thread and reach the main thread
 * through mHandler, while WeChat results arrive as an EventBus BaseResp.
 */
package com.ixvera.askscience.mine.wallet;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.bean.RechargeMoneyBean;
import com.ixvera.askscience.mine.dialog.RechargeMoneyDialog;
import com.ixvera.askscience.mine.wallet.adapter.RechargeAdapter;
import com.ixvera.askscience.mine.wallet.bean.OrderSnBean;
import com.ixvera.askscience.mine.wallet.bean.WxPayBean;
import com.ixvera.askscience.mine.wallet.presenter.RechargePresenter;
import com.ixvera.askscience.wxapi.PayResult;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements RechargeMoneyBack so that RechargeMoneyDialog can return a custom amount through
 * onMoney.
 */
public class RechargeActivity extends BaseActivity implements RechargeMoneyDialog.RechargeMoneyBack {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_aliCheck)
    ImageView ivAliCheck;
    @BindView(R.id.iv_wxCheck)
    ImageView ivWxCheck;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Balance passed in by the caller; it is shown only when StringUtils.isEmpty rejects it as
     * empty.
     */
    private String userMoney = "";//用户余额

    /**
     * Starts true, so Alipay is used until the WeChat row is tapped; onClick and the order
     * callback both read it.
     */
    private boolean isAliPay = true;
    private RechargePresenter rechargePresenter;

    /**
     * Message code that tags Alipay results so handleMessage can tell them apart from other
     * messages.
     */
    public static final int ZFBPAY = 0x00002;

    /**
     * Number of the latest created order; while it is empty, cancelOrder returns without any
     * request.
     */
    private String orderSn = "";

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getBundleData(Bundle bundle) {
        // May be null when the caller omitted the key; initViewsAndEvents checks it before
        // display.
        userMoney = bundle.getString("userMoney");
    }

    @Override
    protected void initViewsAndEvents() {
        // Restyles the shared title bar for this screen: white back icon and title, transparent
        // background, hidden divider.
        initTitle("充值");
        imgBack.setImageResource(R.mipmap.ic_back_white);
        centerTitle.setTextColor(Color.parseColor("#ffffff"));
        llytTitle.setBackgroundResource(R.color.transparent);
        viewLine.setVisibility(View.INVISIBLE);

        if (!StringUtils.isEmpty(userMoney)) {
            tvMoney.setText(userMoney);
        }

        mAdapter = new RechargeAdapter();
        rvContent.setAdapter(mAdapter);
        rvContent.setItemAnimator(null);
        // Spacing sized for three columns, with 9dp converted to pixels for this screen's density.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 9f), false));
        // The last grid item is the custom-amount entry: tapping it opens RechargeMoneyDialog, and
        // onMoney later fills in and selects that item. Any other tap clears every flag and sets
        // only the tapped one, so at most one item is ever selected. For example, with six items,
        // tapping position 2 selects it and tapping position 5 opens the dialog.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == mAdapter.getData().size() - 1) {
                new XPopup.Builder(this)
                        .asCustom(new RechargeMoneyDialog(this, this, 1))
                        .show();
            } else {
                for (RechargeMoneyBean bean : mAdapter.getData()) {
                    bean.setSelect(false);
                }
                mAdapter.getData().get(position).setSelect(true);
                mAdapter.notifyDataSetChanged();
            }
        });

        rechargePresenter = new RechargePresenter();
        // Loads the preset amounts; errors are ignored, so the grid stays empty and the recharge
        // button can only show its prompt.
        rechargePresenter.getRechargeMoney(new CommonView<List<RechargeMoneyBean>>() {
            @Override
            public void getSucc(List<RechargeMoneyBean> data) {
                mAdapter.addNewData(data);
            }

            @Override
            public void getError(int code, String msg) {

            }
        });
    }

    /**
     * Created in initViewsAndEvents before any listener or callback can read it.
     */
    private RechargeAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_recharge;
    }

    @OnClick({R.id.img_back, R.id.tv_recharge, R.id.ll_wxPay, R.id.ll_aliPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_aliPay:
                isAliPay = true;
                ivAliCheck.setImageResource(R.mipmap.ic_check);
                ivWxCheck.setImageResource(R.mipmap.ic_uncheck);
                break;
            case R.id.ll_wxPay:
                isAliPay = false;
                ivAliCheck.setImageResource(R.mipmap.ic_uncheck);
                ivWxCheck.setImageResource(R.mipmap.ic_check);
                break;
            // Takes the first selected bean; because selection is exclusive, there is at most one.
            case R.id.tv_recharge:
                RechargeMoneyBean selectBean = null;
                for (RechargeMoneyBean bean : mAdapter.getData()) {
                    if (bean.isSelect()) {
                        selectBean = bean;
                        break;
                    }
                }

                // Without a selection no order is created, and a prompt asks the user to choose an
                // amount first.
                if (selectBean == null) {
                    toast("请先选择充值金额");
                    return;
                }

                // Creates the server order with the chosen amount and method; order errors are
                // silently ignored.
                rechargePresenter.createRechargeMoney(selectBean, isAliPay, new CommonView<OrderSnBean>() {
                    @Override
                    public void getSucc(OrderSnBean orderSnBean) {
                        // Stored before payment starts so that a later failure can cancel this
                        // exact order.
                        orderSn = orderSnBean.getOrder_sn();
                        if (isAliPay) {
                            aliPay(orderSnBean.getOrder_sn());
                        } else {
                            WxPay(orderSnBean.getOrder_sn());
                        }
                    }

                    @Override
                    public void getError(int code, String msg) {
                    }
                });
                break;
            default:
        }
    }

    /**
     * Receives the custom amount from RechargeMoneyDialog and writes its money and add_money into
     * the last grid item, which becomes the only selected item; a null result changes nothing.
     */
    @Override
    public void onMoney(RechargeMoneyBean data) {
        if (data != null) {
            for (RechargeMoneyBean bean : mAdapter.getData()) {
                bean.setSelect(false);
            }

            // The list cannot be empty here, because the dialog opens only from a tap on the
            // list's last item.
            RechargeMoneyBean addMoney = mAdapter.getData().get(mAdapter.getData().size() - 1);
            addMoney.setSelect(true);
            addMoney.setAdd_money(data.getAdd_money());
            addMoney.setMoney(data.getMoney());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the WeChat prepay parameters for the order, copies them into a PayReq and sends it
     * to WeChat; the outcome arrives later in onGetMessage. A null response is treated like an
     * error, which cancels the order and shows a failure toast.
     */
    private void WxPay(String order_sn) {
        rechargePresenter.goPayWxpay(order_sn, new CommonView<WxPayBean>() {
            @Override
            public void getSucc(WxPayBean data) {
                if (data != null) {
                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, null);
                    api.registerApp("YOUR_WECHAT_APP_ID");
                    PayReq req = new PayReq();
                    req.appId = data.getAppid();
                    req.partnerId = data.getPartnerid();
                    req.prepayId = data.getPrepayid();
                    req.packageValue = data.getPackageX();
                    req.nonceStr = data.getNoncestr();
                    // PayReq takes the timestamp as a String, so the numeric value is converted by
                    // concatenation.
                    req.timeStamp = data.getTimestamp() + "";
                    req.sign = data.getSign();
                    api.sendReq(req);
                } else {
                    getError(0, null);
                }
            }

            @Override
            public void getError(int code, String msg) {
                cancelOrder();
                Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles WeChat's payment response on the main thread, where errCode 0 means success. The
     * amounts come from the selected bean and default to 0 if none is selected. For example, money
     * 10 and add_money 100 are sent as "10.0" and "100.0". On success this opens
     * RechargeSuccActivity and finishes this screen; any other code cancels the order without a
     * toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BaseResp baseResp) {
        if (baseResp.errCode == 0) {
            double order_money_lz = 0d;
            double order_money = 0d;
            for (RechargeMoneyBean bean : mAdapter.getData()) {
                if (bean.isSelect()) {
                    order_money = bean.getMoney();
                    order_money_lz = bean.getAdd_money();
                    break;
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("order_money", "" + order_money);
            bundle.putString("order_money_lz", "" + order_money_lz);
            openActivity(RechargeSuccActivity.class, bundle);
            finish();
        } else {
            cancelOrder();
        }
    }


    /**
     * Gets the Alipay order string from the server, then runs PayTask.payV2 on a new thread
     * because the call blocks until the user finishes. Its result map is posted to mHandler under
     * ZFBPAY. A server error cancels the order and shows a toast.
     */
    private void aliPay(String order_sn) {
        rechargePresenter.goZfbpay(order_sn, new CommonView() {
            @Override
            public void getSucc(Object data) {
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(RechargeActivity.this);
                        // Concatenating with an empty string turns the untyped response object
                        // into the order string that the SDK expects.
                        Map<String, String> result = alipay.payV2(data + "", true);
                        Message msg = new Message();
                        msg.what = ZFBPAY;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }

            @Override
            public void getError(int code, String msg) {
                cancelOrder();
                Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Created with the no-argument constructor, so it handles messages on the thread that builds
     * the activity. That is how the worker thread's Alipay result reaches UI code.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == ZFBPAY) {
                // msg.obj is always the result map posted by payRunnable, so the unchecked cast
                // matches what is sent.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only resultStatus "9000" leads to the success screen; every other status cancels
                // the order and shows a failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {

                    // Same lookup of the selected amounts as in onGetMessage, with 0 as the
                    // default when nothing is selected.
                    double order_money_lz = 0d;
                    double order_money = 0d;
                    for (RechargeMoneyBean bean : mAdapter.getData()) {
                        if (bean.isSelect()) {
                            order_money = bean.getMoney();
                            order_money_lz = bean.getAdd_money();
                            break;
                        }
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("order_money", "" + order_money);
                    bundle.putString("order_money_lz", "" + order_money_lz);
                    openActivity(RechargeSuccActivity.class, bundle);
                    finish();
                } else {
                    // 支付失败
                    cancelOrder();
                    Toast.makeText(RechargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Posts the stored order number to the server asynchronously and ignores both the success and
     * the failure reply. orderSn is not cleared afterwards, so a later failure posts the same
     * number again.
     */
    public void cancelOrder() {
        if (TextUtils.isEmpty(orderSn)) {
            return;
        }
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/610d072a30652")).addParam("order_sn", orderSn).build().postAsync(true, new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
