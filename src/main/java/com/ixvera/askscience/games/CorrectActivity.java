/*
 * Lists game rooms filtered by a level (1 to 3) and a size ("5", "10" or "20"), and lets the user
 * pay to join one. A tab click updates roomLevel or roomSize, swaps the tab backgrounds and asks
 * CorrectPresenter for the list again; onResume repeats that request with the current filters.
 * Results come back through the ICorrectView callbacks: a room list fills the adapter and sets one
 * popularity badge, a join result opens RoomActivity, and a rules text opens GameRulesDialog. A
 * room tap only leads to payJoinRoom after a status check and a confirmation dialog.
 */
package com.ixvera.askscience.games;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.games.adapter.CorrectRoomListAdapter;
import com.ixvera.askscience.games.bean.CorrectJoinRoomResponse;
import com.ixvera.askscience.games.bean.CorrectRoomBean;
import com.ixvera.askscience.games.bean.CorrectRoomListResponse;
import com.ixvera.askscience.games.dialog.GameRulesDialog;
import com.ixvera.askscience.games.dialog.GameTwoBtnDialog;
import com.ixvera.askscience.games.dialog.OnDialogChildClickListener;
import com.ixvera.askscience.games.presenter.CorrectPresenter;
import com.ixvera.askscience.games.presenter.ICorrectView;
import com.ixvera.askscience.games.util.CustomBgUtil;
import com.ixvera.base.imageload.ImageLoader;

