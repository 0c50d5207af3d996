/*
 * Tests the mine tab's features end to end under Robolectric, on backend state reset before each
 * test. Each test logs in, most as ME, reaches a screen through openMine, openSettings or
 * openPackages, acts through taps, dialogs and typed fields, then checks both the screen and the
 * backend's stored users, links and rows. tab switches main tabs by index after waiting for all
 * five, openFirstHomeArticle opens a home article from tab 1, and clickText answers the latest
 * dialog by a button's text. pickImage stands in for the image picker by writing a temporary file
 * and handing it back as the picker's result.
 */
package com.ixvera.askscience.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.AppApplication;
import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.WebViewActivity;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.login.LoginActivity;
import com.ixvera.askscience.login.bean.UserInfo;
import com.ixvera.askscience.mine.follow.FollowActivity;
import com.ixvera.askscience.mine.likerecord.LikeRecordActivity;
import com.ixvera.askscience.mine.releaserecord.ReleaseRecordActivity;
import com.ixvera.askscience.mine.seerecord.SeeRecordActivity;
import com.ixvera.askscience.mine.setting.AccountSafeActivity;
import com.ixvera.askscience.mine.setting.FeedBackActivity;
import com.ixvera.askscience.mine.setting.ModifyPhoneActivity;
import com.ixvera.askscience.mine.setting.SettingActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.askscience.testutil.Views;
import com.ixvera.base.utils.SPUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.askscience.home.bean.ArticleBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.State;
import server.User;

