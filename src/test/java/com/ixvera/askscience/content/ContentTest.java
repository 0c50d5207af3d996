/*
 * Runs the app's content screens end to end under Robolectric against a shared backend State:
 * feeds and category tabs, search, article and video details, comments, likes, follows, paid
 * content, reports, profiles, screen recreation, sharing and guest limits. Each test starts from a
 * reset State, usually logs in through App.login, then drives real views by tapping rows, typing
 * and answering dialogs. App.waitFor polls until the screen shows the expected text or count.
 * Results are checked on screen and in State, whose link tables, user balances and rows show what
 * the server side recorded. The helpers at the end find tabs, pager pages, list rows and dialog
 * buttons, scrolling rows into view before handing them back.
 */
package com.ixvera.askscience.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.blankj.utilcode.util.Utils;
import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.community.CommentAllActivity;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.community.SmallExperimentDetailActivity;
import com.ixvera.askscience.community.VideoActivity;
import com.ixvera.askscience.games.InviteGameUserActivity;
import com.ixvera.askscience.home.ExperimentFragment;
import com.ixvera.askscience.home.HomeFragment;
import com.ixvera.askscience.home.SearchActivity;
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.askscience.live.LiveListActivity;
import com.ixvera.askscience.live.ReportAnchorActivity;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.mine.payvidoe.PayForContentActivity;
import com.ixvera.askscience.mine.wallet.RechargeActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.askscience.testutil.Views;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.State;