public class CorrectActivity extends BaseActivity implements ICorrectView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rcv_room_list)
    RecyclerView rcvRoomList;
    @BindView(R.id.tab_level_primary)
    TextView tabLevelPrimary;
    @BindView(R.id.tab_level_middle)
    TextView tabLevelMiddle;
    @BindView(R.id.tab_level_senior)
    TextView tabLevelSenior;
    @BindView(R.id.ll_rules)
    LinearLayout llRules;
    @BindView(R.id.tab_ten)
    TextView tabTen;
    @BindView(R.id.tab_twenty)
    TextView tabTwenty;
    @BindView(R.id.tab_thirty)
    TextView tabThirty;
    @BindView(R.id.iv_ten_hot)
    ImageView ivTenHot;
    @BindView(R.id.iv_twenty_hot)
    ImageView ivTwentyHot;
    @BindView(R.id.iv_thirty_hot)
    ImageView ivThirtyHot;
    @BindView(R.id.iv_correct_top)
    ImageView ivCorrectTop;
    /**
     * Created in initViewsAndEvents; the list callback and the room-tap listener both use it.
     */
    private CorrectRoomListAdapter mAdapter;

    private int roomLevel = 1;//1初级 2中级 3高级
    /**
     * Kept as a string because it is sent unchanged to getCorrectRoomList and compared with
     * TextUtils.equals in setHot to choose which badge to toggle.
     */
    private String roomSize = "5";//房间大小：5、10、20

    /**
     * Built at the end of initViewsAndEvents with this activity as its view; onResume checks it
     * for null before asking for rooms.
     */
    CorrectPresenter mPresenter;
    /**
     * One dialog instance is reused for every room tap, so each show call supplies fresh text and
     * a new listener bound to the tapped room.
     */
    private GameTwoBtnDialog mDialog;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_correct;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and installs the click forwarding to onViewClicked through
        // CorrectActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        // The header image is replaced only when a custom URL is set; otherwise the image from the
        // layout stays.
        if (!TextUtils.isEmpty(CustomBgUtil.getInstance().getCorrectTopImage())){
            ImageLoader.loadNetImage(this, CustomBgUtil.getInstance().getCorrectTopImage(),R.mipmap.bg_correct_top, ivCorrectTop);
        }
        mAdapter = new CorrectRoomListAdapter();
        rcvRoomList.setLayoutManager(new LinearLayoutManager(this));
        rcvRoomList.setAdapter(mAdapter);
        //参与付费确认弹窗
        mDialog = new GameTwoBtnDialog(this);
        // The listener reads mPresenter only when a room is confirmed, so creating the presenter a
        // few lines below still serves these taps.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CorrectRoomBean bean = (CorrectRoomBean) adapter.getData().get(position);
            //判断当前进度
            if (bean.status==1) {
                mDialog.show("提示", "本次参与需要支付10量子币", "取消", "确定", new OnDialogChildClickListener() {
                    @Override
                    public void onLeft() {
                    }

                    @Override
                    public void onRight() {
                        if (bean != null) {
                            // The join outcome is handled in getCorrectJoinRoomResponse, which
                            // either opens the room or shows the server message.
                            mPresenter.payJoinRoom(bean.id);
                        }
                    }
                });
            } else {
                showToast("游戏正在进行中");
            }
        });
        mPresenter = new CorrectPresenter(this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * Each tab writes its filter, marks itself selected and the other two in its group unselected,
     * then reloads with both current filters. For example, the middle level followed by tab_thirty
     * sends getCorrectRoomList(2, "20"). Level and size are independent, so switching one keeps
     * the other.
     */
    @OnClick({R.id.img_back, R.id.ll_rules, R.id.tab_level_senior, R.id.tab_level_primary, R.id.tab_level_middle, R.id.tab_ten, R.id.tab_twenty, R.id.tab_thirty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_rules:
                mPresenter.getCorrectRules();
                break;
            case R.id.tab_level_primary:
                roomLevel = 1;
                tabLevelPrimary.setBackgroundResource(R.mipmap.tab_level_selected);
                tabLevelMiddle.setBackgroundResource(R.mipmap.tab_level_unselect);
                tabLevelSenior.setBackgroundResource(R.mipmap.tab_level_unselect);
                mPresenter.getCorrectRoomList(roomLevel,roomSize);
                break;
            case R.id.tab_level_middle:
                roomLevel = 2;
                tabLevelPrimary.setBackgroundResource(R.mipmap.tab_level_unselect);
                tabLevelMiddle.setBackgroundResource(R.mipmap.tab_level_selected);
                tabLevelSenior.setBackgroundResource(R.mipmap.tab_level_unselect);
                mPresenter.getCorrectRoomList(roomLevel,roomSize);
                break;
            case R.id.tab_level_senior:
                roomLevel = 3;
                tabLevelPrimary.setBackgroundResource(R.mipmap.tab_level_unselect);
                tabLevelMiddle.setBackgroundResource(R.mipmap.tab_level_unselect);
                tabLevelSenior.setBackgroundResource(R.mipmap.tab_level_selected);
                mPresenter.getCorrectRoomList(roomLevel,roomSize);
                break;
            // The three size tabs map in order to "5", "10" and "20"; setHot uses the same mapping
            // to choose ivTenHot, ivTwentyHot or ivThirtyHot.
            case R.id.tab_ten:
                roomSize = "5";
                tabTen.setBackgroundResource(R.mipmap.icon_tab_ten_selected);
                tabTwenty.setBackgroundResource(R.mipmap.icon_tab_twenty_unselected);
                tabThirty.setBackgroundResource(R.mipmap.icon_tab_thirty_unselected);
                mPresenter.getCorrectRoomList(roomLevel,roomSize);
                break;
            case R.id.tab_twenty:
                roomSize = "10";
                tabTen.setBackgroundResource(R.mipmap.icon_tab_ten_unselected);
                tabTwenty.setBackgroundResource(R.mipmap.icon_tab_twenty_selected);
                tabThirty.setBackgroundResource(R.mipmap.icon_tab_thirty_unselected);
                mPresenter.getCorrectRoomList(roomLevel,roomSize);
                break;
            case R.id.tab_thirty:
                roomSize = "20";
                tabTen.setBackgroundResource(R.mipmap.icon_tab_ten_unselected);
                tabTwenty.setBackgroundResource(R.mipmap.icon_tab_twenty_unselected);
                tabThirty.setBackgroundResource(R.mipmap.icon_tab_thirty_selected);
                mPresenter.getCorrectRoomList(roomLevel,roomSize);
                break;
        }
    }

    @Override
    public void getCorrectRoomListResponse(CorrectRoomListResponse result) {
        // A null response or null data leaves the current list and badges as they are.
        if (result != null) {
            if (result.data != null) {
                mAdapter.addNewData(result.data.room_list);
                // A hot value of 1 shows the badge for the selected size; any other value hides
                // it.
                setHot(result.data.hot==1);
            }
        }
    }

    @Override
    public void getCorrectJoinRoomResponse(CorrectJoinRoomResponse result) {
        if (result != null) {
            // Non-null data means the join went through, and its room id and game_start value are
            // passed on under the keys RoomID and GameStart; otherwise the response message is
            // shown.
            if (result.data != null) {
                //跳转到对战页面
                Bundle bundle = new Bundle();
                bundle.putString("RoomID", result.data.room_id);
                bundle.putInt("GameStart", result.data.game_start);
                openActivity(RoomActivity.class,bundle);
            }else {
                showToast(result.msg);
            }
        }
    }

    @Override
    public void getCorrectRules(MyBaseResponse<String> result) {
        if (result != null) {
            // A new dialog is built for each response and shows the rules text in result.data as
            // given, with a single confirm button.
            new GameRulesDialog(this).show(result.data, "确定");
        }
    }

    //人气条样式切换
    public void setHot(boolean hot) {
        // The null check skips the update once the bindings have been cleared by unbind. Only the
        // badge for the current roomSize changes, and the other two keep whatever visibility they
        // had. For example, roomSize "10" with hot true makes ivTwentyHot visible and leaves
        // ivTenHot untouched.
        if (ivTenHot != null && ivTwentyHot != null && ivThirtyHot != null) {
            if (hot) {
                if (TextUtils.equals("10", roomSize)) {
                    ivTwentyHot.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals("20", roomSize)) {
                    ivThirtyHot.setVisibility(View.VISIBLE);
                } else {
                    ivTenHot.setVisibility(View.VISIBLE);
                }
            } else {
                // INVISIBLE keeps the badge's space in the layout, so the tabs do not shift when
                // it is hidden.
                if (TextUtils.equals("10", roomSize)) {
                    ivTwentyHot.setVisibility(View.INVISIBLE);
                } else if (TextUtils.equals("20", roomSize)) {
                    ivThirtyHot.setVisibility(View.INVISIBLE);
                } else {
                    ivTenHot.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as coming back from RoomActivity, so the list
        // reflects the current room statuses with the filters last chosen.
        if (mPresenter != null) {
            mPresenter.getCorrectRoomList(roomLevel,roomSize);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaching the adapter cancels the rooms' countdowns.
        rcvRoomList.setAdapter(null);
        super.onDestroy();
    }
}
