/*
 * A centred XPopup dialog that multiplies a typed whole-number amount by proportion and shows the
 * result live below the input. On submit it passes both numbers to a RechargeMoneyBack in a new
 * RechargeMoneyBean. The text watcher keeps tv_biNum in step with et_money, and submit reads
 * tv_biNum back, so the two fields must stay linked. Empty or non-positive input shows a toast
 * instead of closing.
 */
package com.ixvera.askscience.mine.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.RechargeMoneyBean;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class RechargeMoneyDialog extends CenterPopupView {
   private EditText et_money;
   private TextView tv_biNum;
   /**
    * The default of 100 is always replaced by the constructor's int argument.
    */
   private double proportion = 100;
   public RechargeMoneyBack moneyBack;

    public RechargeMoneyDialog(Context context,RechargeMoneyBack moneyBack,int i) {
        super(context);
        this.moneyBack = moneyBack;
        this.proportion = i;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_recharge_money;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The close icon dismisses without calling moneyBack.
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        et_money = findViewById(R.id.et_money);
        tv_biNum = findViewById(R.id.tv_biNum);

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入被清空时不做换算
                if (s.length() == 0) {
                    // Clearing the result as well stops tv_biNum from showing a figure for text
                    // that is gone.
                    tv_biNum.setText("");
                    return;
                }
                // An int times a double gives a double string; for example, input 5 with
                // proportion 100 shows "500.0".
                tv_biNum.setText(String.valueOf(Integer.parseInt(s.toString())*proportion));
            }
        });

        findViewById(R.id.tv_btn).setOnClickListener(view -> {

            // The length check comes first, so the number is only parsed when there is text; the
            // amount must then be above 0.
            if (et_money.getText().toString().length() > 0 && Integer.parseInt(et_money.getText().toString()) > 0) {
                // Dismisses before calling back, so the callback runs while the popup is already
                // closing.
                dismiss();

                if(moneyBack != null){
                    RechargeMoneyBean money = new RechargeMoneyBean();
                    // add_money is parsed from the displayed result rather than recomputed
                    // ("500.0" becomes 500.0), while money is the raw input (5 becomes 5.0).
                    money.setAdd_money(Double.parseDouble(tv_biNum.getText().toString()));
                    money.setMoney(Double.parseDouble(et_money.getText().toString()));
                    moneyBack.onMoney(money);
                }

            }else {
                ToastUtils.showShort("请输入正确金额");
            }
        });

    }

    public interface RechargeMoneyBack {
        /**
         * Called once per accepted submit with money and add_money filled in; id and both flags
         * keep their default values.
         */
        void onMoney(RechargeMoneyBean money);
    }


}
