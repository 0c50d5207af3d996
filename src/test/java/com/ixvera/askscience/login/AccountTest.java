/*
 * Drives the account screens end to end under Robolectric, on a backend state reset before each
 * test. Each case starts the app, reaches a screen by taps, types into fields and waits on toasts,
 * finishing activities or dialogs, then checks the UI, the backend's users and the AccountManger
 * singleton. SMS codes are read back from Backend, so register, SMS login, password reset and
 * phone binding can complete without a phone. The private steps at the end chain together:
 * openLogin goes through the mine tab's prompt, logIn fills and submits the form, confirmPrompt
 * answers a dialog by its text, and find searches a view tree for shown text.
 */
package com.ixvera.askscience.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.askscience.AppApplication;
import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.WebStringActivity;
import com.ixvera.askscience.login.bean.UserInfo;
import com.ixvera.askscience.mine.BindPhoneActivity;
import com.ixvera.askscience.mine.setting.SettingActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.base.utils.SPUtils;
import com.tencent.imsdk.TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.User;

/** Accounts from the app's start: register, the three ways to log in, password reset, session end, logout. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void fresh() {
        // The reset keeps users, passwords and tokens changed by one test from reaching the next,
        // since several tests reuse the same mobiles.
        Backend.state().reset();
    }

    @Test
    public void registerThenLogInWithThePassword() {
        LoginActivity login = openLogin();
        App.click(login, R.id.tv_regist);
        RegisterActivity register = App.next(login, RegisterActivity.class);

        App.type(register, R.id.edt_phone, "13900000009");
        App.click(register, R.id.tv_login_get_code);
        // Requesting the code is asynchronous; waiting for the sent toast makes sure Backend holds
        // a code before lastSmsCode reads it below.
        App.waitFor(() -> "验证码已发送".equals(App.toast()));
        App.click(register, R.id.tv_agreement);
        WebStringActivity agreement = App.next(register, WebStringActivity.class);
        assertEquals("注册协议", text(agreement, R.id.center_title));
        // The agreement screen gets its body through the "link" extra, which carries agreement
        // text, not a web address, so a phrase from it is checked.
        assertTrue(agreement.getIntent().getStringExtra("link").contains("注册时请填写本人真实手机号"));
        App.type(register, R.id.edt_code, Backend.lastSmsCode("13900000009"));
        App.type(register, R.id.edt_password, "pass123");
        App.type(register, R.id.edt_password_second, "pass123");
        // llyt_agree ticks the agreement box; without it the screen refuses to submit, as
        // screensCheckInputBeforeCalling shows.
        App.click(register, R.id.llyt_agree);
        App.click(register, R.id.tv_login);
        App.waitFor(register::isFinishing);
        assertEquals("注册成功", App.toast());

        // The login screen stays open under the finished register screen, so the new account logs
        // in from it directly.
        logIn(login, "13900000009", "pass123");
        // The id stored by AccountManger must be the backend id of the user created for this
        // mobile.
        assertEquals(Backend.state().userByMobile("13900000009").id, AccountManger.getInstance().getUserId());
    }

    @Test
    public void logInWithAnSmsCode() {
        LoginActivity login = openLogin();
        App.click(login, R.id.tv_login_type);
        // After switching the login type the code button shows, and edt_password then takes the
        // SMS code instead of a password.
        assertEquals(View.VISIBLE, login.findViewById(R.id.tv_login_get_code).getVisibility());
        App.type(login, R.id.edt_phone, "13800000002");
        App.click(login, R.id.tv_login_get_code);
        App.waitFor(() -> "验证码已发送".equals(App.toast()));

        App.type(login, R.id.edt_password, Backend.lastSmsCode("13800000002"));
        App.click(login, R.id.llyt_agree);
        App.click(login, R.id.tv_login);
        App.waitFor(login::isFinishing);
        App.next(login, MainActivity.class);
        assertEquals("1002", AccountManger.getInstance().getUserId());
        // The IM login status read here is the same value that logoutFromSettingsClearsTheUser
        // expects to change after logout.
        assertEquals(1, TIMManager.getInstance().getLoginStatus());
    }

    @Test
    public void resetThePasswordThenLogInWithTheNewOne() {
        LoginActivity login = openLogin();
        App.click(login, R.id.tv_forget_psd);
        ForgetPasswordActivity forget = App.next(login, ForgetPasswordActivity.class);
        App.type(forget, R.id.edt_forget_password_phone, "13800000003");
        App.click(forget, R.id.tv_forget_password_code);
        App.waitFor(() -> "验证码已发送".equals(App.toast()));
        App.type(forget, R.id.edt_forget_password_code, Backend.lastSmsCode("13800000003"));
        App.type(forget, R.id.edt_forget_password_password, "fresh99");
        App.click(forget, R.id.tv_forget_password_submit);
        App.waitFor(forget::isFinishing);

        App.click(login, R.id.llyt_agree);
        App.type(login, R.id.edt_phone, "13800000003");
        // abc123 is the password App.login uses for seed users; once reset, it must be refused
        // while the screen stays open.
        App.type(login, R.id.edt_password, "abc123");
        App.click(login, R.id.tv_login);
        App.waitFor(() -> "手机号或密码错误".equals(App.toast()));
        assertFalse(login.isFinishing());

        App.type(login, R.id.edt_password, "fresh99");
        App.click(login, R.id.tv_login);
        App.waitFor(login::isFinishing);
        assertEquals("1003", AccountManger.getInstance().getUserId());
    }

    @Test
    public void socialLoginBindsAPhone() {
        LoginActivity login = openLogin();
        App.click(login, R.id.llyt_agree);
        App.click(login, R.id.img_login_by_wchat);
        // The social login opens its next screen only after an asynchronous step, so any started
        // activity is awaited before it is taken.
        App.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneActivity bind = App.next(login, BindPhoneActivity.class);

        App.type(bind, R.id.ed_bind_phone, "13900000008");
        App.click(bind, R.id.tv_bind_get_code);
        App.waitFor(() -> "验证码已发送".equals(App.toast()));
        App.type(bind, R.id.ed_bind_code, Backend.lastSmsCode("13900000008"));
        App.click(bind, R.id.tv_bind_submit);
        App.waitFor(bind::isFinishing);
        App.next(bind, MainActivity.class);

        User u = Backend.state().userByMobile("13900000008");
        // Binding stored the social id on the user found by the bound phone, and that same user is
        // the one logged in.
        assertEquals("weixin_unionid", u.wx_unionid);
        assertEquals(u.id, AccountManger.getInstance().getUserId());
    }

    @Test
    public void anExpiredOrReplacedTokenLeadsToTheLoginScreen() {
        App.start();
        MainActivity main = App.login("13800000001", "abc123");
        // Only the backend ends the session; the app keeps its token until a request carrying it
        // is answered.
        Backend.state().logout(AccountManger.getInstance().getUserInfo().user_token);
        // Opening the mine tab sends a request with the dropped token, which makes the prompt
        // appear.
        openTab(main, 4);
        confirmPrompt("您还没有登录，请先登录！");
        LoginActivity login = App.next(main, LoginActivity.class);
        // Answering the prompt finishes the main screen as well as opening login.
        assertTrue(main.isFinishing());

        // logged in again, then the same account logs in on another device: logged out here first
        MainActivity again = logIn(login, "13800000001", "abc123");
        // A new backend login for user 1001 replaces the token the app just received, the way a
        // login elsewhere would.
        Backend.state().login(Backend.state().user("1001"));
        openTab(again, 4);
        confirmPrompt("您的账号已在其它设备登录");
        assertFalse(AccountManger.getInstance().isLogin());
        App.next(again, LoginActivity.class);
    }

    @Test
    public void screensCheckInputBeforeCalling() {
        LoginActivity login = openLogin();
        App.click(login, R.id.tv_login);
        // Checks run in a fixed order, agreement, phone, then password, so each toast appears only
        // once the earlier input is fixed.
        assertEquals("请阅读并同意用户注册协议和隐私政策协议", App.toast());
        App.click(login, R.id.llyt_agree);
        App.click(login, R.id.tv_login);
        assertEquals("请输入手机号", App.toast());
        App.type(login, R.id.edt_phone, "13800000001");
        App.click(login, R.id.tv_login);
        assertEquals("密码不能为空", App.toast());

        App.click(login, R.id.tv_login_type);
        App.click(login, R.id.tv_login_get_code);
        App.waitFor(() -> "验证码已发送".equals(App.toast()));
        String code = Backend.lastSmsCode("13800000001");
        // The typed code is made to differ from the real one: if the sent code is 1111, 2222 is
        // typed, otherwise 1111.
        App.type(login, R.id.edt_password, code.equals("1111") ? "2222" : "1111");
        App.click(login, R.id.tv_login);
        App.waitFor(() -> "验证码错误或已过期".equals(App.toast()));
        assertFalse(login.isFinishing());

        App.click(login, R.id.tv_regist);
        RegisterActivity register = App.next(login, RegisterActivity.class);
        App.click(register, R.id.llyt_agree);
        // Seven digits fail the format check before the two passwords are compared.
        App.type(register, R.id.edt_phone, "1390000");
        App.click(register, R.id.tv_login);
        assertEquals("电话号码格式不正确", App.toast());
        App.type(register, R.id.edt_phone, "13900000007");
        App.type(register, R.id.edt_password, "pass123");
        App.type(register, R.id.edt_password_second, "pass124");
        App.click(register, R.id.tv_login);
        assertEquals("前后密码不一致，请重新输入", App.toast());
        // No code was ever requested for this mobile and no user was made, so the register screen
        // stopped at its own checks.
        assertNull(Backend.lastSmsCode("13900000007"));
        assertNull(Backend.state().userByMobile("13900000007"));
    }

    @Test
    public void logoutFromSettingsClearsTheUser() {
        App.start();
        MainActivity main = App.login("13800000001", "abc123");
        openTab(main, 4);
        // The settings icon exists only once the mine tab's content has loaded.
        App.waitFor(() -> main.findViewById(R.id.iv_app_setting) != null);
        App.click(main, R.id.iv_app_setting);
        SettingActivity setting = App.next(main, SettingActivity.class);

        App.click(setting, R.id.bt_out_login);
        // The confirm button is found by its text in the latest dialog's window, not by id.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        App.waitFor(() -> true);
        App.next(setting, LoginActivity.class);
        assertFalse(AccountManger.getInstance().isLogin());
        // Logout also removes the user_info object stored in SPUtils, so a later start finds no
        // saved login.
        assertNull(SPUtils.getInstance().readObject(AppApplication.mContext, "user_info", UserInfo.class));
        assertNotEquals(1, TIMManager.getInstance().getLoginStatus());
    }

    // ---------------------------------------------------------------- steps

    /** From the app's start: the mine tab asks a logged-out user to log in; "登录" opens the login screen. */
    private static LoginActivity openLogin() {
        MainActivity main = App.start();
        openTab(main, 4);
        // The latest dialog is taken to be the login prompt shown by the tab click just before;
        // the title check guards that.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，是否去登录", ((TextView) ask.findViewById(R.id.txt_title)).getText().toString());
        ask.findViewById(R.id.btn_right).performClick();
        return App.next(main, LoginActivity.class);
    }

    private static MainActivity logIn(LoginActivity login, String mobile, String password) {
        App.click(login, R.id.llyt_agree);
        App.type(login, R.id.edt_phone, mobile);
        App.type(login, R.id.edt_password, password);
        App.click(login, R.id.tv_login);
        // The login screen finishing is the sign of success; MainActivity is the screen it starts.
        App.waitFor(login::isFinishing);
        return App.next(login, MainActivity.class);
    }

    /** Waits for TokenInterceptor's prompt with this message and taps "重新登录". */
    private static void confirmPrompt(String message) {
        App.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // The prompt comes after a network answer, so this polls until a showing dialog holds
            // the message anywhere in its view tree.
            return d != null && d.isShowing() && find(d.getWindow().getDecorView(), message) != null;
        });
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新登录").performClick();
        App.waitFor(() -> true);
    }

    private static void openTab(MainActivity main, int index) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        // Tabs may not be in place right after start, so all five are awaited before the index
        // picks one.
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(index).performClick();
        App.waitFor(() -> true);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The shown TextView with exactly this text under root, or null. */
    private static TextView find(View v, String text) {
        // An invisible or gone view hides its whole subtree, including the root passed in.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals needs the whole text to match, so a longer text that only contains it is
        // no match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            // Children are searched depth first in their order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