/** Home and experiment feeds, search, details, comments, buying, reports, profiles and sharing, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {

    /**
     * Titles of seeded articles: YEAST opens straight away, while JUPITER first asks for 8 coins,
     * as the purchase tests show.
     */
    private static final String YEAST = "酵母菌吹气球";
    private static final String JUPITER = "用双筒望远镜观察木星的卫星";

    /**
     * The backend's live state; it is reset before each test so no test sees another's likes,
     * follows or purchases.
     */
    private State state;

    @Before
    public void fresh() {
        state = Backend.state();
        // Clears everything the previous test changed before this one logs in.
        state.reset();
        // what utilcode's manifest provider does at a device's app start (Robolectric runs no library
        // providers): ActivityUtils then tracks this test's screens, as TokenInterceptor's dialogs need
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void articleFeedPagesAndFiltersByCategory() {
        MainActivity main = loggedIn("13800000001");
        Fragment home = openTab(main, 1, HomeFragment.class);
        RecyclerView recommended = page(home, 0);
        // The first page holds 10 rows; scrolling far past the end loads the next page, after
        // which 13 rows exist.
        App.waitFor(() -> size(recommended) == 10);

        recommended.scrollBy(0, 1_000_000);
        App.waitFor(() -> size(recommended) == 13);

        // Tapping a category tab by its label selects pager page 2, which lists only that
        // category's 4 articles.
        Views.clickRow(home.getView(), "物理");
        RecyclerView physics = page(home, 2);
        App.waitFor(() -> size(physics) == 4);

        home.getView().findViewById(R.id.iv_tab_more).performClick();
        // Choosing a channel from the "more" dialog moves the pager to that channel's page, index
        // 3.
        tapInDialog("全部频道", "化学");
        ViewPager pager = home.getView().findViewById(R.id.home_tab_pager);
        App.waitFor(() -> pager.getCurrentItem() == 3);

        Fragment experiments = openTab(main, 3, ExperimentFragment.class);
        RecyclerView videos = page(experiments, 0);
        // The experiment tab's first page lists 5 videos.
        App.waitFor(() -> size(videos) == 5);
    }

    @Test
    public void searchFindsArticlesAndVideosByKeyword() {
        MainActivity main = loggedIn("13800000001");
        Fragment home = openTab(main, 1, HomeFragment.class);
        home.getView().findViewById(R.id.ll_home_search).performClick();
        SearchActivity articles = App.next(main, SearchActivity.class);
        // An article search by keyword fills the result list; here 2 match, YEAST among them.
        RecyclerView found = search(articles, "气球");
        App.waitFor(() -> size(found) == 2);
        assertNotNull(Views.find(articles, YEAST));

        search(articles, "黑洞");
        App.waitFor(() -> articles.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        // The history lists keywords in the order entered, including the one that found nothing.
        assertEquals(List.of("气球", "黑洞"), data(articles.findViewById(R.id.rcv_history)));

        Fragment experiments = openTab(main, 3, ExperimentFragment.class);
        experiments.getView().findViewById(R.id.ll_home_search).performClick();
        SearchActivity videos = App.next(main, SearchActivity.class);
        RecyclerView videoResults = search(videos, "静电");
        App.waitFor(() -> size(videoResults) == 1);
        assertNotNull(Views.find(videos, "静电让易拉罐自己滚动"));

        // The experiment tab's create button leads to the live list here, whose own search finds
        // live rooms by the same keyword.
        experiments.getView().findViewById(R.id.iv_create_article).performClick();
        LiveListActivity lives = App.next(main, LiveListActivity.class);
        App.waitFor(() -> lives.findViewById(R.id.ll_live_search) != null);
        App.click(lives, R.id.ll_live_search);
        SearchActivity liveSearch = App.next(lives, SearchActivity.class);
        RecyclerView rooms = search(liveSearch, "气球");
        App.waitFor(() -> size(rooms) == 1);
        assertNotNull(Views.find(liveSearch, "静电的秘密：气球吸纸屑"));
    }

    @Test
    public void articleIsLikedAndCommented() {
        MainActivity main = loggedIn("13800000001");
        RecyclerView feed = homeFeed(main);
        CommunityDetailActivity detail = openArticle(main, feed, YEAST);
        assertEquals("化学实验室", Views.text(detail, R.id.tv_author_name));

        App.click(detail, R.id.iv_article_like);
        App.waitFor(() -> "1".equals(Views.text(detail, R.id.tv_article_like)));
        // State records the like as a link from user 1001 to article 14.
        assertTrue(state.linked(State.LIKE_ARTICLE, "1001", "14"));

        App.type(detail, R.id.ed_send_comment, "周末就试试");
        ((EditText) detail.findViewById(R.id.ed_send_comment)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The comments heading carries the count, which becomes 1 once the comment is posted.
        App.waitFor(() -> "评论列表(1)".equals(Views.text(detail, R.id.tv_comments_title)));
        assertNotNull(Views.find(detail, "周末就试试"));

        // The full comment screen shows the same comment and can post another one.
        App.click(detail, R.id.tv_comments_all);
        CommentAllActivity all = App.next(detail, CommentAllActivity.class);
        App.waitFor(() -> Views.find(all, "周末就试试") != null);
        App.type(all, R.id.ed_comment, "气球真的鼓起来了");
        App.click(all, R.id.tv_send_comment);
        App.waitFor(() -> Views.find(all, "气球真的鼓起来了") != null);

        detail.finish();
        // After the detail closes, the card at index 2 of the feed carries the new like and
        // comment counts.
        ArticleBean card = (ArticleBean) data(feed).get(2);
        assertEquals(1, card.getUser_like_num());
        assertEquals(1, card.getArticle_comment_num());
    }

    @Test
    public void videoIsWatchedLikedCommentedAndItsAuthorFollowed() {
        MainActivity main = loggedIn("13800000001");
        RecyclerView videos = page(openTab(main, 3, ExperimentFragment.class), 0);
        App.waitFor(() -> size(videos) == 5);
        item(videos, "牛奶里的彩色烟花").performClick();
        SmallExperimentDetailActivity video = App.next(main, SmallExperimentDetailActivity.class);
        // The detail is ready once its title shows the tapped video's name.
        App.waitFor(() -> "牛奶里的彩色烟花".equals(Views.text(video, R.id.tv_title)));

        App.click(video, R.id.iv_like);
        App.waitFor(() -> "1".equals(Views.text(video, R.id.tv_video_like_num)));
        App.type(video, R.id.et_video_content, "颜色散开得好快");
        App.click(video, R.id.tv_video_send);
        App.waitFor(() -> "1".equals(Views.text(video, R.id.tv_video_comment_num)));
        App.click(video, R.id.tv_attention);
        // The follow button's text turns to "-" once the author is followed.
        App.waitFor(() -> "-".equals(Views.text(video, R.id.tv_attention)));

        assertTrue(state.linked(State.LIKE_VIDEO, "1001", "18"));
        assertTrue(state.linked(State.FOLLOW, "1001", "1003"));
        video.finish();
        // The video at index 1 of the list shows the new comment count after the detail closes.
        assertEquals(1, ((VideoBean) data(videos).get(1)).getArticle_comment_num());
    }

    @Test
    public void replayIsBoughtFromTheAnchorsProfileThenWatchedAndLiked() {
        MainActivity main = loggedIn("13800000001");
        UserInfoActivity2 profile = openAuthor(main, homeFeed(main), "自制简易电动机");
        // The replay tab label includes the replay count, 2.
        App.waitFor(() -> "回播2".equals(Views.text(profile, R.id.tv_tab_record)));
        RecyclerView replays = pagerList(profile, 0, R.id.rcv_dynamic);
        App.waitFor(() -> size(replays) == 2);

        position(replays, 0).performClick();
        // Buying the replay costs 2 coins; the balance of 198 here and 192 after the 8-coin
        // article both fit a starting balance of 200.
        tapInDialog("是否支付2币观看回播", "确定");
        // The replay opens only after the purchase is answered, so the test waits for the start
        // before taking it.
        SmallExperimentDetailActivity replay = opened(profile, SmallExperimentDetailActivity.class);
        App.waitFor(() -> "直播回放：浮力与密度".equals(Views.text(replay, R.id.tv_title)));
        assertEquals(new BigDecimal(198), state.user("1001").money);

        App.click(replay, R.id.iv_like);
        App.waitFor(() -> "1".equals(Views.text(replay, R.id.tv_video_like_num)));
        App.type(replay, R.id.et_video_content, "回放也能看清楚");
        App.click(replay, R.id.tv_video_send);
        App.waitFor(() -> "1".equals(Views.text(replay, R.id.tv_video_comment_num)));
        // The replay's like is kept under its own link table, apart from article and video likes.
        assertTrue(state.linked(State.LIKE_REWIND, "1001", "2"));
    }

    @Test
    public void paidArticleIsBoughtWithCoins() {
        MainActivity main = loggedIn("13800000001");
        item(homeFeed(main), JUPITER).performClick();
        tapInDialog("是否支付8币观看文章", "确定");
        CommunityDetailActivity detail = opened(main, CommunityDetailActivity.class);
        App.waitFor(() -> JUPITER.equals(Views.text(detail, R.id.tv_article_title)));

        assertEquals(new BigDecimal(192), state.user("1001").money);
        // The author's balance is checked too, so the coins are credited to them and not only
        // taken from the buyer.
        assertEquals(new BigDecimal(58), state.user("1002").money);
    }

    @Test
    public void tooLittleBalanceOffersRecharging() {
        // User 1003 has no coins, so the purchase ends in the low-balance dialog.
        MainActivity main = loggedIn("13800000003");
        item(homeFeed(main), JUPITER).performClick();
        tapInDialog("是否支付8币观看文章", "确定");
        App.waitFor(() -> dialogShowing("您的账号量子币余额不足"));
        // Its recharge button opens RechargeActivity.
        tapInDialog("您的账号量子币余额不足", "去充值");

        opened(main, RechargeActivity.class);
        assertEquals(BigDecimal.ZERO, state.user("1003").money);
        // The failed purchase leaves the balance at zero and links nothing.
        assertFalse(state.linked("buy_article", "1003", "10"));
    }

    @Test
    public void articleIsReportedOnce() {
        MainActivity main = loggedIn("13800000001");
        CommunityDetailActivity detail = openArticle(main, homeFeed(main), YEAST);
        ReportAnchorActivity report = openReport(detail);
        // The reason row is picked by its label text.
        Views.clickRow(report.getWindow().getDecorView(), "虚假科学、误导内容");
        App.click(report, R.id.tv_report_submit);
        App.waitFor(() -> report.findViewById(R.id.ll_report_success).getVisibility() == View.VISIBLE);
        List<JsonObject> reports = state.rows("reports", null);
        assertEquals(1, reports.size());
        assertEquals("14", reports.get(0).get("target_id").getAsString());
        // The single stored report names article 14 and reason 4, the row tapped.
        assertEquals("4", reports.get(0).get("reason_id").getAsString());

        App.click(report, R.id.tv_report_ok);
        ReportAnchorActivity again = openReport(detail);
        App.click(again, R.id.tv_report_submit);
        // A second report of the same article is refused with a toast, and the success panel stays
        // hidden.
        App.waitFor(() -> "您已举报过，请等待处理".equals(App.toast()));
        assertEquals(View.GONE, again.findViewById(R.id.ll_report_success).getVisibility());
    }

    @Test
    public void profileIsFollowedBlockedAndUnblocked() {
        MainActivity main = loggedIn("13800000001");
        UserInfoActivity2 profile = openAuthor(main, homeFeed(main), YEAST);
        App.waitFor(() -> "化学实验室".equals(Views.text(profile, R.id.tv_info_name)));
        // Before following, the author has 1 fan and 4 articles.
        assertEquals("1", Views.text(profile, R.id.tv_fans));
        assertEquals("文章4", Views.text(profile, R.id.tv_tab_article));
        RecyclerView articles = pagerList(profile, 1, R.id.rcv_dynamic);
        App.waitFor(() -> size(articles) == 4);

        menu(profile, "关注/取消关注");
        // The menu entry toggles the follow; the fan count rises to 2.
        App.waitFor(() -> "2".equals(Views.text(profile, R.id.tv_fans)));
        assertTrue(state.linked(State.FOLLOW, "1001", "1003"));

        menu(profile, "拉黑");
        App.waitFor(() -> "拉黑成功".equals(App.toast()));
        assertTrue(state.linked(State.BLACK, "1001", "1003"));
        // Blocking also removes the follow link.
        assertFalse(state.linked(State.FOLLOW, "1001", "1003"));
        menu(profile, "解除拉黑");
        // Unblocking removes the block link again.
        App.waitFor(() -> !state.linked(State.BLACK, "1001", "1003"));

        // once the session has ended, the refused tap changes no count and says why
        String fans = Views.text(profile, R.id.tv_fans);
        state.logout(AccountManger.getInstance().getUserInfo().user_token);
        menu(profile, "关注/取消关注");
        App.waitFor(() -> "请先登录".equals(App.toast()));
        assertEquals(fans, Views.text(profile, R.id.tv_fans));
    }

    @Test
    public void listsComeBackWhenTheSystemRecreatesTheirScreens() {
        MainActivity main = loggedIn("13800000001");
        // A second MainActivity built from the same intent, so it can be recreated without
        // disturbing main.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main.getIntent()).setup();
        homeFeed(home.get());
        home.recreate();
        // After recreation the home fragment must fill its recommended list again; any child
        // fragment showing 10 rows passes.
        App.waitFor(() -> listSizes(fragment(home.get(), HomeFragment.class).getChildFragmentManager(), R.id.rcv_article).contains(10));

        UserInfoActivity2 profile = openAuthor(main, homeFeed(main), YEAST);
        ActivityController<UserInfoActivity2> author = Robolectric.buildActivity(UserInfoActivity2.class, profile.getIntent()).setup();
        App.waitFor(() -> listSizes(author.get().getSupportFragmentManager(), R.id.rcv_dynamic).contains(4));
        author.recreate();
        // The recreated profile must again list its 4 articles.
        App.waitFor(() -> listSizes(author.get().getSupportFragmentManager(), R.id.rcv_dynamic).contains(4));

        // Only checks that PayForContentActivity survives a recreation without throwing.
        Robolectric.buildActivity(PayForContentActivity.class).setup().recreate();
    }

    @Test
    public void shareGoesOutFromACardAndCountsFromTheDetail() {
        MainActivity main = loggedIn("13800000001");
        RecyclerView feed = homeFeed(main);
        item(feed, YEAST).findViewById(R.id.tv_share).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The card's share dialog offers no in-app friend, while the detail's share dialog does.
        assertNull(Views.find(picker.getWindow().getDecorView(), "站内好友"));
        tapInDialog("分享到", "微信");
        App.waitFor(() -> "分享成功".equals(App.toast()));

        CommunityDetailActivity detail = openArticle(main, feed, YEAST);
        App.click(detail, R.id.iv_article_share);
        assertNotNull(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "站内好友"));
        tapInDialog("分享到", "朋友圈");
        // The share from the card is not counted; after one share from the detail, both the label
        // and the stored share_num read 1.
        App.waitFor(() -> "转发(1)".equals(Views.text(detail, R.id.tv_article_share)));
        assertEquals(1, state.row(State.ARTICLES, "14").get("share_num").getAsInt());

        // to a friend: the chat card carries the article's picture
        App.click(detail, R.id.iv_article_share);
        tapInDialog("分享到", "站内好友");
        InviteGameUserActivity invite = App.next(detail, InviteGameUserActivity.class);
        App.waitFor(() -> Views.find(invite, "物理王老师") != null);
        Views.clickRow(invite.getWindow().getDecorView(), "物理王老师");
        App.waitFor(invite::isFinishing);
        // The last message of that one-to-one conversation is the shared card, whose custom data
        // is UTF-8 JSON.
        List<V2TIMMessage> sent = ImServer.messages("iw1002", V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C, "iw1001");
        JsonObject card = JsonParser.parseString(new String(sent.get(sent.size() - 1).getCustomElem().getData(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(YEAST, card.get("title").getAsString());
        // The card carries the article's title and its seeded picture address.
        assertEquals("http://img.app-server.example/seed/yeast_480x320.png", card.get("imageUrl").getAsString());
    }

    @Test
    public void embeddedVideoAndImagesOpenTheirViewers() {
        MainActivity main = loggedIn("13800000001");
        RecyclerView feed = homeFeed(main);
        CommunityDetailActivity detail = openArticle(main, feed, "声音是怎样传播的（含实验视频）");
        App.waitFor(() -> detail.findViewById(R.id.rl_article_video).getVisibility() == View.VISIBLE);
        App.click(detail, R.id.iv_video_play);
        VideoActivity player = App.next(detail, VideoActivity.class);
        // The player gets the embedded video's address as the path extra.
        assertEquals("http://img.app-server.example/seed/paper_phone.mp4", player.getIntent().getStringExtra("path"));

        CommunityDetailActivity pictures = openArticle(main, feed, "自制简易电动机");
        ViewGroup grid = pictures.findViewById(R.id.ngv_article_img);
        // The article's picture grid shows 2 pictures once loaded.
        App.waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        ImagePreviewActivity preview = App.next(pictures, ImagePreviewActivity.class);
        // Tapping the second picture opens the preview at index 1.
        assertEquals(1, preview.getIntent().getIntExtra(ImagePreviewActivity.CURRENT_ITEM, -1));
    }

    // ---------------------------------------------------------------- rules

    /** The "关注" tab lists the authors the user follows, and grows once they follow one more from a card. */
    @Test
    public void followedTabFollowsWhatTheUserFollows() {
        MainActivity main = loggedIn("13800000001");
        Fragment home = openTab(main, 1, HomeFragment.class);
        RecyclerView recommended = page(home, 0);
        App.waitFor(() -> size(recommended) == 10);
        Views.clickRow(home.getView(), "关注");
        RecyclerView followed = page(home, 1);
        // The followed tab lists 6 articles, each by user 1002, the author already followed.
        App.waitFor(() -> size(followed) == 6);
        for (Object o : data(followed)) {
            assertEquals("1002", ((ArticleBean) o).getUser_id());
        }

        Object shown = data(recommended).get(0);
        Views.clickRow(home.getView(), "推荐");
        // Compared by reference: a reload builds new beans, so the first row stops being the same
        // object.
        App.waitFor(() -> size(recommended) > 0 && data(recommended).get(0) != shown); // it reloads when shown again
        item(recommended, YEAST).findViewById(R.id.tv_article_focus).performClick();
        App.waitFor(() -> "关注成功".equals(App.toast()));
        // Polls, letting 20 ms pass each time, until the card's follow button shows the followed
        // label.
        App.waitFor(() -> {
            App.pass(20);
            return "已关注".contentEquals(((TextView) item(recommended, YEAST).findViewById(R.id.tv_article_focus)).getText());
        });

        Views.clickRow(home.getView(), "关注");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) ((View) followed.getParent())).autoRefresh();
        App.waitFor(() -> size(followed) == 10);
    }

    /** A guest reads the feed; liking, following or buying asks them to log in first and changes nothing. */
    @Test
    public void guestReadsButMustLogInToAct() {
        MainActivity main = App.start();
        RecyclerView feed = homeFeed(main);
        item(feed, YEAST).findViewById(R.id.tv_like).performClick();
        // A guest's like brings up the login prompt at once, without any wait.
        assertTrue(dialogShowing("您还没有登录，是否去登录"));
        tapInDialog("您还没有登录，是否去登录", "取消");
        item(feed, JUPITER).performClick();
        // Opening a paid article as a guest also asks for a login instead of offering a purchase.
        assertTrue(dialogShowing("您还没有登录，是否去登录"));
        // No like at all reached State for article 14.
        assertTrue(state.linkedTo(State.LIKE_ARTICLE, "14").isEmpty());
    }

    // ---------------------------------------------------------------- steps

    private static MainActivity loggedIn(String mobile) {
        return App.login(mobile, "abc123");
    }

    /** Taps a tab of the main screen and returns its fragment once shown. */
    private static <T extends Fragment> T openTab(MainActivity main, int index, Class<T> type) {
        // The tab layout's first child holds one view per tab; all 5 must exist before a tap.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(index).performClick();
        // Waits until the fragment is both found and visible, since it may appear only after the
        // tap.
        App.waitFor(() -> fragment(main, type) != null && fragment(main, type).isVisible());
        return fragment(main, type);
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment of the asked type in the activity's manager, or null.
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The home tab's recommended list, loaded. */
    private static RecyclerView homeFeed(MainActivity main) {
        RecyclerView list = page(openTab(main, 1, HomeFragment.class), 0);
        App.waitFor(() -> size(list) == 10);
        return list;
    }

    /** The list of a feed's tab page, once the tabs have loaded and the page exists. */
    private static RecyclerView page(Fragment feed, int index) {
        // Feeds keep their pages in home_tab_pager and each page's list is rcv_article.
        return pagerList(feed.getView(), R.id.home_tab_pager, index, R.id.rcv_article);
    }

    /** The list of a profile's tab page (0 replays, 1 articles, 2 videos). */
    private static RecyclerView pagerList(Activity a, int index, int listId) {
        return pagerList(a.getWindow().getDecorView(), R.id.dynamic_pager, index, listId);
    }

    private static RecyclerView pagerList(View root, int pagerId, int index, int listId) {
        ViewPager pager = root.findViewById(pagerId);
        // Waits until the pager has that page and the page's fragment has a view, since both
        // arrive after loading.
        App.waitFor(() -> pager.getAdapter().getCount() > index
                && ((BaseFragmentAdapter) pager.getAdapter()).getItem(index).getView() != null);
        return ((BaseFragmentAdapter) pager.getAdapter()).getItem(index).getView().findViewById(listId);
    }

    private static CommunityDetailActivity openArticle(MainActivity main, RecyclerView feed, String title) {
        item(feed, title).performClick();
        CommunityDetailActivity detail = App.next(main, CommunityDetailActivity.class);
        // Waits until the detail shows the tapped title, so callers get a loaded screen.
        App.waitFor(() -> title.equals(Views.text(detail, R.id.tv_article_title)));
        return detail;
    }

    /** The screen from opens once a reply has arrived. */
    private static <T extends Activity> T opened(Activity from, Class<T> type) {
        // peek leaves the started intent queued for App.next to take.
        App.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return App.next(from, type);
    }

    /** Taps the author row of a card; the profile opens. */
    private static UserInfoActivity2 openAuthor(MainActivity main, RecyclerView feed, String title) {
        item(feed, title).findViewById(R.id.rl_user_info).performClick();
        return App.next(main, UserInfoActivity2.class);
    }

    private static ReportAnchorActivity openReport(CommunityDetailActivity detail) {
        App.click(detail, R.id.tv_article_report);
        ReportAnchorActivity report = App.next(detail, ReportAnchorActivity.class);
        RecyclerView reasons = report.findViewById(R.id.rl_report);
        // All 7 report reasons must load before the screen is used.
        App.waitFor(() -> size(reasons) == 7);
        return report;
    }

    /** Picks an entry of the profile's "more" menu. */
    private static void menu(UserInfoActivity2 profile, String entry) {
        App.click(profile, R.id.iv_right);
        // No text is asked of the menu dialog, only the entry.
        tapInDialog(null, entry);
    }

    private static RecyclerView search(SearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.ed_search);
        box.setText(keyword);
        // The search runs through the keyboard's search action.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return screen.findViewById(R.id.rcv_search_result);
    }

    /** The row of a list whose article or video has this title, scrolled into view. */
    private static View item(RecyclerView list, String title) {
        List<?> data = data(list);
        for (int i = 0; i < data.size(); i++) {
            Object o = data.get(i);
            // Rows are either ArticleBean or VideoBean; the title is read from whichever it is.
            String t = o instanceof ArticleBean ? ((ArticleBean) o).getTitle() : ((VideoBean) o).getTitle();
            if (title.equals(t)) {
                return position(list, i);
            }
        }
        // With no match, the test fails with the missing title in its message.
        throw new AssertionError("no item " + title);
    }

    private static View position(RecyclerView list, int pos) {
        // Scrolls first, then polls in 20 ms steps until the row's view holder is bound, since a
        // scrolled-to row binds only after layout.
        list.scrollToPosition(pos);
        App.waitFor(() -> {
            App.pass(20);
            return list.findViewHolderForAdapterPosition(pos) != null;
        });
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Whether the latest dialog is showing this text. */
    private static boolean dialogShowing(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // False when no dialog has been shown, when the latest one is closed, or when the text is
        // not in it.
        return d != null && d.isShowing() && Views.find(d.getWindow().getDecorView(), text) != null;
    }

    /** Taps a button of the latest dialog (which shows the given text, when one is given). */
    private static void tapInDialog(String shows, String button) {
        // Waits for a dialog that is showing, as dialogs may open after a reply.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        if (shows != null) {
            assertNotNull("dialog without " + shows, Views.find(d.getWindow().getDecorView(), shows));
        }
        // The button is found by its text among the dialog's views.
        TextView b = Views.find(d.getWindow().getDecorView(), button);
        assertNotNull("no button " + button, b);
        b.performClick();
        App.waitFor(() -> true);
    }

    private static List<?> data(RecyclerView list) {
        // Each list here uses a BaseQuickAdapter; its data, not its child views, gives the count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The sizes of the lists with this id in the views of the fragments. */
    private static List<Integer> listSizes(FragmentManager fragments, int listId) {
        List<Integer> sizes = new ArrayList<>();
        for (Fragment f : fragments.getFragments()) {
            // Fragments without a view, or without a list of that id, are skipped.
            RecyclerView list = f.getView() == null ? null : f.getView().findViewById(listId);
            if (list != null) {
                sizes.add(size(list));
            }
        }
        return sizes;
    }

    private static int size(RecyclerView list) {
        return data(list).size();
    }
}
