/*
 * Hosts the app's bottom-tab shell: a frame that swaps four fragments and a five-position tab bar
 * whose middle slot opens CreationActivity instead of a fragment. On creation, fragments are
 * either restored from saved state or the games fragment is made, and a server request sets the
 * tab flags. Only that request's completion builds the tab bar and registers the push alias.
 * Launch extras carrying a scheme type are checked against the server and routed to a PK dialog, a
 * pay prompt or a detail screen. It also shows a start-up game dialog, checks for updates, and
 * exits on a second back press within two seconds.
 */
package com.ixvera.askscience;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.community.SmallExperimentDetailActivity;
import com.ixvera.askscience.games.ConfirmActivity;
import com.ixvera.askscience.games.CorrectActivity;
import com.ixvera.askscience.games.bean.ConfirmRulesResponse;
import com.ixvera.askscience.games.dialog.GamePayDialog;
import com.ixvera.askscience.games.dialog.MainJoinGameDialog;
import com.ixvera.askscience.games.dialog.OnDialogChildClickListener;
import com.ixvera.askscience.home.CreationActivity;
import com.ixvera.askscience.home.ExperimentFragment;
import com.ixvera.askscience.home.GamesFragment;
import com.ixvera.askscience.home.HomeFragment;
import com.ixvera.askscience.home.MineFragment;
import com.ixvera.askscience.home.bean.HomeTabData;
import com.ixvera.askscience.home.bean.ShareBean;
import com.ixvera.askscience.home.bean.TabEntity;
import com.ixvera.askscience.login.LoginActivity;
import com.ixvera.askscience.mine.setting.util.AppUpdateUtil;
import com.ixvera.askscience.widget.tablayout.CommonTabLayout;
import com.ixvera.askscience.widget.tablayout.listener.CustomTabEntity;
import com.ixvera.askscience.widget.tablayout.listener.OnTabSelectListener;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class MainActivity extends BaseActivity {

    private String TAG = "MainActivity";
    @BindView(R.id.fl_change)
    FrameLayout flChange;
    @BindView(R.id.tl_main)
    CommonTabLayout tlMain;
    private HomeFragment homeFragment;
    private GamesFragment gamesFragment;
    private MineFragment mineFragment;
    private ExperimentFragment experimentFragment;

    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Last tab position passed to onTabSelect, stored even when that selection is then refused.
     */
    private int clickPos = 0;
    private String[] mTitles;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconSelectIds;
    private int[] mIconUnselectIds;

    /**
     * Every fragment added to fl_change, in the order it was added; showFragment hides all but one
     * of them.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String scheme_type = bundle.getString("scheme_type");
            String scheme_id = bundle.getString("scheme_id");
            String money = bundle.getString("money");
            if (AccountManger.getInstance().checkLogin(this)) {
                if (TUIKitConfigs.getConfigs().getGeneralConfig() == null) {
                    AppApplication.instance.initSdk();
                }
                AccountManger.getInstance().loginTim();
                if (TextUtils.equals("pk", scheme_type)) {
                    gotoPk(scheme_id);
                } else if (TextUtils.equals("article", scheme_type)) {
                    goCheckPay(scheme_id, money, 1);
                } else if (TextUtils.equals("trialrun", scheme_type)) {
                    goCheckPay(scheme_id, money, 2);
                } else if (TextUtils.equals("Replay", scheme_type)) {
                    goCheckPay(scheme_id, money, 3);
                }
            }
        }
    }

    /**
     * Bundle keys under which onSaveInstanceState stores each fragment and initViewsAndEvents
     * reads it back; both must use the same key for a given fragment.
     */
    private static final String USER_HOME_FRAGMENT_KEY = "homeFragment";
    private static final String USER_EXPERIMENT_FRAGMENT_KEY = "experimentFragment";
    private static final String USER_GAMES_FRAGMENT_KEY = "gamesFragment";
    private static final String USER_LIVE_FRAGMENT_KEY = "liveFragment";
    private static final String USER_ME_FRAGMENT_KEY = "mineFragment";

    @Override
    protected void initViewsAndEvents() {

        // With a saved bundle, fragments the manager already holds are looked up by key and, if
        // present, put back into fragmentList so showFragment can hide them. addFragment later
        // skips them because they are already added, so none is added twice.
        if (bundle != null) {
            experimentFragment = (ExperimentFragment) getSupportFragmentManager().getFragment(bundle, USER_EXPERIMENT_FRAGMENT_KEY);
            gamesFragment = (GamesFragment) getSupportFragmentManager().getFragment(bundle, USER_GAMES_FRAGMENT_KEY);
            homeFragment = (HomeFragment) getSupportFragmentManager().getFragment(bundle, USER_HOME_FRAGMENT_KEY);
            mineFragment = (MineFragment) getSupportFragmentManager().getFragment(bundle, USER_ME_FRAGMENT_KEY);
            addToList(experimentFragment);
            addToList(gamesFragment);
            addToList(homeFragment);
            addToList(mineFragment);
        } else {
            initFragment();
        }
        // The tab bar is not built here; getMainTab builds it once its request answers, whether it
        // succeeds or fails.
        getMainTab();
        showFirstGames();
        // Update check: a forced update shows a single-button dialog whose only action starts the
        // updater, and an optional one offers cancel, which does nothing, or update.
        AppUpdateUtil.getInstance().getNetVersion(MainActivity.this,
                new AppUpdateUtil.OnVersionCallBack() {
                    @Override
                    public void version(String netVersion, boolean isNew, boolean isForce) {
                        if (isNew) {
                            if (isForce) {
                                showOneDialog("提示", "检测到新版本：" + netVersion + ",是否更新",
                                        "立即更新", false, new QuickActivity.IOneDialogListener() {
                                            @Override
                                            public void clickLisenter() {
                                                AppUpdateUtil.getInstance().createUpdater(MainActivity.this);
                                            }
                                        });
                            } else {
                                showTwoDialog("提示", "检测到新版本：" + netVersion + ",是否更新",
                                        "取消", "立即更新", new QuickActivity.IDialogListener() {
                                            @Override
                                            public void rightClick() {
                                                AppUpdateUtil.getInstance().createUpdater(MainActivity.this);
                                            }

                                            @Override
                                            public void leftClick() {
                                            }
                                        });
                            }
                        }
                    }
                });

    }

    /**
     * Only non-null restored fragments are tracked, since a fragment never created before saving
     * was never put into the bundle.
     */
    private void addToList(Fragment fragment) {
        if (fragment != null) {
            fragmentList.add(fragment);
        }
    }

    /**
     * Fresh start: the games fragment is the first one added and shown, matching tab 0.
     */
    private void initFragment() {
        gamesFragment = new GamesFragment();
        addFragment(gamesFragment);
        showFragment(gamesFragment);
    }

    /**
     * Adds to the container and to fragmentList together, and only for a fragment not yet added,
     * so repeated tab clicks never add or list a fragment twice.
     */
    private void addFragment(Fragment fragment) {
        if (!fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_change, fragment).commitAllowingStateLoss();
            fragmentList.add(fragment);
        }
    }

    /**
     * Hides every tracked fragment except the target, each in its own transaction, then shows the
     * target. commitAllowingStateLoss lets this run even after state has been saved, at the cost
     * of that change not being kept in the saved state.
     */
    private void showFragment(Fragment fragment) {
        for (Fragment item : fragmentList) {
            if (item != fragment) {
                getSupportFragmentManager().beginTransaction().hide(item).commitAllowingStateLoss();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_HOME_FRAGMENT_KEY, homeFragment);
        }
        if (experimentFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_EXPERIMENT_FRAGMENT_KEY, experimentFragment);
        }
        if (gamesFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_GAMES_FRAGMENT_KEY, gamesFragment);
        }
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_ME_FRAGMENT_KEY, mineFragment);
        }
        super.onSaveInstanceState(outState);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    /**
     * Builds the tab bar; it is called only from getMainTab's callbacks, and each run also
     * re-sends the push alias.
     */
    private void initTabLayout() {
        setAlias();
        // Titles come from a string array while each icon array has five entries, so the array may
        // hold at most five titles; a sixth index would throw.
        mTitles = getResources().getStringArray(R.array.fragment_home_pass);
        mIconSelectIds = new int[]{
                R.mipmap.ic_games_selected, R.mipmap.ic_home_selected, R.mipmap.ic_main_release,
                R.mipmap.ic_experiment_selected, R.mipmap.ic_mine_selected};
        mIconUnselectIds = new int[]{
                R.mipmap.ic_games_unselect, R.mipmap.ic_home_unselect, R.mipmap.ic_main_release,
                R.mipmap.ic_experiment_unselect, R.mipmap.ic_mine_unselect};
        // Cleared first so that a repeat call replaces the entries instead of appending a second
        // set.
        mTabEntities.clear();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        tlMain.setTabData(mTabEntities);
        tlMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public boolean onTabSelect(int position) {
                clickPos = position;
                onNavigationItemSelected(position);
                if (position == 1) {
                    homeFragment.onResume();
                } else if (position == 3) {
                    experimentFragment.onResume();
                } else {
                    if (!AccountManger.getInstance().isLogin()) {
                        return false;
                    }
                    if (position == 0) {
                        gamesFragment.onResume();
                    }
                    if (position == 4) {
                        mineFragment.onResume();
                    }
                }

                return true;
            }

            @Override
            public boolean onTabReselect(int position) {
                return true;
            }
        });
    }

    /**
     * Maps a tab position to its screen. Positions 0 games, 1 home, 3 experiment and 4 mine lazily
     * create their fragment, add it once, show it and set the status bar, with the last flag true
     * only for mine. Positions 0, 2 and 4 act only after a login check, and 2 opens
     * CreationActivity instead of switching fragments. Always returns true.
     */
    public boolean onNavigationItemSelected(int item) {
        switch (item) {

            case 0:
                if (AccountManger.getInstance().checkLogin(this)) {
                    if (gamesFragment == null) {
                        gamesFragment = new GamesFragment();
                    }
                    addFragment(gamesFragment);
                    showFragment(gamesFragment);
                    StatusBarUtils.translucentStatusBar(this, true, false);
                }
                break;
            case 1:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);
                StatusBarUtils.translucentStatusBar(this, true, false);
                break;
            case 2:
                if (AccountManger.getInstance().checkLogin(this)) {
                    openActivity(CreationActivity.class);
                }
                break;
            case 3:
                if (experimentFragment == null) {
                    experimentFragment = new ExperimentFragment();
                }
                addFragment(experimentFragment);
                showFragment(experimentFragment);
                StatusBarUtils.translucentStatusBar(this, true, false);
                break;
            case 4:
                if (AccountManger.getInstance().checkLogin(this)) {
                    if (mineFragment == null) {
                        mineFragment = new MineFragment();
                    }
                    addFragment(mineFragment);
                    showFragment(mineFragment);
                    StatusBarUtils.translucentStatusBar(this, true, true);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (null != bundle && TextUtils.equals(bundle.getString("goTo"), "live")) {
            if (tlMain != null) {
                tlMain.setCurrentTab(2);
            }
        }
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
    }

    /**
     * The push alias is the user id, used only when user info exists and the id is non-empty;
     * otherwise nothing is sent. Sending goes through mHandler so the first attempt and the
     * delayed retry share one message code.
     */
    private void setAlias() {
        String alias = null;
        if (AccountManger.getInstance().getUserInfo() != null) {
            if (!TextUtils.isEmpty(AccountManger.getInstance().getUserId())) {
                alias = AccountManger.getInstance().getUserId();
            }
        }
        if (TextUtils.isEmpty(alias)) {
            return;
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /**
     * Result of the alias request: code 0 logs success, and 6002, a timeout, re-posts the same
     * alias after 60 000 ms (1000 * 60). Any other code is only logged and never retried.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i(TAG, logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i(TAG, logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };
    /**
     * Turns each MSG_SET_ALIAS message into a push alias call with null tags, passing the alias as
     * the message object and sending the result to mAliasCallback.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Drops queued messages, including a pending 60-second alias retry, so none runs after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * always just shows the toast.
     */
    private long exitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Double-press exit: a press at time t shows the toast and stores t. A press at t +
            // 1500 ms is within 2000 ms and finishes every activity, while one at t + 2500 ms
            // shows the toast again. The back event is consumed either way.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private MainJoinGameDialog mDialog;

    /**
     * The dialog is built once and reused, and each call shows it again. Its left and right
     * buttons open ConfirmActivity and CorrectActivity, each only after a login check.
     */
    public void showFirstGames() {
        if (mDialog == null) {
            mDialog = new MainJoinGameDialog(this);
            mDialog.setOnClickListener(new OnDialogChildClickListener() {
                @Override
                public void onLeft() {
                    if (AccountManger.getInstance().checkLogin(MainActivity.this)) {
                        openActivity(ConfirmActivity.class);
                    }
                }

                @Override
                public void onRight() {
                    if (AccountManger.getInstance().checkLogin(MainActivity.this)) {
                        openActivity(CorrectActivity.class);
                    }
                }
            });
        }
        mDialog.show();
    }

    /**
     * For a logged-in user, the PK rules are fetched and shown in a pay dialog together with
     * selectedUserId; a response without data or a failed request shows nothing. Other users are
     * sent to LoginActivity.
     */
    public void gotoPk(String selectedUserId) {
        if (AccountManger.getInstance().isLogin()) {
            ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cdbf3b46705"))
                    .build().postAsync(new ICallback<ConfirmRulesResponse>() {
                @Override
                public void onSuccess(ConfirmRulesResponse response) {
                    if (response != null && response.data != null) {
                        new GamePayDialog(MainActivity.this).show(response.data.pk_ticket,
                                response.data.pk_rule, selectedUserId, "确定");
                    }
                }

                @Override
                public void onFail(int code, String msg) {

                }
            });
        } else {
            openActivity(LoginActivity.class);
        }
    }

    /**
     * A positive price with is_buy 0 asks to pay and, on confirm, pays with type 1; otherwise the
     * article opens directly. A money string that StringUtils.toInt turns into 0 or less counts as
     * free. Both paths need a passing login check.
     */
    private void gotoCommunityDetail(String docid, String money, int position, int is_buy) {
        if (StringUtils.toInt(money) > 0 && is_buy == 0) {
            if (AccountManger.getInstance().checkLogin(this)) {
                showTwoDialog("提示", "是否支付" + money + "币观看文章",
                        "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                pay(docid, money, position, 1);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
            }
        } else {
            if (AccountManger.getInstance().checkLogin(this)) {
                CommunityDetailActivity.startCommunityDetailActivity(this, docid, 1, position);
            }
        }

    }

    /**
     * Works like gotoCommunityDetail but for videos with pay type 2. The difference is that the
     * free or already-bought path opens SmallExperimentDetailActivity without a login check.
     */
    private void gotoTrialrun(String docid, String money, int position, int is_buy) {
        if (StringUtils.toInt(money) > 0 && is_buy == 0) {
            if (AccountManger.getInstance().checkLogin(this)) {
                showTwoDialog("提示", "是否支付" + money + "币观看视频",
                        "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                pay(String.valueOf(docid), money, position, 2);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
            }
        } else {
            SmallExperimentDetailActivity.startSmallExperimentDetail(MainActivity.this, 2, docid, position);
        }
    }

    /**
     * Buys item docid for money. When the server answers code 1, the item opens: type 1 as an
     * article, and any other type in SmallExperimentDetailActivity. The server message is toasted
     * for every successful response, paid or not, and a failed request shows nothing.
     */
    private void pay(String docid, String money, int position, int type) {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60ec013698b16"))
                .addParam("buy_id", docid)
                .addParam("money", money)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if (response.code == 1) {
                            if (type == 1) {
                                if (AccountManger.getInstance().checkLogin(MainActivity.this)) {
                                    CommunityDetailActivity.startCommunityDetailActivity(MainActivity.this, docid, 1, position);
                                }
                            } else {
                                SmallExperimentDetailActivity.startSmallExperimentDetail(MainActivity.this, 2, docid, position);
                            }
                        }
                        toast(response.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Asks the server about item id for check type 1, 2 or 3 and uses the returned is_buy. Types 1
     * and 2 go to the article or video flow with the fixed position 100000. Type 3 opens
     * SmallExperimentDetailActivity with -1 and position 0, after a login check but with no price
     * check. Other codes and failed requests do nothing.
     */
    private void goCheckPay(String id, String money, int type) {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60ff797a0dcd8"))
                .addParam("id", id)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<MyBaseResponse<ShareBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ShareBean> response) {
                        if (response.code == 1) {
                            if (type == 1) {
                                gotoCommunityDetail(id, money, 100000, response.data.getIs_buy());
                            } else if (type == 2) {
                                gotoTrialrun(id, money, 100000, response.data.getIs_buy());
                            } else if (type == 3) {
                                if (AccountManger.getInstance().checkLogin(MainActivity.this)) {
                                    SmallExperimentDetailActivity.startSmallExperimentDetail(MainActivity.this, -1, id,
                                            0);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * True when the server reports live_open as "0"; it is true before any answer arrives.
     */
    private boolean mHid = true;


    /**
     * Fetches tab flags: a live_open or tixian_open of "0" closes the tab or the withdrawal
     * feature in AccountManger. initTabLayout runs on success and on failure, so the bar is built
     * even without data, and the flags then keep their earlier values.
     */
    public void getMainTab() {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/61356a7e76534"))
                .build().postAsync(new ICallback<MyBaseResponse<HomeTabData>>() {
            @Override
            public void onSuccess(MyBaseResponse<HomeTabData> response) {
                if (response != null && response.data != null) {
                    mHid = TextUtils.equals("0", response.data.live_open);
                    AccountManger.getInstance().closeTab(mHid);
                    AccountManger.getInstance().closeWithdraw(TextUtils.equals("0", response.data.tixian_open));
                }
                initTabLayout();
            }

            @Override
            public void onFail(int code, String msg) {
                initTabLayout();
            }
        });
    }
}
