/*
 * Shows the logged-in user's profile card, the unread message counts and a grid of menu entries,
 * and sends taps on them to other screens. onResume drives each refresh: it shows the stored user
 * at once, then requests the fresh profile and the message types, and each reply writes to the
 * views only if they are still bound. Header taps arrive through onViewClicked, and grid taps go
 * through openUse, which switches on the entry's string id. Medals and invite sharing fetch their
 * data only when tapped, then open a dialog or a share popup.
 */
package com.ixvera.askscience.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.AllAppointment;
import com.ixvera.askscience.live.bean.UserInfoBean;
import com.ixvera.askscience.login.bean.UserInfo;
import com.ixvera.askscience.mine.BusinessCooperationActivity;
import com.ixvera.askscience.mine.FansActivity;
import com.ixvera.askscience.mine.MyPermissionPackageActivity;
import com.ixvera.askscience.mine.PersonalActivity;
import com.ixvera.askscience.mine.VoucherActivity;
import com.ixvera.askscience.mine.adapter.MedalAdapter;
import com.ixvera.askscience.mine.adapter.MineUseAdapter;
import com.ixvera.askscience.mine.anchor.AnchorCertificationActivity;
import com.ixvera.askscience.mine.bean.InviteShare;
import com.ixvera.askscience.mine.bean.MedalBean;
import com.ixvera.askscience.mine.bean.MineUseBean;
import com.ixvera.askscience.mine.follow.FollowActivity;
import com.ixvera.askscience.mine.likerecord.LikeRecordActivity;
import com.ixvera.askscience.mine.member.MyMemberActivity;
import com.ixvera.askscience.mine.message.MessageListActivity;
import com.ixvera.askscience.mine.message.bean.MessageListBean;
import com.ixvera.askscience.mine.message.presenter.MessageListPresenter;
import com.ixvera.askscience.mine.payvidoe.PayForContentActivity;
import com.ixvera.askscience.mine.presenter.InviteSharePresenter;
import com.ixvera.askscience.mine.qa.MyQAActivity;
import com.ixvera.askscience.mine.releaserecord.ReleaseRecordActivity;
import com.ixvera.askscience.mine.seerecord.SeeRecordActivity;
import com.ixvera.askscience.mine.setting.SettingActivity;
import com.ixvera.askscience.mine.utils.MineUseUtil;
import com.ixvera.askscience.mine.wallet.MyWalletActivity;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;

import java.util.List;

/**
 * The "mine" tab of MainActivity: the user card (URL_USER_INFO), unread message badges
 * (message types), and the menu grid of MineUseUtil; each entry opens its mine screen. Views are
 * bound by the committed MineFragment_ViewBinding.
 */
public class MineFragment extends BaseFragment {

    /**
     * These view fields are package-private and are never assigned in this class, so they stay
     * null until they are bound from outside it.
     */
    ImageView ivMineMessage;
    TextView tvMineMessageNum;
    FrameLayout flMsg;
    ImageView ivAppSetting;
    ImageView ivHead;
    LinearLayout llUserInfo;
    TextView tvMineUserName;
    ImageView ivMember;
    ImageView ivMedal;
    TextView tvMineUserId;
    LinearLayout llFans;
    LinearLayout llFollow;
    LinearLayout llSeeRecord;
    TextView tvHeadlinesNum;
    TextView tvWonPraiseFor;
    TextView tvFansName;
    TextView tvAttentionNum;
    TextView tvRelease;
    ImageView ivUserHat;
    ImageView ivUserVip;
    LinearLayout llMessage;
    LinearLayout llFolloTop;
    LinearLayout llMineTop;
    TextView tvNoticeNum;
    RecyclerView rcvGridUse;

