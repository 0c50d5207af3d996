/*
 * Bottom-sheet gift picker for a live room. It loads the gift catalogue into a four-column grid,
 * shows the user's balance, and sends the tapped gift for liveId through LivePresenter. The dialog
 * itself is the result callback for a send. On success it shows a toast, displays the new balance
 * from CoinData and passes the sent GiftBean to the registered SendGiftBack. The recharge link
 * opens RechargeActivity without closing the dialog.
 */
package com.ixvera.askscience.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.adapter.GiftListAdapter;
import com.ixvera.askscience.live.bean.CoinData;
import com.ixvera.askscience.live.bean.GiftBean;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.mine.wallet.RechargeActivity;
import com.ixvera.base.utils.DensityUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

public class SendGiftDialog extends Dialog implements CommonView<CoinData> {
    private Context mContext;
    private RecyclerView mGiftRecycleView;
    private GiftListAdapter mAdapter;
    private SendGiftBack mCallBack;
    private String liveId;
    private TextView tv_money;
    /**
     * Balance kept as text and shown exactly as given; it is never parsed or checked here.
     */
    private String user_money;
    private LivePresenter livePresenter;
    /**
     * Written on every send tap and read in getSucc, so overlapping sends report whichever gift
     * was tapped last, not the one the response belongs to.
     */
    private GiftBean giftBean;

    public SendGiftDialog(@NonNull Context context, String liveId, String user_money) {
        super(context, R.style.BottomAnimDialogStyle);
        mContext = context;
        this.liveId = liveId;
        this.user_money = user_money;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_send_gift_dialog, null);
        setContentView(view);
        Window mWindow = getWindow();
        if (mWindow != null) {
            mWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // 获取和mWindow相关的属性
            params.x = 0;
            params.y = DensityUtil.getInstance().dip2px(mContext,0);// 设置y坐标
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mWindow.setAttributes(params);
        }

        TextView mTvRecharge =view.findViewById(R.id.tv_recharge);
        mTvRecharge.setOnClickListener(view1 ->{
            ActivityUtils.startActivity(RechargeActivity.class);
        });

        tv_money=view.findViewById(R.id.tv_money);
        ImageView ivSendClose=view.findViewById(R.id.iv_send_close);
        mGiftRecycleView = view.findViewById(R.id.rcv_gift);
        mAdapter = new GiftListAdapter();
        mGiftRecycleView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mGiftRecycleView.setAdapter(mAdapter);
        // Only taps on a cell's send button trigger a send; taps on other child views are ignored.
        // livePresenter is assigned further down in this method, so it is set before any tap can
        // reach this code.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_send_gift) {
                //赠送礼物
                giftBean = mAdapter.getData().get(position);
                livePresenter.sendGiftGive(liveId,String.valueOf(giftBean.getId()),this);
            }
        });
        
        // tv_money was looked up above, so the balance passed to the constructor appears as soon
        // as the dialog is built.
        setMoney(user_money);

        ivSendClose.setOnClickListener(view1 -> dismiss());

        livePresenter=new LivePresenter();
        // Fetches the catalogue once per dialog and appends the result to the grid; on error the
        // grid stays empty and no message is shown.
        livePresenter.giftGive(new CommonView<List<GiftBean>>() {
            @Override
            public void getSucc(List<GiftBean> data) {
                mAdapter.addNewData(data);
            }

            @Override
            public void getError(int code,String error) {

            }
        });
    }

    /**
     * Stores the balance and shows it if the money view exists; a later call replaces the
     * displayed text.
     */
    public void setMoney(String user_money){
        this.user_money=user_money;
        if (tv_money!=null){
            tv_money.setText(this.user_money);
        }
    }

    public void setOnCallBack(SendGiftBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public void getSucc(CoinData data) {
        // A null success payload is ignored: no toast, no balance update and no callback.
        if (data!=null){
            ToastUtils.showShort("礼物赠送成功");
            tv_money.setText(data.user_money);
            if (mCallBack != null) {
                mCallBack.sendGiftSucc(giftBean);
            }
        }
    }

    @Override
    public void getError(int code,String error) {
        // Errors with code -100 show nothing; every other failure shows its message as a toast.
        if (code!=-100)ToastUtils.showShort(error);
    }

    /**
     * Host callback; sendGiftSucc receives the gift held in giftBean once a send succeeds.
     */
    public interface SendGiftBack {
        void sendGiftSucc(GiftBean gift);
        void noMoney();
    }
}
