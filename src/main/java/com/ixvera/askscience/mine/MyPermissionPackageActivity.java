/*
 * Shows the user's remaining duration and a three-column grid of packages that can be bought, and
 * buys the one the user picks. Setup creates the adapter and the presenter and asks the presenter
 * for data, which comes back through getSucc. getSucc stores the response in mData and fills the
 * balance and the grid. Tapping a cell keeps one item selected, and the buy button looks that item
 * up. Buying goes through a password dialog only when the stored user info has is_pay equal to 1;
 * otherwise the password screen opens. A successful purchase requests the data again, so the
 * balance and the grid refresh.
 */
package com.ixvera.askscience.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.adapter.BuyTimeAdapter;
import com.ixvera.askscience.mine.bean.BuyTimeBean;
import com.ixvera.askscience.mine.dialog.PasswordDialog;
import com.ixvera.askscience.mine.setting.ModifyPwdActivity;
import com.ixvera.askscience.mine.wallet.ExplainActivity;
import com.ixvera.askscience.mine.wallet.presenter.PermissionPackagePresenter;
import com.ixvera.base.utils.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

public class MyPermissionPackageActivity extends BaseActivity implements CommonView<BuyTimeBean> {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.nsv_root)
    NestedScrollView nsvRoot;

    private BuyTimeAdapter mAdapter;
    PermissionPackagePresenter mPresenter;
    /**
     * Last response passed to getSucc. It stays null until the first load succeeds, so the explain
     * button does nothing before then.
     */
    private BuyTimeBean mData;

    @Override
    protected void initViewsAndEvents() {
        initTitle("权限包");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("记录");

        mAdapter = new BuyTimeAdapter();
        // Lays the grid out in three columns spaced 11dp apart, converted to pixels for the device
        // density.
        rvContent.addItemDecoration(new GridSpacingItemDecoration(3, ConvertUtils.dp2px(11), false));
        rvContent.setAdapter(mAdapter);
        // With no item animator, the full refresh after each tap redraws the selection without the
        // default change animation.
        rvContent.setItemAnimator(null);
        // Clears every item's flag before marking the tapped one, so at most one item is selected.
        // The buy branch takes the first selected item it finds.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (BuyTimeBean.InfoBean bean : mAdapter.getData()) {
                bean.setSelect(false);
            }
            mAdapter.getData().get(position).setSelect(true);
            mAdapter.notifyDataSetChanged();
        });

        mPresenter = new PermissionPackagePresenter();
        mPresenter.getPermissionPackage(this);
    }

    @OnClick({R.id.right_title, R.id.tv_buy, R.id.tv_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                openActivity(TimeRecordActivity.class);
                break;
            case R.id.tv_explain:
                if (mData != null) {
                    Bundle bundle = new Bundle();
                    // Passes the explain text from the last response to ExplainActivity under the
                    // key contentStr.
                    bundle.putString("contentStr", mData.getLive_explain());
                    openActivity(ExplainActivity.class, bundle);
                }
                break;
            case R.id.tv_buy:
                BuyTimeBean.InfoBean bean = null;
                for (BuyTimeBean.InfoBean infoBean : mAdapter.getData()) {
                    if (infoBean.isSelect()) {
                        bean = infoBean;
                        break;
                    }
                }
                if (bean == null) {
                    toast("请选择权限包");
                    return;
                }
                if (AccountManger.getInstance().getUserInfo().is_pay == 1) {
                    // Copied into an effectively final local so the dialog lambda can capture it.
                    BuyTimeBean.InfoBean finalBean = bean;
                    new PasswordDialog(mActivity, pwdStr -> {
                        mPresenter.buyPermissionPackage(finalBean, pwdStr, new CommonView<Object>() {
                            @Override
                            public void getSucc(Object data) {
                                // Reloading sends fresh data back through this activity's getSucc,
                                // which updates both the balance and the grid.
                                mPresenter.getPermissionPackage(MyPermissionPackageActivity.this);
                                toast("购买成功");
                            }

                            @Override
                            public void getError(int code, String msg) {
                                toast(msg);
                            }
                        });
                    }).show();
                } else {
                    // When is_pay is not 1, the user is sent to ModifyPwdActivity with ModifyType
                    // 1, started from whichever activity is on top.
                    Bundle bundle = new Bundle();
                    bundle.putInt("ModifyType", 1);
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), ModifyPwdActivity.class);
                    intent.putExtras(bundle);
                    ActivityUtils.getTopActivity().startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getSucc(BuyTimeBean data) {
        this.mData = data;
        // Divides the duration string's value by 60, and the int cast drops the fraction; for
        // example "150" gives 2.5 and displays "2".
        double time = StringUtils.toDouble(data.getUser_live_duration()) / 60;
        tvMoney.setText("" + (int) time);
        mAdapter.addNewData(data.getInfo());
        // Posted so that the scroll to the top runs after the grid has been laid out with the new
        // items.
        rvContent.post(() -> nsvRoot.smoothScrollTo(0, 0));
    }

    @Override
    public void getError(int code, String msg) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_permission_package;
    }
}
