/*
 * Builds and caches the ordered list of shortcut entries for the "mine" page, each with a string
 * id, a label and an icon resource. The singleton keeps the last built list in mList.
 * getMineUseList reuses it and rebuilds only when the cache is null or empty. Three entries appear
 * only when the account's live tab status is false.
 */
package com.ixvera.askscience.mine.utils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.mine.bean.MineUseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的常用
 * @packgename com.ixvera.askscience.mine.utils
 */

public class MineUseUtil {

    /**
     * Last list built by setMineUseList. It is shared by reference with callers, so their edits
     * show up on later reads.
     */
    private List<MineUseBean> mList;
    private static MineUseUtil instance;

    /**
     * Creates the shared instance lazily and checks again under the class lock, so concurrent
     * first calls still end with one instance.
     */
    public static MineUseUtil getInstance(){
        if (instance == null) {
            synchronized (MineUseUtil.class) {
                if (instance == null) {
                    instance = new MineUseUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Always builds a fresh list in display order and replaces the cache. With the live tab status
     * false, the list holds 12 entries. Otherwise it holds 9, without the anchor, permission
     * package and appointment entries.
     */
    public List<MineUseBean> setMineUseList(){
        List<MineUseBean> list = new ArrayList<>();

        MineUseBean vip = new MineUseBean();
        vip.id = "ll_my_vip";
        vip.name = "会员管理";
        vip.res = R.mipmap.icon_mine_vip;
        list.add(vip);

        MineUseBean wallet = new MineUseBean();
        wallet.id = "ll_mine_wallet";
        wallet.name = "钱包";
        wallet.res = R.mipmap.icon_wallet;
        list.add(wallet);

        if (!AccountManger.getInstance().getLiveTabStatus()){
            MineUseBean anchor = new MineUseBean();
            anchor.id = "ll_anchor_certification";
            anchor.name = "主播认证";
            anchor.res = R.mipmap.icon_anchor_rq;
            list.add(anchor);

            MineUseBean safePackage = new MineUseBean();
            safePackage.id = "ll_permission_package";
            safePackage.name = "权限包";
            safePackage.res = R.mipmap.icon_safe_package;
            list.add(safePackage);
        }

        MineUseBean favorite= new MineUseBean();
        favorite.id = "ll_favorite_record";
        favorite.name = "点赞记录";
        favorite.res = R.mipmap.icon_favorite_record;
        list.add(favorite);

        MineUseBean business = new MineUseBean();
        business.id = "ll_business_cooperation";
        business.name = "商务合作";
        business.res = R.mipmap.icon_business;
        list.add(business);

        MineUseBean question = new MineUseBean();
        question.id = "ll_qa";
        question.name = "我的问答";
        question.res = R.mipmap.icon_my_answer;
        list.add(question);

        MineUseBean invite = new MineUseBean();
        invite.id = "ll_invite_share";
        invite.name = "我的邀请";
        invite.res = R.mipmap.icon_my_invite;
        list.add(invite);

        // The status is read again here, so a change between the two reads would include only one
        // of the optional groups.
        if (!AccountManger.getInstance().getLiveTabStatus()){
            MineUseBean appointment = new MineUseBean();
            appointment.id = "ll_my_appointment";
            appointment.name = "预约";
            appointment.res = R.mipmap.icon_appointment;
            list.add(appointment);
        }

        MineUseBean publish = new MineUseBean();
        publish.id = "ll_release_record";
        publish.name = "发布记录";
        publish.res = R.mipmap.icon_release_record;
        list.add(publish);

        MineUseBean medal = new MineUseBean();
        medal.id = "ll_mine_medal";
        medal.res = R.mipmap.icon_mine_medal;
        medal.name = "我的勋章";
        list.add(medal);

        MineUseBean voucher = new MineUseBean();
        voucher.id = "ll_voucher";
        voucher.res = R.mipmap.icon_mine_vouchers;
        voucher.name = "补助券";
        list.add(voucher);

        mList = list;
        return list;
    }

    /**
     * Returns the cache when it holds entries, so a later change in live tab status is not
     * reflected until setMineUseList runs again.
     */
    public List<MineUseBean> getMineUseList(){
        if (mList != null && mList.size() > 0){
            return mList;
        }else {
            return setMineUseList();
        }
    }
}