    private MineUseAdapter mUseAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        addTopMargin(llMineTop);
        mUseAdapter = new MineUseAdapter();
        rcvGridUse.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Nested scrolling is off for the grid, which is set up once with four columns.
        rcvGridUse.setNestedScrollingEnabled(false);
        rcvGridUse.setAdapter(mUseAdapter);
        // The menu entries come from MineUseUtil once, and openUse dispatches on each entry's id
        // string.
        mUseAdapter.addNewData(MineUseUtil.getInstance().setMineUseList());
        mUseAdapter.setOnItemClickListener((adapter, v, position) -> openUse(mUseAdapter.getData().get(position)));
    }

    /**
     * Left empty because all loading happens in onResume, which refreshes the data each time the
     * tab is shown.
     */
    @Override
    public void lazyInit(View view, @Nullable Bundle savedInstanceState) {
    }

    /** Also called by MainActivity each time the tab is selected. */
    @Override
    public void onResume() {
        super.onResume();
        // A null name view means the views are not bound yet. Logged-out users get nothing loaded.
        if (tvMineUserName == null || !AccountManger.getInstance().isLogin()) {
            return;
        }
        // The stored user fills the card while the request runs; loadUserInfo then overwrites the
        // name, id and avatar.
        showLocalUser();
        loadUserInfo();
        loadUnread();
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // The top-bar message icon and the message row open the same screen, with message display
        // enabled.
        if (id == R.id.fl_msg || id == R.id.ll_message) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "消息");
            bundle.putBoolean("isShowMessage", true);
            openActivity(MessageListActivity.class, bundle);
        } else if (id == R.id.iv_app_setting) {
            openActivity(SettingActivity.class);
        } else if (id == R.id.iv_head || id == R.id.ll_user_info) {
            openActivity(PersonalActivity.class);
        } else if (id == R.id.iv_member) {
            openActivity(MyMemberActivity.class);
        } else if (id == R.id.iv_medal) {
            showMedals();
        } else if (id == R.id.ll_fans) {
            Bundle bundle = new Bundle();
            // FansActivity is opened with msgType "5".
            bundle.putString("msgType", "5");
            openActivity(FansActivity.class, bundle);
        } else if (id == R.id.ll_follow || id == R.id.ll_followtop) {
            openActivity(FollowActivity.class);
        } else if (id == R.id.ll_seeRecord) {
            openActivity(SeeRecordActivity.class);
        } else if (id == R.id.tv_release) {
            openActivity(ReleaseRecordActivity.class);
        } else if (id == R.id.ll_Pay_for_video) {
            openActivity(PayForContentActivity.class);
        }
    }

    private void openUse(MineUseBean item) {
        // An unknown id falls to default and does nothing. Release record and medals repeat the
        // actions of the matching header taps.
        switch (item.id) {
            case "ll_my_vip":
                openActivity(MyMemberActivity.class);
                break;
            case "ll_mine_wallet":
                openActivity(MyWalletActivity.class);
                break;
            case "ll_anchor_certification":
                openActivity(AnchorCertificationActivity.class);
                break;
            case "ll_permission_package":
                openActivity(MyPermissionPackageActivity.class);
                break;
            case "ll_favorite_record":
                openActivity(LikeRecordActivity.class);
                break;
            case "ll_business_cooperation":
                openActivity(BusinessCooperationActivity.class);
                break;
            case "ll_qa":
                openActivity(MyQAActivity.class);
                break;
            case "ll_invite_share":
                inviteShare();
                break;
            case "ll_my_appointment":
                openActivity(AllAppointment.class);
                break;
            case "ll_release_record":
                openActivity(ReleaseRecordActivity.class);
                break;
            case "ll_mine_medal":
                showMedals();
                break;
            case "ll_voucher":
                openActivity(VoucherActivity.class);
                break;
            default:
                break;
        }
    }

    /** The stored login user, shown until the fresh profile arrives. */
    private void showLocalUser() {
        UserInfo info = AccountManger.getInstance().getUserInfo();
        tvMineUserName.setText(info.user_nickname);
        tvMineUserId.setText("ID：" + info.id);
        ImageLoader.displayCircle(getActivity(), ivHead, info.head_img, R.mipmap.ava_default);
    }

    private void loadUserInfo() {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl(AppConfig.URL_USER_INFO))
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .build().postAsync(new ICallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean result) {
                // The reply is dropped when it has no data or when the views were unbound while
                // the request ran.
                if (result.data == null || tvMineUserName == null) {
                    return;
                }
                UserInfoBean.Data data = result.data;
                tvMineUserName.setText(data.getUser_nickname());
                tvMineUserId.setText("ID：" + data.getId());
                ImageLoader.displayCircle(getActivity(), ivHead, data.getHead_img(), R.mipmap.ava_default);
                // The headline count is articles plus videos, formatted by getWanStr; the fans
                // label shows bean_num.
                tvHeadlinesNum.setText(StringUtils.getWanStr(data.getArticle_num() + data.getVideo_num()));
                tvAttentionNum.setText(StringUtils.getWanStr(data.getAttention_num()));
                tvFansName.setText(StringUtils.getWanStr(data.getBean_num()));
                tvWonPraiseFor.setText(StringUtils.getWanStr(data.getGive_count()));
                // The hat is shown only when a cap image URL is present; otherwise it is hidden,
                // which also hides an image from an earlier load.
                if (TextUtils.isEmpty(data.getCap())) {
                    ivUserHat.setVisibility(View.GONE);
                } else {
                    ivUserHat.setVisibility(View.VISIBLE);
                    ImageLoader.loadNetImage(getActivity(), data.getCap(), ivUserHat);
                }
                // big_vip 0 hides the badge, 2 uses the red icon, and any other nonzero value uses
                // the regular icon.
                ivUserVip.setVisibility(data.getBig_vip() == 0 ? View.GONE : View.VISIBLE);
                ivUserVip.setImageResource(data.getBig_vip() == 2 ? R.mipmap.icon_user_level_red : R.mipmap.icon_user_level);
                // The medal image is replaced only when a URL is present, with icon_mine_medal as
                // the placeholder.
                if (!TextUtils.isEmpty(data.getMedal_icon())) {
                    ImageLoader.loadNetImage(getActivity(), data.getMedal_icon(), R.mipmap.icon_mine_medal, ivMedal);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /** Unread messages of all types, on the top-bar icon and the "消息通知" entry. */
    private void loadUnread() {
        new MessageListPresenter(new CommonView<MyBaseResponse<List<MessageListBean>>>() {
            @Override
            public void getSucc(MyBaseResponse<List<MessageListBean>> data) {
                // Skipped when the badge views are not bound or the reply has no list.
                if (tvNoticeNum == null || data.data == null) {
                    return;
                }
                // Sums num over all message types. Example: counts 3, 0 and 120 give 123, so both
                // badges show "99+"; a total of 0 hides both.
                int unread = 0;
                for (MessageListBean bean : data.data) {
                    unread += bean.getNum();
                }
                for (TextView badge : new TextView[]{tvNoticeNum, tvMineMessageNum}) {
                    badge.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                    badge.setText(unread > 99 ? "99+" : String.valueOf(unread));
                }
            }

            @Override
            public void getError(int code, String msg) {
            }
        }).getSystemMsgType();
    }

    /** The user's medals (URL_MY_MEDAL) in a dialog. */
    private void showMedals() {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl(AppConfig.URL_MY_MEDAL))
                .build().postAsync(new ICallback<MedalBean>() {
            @Override
            public void onSuccess(MedalBean result) {
                // The request is async, so no dialog opens once the fragment has lost its
                // activity.
                if (getActivity() == null) {
                    return;
                }
                // When data is missing, the server message is shown instead.
                if (result.data == null) {
                    toast(result.msg);
                    return;
                }
                // The dialog body is a four-column list built in code, and the medal explanation
                // becomes the dialog message.
                RecyclerView list = new RecyclerView(getActivity());
                list.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                MedalAdapter adapter = new MedalAdapter();
                list.setAdapter(adapter);
                adapter.addNewData(result.data.getList());
                adapter.setEmptyView(R.layout.layout_information_view_no_data);
                new AlertDialog.Builder(getActivity())
                        .setTitle("我的勋章")
                        .setMessage(result.data.getMedal_explain())
                        .setView(list)
                        .setPositiveButton("确定", null)
                        .show();
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    /** Shares the user's invite link (URL_QRCODE) to QQ / WeChat / Moments. */
    private void inviteShare() {
        new InviteSharePresenter().goInviteShare(new CommonView<MyBaseResponse<InviteShare>>() {
            @Override
            public void getSucc(MyBaseResponse<InviteShare> result) {
                InviteShare share = result.data;
                // The same detach check applies; a failed result or a missing payload shows the
                // server message.
                if (getActivity() == null) {
                    return;
                }
                if (!result.isSucc() || share == null) {
                    toast(result.msg);
                    return;
                }
                // The popup hands the chosen position to the share helper, together with the share
                // URL, title, invite-code text, image URL and logo fallback; the share callback's
                // message is shown as a toast.
                new SharePop(getActivity(), 1, pos -> UMShareUtils.getInstance().shareQQWxWxCircle(getActivity(), pos,
                        share.getUrl(), "邀请你一起玩转科学", "我的邀请码：" + share.getQrcode_code(),
                        share.getQrcode_url(), R.drawable.ic_logo, (code, msg) -> toast(msg))).show("分享到");
            }

            @Override
            public void getError(int code, String msg) {
                toast(msg);
            }
        });
    }
}
