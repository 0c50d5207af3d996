/*
 * Singleton that checks with the server whether the user has bought a piece of content, then opens
 * its detail screen either directly or after a paid confirmation. goCheckPay stores the caller's
 * Activity in mActivity. That Activity is then used for the dialog, login checks, navigation and
 * toasts in every later step, so goCheckPay has to run before any private helper. For types 1 and
 * 2, a positive price with is_buy 0 shows the two-button dialog, and its confirm button calls pay,
 * whose success opens the same screen. The dialog is cached and rebuilt only when a new Activity
 * arrives.
 */
package com.ixvera.askscience.home.utils;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.community.SmallExperimentDetailActivity;
import com.ixvera.askscience.home.bean.ShareBean;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.DialogUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class CheckWrapUtil {

    private static CheckWrapUtil instance;
    private Activity mActivity;
    protected Dialog twoBtnDialog;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static CheckWrapUtil getInstance() {
        if (instance == null) {
            synchronized (CheckWrapUtil.class) {
                if (instance == null) {
                    instance = new CheckWrapUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 查询购买状态后跳转详情，收费且未购买时先弹窗确认支付
     *
     * @param activity 上下文
     * @param money    收费数量
     * @param type     内容类型（1、2、3）
     */
    public void goCheckPay(Activity activity, String id, String money, int type) {
        // Clearing the cached dialog here makes showTwoDialog build a new one against the new
        // Activity instead of reusing one tied to the previous screen.
        if (this.mActivity != activity) {
            twoBtnDialog = null;
        }
        this.mActivity = activity;
        // The request sends the content id and type, and the returned is_buy flag is passed on as
        // buy to decide whether the paywall applies.
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60ff797a0dcd8"))
                .addParam("id", id)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse<ShareBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<ShareBean> result) {
                // Only code 1 leads anywhere. Other codes show nothing and open nothing; onFail
                // toasts its message.
                if (result.code == 1) {
                    switch (type) {
                        case 1:
                            gotoCommunityDetail(id, money, 100000, result.data.getIs_buy());
                            break;
                        case 2:
                            gotoTrialrun(id, money, 100000, result.data.getIs_buy());
                            break;
                        case 3:
                            // Type 3 ignores money and is_buy and only needs a login. It opens
                            // with -1 and position 0.
                            if (AccountManger.getInstance().checkLogin(mActivity)) {
                                SmallExperimentDetailActivity.startSmallExperimentDetail(mActivity, -1, id, 0);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustom(mActivity, msg);
            }
        });
    }

    /**
     * 跳转文章详情，收费且未购买时先确认支付
     *
     * @param money    收费数量
     */
    private void gotoCommunityDetail(String id, String money, int position, int buy) {
        // The paywall applies only when money converts to a positive int and buy is 0. For
        // example, money "5" with buy 0 asks "是否支付5币观看文章", while money "0" or buy 1 opens the
        // article straight away.
        if (StringUtils.toInt(money) > 0 && 0 == buy) {
            // Login is checked before the dialog, so when checkLogin returns false no prompt
            // appears and nothing opens.
            if (!AccountManger.getInstance().checkLogin(mActivity)) {
                return;
            }
            showTwoDialog("提示", "是否支付" + money + "币观看文章", "取消", "确定",
                    new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // Type 1 tells pay to open the article detail on success, and
                            // showTwoDialog dismisses the dialog after this returns.
                            pay(id, money, position, 1);
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                        }
                    });
        } else {
            if (!AccountManger.getInstance().checkLogin(mActivity)) {
                return;
            }
            CommunityDetailActivity.startCommunityDetailActivity(mActivity, id, 1, position);
        }
    }

    /**
     * @param money    收费数量
     */
    private void gotoTrialrun(String id, String money, int position, int buy) {
        // Same paywall rule as gotoCommunityDetail, but the free or already-bought branch below
        // opens the small experiment screen without a login check.
        if (StringUtils.toInt(money) > 0 && 0 == buy) {
            if (!AccountManger.getInstance().checkLogin(mActivity)) {
                return;
            }
            showTwoDialog("提示", "是否支付" + money + "币观看视频", "取消", "确定",
                    new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            // Type 2 makes pay open the small experiment detail rather than the
                            // article once payment succeeds.
                            pay(String.valueOf(id), money, position, 2);
                        }

                        @Override
                        public void leftClick() {

                            twoBtnDialog.dismiss();
                        }
                    });
        } else {
            SmallExperimentDetailActivity.startSmallExperimentDetail(mActivity, 2, id, position);
        }
    }

    /**
     * @param buyId    购买内容的ID
     * @param money    收费数量
     */
    private void pay(String buyId, String money, int position, int type) {
        //buyId  购买内容的Id
        //money  收费数量
        //type 1----跳转文章详情，其他----跳转小实验详情
        //position 当前位置
        ProRequest.get(mActivity).setUrl(AppConfig.getUrl("/api/v1/60ec013698b16"))
                .addParam("buy_id", buyId)
                .addParam("money", money)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse response) {
                // On code 1 the matching detail page opens. The server message is toasted for any
                // code that reaches onSuccess, and onFail toasts its message.
                if (response.code == 1) {
                    if (type == 1) {
                        // The article screen still requires a login after a successful payment,
                        // while the small experiment screen below does not.
                        if (AccountManger.getInstance().checkLogin(mActivity)) {
                            CommunityDetailActivity.startCommunityDetailActivity(mActivity, buyId, 1, position);
                        }
                    } else {
                        SmallExperimentDetailActivity.startSmallExperimentDetail(mActivity, 2, buyId, position);
                    }
                }
                ToastUtils.showCustom(mActivity, response.msg);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.showCustom(mActivity, msg);
            }
        });
    }


    /**
     * The dialog is built with the Activity current at that moment and is kept until goCheckPay
     * receives another Activity. Each call only refills its texts, colours and listeners.
     */
    protected void showTwoDialog(String tips, String title, String left, String right, final QuickActivity.IDialogListener listener) {
        if (twoBtnDialog == null) {
            // Built lazily with whatever Activity mActivity holds at this moment, so it belongs to
            // the screen last passed to goCheckPay.
            twoBtnDialog = DialogUtils.getInstance().getCenterDialog(mActivity, R.layout.dialog_two_btn);
        }
        TextView txt_title = twoBtnDialog.findViewById(R.id.txt_title);
        TextView txt_tips = twoBtnDialog.findViewById(R.id.txt_tips);
        Button btn_left = twoBtnDialog.findViewById(R.id.btn_left);
        Button btn_right = twoBtnDialog.findViewById(R.id.btn_right);
        // Colours and texts are set on every call because the same dialog instance serves both the
        // article and the video prompt.
        txt_tips.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        // An empty tips leaves whatever tip text the reused dialog last showed.
        if (!TextUtils.isEmpty(tips)) {
            txt_tips.setText(tips);
        }
        txt_tips.setVisibility(View.VISIBLE);
        txt_title.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_98));
        btn_left.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        btn_right.setTextColor(ContextCompat.getColor(mActivity, R.color.main_color));
        txt_title.setText(title);
        btn_left.setText(left);
        btn_right.setText(right);
        // Listeners are replaced on each call, so a click always reaches the listener of the
        // latest prompt. Each button runs its callback first and then dismisses.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.leftClick();
                }
                dismissQuickDialog();
            }
        });

        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.rightClick();
                }
                dismissQuickDialog();
            }
        });

        twoBtnDialog.show();
    }


    public void dismissQuickDialog() {
        // The dialog is null before the first showTwoDialog and after goCheckPay switches
        // Activity, so the guard avoids dismissing nothing.
        if (twoBtnDialog != null) {
            twoBtnDialog.dismiss();
        }

    }

}
