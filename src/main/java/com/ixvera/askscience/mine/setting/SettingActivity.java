/*
 * Settings screen. It shows the logout button only to a logged-in user and displays the current
 * cache size. onViewClicked chooses the action by view id: it opens sub-screens, clears the cache
 * after a confirm dialog, or fetches the user agreement or privacy policy link and opens it in
 * WebViewActivity. It also sends the account-deletion entry to the login screen when no one is
 * logged in. outLogin asks for confirmation, then finishes the tracked activities, opens the login
 * screen and logs the account out.
 */
package com.ixvera.askscience.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.WebViewActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.login.LoginActivity;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;

public class SettingActivity extends BaseActivity {

  @BindView(R.id.img_back)
  ImageView imgBack;
  @BindView(R.id.tv_clear_cache)
  TextView tvClearCache;
  @BindView(R.id.rl_account_safe)
  RelativeLayout rlAccountSafe;
  @BindView(R.id.rl_contact)
  RelativeLayout rlContact;
  @BindView(R.id.rl_feedback)
  RelativeLayout rlFeedback;
  @BindView(R.id.rl_about)
  RelativeLayout rlAbout;
  @BindView(R.id.bt_out_login)
  TextView btOutLogin;
  @BindView(R.id.ll_clear_cache)
  LinearLayout llClearCache;

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_setting;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected void initViewsAndEvents() {

    initTitle("设置");
    if (AccountManger.getInstance().isLogin()) {
      btOutLogin.setVisibility(View.VISIBLE);
    } else {
      btOutLogin.setVisibility(View.GONE);
    }
    // If reading the cache size throws, the stack trace is printed and the label is left
    // unchanged.
    try {
      tvClearCache.setText(CacheUtils.getTotalCacheSize(this));
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  protected void getIntentData(Intent intent) {

  }

  /**
   * Several ids here, such as rl_clear_account and the two document rows, have no bound field and
   * are wired only for clicks.
   */
  @OnClick({R.id.img_back, R.id.rl_account_safe, R.id.rl_about, R.id.ll_clear_cache,
      R.id.rl_contact, R.id.rl_feedback, R.id.bt_out_login, R.id.rl_clear_account,
      R.id.rl_user_agreement, R.id.rl_user_privacy})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.rl_account_safe:
        openActivity(AccountSafeActivity.class);
        break;
      case R.id.rl_contact:
        //联系我们
        openActivity(ContactUsActivity.class);
        break;
      case R.id.rl_feedback:
        //意见反馈
        openActivity(FeedBackActivity.class);
        break;
      case R.id.rl_about:
        //关于我们
        openActivity(AboutUsActivity.class);
        break;
      case R.id.bt_out_login:
        outLogin();
        break;
      case R.id.ll_clear_cache:
        // The cache is cleared only on the right button. The label is then set straight to "0KB"
        // rather than measured again.
        showTwoDialog("", "确定清理缓存？", "取消", "确定", new QuickActivity.IDialogListener() {
          @Override
          public void rightClick() {
            CacheUtils.clearAllCache(SettingActivity.this);
            toast("清理成功");
            tvClearCache.setText("0KB");
          }

          @Override
          public void leftClick() {
          }
        });
        break;
      case R.id.rl_user_agreement:
        // POSTs type 1 and opens the returned data.data in WebViewActivity as the user agreement.
        // A null response or a failure does nothing.
        ProRequest.get(this)
            .setUrl(AppConfig.getUrl("/api/v1/60cdb08205f6b"))
            .addParam("type", 1)
            .build()
            .postAsync(new ICallback<MyBaseResponse<String>>() {
              @Override
              public void onSuccess(MyBaseResponse<String> data) {
                if (data != null) {
                  Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                  intent.putExtra("title", "用户协议");
                  intent.putExtra("link", data.data);
                  startActivity(intent);
                }
              }

              @Override
              public void onFail(int code, String msg) {
              }
            });
        break;
      case R.id.rl_user_privacy:
        // The same request as the user agreement, but with type 2 and a different endpoint, and
        // its result is opened as the privacy policy.
        ProRequest.get(this)
            .setUrl(AppConfig.getUrl("/api/v1/60cdb3c2b8de9"))
            .addParam("type", 2)
            .build()
            .postAsync(new ICallback<MyBaseResponse<String>>() {
              @Override
              public void onSuccess(MyBaseResponse<String> data) {
                if (data != null) {
                  Intent intent = new Intent(SettingActivity.this, WebViewActivity.class);
                  intent.putExtra("title", "隐私政策");
                  intent.putExtra("link", data.data);
                  startActivity(intent);
                }
              }

              @Override
              public void onFail(int code, String msg) {
              }
            });
        break;
      case R.id.rl_clear_account:
        //注销账号
        if (!AccountManger.getInstance().isLogin()) {
          openActivity(LoginActivity.class);
        } else {
          openActivity(ClearAccountActivity.class);
        }
        break;
    }
  }

  private void outLogin() {
    showTwoDialog("提示", "确定退出当前账号？", "取消", "确定", new QuickActivity.IDialogListener() {
      @Override
      public void rightClick() {
        toast("退出成功");
        // The tracked activities are finished first and the login screen started after them.
        // AccountManger.logout runs last.
        AppManager.getAppManager().finishAllActivity();
        Intent intent = new Intent(mActivity, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        AccountManger.getInstance().logout();
      }

      @Override
      public void leftClick() {
        // Unlike the cache dialog, the left button here closes the dialog explicitly.
        dismissQuickDialog();
      }
    });
  }
}
