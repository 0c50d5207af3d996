/*
 * Holds the current user's session as a lazily created singleton that loads the persisted UserInfo
 * on construction and caches its id in uid. setUserInfo updates memory, the stored copy and the
 * push alias together. logout undoes this by signing out of IM, removing the stored copy, clearing
 * the in-memory fields and deleting the alias. loginTim signs into Tencent IM with a locally
 * generated signature and, on success, writes nickname, avatar and a mapped gender into the IM
 * profile. isLogin and checkLogin decide login state from different fields, and the tab and
 * withdraw flags live only in memory.
 */
package com.ixvera.askscience.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.askscience.AppApplication;
import com.ixvera.askscience.R;
import com.ixvera.askscience.login.LoginActivity;
import com.ixvera.askscience.login.bean.UserInfo;
import com.ixvera.base.utils.DialogUtils;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.signature.GenerateUserSig;

import java.util.HashMap;

public class AccountManger {
    private static AccountManger instance;

    //user
    private UserInfo mUserInfo;
    /**
     * Mirrors mUserInfo.id and drives isLogin. logout sets it to an empty string, not null.
     */
    private String uid;

    /**
     * Kept in memory only and never persisted.
     */
    private String passHat;

    /**
     * Replaced by a new dialog on each failed checkLogin call.
     */
    private Dialog twoBtnDialog;

    //直播Tab status
    private boolean mLiveTabStatus = true;
    //提现开通status
    private boolean mWithdrawStatus = true;

    public AccountManger() {
        getSpUserInfo();
    }


    /**
     * The constructor reads stored data through AppApplication.mContext, so the first call must
     * come after that context is set.
     */
    public static AccountManger getInstance() {
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        return instance;
    }


//----------------- user start-----------------

    /**
     * @return 获取UserId
     */
    public String getUserId() {
        return uid;
    }

    /**
     * @return 获取UserInfoBean
     */
    public UserInfo getUserInfo() {
        // Never returns null, but the empty UserInfo it creates is neither persisted nor copied
        // into uid, so isLogin stays false.
        if (null == mUserInfo) {
            mUserInfo = new UserInfo();
        }
        return mUserInfo;
    }

    /**
     * 初始化sp中的UserInfo
     */
    public void getSpUserInfo() {
        // When nothing is stored the result is null and uid keeps its previous value.
        mUserInfo = SPUtils.getInstance().readObject(AppApplication.mContext, CommonConfig.SPKey.USER_INFO, UserInfo.class);
        if (mUserInfo != null) {
            uid = mUserInfo.id;
        }
    }


    /**
     * Updates memory first, then sets the push alias with sequence 1000, then saves the object so
     * it is reloaded on the next launch.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.mUserInfo = userInfo;
        if (mUserInfo != null) {
            uid = mUserInfo.id;
        }
        //设置推送别名
        JPushInterface.setAlias(AppApplication.mContext, 1000, mUserInfo.id);

        SPUtils.getInstance().saveObject(AppApplication.mContext, CommonConfig.SPKey.USER_INFO, mUserInfo);

    }

    public void setPassHat(String passHat) {
        this.passHat = passHat;
    }

    public String getPassHat() {
        return passHat;
    }


    public boolean isCertification() {
        return true;
    }


    public void loginTim() {
        if (mUserInfo != null) {
            TIMManager manager = TIMManager.getInstance();
            // Skips signing in again when the IM SDK already reports a login.
            int status = manager.getLoginStatus();
            // 1 表示已登录
            if (status != 1) {
                String userid = mUserInfo.tencent_id;
                String userSig = GenerateUserSig.genUserSig(userid);
                Log.e("api2", userid+" TIM登录  "+status);
                TUIKit.login(userid, userSig, new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        Log.e("api2", "登录成功");
                        // Maps stored sex to the IM gender value: 1 becomes 2, any other nonzero
                        // value becomes 0, and 0 becomes 1.
                        int sex;
                        if (mUserInfo.sex != 0){
                            sex = mUserInfo.sex == 1?2:0;
                        }else{
                            sex = 1;
                        }
                        setFaceMethod(mUserInfo.user_nickname, mUserInfo.head_img,sex);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        Log.e("api2", module+"   "+errCode+"   "+errMsg);

                    }
                });

            }
        }
    }

    public void logoutTim() {
        TUIKit.logout(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {


            }

            @Override
            public void onError(String module, int errCode, String errMsg) {

            }
        });
    }

    /**
     * Sets nickname, gender and avatar under the IM profile tag keys in one call, and only logs
     * the outcome.
     */
    public void setFaceMethod(String name, String pic, int gender) {
        HashMap<String, Object> profileMap = new HashMap<>();
        profileMap.put("Tag_Profile_IM_Nick", name);
        profileMap.put("Tag_Profile_IM_Gender", gender);
        profileMap.put("Tag_Profile_IM_Image",pic);
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("api2", i+"设置失败"+s);
            }