/** The mine tab's jobs from the app's start: profile, records, packages, feedback, settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * ME is the mobile of user 1001; tests that log in with it check user("1001") on the backend.
     */
    private static final String ME = "13800000001";

    @Before
    public void fresh() {
        // Balances, nicknames, follows and likes all change in these tests, so each starts from
        // the reset backend state.
        Backend.state().reset();
    }

    @Test
    public void editProfileShowsOnTheMineTab() {
        MainActivity main = openMine(ME);
        App.click(main, R.id.ll_user_info);
        PersonalActivity personal = App.next(main, PersonalActivity.class);
        // The form is filled from the server; typing before the old nickname shows could be
        // overwritten when it loads.
        App.waitFor(() -> "科学小达人".equals(Views.text(personal, R.id.edt_nick_name)));

        App.type(personal, R.id.edt_nick_name, "实验小能手");
        App.type(personal, R.id.edt_profile, "每天做一个小实验");
        App.click(personal, R.id.tv_sex);
        clickText(ShadowDialog.getLatestDialog(), "女");
        App.click(personal, R.id.tv_submit);
        App.waitFor(personal::isFinishing);

        User me = Backend.state().user("1001");
        assertEquals("实验小能手", me.user_nickname);
        assertEquals("每天做一个小实验", me.autograph);
        // Picking 女 in the dialog is stored on the backend as sex 2.
        assertEquals(2, me.sex);
        // Moving to tab 1 and back to 4 makes the mine tab show the new nickname.
        tab(main, 1);
        tab(main, 4);
        App.waitFor(() -> "实验小能手".equals(Views.text(main, R.id.tv_mine_user_name)));
    }

    @Test
    public void followedAuthorShowsInMyFollows() {
        // With this follow removed, the wait for a count of 1 below needs 1001 to follow nobody
        // else, so the count and the 关注(1) title come only from the follow made here.
        Backend.state().unlink(State.FOLLOW, "1001", "1002");
        MainActivity main = openMine(ME);
        CommunityDetailActivity detail = openFirstHomeArticle(main);
        String author = Views.text(detail, R.id.tv_author_name);
        App.click(detail, R.id.tv_community_focus);
        App.waitFor(() -> Backend.state().countFrom(State.FOLLOW, "1001") == 1);

        tab(main, 4);
        App.click(main, R.id.ll_follow);
        FollowActivity follows = App.next(main, FollowActivity.class);
        App.waitFor(() -> Views.find(follows, author) != null);
        assertEquals("关注(1)", Views.text(follows, R.id.center_title));
    }

    @Test
    public void likeAndBrowsingRecordsThenClear() {
        // All of 1003's likes are removed first, so tapping like below is a new like that shows
        // 点赞成功.
        for (String liked : Backend.state().linkedFrom(State.LIKE_ARTICLE, "1003")) {
            Backend.state().unlink(State.LIKE_ARTICLE, "1003", liked);
        }
        MainActivity main = openMine("13800000003");
        CommunityDetailActivity detail = openFirstHomeArticle(main);
        String title = Views.text(detail, R.id.tv_article_title);
        App.click(detail, R.id.iv_article_like);
        App.waitFor(() -> "点赞成功".equals(App.toast()));

        tab(main, 4);
        Views.clickRow(main.getWindow().getDecorView(), "点赞记录");
        LikeRecordActivity likes = App.next(main, LikeRecordActivity.class);
        App.waitFor(() -> Views.find(likes, title) != null);

        App.click(main, R.id.ll_seeRecord);
        SeeRecordActivity seen = App.next(main, SeeRecordActivity.class);
        App.waitFor(() -> Views.find(seen, title) != null);
        App.click(seen, R.id.right_title);
        clickText(ShadowDialog.getLatestDialog(), "确定");
        App.waitFor(() -> Views.find(seen, title) == null);
        // Clearing the browsing record removes 1003's view_article links on the backend, not only
        // the rows on screen.
        assertTrue(Backend.state().linkedFrom("view_article", "1003").isEmpty());
    }

    @Test
    public void deleteAReleaseRecord() {
        MainActivity main = openMine(ME);
        App.click(main, R.id.tv_release);
        ReleaseRecordActivity records = App.next(main, ReleaseRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_content);
        // Rows fill asynchronously; the first row is used only once its delete control is present.
        App.waitFor(() -> {
            App.pass(50);
            return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_delete) != null;
        });
        View row = list.getChildAt(0);
        String title = Views.text(row, R.id.tv_content);
        // The number of 1001's articles before the delete lets the check below expect exactly one
        // fewer.
        int before = Backend.state().rows(State.ARTICLES, a -> "1001".equals(a.get("user_id").getAsString())).size();

        row.findViewById(R.id.tv_delete).performClick();
        clickText(ShadowDialog.getLatestDialog(), "删除");
        App.waitFor(() -> "删除成功".equals(App.toast()));
        App.waitFor(() -> Views.find(records, title) == null);
        assertEquals(before - 1, Backend.state().rows(State.ARTICLES,
                a -> "1001".equals(a.get("user_id").getAsString())).size());
    }

    @Test
    public void buyAPermissionPackageWithThePayPassword() {
        MyPermissionPackageActivity packages = openPackages();
        Views.clickRow(packages.getWindow().getDecorView(), "60分钟");

        // A wrong pay password is refused and the balance stays at 200.
        buy(packages, "111111");
        App.waitFor(() -> "支付密码错误".equals(App.toast()));
        assertEquals(new BigDecimal("200"), Backend.state().user("1001").money);

        buy(packages, "123456");
        App.waitFor(() -> "60".equals(Views.text(packages, R.id.tv_money)));
        assertEquals("购买成功", App.toast());
        // The 60分钟 package costs 18 here: the balance falls from 200 to 182, and tv_money shows 60
        // instead of 0.
        assertEquals(new BigDecimal("182"), Backend.state().user("1001").money);
    }

    @Test
    public void sendFeedbackWithAnImage() throws Exception {
        SettingActivity settings = openSettings();
        App.click(settings, R.id.rl_feedback);
        FeedBackActivity feedback = App.next(settings, FeedBackActivity.class);
        App.type(feedback, R.id.edt_content, "视频加载有点慢");
        pickImage(feedback);
        App.click(feedback, R.id.tv_submit);
        App.waitFor(feedback::isFinishing);

        assertEquals("反馈成功", App.toast());
        // With a null filter the feedback rows are read, and exactly one is expected after a
        // single submit.
        List<com.google.gson.JsonObject> sent = Backend.state().rows("feedback", null);
        assertEquals(1, sent.size());
        assertEquals("视频加载有点慢", sent.get(0).get("body").getAsString());
        // The picked image reaches the backend as an uploaded address starting with http, not as
        // the local file path.
        assertTrue(sent.get(0).getAsJsonArray("thumb").get(0).getAsString().startsWith("http"));
    }

    @Test
    public void agreementOpensUnderItsTitleAndCloses() {
        SettingActivity settings = openSettings();
        App.click(settings, R.id.rl_user_agreement);
        App.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        WebViewActivity page = App.next(settings, WebViewActivity.class);
        assertEquals("用户协议", Views.text(page, R.id.center_title));
        App.click(page, R.id.rl_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void changedPhoneIsStoredForTheNextStart() {
        SettingActivity settings = openSettings();
        App.click(settings, R.id.rl_account_safe);
        AccountSafeActivity safe = App.next(settings, AccountSafeActivity.class);
        App.click(safe, R.id.rl_modify_phone);
        ModifyPhoneActivity modify = App.next(safe, ModifyPhoneActivity.class);
        App.click(modify, R.id.tv_modify_code);
        App.waitFor(() -> Backend.lastSmsCode(ME) != null);
        App.type(modify, R.id.edt_modify_code, Backend.lastSmsCode(ME));
        App.type(modify, R.id.edt_modify_new_phone, "13900000008");
        App.click(modify, R.id.tv_modify_confirm);
        App.waitFor(modify::isFinishing);

        assertEquals("手机号修改成功", App.toast());
        // The new mobile is written into the user_info object kept in SPUtils, which a later start
        // reads.
        assertEquals("13900000008", SPUtils.getInstance().readObject(AppApplication.mContext, "user_info", UserInfo.class).mobile);
    }

    @Test
    public void logoutFromSettings() {
        SettingActivity settings = openSettings();
        App.click(settings, R.id.bt_out_login);
        clickText(ShadowDialog.getLatestDialog(), "确定");

        // Logout here is checked right after the confirm, with no wait between.
        assertTrue(settings.isFinishing());
        assertFalse(AccountManger.getInstance().isLogin());
        App.next(settings, LoginActivity.class);
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void profileRefusesATakenNameAndAnEmptyOne() {
        MainActivity main = openMine(ME);
        App.click(main, R.id.ll_user_info);
        PersonalActivity personal = App.next(main, PersonalActivity.class);
        App.waitFor(() -> "科学小达人".equals(Views.text(personal, R.id.edt_nick_name)));

        App.type(personal, R.id.edt_nick_name, "");
        App.click(personal, R.id.tv_submit);
        assertEquals("请输入昵称", App.toast());

        App.type(personal, R.id.edt_nick_name, "物理王老师");
        App.click(personal, R.id.tv_submit);
        App.waitFor(() -> "该昵称已被使用".equals(App.toast()));
        assertFalse(personal.isFinishing());
        assertEquals("科学小达人", Backend.state().user("1001").user_nickname);
    }

    @Test
    public void packageTooDearAsksForARecharge() {
        MyPermissionPackageActivity packages = openPackages();
        // The 1440分钟 package costs more than the 200 balance; the balance and tv_money stay
        // unchanged after the refusal.
        Views.clickRow(packages.getWindow().getDecorView(), "1440分钟");
        buy(packages, "123456");
        App.waitFor(() -> "量子币余额不足".equals(App.toast()));
        assertEquals(new BigDecimal("200"), Backend.state().user("1001").money);
        assertEquals("0", Views.text(packages, R.id.tv_money));
    }

    // ---------------------------------------------------------------- steps

    private static MainActivity openMine(String mobile) {
        App.start();
        MainActivity main = App.login(mobile, "abc123");
        tab(main, 4);
        // A non-empty user name is the sign that the mine tab has loaded the profile.
        App.waitFor(() -> Views.text(main, R.id.tv_mine_user_name) != null
                && !Views.text(main, R.id.tv_mine_user_name).isEmpty());
        return main;
    }

    private static void tab(MainActivity main, int position) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(position).performClick();
        App.waitFor(() -> true);
    }

    /** The home tab's first article opened, once its detail has loaded. */
    private static CommunityDetailActivity openFirstHomeArticle(MainActivity main) {
        tab(main, 1);
        App.waitFor(() -> {
            App.pass(50);
            RecyclerView list = main.findViewById(R.id.rcv_article);
            // The adapter's data and the drawn rows are both awaited, because the loop below
            // indexes the data and then clicks the child view at the same index.
            return list != null && list.getAdapter() != null
                    && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty() && list.getChildCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.rcv_article);
        List<?> items = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int free = 0;
        // Items whose getIs_free() is 1 are skipped; at least one other item must exist, otherwise
        // get throws IndexOutOfBoundsException.
        while (((ArticleBean) items.get(free)).getIs_free() == 1) {
            free++;
        }
        // The child at the same index is taken to be the drawn row for that item, which needs the
        // list to start at its top.
        list.getChildAt(free).performClick();
        App.waitFor(() -> true);
        CommunityDetailActivity detail = App.next(main, CommunityDetailActivity.class);
        App.waitFor(() -> Views.text(detail, R.id.tv_article_title) != null
                && !Views.text(detail, R.id.tv_article_title).isEmpty());
        return detail;
    }

    private static MyPermissionPackageActivity openPackages() {
        MainActivity main = openMine(ME);
        Views.clickRow(main.getWindow().getDecorView(), "权限包");
        MyPermissionPackageActivity packages = App.next(main, MyPermissionPackageActivity.class);
        // The 60分钟 row marks that the package list has loaded, which both package tests then pick
        // rows from.
        App.waitFor(() -> Views.find(packages, "60分钟") != null);
        return packages;
    }

    private static void buy(MyPermissionPackageActivity packages, String password) {
        App.click(packages, R.id.tv_buy);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText(password);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The dialog closing marks the end of the purchase attempt, whether it succeeded or not.
        App.waitFor(() -> !dialog.isShowing());
    }

    private static SettingActivity openSettings() {
        MainActivity main = openMine(ME);
        App.click(main, R.id.iv_app_setting);
        return App.next(main, SettingActivity.class);
    }

    /** Opens the image picker from the feedback's image grid and returns one picked photo to it. */
    private static void pickImage(FeedBackActivity feedback) throws Exception {
        View select = feedback.findViewById(R.id.iv_select);
        App.pass(50);
        ((ViewGroup) select).getChildAt(0).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        assertNotNull("no picker opened", picker);

        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 4096 zero bytes give the file a non-zero length for setSize below; the contents are
            // never read as an image here.
            out.write(new byte[4096]);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setRealPath(photo.getAbsolutePath());
        media.setSize(photo.length());
        media.setMimeType("image/png");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // PictureSelector.putIntentResult builds the result intent from the picked list, delivered
        // as if the picker had returned with RESULT_OK.
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The counter reads （1/6） once the screen has taken the single picked image.
        App.waitFor(() -> "（1/6）".equals(Views.text(feedback, R.id.tv_image_size)));
    }

    private static void clickText(Dialog dialog, String text) {
        assertNotNull("no dialog", dialog);
        View v = Views.find(dialog.getWindow().getDecorView(), text);
        // A missing button fails with its text named, instead of a NullPointerException on the
        // click.
        assertNotNull("no " + text + " in the dialog", v);
        v.performClick();
        App.waitFor(() -> true);
    }
}
