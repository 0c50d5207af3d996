/*
 * Exchanges the user's coins for money through WithdrawalPresenter. On start, commonView loads the
 * exchange rule into mBean. A TextWatcher on etNum then converts the typed amount into money,
 * using the rule's ratio as a percentage. Submitting asks for a password through PasswordDialog
 * and then sends the amount, the computed money, the dialog result and the payout type. This
 * activity receives the reply as a CommonView<BaseResponse>; on success it posts
 * WithdrawalSuccEvent, reloads the rule and clears both inputs.
 */
package com.ixvera.askscience.mine.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.events.WithdrawalSuccEvent;
import com.ixvera.askscience.mine.dialog.PasswordDialog;
import com.ixvera.askscience.mine.dialog.WithdrawalDialog;
import com.ixvera.askscience.mine.wallet.bean.WithdrawalBean;
import com.ixvera.askscience.mine.wallet.presenter.WithdrawalPresenter;
import com.ixvera.base.utils.MoneyUtils;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements CommonView to receive the presenter's reply to a withdrawal request.
 */
public class WithdrawalActivity extends BaseActivity implements CommonView<BaseResponse> {

    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.et_money)
    TextView etMoney;
    @BindView(R.id.tv_instructions)
    TextView tvInstructions;
    @BindView(R.id.tv_totalNum)
    TextView tvTotalNum;
    @BindView(R.id.iv_aliCheck)
    ImageView ivAliCheck;
    @BindView(R.id.iv_wxCheck)
    ImageView ivWxCheck;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.llyt_title)
    LinearLayout llytTitle;
    @BindView(R.id.view_line)
    View viewLine;

    /**
     * Instruction text passed in by the caller and shown after the instructions label.
     */
    private String contentStr;
    private WithdrawalPresenter mPresenter;

    /**
     * true sends pay_type 2 and false sends pay_type 1 to the presenter.
     */
    private boolean isAliApy = true;

    @Override
    protected void getIntentData(Intent intent) {
        // Requires the launching intent to carry extras, because getExtras is dereferenced
        // directly.
        contentStr = intent.getExtras().getString("contentStr");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("兑换");
        imgBack.setImageResource(R.mipmap.ic_back_white);
        centerTitle.setTextColor(Color.parseColor("#ffffff"));
        llytTitle.setBackgroundResource(R.color.main_color);
        viewLine.setVisibility(View.INVISIBLE);

        mPresenter = new WithdrawalPresenter();
        mPresenter.withdrawalData(commonView);
        tvInstructions.setText("兑换说明：" + contentStr);

        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The ratio is read as a percentage: 500 coins with ratio "20" gives 500 × 20 /
                // 100 = 100. The field shows "0" when the input is empty, not positive, or the
                // rule has not loaded yet.
                if (s.length() > 0 && mBean != null) {
                    double num = Double.parseDouble(s.toString());
                    if (num > 0) {
                        double ratio = Double.parseDouble(mBean.getRatio());
                        etMoney.setText(MoneyUtils.mul(num, ratio / 100).toString());
                        return;
                    }
                }
                etMoney.setText("0");
            }
        });
    }

    /**
     * Stores the rule and shows the balance. If the user typed before the rule arrived, setting
     * the same text again re-runs afterTextChanged so the money is computed with the loaded ratio;
     * setSelection moves the cursor back to the end.
     */
    private CommonView<WithdrawalBean> commonView = new CommonView<WithdrawalBean>() {
        @Override
        public void getSucc(WithdrawalBean data) {
            mBean = data;
            tvTotalNum.setText("可兑换量子币数量：" + data.getUser_money());
            if (etNum.length() > 0) {
                etNum.setText(etNum.getText());
                etNum.setSelection(etNum.length());
            }
        }

        @Override
        public void getError(int code, String msg) {
        }
    };

    /**
     * Null until the first load succeeds; the text watcher and the fill-all button both check it.
     */
    private WithdrawalBean mBean;//兑换规则

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdrawal;
    }

    @OnClick({R.id.tv_withdrawal, R.id.ll_wxPay, R.id.ll_aliPay, R.id.tv_WithdrawalTotal
    })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_withdrawal:
                String money = etNum.getText().toString();
                // An empty or zero amount shows the field's hint as the prompt, and no request is
                // sent.
                if (money.length() == 0 || Double.parseDouble(money) == 0) {
                    toast(etNum.getHint().toString());
                    return;
                }

                // Whatever value the dialog's callback supplies is forwarded unchanged to the
                // presenter.
                new PasswordDialog(mActivity, aBoolean -> {
                    int pay_type;
                    if (isAliApy) {
                        pay_type = 2;
                    } else {
                        pay_type = 1;
                    }
                    // The typed amount is sent as raw text, together with whatever etMoney
                    // currently shows.
                    mPresenter.withdrawal(money, etMoney.getText().toString(), aBoolean, pay_type, this);
                }).show();
                break;
            case R.id.ll_aliPay:
                isAliApy = true;
                ivAliCheck.setImageResource(R.mipmap.ic_check);
                ivWxCheck.setImageResource(R.mipmap.ic_uncheck);
                break;
            case R.id.ll_wxPay:
                isAliApy = false;
                ivAliCheck.setImageResource(R.mipmap.ic_uncheck);
                ivWxCheck.setImageResource(R.mipmap.ic_check);
                break;
            case R.id.tv_WithdrawalTotal:
                if (mBean != null) {
                    // Fills in the whole balance truncated to an integer, so "123.75" becomes
                    // "123"; the text watcher then recomputes the money.
                    etNum.setText(String.valueOf((int)Double.parseDouble(mBean.getUser_money())));
                }
                break;
            default:
        }

    }

    @Override
    public void getSucc(BaseResponse data) {
        // Only code 1 counts as success; any other code shows the server's message, and a null
        // reply is ignored.
        if (data != null) {
            if (data.code == 1) {
                EventBus.getDefault().post(new WithdrawalSuccEvent());
                // Reloading the rule refreshes the balance shown after the exchange.
                mPresenter.withdrawalData(commonView);
                etNum.setText("");
                etMoney.setText("");
                new XPopup.Builder(this).asCustom(new WithdrawalDialog(this)).show();
            } else {
                showToast(data.msg);
            }
        }
    }

    @Override
    public void getError(int code, String msg) {
    }
}