            @Override
            public void onSuccess() {
                Log.e("api2", "设置成功");
            }
        });
    }

    /**
     * @param context 根据user_token判断有没有登录
     * @return 已登录返回true, 未登录时弹出去登录的提示框并返回false
     */
    public boolean checkLogin(Activity context) {
        // Checks user_token rather than uid, so a user with an id but an empty token counts as
        // logged in for isLogin but not here.
        if (null != mUserInfo && !TextUtils.isEmpty(mUserInfo.user_token)) {
            return true;
        } else {

            twoBtnDialog = DialogUtils.getInstance().getCenterDialog(context, R.layout.dialog_two_btn);
            TextView txtTips = twoBtnDialog.findViewById(R.id.txt_tips);
            TextView txtTitle = twoBtnDialog.findViewById(R.id.txt_title);
            Button leftBtn = twoBtnDialog.findViewById(R.id.btn_left);
            Button rightBtn = twoBtnDialog.findViewById(R.id.btn_right);


            txtTips.setVisibility(View.VISIBLE);
            txtTips.setText("提示");
            txtTitle.setText("您还没有登录，是否去登录");
            leftBtn.setText("取消");
            rightBtn.setText("登录");

            leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    twoBtnDialog.dismiss();

                }
            });
            rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    twoBtnDialog.dismiss();
                    Intent intent = new Intent(context, LoginActivity.class);
                    // SINGLE_TOP reuses a LoginActivity that is already on top instead of stacking
                    // another.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                }
            });

            // The dialog is shown only while the activity is alive, yet false is returned in
            // either case.
            if (!context.isFinishing() && twoBtnDialog != null) {
                twoBtnDialog.show();
            }
            return false;
        }
    }


    /**
     * 清除本地用户信息
     */
    public void clearUserInfo() {
        //本地清除User对象
        SPUtils.getInstance().remove(AppApplication.mContext, CommonConfig.SPKey.USER_INFO);
    }

    //-------------------user end --------------------------

    //是否登录
    public boolean isLogin() {
        // Relies on uid, which setUserInfo and getSpUserInfo keep in step with mUserInfo.id.
        return null != mUserInfo && !StringUtils.isEmpty(uid);
    }


    //登出
    public void logout() {
        // IM logout comes first, then the stored copy and memory are cleared, and the alias is
        // deleted last with the same sequence 1000 used when it was set.
        logoutTim();
        clearUserInfo();
        mUserInfo = null;
        uid = "";
        JPushInterface.deleteAlias(AppApplication.mContext, 1000);
    }

    /**
     * Stores the value as given, so passing true turns the tab flag back on.
     */
    public void closeTab(boolean liveTabStatus){
        mLiveTabStatus = liveTabStatus;
    }
    public void closeWithdraw(boolean withdrawStatus){
        mWithdrawStatus = withdrawStatus;
    }

    public boolean getLiveTabStatus(){
        return mLiveTabStatus;
    }

    public boolean getWithdrawStatus(){
        return mWithdrawStatus;
    }

}
