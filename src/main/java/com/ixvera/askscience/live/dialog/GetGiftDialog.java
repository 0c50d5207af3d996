/*
 * Bottom sheet that lists gifts received for one live session and lets the user claim them all at
 * once. The constructor builds the views and starts a gift-list request through LivePresenter, and
 * show() repeats that request. Both requests feed the same commonView callback. It fills the
 * sender-avatar strip, the title and the horizontal gift list, or resets them through clearData
 * when the response has no entries. Claiming all, opening GetGiftActivity and closing each end by
 * dismissing the dialog.
 */
package com.ixvera.askscience.live.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.GetGiftActivity;
import com.ixvera.askscience.live.adapter.GetGiftListAdapter;
import com.ixvera.askscience.live.adapter.LiveEnterRoomUserAdapter;
import com.ixvera.askscience.live.bean.GetGiftBean;
import com.ixvera.askscience.live.bean.LiveUserList;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.base.utils.DensityUtil;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GetGiftDialog extends Dialog {
    private Context mContext;
    private TextView tv_title;
    private RecyclerView rlvUserPhoto;
    private RecyclerView mGiftRecycleView;
    private GetGiftListAdapter mAdapter;
    private LiveEnterRoomUserAdapter mLiveEnterRoomUserAdapter;
    private LivePresenter livePresenter;
    /**
     * Session id sent with every gift request and passed to GetGiftActivity under the "liveId"
     * extra.
     */
    private String live_id;
    /**
     * Shared handler for both getGiftList calls. It is assigned in initView, which the constructor
     * runs, so it is set before show() can use it.
     */
    private CommonView<GetGiftBean> commonView;

    public GetGiftDialog(Context context, String live_id) {
        super(context, R.style.BottomAnimDialogStyle);
        this.live_id = live_id;
        this.mContext = context;
        livePresenter = new LivePresenter();
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_get_gift, null);
        setContentView(view);
        mLiveEnterRoomUserAdapter = new LiveEnterRoomUserAdapter();
        rlvUserPhoto = view.findViewById(R.id.rlv_user_photo);
        rlvUserPhoto.setAdapter(mLiveEnterRoomUserAdapter);
        // Overlap the avatars after the first one
        rlvUserPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 keeps its normal offset, and each later avatar gets a negative left
                // offset of 8dp. With three avatars, the second and third each slide 8dp over the
                // one before.
                if (parent.getChildPosition(view) != 0) {
                    outRect.left = -ConvertUtils.dp2px(8);
                }

            }
        });
        tv_title = view.findViewById(R.id.tv_title);
        // Anchors the window to the bottom edge at full screen width.
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = DensityUtil.getInstance().dip2px(mContext, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
        ImageView ivClose = view.findViewById(R.id.iv_get_gift_close);
        TextView tvGetAll = view.findViewById(R.id.tv_get_all);
        mGiftRecycleView = view.findViewById(R.id.rcv_gift);
        mAdapter = new GetGiftListAdapter();
        mGiftRecycleView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mGiftRecycleView.setAdapter(mAdapter);
        // With no gifts loaded, the adapter shows this placeholder layout instead of an empty
        // strip.
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        tvGetAll.setOnClickListener(v -> {
            // A claim is only requested when the gift adapter currently holds at least one item;
            // otherwise the user gets a toast and the dialog closes.
            if (mAdapter.getData().size() > 0) {
                // Claims every gift of this session at once. On success the dialog is dismissed
                // and emptied; on failure the returned message is shown and the dialog stays open.
                livePresenter.getLiveGift("all", live_id, "0", new CommonView<Object>() {
                    @Override
                    public void getSucc(Object data) {
                        ToastUtils.showShort("领取成功");
                        dismiss();
                        // Clearing after dismissal leaves the placeholder title and empty lists in
                        // place for the next show, until the refresh started there returns.
                        clearData();
                    }

                    @Override
                    public void getError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
            }else{
                ToastUtils.showShort("没有可领取的礼物");
                dismiss();
            }
        });
        // Tapping the sender strip opens GetGiftActivity for the same session. Starting an
        // activity from mContext needs an Activity context unless FLAG_ACTIVITY_NEW_TASK is added.
        view.findViewById(R.id.ll_userList).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GetGiftActivity.class);
            intent.putExtra("liveId", live_id);
            mContext.startActivity(intent);
            dismiss();
        });
        commonView = new CommonView<GetGiftBean>() {
            @Override
            public void getSucc(GetGiftBean data) {
                // Each level is checked for null, and an empty list is handled like a missing one
                // by routing to clearData.
                if (data != null && data.getList() != null && data.getList().getData() != null && data.getList().getData().size() > 0) {
                    // The title names only the first sender in the returned list.
                    tv_title.setText("收到" + data.getList().getData().get(0).getUser_nickname() + "等人赠送的礼物");
                    List<LiveUserList.LiveUserBean> datas = new ArrayList<>();
                    // At most three sender avatars
                    for (int i = 0; i < 3; i++) {
                        // Copies only the head image into fresh LiveUserBean objects. With two
                        // senders the loop adds two avatars; with five it stops at three.
                        if (i < data.getList().getData().size()) {
                            LiveUserList.LiveUserBean userBean = new LiveUserList.LiveUserBean();
                            userBean.setHead_img(data.getList().getData().get(i).getHead_img());
                            datas.add(userBean);
                        }
                    }
                    // The avatar adapter gets at most three entries, while the gift adapter gets
                    // every returned entry.
                    mLiveEnterRoomUserAdapter.addNewData(datas);
                    mAdapter.addNewData(data.getList().getData());
                } else {
                    clearData();
                }

            }

            @Override
            public void getError(int code, String msg) {

            }
        };
        // Initial gift-list request with the fixed arguments 1 and 1. It is started during
        // construction, so data may arrive before the first show.
        livePresenter.getGiftList(1, live_id, 1, commonView);
    }

    /**
     * Empties both adapters' backing lists in place and notifies them, then puts the no-gift text
     * in the title.
     */
    void clearData(){
        mLiveEnterRoomUserAdapter.getData().clear();
        mLiveEnterRoomUserAdapter.notifyDataSetChanged();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        tv_title.setText("暂无礼物信息");
    }

    @Override
    public void show() {
        super.show();
        // Every show issues a fresh request with the same arguments, so reopening the dialog
        // reloads the list. This is in addition to the request made during construction.
        livePresenter.getGiftList(1, live_id, 1, commonView);
    }
}
