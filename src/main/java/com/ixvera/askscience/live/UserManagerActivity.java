/*
 * Lists the members of one live group in a pull-to-refresh, paged list and lets the user act on
 * each row: mute or unmute, add to or remove from a blacklist, block or restore purchasing, kick
 * out, or open a chat. The group id comes from the launching Bundle, and each page is requested
 * through UserManagePresenter, which reports back to this activity's getSucc and getError. The
 * shared page counter decides whether a result replaces or extends the list. Each row action
 * confirms in a dialog, calls the presenter with its own callback, then updates the row's bean and
 * redraws that row. The title shows a running online count taken from the first page's total.
 */
package com.ixvera.askscience.live;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.events.LiveDeleteUserEvent;
import com.ixvera.askscience.live.adapter.LiveUserManagerAdapter;
import com.ixvera.askscience.live.bean.UserManagerBean;
import com.ixvera.askscience.live.dialog.LiveBanDialog;
import com.ixvera.askscience.live.presenter.UserManagePresenter;
import com.ixvera.askscience.mine.message.ChatActivity;
import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.ui.QuickActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 用户管理
 */
public class UserManagerActivity extends BaseActivity implements CommonView<UserManagerBean> {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rcv_user_manager)
    RecyclerView rcvUserManager;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_black_list)
    TextView tvBlackList;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Passed as the second argument of every page request, both on refresh and on load-more.
     */
    private String key;
    LiveUserManagerAdapter mAdapter;
    String groupId;

    UserManagePresenter managePresenter;

    /**
     * Current page number, starting at 1. refresh sets it to 1, load-more increments it before
     * requesting, and a failed load-more steps it back so the next pull retries the same page.
     */
    private int page;
    /**
     * Online count shown in the title. It is set from the first page's total and lowered by one
     * for each successful kick.
     */
    int totalNum;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_manager;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // groupId is used by every presenter call below, and extras is read without a null check,
        // so the launcher must pass a Bundle.
        groupId = extras.getString("groupId");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("在线人数");
        viewLine.setVisibility(View.GONE);

        mAdapter = new LiveUserManagerAdapter();
        rcvUserManager.setLayoutManager(new LinearLayoutManager(this));
        ListItemDecoration decoration = new ListItemDecoration(this, LinearLayoutManager.VERTICAL);
        decoration.setDrawable(getDrawable(R.drawable.recycle_divider));
        rcvUserManager.addItemDecoration(decoration);
        rcvUserManager.setAdapter(mAdapter);

        // One listener serves every clickable child of a row, and the clicked view's id picks the
        // action. The Bundle is only used by the chat case; the numeric user id becomes a string
        // by concatenation, so 42 becomes "42".
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserManagerBean.DataBean item = mAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("userId", item.getUser_id() + "");
            bundle.putString("nickName", item.getUser_nickname());
            bundle.putInt("type", 1);
            switch (view.getId()) {
                case R.id.tv_fayan:
                    if (item != null) {
                        // is_mute 1 marks a muted user. A muted user gets a plain confirm to lift
                        // the mute, while anyone else gets LiveBanDialog, whose boolean and int
                        // answers become the mute options.
                        if (item.getIs_mute() == 1) {
                            new XPopup.Builder(ActivityUtils.getTopActivity())
                                    .asConfirm("", "确定解除该用户的禁言吗?", () -> {
                                        // This branch only runs for muted rows, so the mode
                                        // resolves to 2. The duration is 0 and the option is null
                                        // because no ban settings apply when unmuting.
                                        managePresenter.muteUser(item.getIs_mute() == 1 ? 2 : 1, item.getTencent_id(), groupId, 0, null, item.getUser_nickname(), new CommonView<Object>() {
                                            @Override
                                            public void getSucc(Object data) {
                                                // The toast text is chosen from the old flag before
                                                // the flag flips, so these two lines must stay in
                                                // this order. On success is_mute toggles between 1
                                                // and 0, and only this row is redrawn.
                                                toast(item.getIs_mute() == 1 ? "恢复成功" : "禁言成功");
                                                item.setIs_mute(item.getIs_mute() == 1 ? 0 : 1);
                                                mAdapter.notifyItemChanged(position);
                                            }

                                            @Override
                                            public void getError(int code, String msg) {
                                                ToastUtils.showShort(msg);
                                            }
                                        });
                                    }).show();
                        } else {
                            // Only reached for rows that are not muted, so the mode below resolves
                            // to 1. The dialog's boolean is sent as the string "1" or "0", and its
                            // int is forwarded unchanged.
                            new LiveBanDialog(this, (aBoolean, aInt) -> {
                                managePresenter.muteUser(item.getIs_mute() == 1 ? 2 : 1, item.getTencent_id(), groupId, aInt, aBoolean ? "1" : "0", item.getUser_nickname(), new CommonView<Object>() {
                                    @Override
                                    public void getSucc(Object data) {
                                        toast(item.getIs_mute() == 1 ? "恢复成功" : "禁言成功");
                                        item.setIs_mute(item.getIs_mute() == 1 ? 0 : 1);
                                        mAdapter.notifyItemChanged(position);
                                    }

                                    @Override
                                    public void getError(int code, String msg) {
                                        ToastUtils.showShort(msg);
                                    }
                                });
                            }).show();
                        }
                    }
                    break;
                case R.id.iv_chat:
                case R.id.tv_reply:
                    openActivity(ChatActivity.class, bundle);
                    break;
                case R.id.tv_heimingdan:
                    if (item != null){
                        // The title and message offer the opposite of the current state: is_black
                        // 1 offers removal, and any other value offers adding. The left button
                        // does nothing, so choosing it just closes the dialog.
                        showTwoDialog((item.getIs_black() == 1 ? "移除" : "加入") + "黑名单", "确定将" + item.getUser_nickname() + (item.getIs_black() == 1 ? "移除" : "加入") + "黑名单吗？", "返回", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                // Removal calls delBlack with a leading 1, and adding calls
                                // addBlack; both pass the tencent id as a string. On success the
                                // flag is set directly to 0 or 1 rather than toggled, and errors
                                // leave the row unchanged.
                                if (item.getIs_black() == 1){
                                    managePresenter.delBlack(1, String.valueOf(item.getTencent_id()), new CommonView<Object>() {
                                        @Override
                                        public void getSucc(Object data) {
                                            toast("移除成功");
                                            item.setIs_black(0);
                                            mAdapter.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void getError(int code, String msg) {

                                        }
                                    });
                                }else {
                                    managePresenter.addBlack(String.valueOf(item.getTencent_id()), new CommonView<Object>() {
                                        @Override
                                        public void getSucc(Object data) {
                                            toast("加入成功");
                                            item.setIs_black(1);
                                            mAdapter.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void getError(int code, String msg) {

                                        }
                                    });
                                }
                            }
                        });
                    }
                    break;
                case R.id.tv_goumai:
                    if (item != null){
                        showTwoDialog((item.getIs_no_give() == 1 ? "恢复购买" : "禁止购买"), "确定将"+item.getUser_nickname()+(item.getIs_no_give() == 1 ? "恢复购买":"禁止购买")+"吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                // is_no_give 1 marks a user barred from buying. The request sends
                                // 2 to restore and 1 to bar, and on success the flag flips between
                                // 0 and 1, with the toast chosen from the old value.
                                managePresenter.noGive(groupId, item.getTencent_id(), item.getIs_no_give() == 1 ? 2 : 1, new CommonView<Object>() {
                                    @Override
                                    public void getSucc(Object data) {
                                        toast(item.getIs_no_give() == 1 ? "恢复成功" : "禁止成功");
                                        item.setIs_no_give(item.getIs_no_give() == 1 ? 0 : 1);
                                        mAdapter.notifyItemChanged(position);
                                    }

                                    @Override
                                    public void getError(int code, String msg) {

                                    }
                                });
                            }
                        });
                    }
                    break;
                case R.id.tv_tichu:
                    if (item != null){
                        showTwoDialog("踢人", "确定将" + item.getUser_nickname() + "踢出直播间吗？", "返回", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void leftClick() {

                            }

                            @Override
                            public void rightClick() {
                                managePresenter.delete(item.getTencent_id(), groupId, new CommonView<Object>() {
                                    @Override
                                    public void getSucc(Object data) {
                                        // On success a LiveDeleteUserEvent goes out on EventBus
                                        // carrying a JSON string with the kicked user's tencent_id
                                        // and the type "live_kick_out". A JSONException is only
                                        // printed, and the event is posted either way.
                                        JSONObject object = new JSONObject();
                                        try {
                                            object.put("tencent_id", item.getTencent_id());
                                            object.put("type", "live_kick_out");
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        EventBus.getDefault().post(new LiveDeleteUserEvent(object.toString()));
                                        toast("踢人成功");
                                        // The row is found again by lookup instead of by the
                                        // clicked position, because earlier removals can shift
                                        // indexes. If it is already gone, indexOf gives -1 and
                                        // nothing is removed, but the count below still drops.
                                        int index = mAdapter.getData().indexOf(item);
                                        if (index >= 0) {
                                            mAdapter.getData().remove(index);
                                            mAdapter.notifyItemRemoved(index);
                                        }
                                        // For example, a count of 20 becomes 19, and the title
                                        // reads "在线人数19".
                                        totalNum--;
                                        initTitle("在线人数" + totalNum);
                                    }

                                    @Override
                                    public void getError(int code, String msg) {

                                    }
                                });
                            }
                        });
                    }
                    break;
            }
        });
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request, and getError undoes this step if the
                // request fails.
                page++;
                managePresenter.getGroupAllUser(groupId, key, page, UserManagerActivity.this);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // The presenter is created after the listeners are attached but before the first load. The
        // listeners only fire on user action, and by then the presenter exists.
        managePresenter = new UserManagePresenter();
        refresh();

    }

    /**
     * Resets to the first page and requests it; getSucc treats page 1 as a full replacement of the
     * list.
     */
    private void refresh(){
        page = 1;
        managePresenter.getGroupAllUser(groupId, key, page, this);
    }

    /**
     * Both ids are wired to this method by the generated binding below.
     */
    @OnClick({R.id.img_back, R.id.tv_black_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_black_list:
                openActivity(BlackListActivity.class);
                break;
        }
    }


    /**
     * Receives one page from the presenter. The srlRefresh null check skips the refresh-state
     * update once the views have been unbound. An empty or null page ends the refresh or load with
     * the no-more-data state, while a non-empty page ends it normally.
     */
    @Override
    public void getSucc(UserManagerBean data) {
        List<UserManagerBean.DataBean> users = data.getData();
        if (srlRefresh != null){
            if (users == null || users.size() == 0){
                if (page == 1){
                    srlRefresh.finishRefreshWithNoMoreData();
                }else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            }else {
                if (page == 1){
                    srlRefresh.finishRefresh();
                }else {
                    srlRefresh.finishLoadMore();
                }
            }
        }
        // Page 1 resets totalNum from the response total and replaces the adapter's data; later
        // pages are appended.
        if (page == 1){
            totalNum = data.getTotal();
            initTitle("在线人数" + totalNum);
            mAdapter.addNewData(users);
        }else {
            mAdapter.addData(users);
        }
    }

    /**
     * Marks the refresh or load as failed. For load-more the page steps back, so a failure on page
     * 3 leaves page 2, and the next pull requests page 3 again.
     */
    @Override
    public void getError(int code, String msg) {
        if (srlRefresh != null){
            if (page == 1){
                srlRefresh.finishRefresh(false);
            }else {
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }
}
