/*
 * Drives the video feed end to end: each test logs in through the app, starts the feed screen
 * directly, then acts on its ViewPager pages, comment sheet and like icons, and checks both what
 * is shown and what the test backend stored. fresh() resets the backend state and registers the
 * seed videos with the media player shadow before any page can play. Every feed started through
 * feed() is kept in opened, and close() tears each one down after the test. Pages are found
 * through the ViewHolder tag on each attached child, so a page is only reachable while the pager
 * keeps it attached.
 */
package com.ixvera.askscience.tiktok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;
import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.askscience.testutil.Views;
import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.TiktokActivity;
import com.ixvera.lib.tiktok.adapter.TiktokAdapter;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

import server.State;

/** The video module's feed: paging and playing, likes, comments and replies, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TiktokTest {

    /**
     * Backend table holding the feed's rows; videoUrl() and users() look up rows by id in it.
     */
    private static final String VIDEOS = "tiktok_videos";
    /**
     * Text of a seeded comment by another user; the reply test taps the row showing it.
     */
    private static final String SALT_ANSWER = "盐让冰的表面先融化又重新冻住，线就被冻在里面了。";

    private State state;
    /**
     * Filled by feed() and emptied only by the JVM; close() walks it after each test.
     */
    private final List<ActivityController<TiktokActivity>> opened = new ArrayList<>();

    @Before
    public void fresh() {
        state = Backend.state();
        // Each test starts from the seed data, so a like or comment added by one test is not
        // counted in the next.
        state.reset();
        // The utility library the video module calls needs this test's application, which is new
        // for every test.
        Utils.init(RuntimeEnvironment.getApplication());
        // the device can play the seed's videos
        for (JsonObject v : state.rows(VIDEOS, v -> v.has("video"))) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(v.get("video").getAsString()),
                    new ShadowMediaPlayer.MediaInfo(15_000, 0));
        }
    }

    /** The feed stays registered on the app's EventBus while it lives. */
    @After
    public void close() {
        for (ActivityController<TiktokActivity> c : opened) {
            // Runs the lifecycle in order down to destroy, so each feed's teardown code runs.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void feedPagesToTheNextVideoAndPlaysIt() {
        ViewPager pager = pager(feed(App.login("13800000001", "abc123")));
        App.waitFor(() -> playing(pager, 0) != null);
        // Seed ids fall by one per page: id 8 on page 0, 7 on page 1, and 1 on page 6.
        assertEquals(videoUrl("8"), playing(pager, 0).getUrl());

        pager.setCurrentItem(1);
        App.waitFor(() -> playing(pager, 1) != null);
        assertEquals(videoUrl("7"), playing(pager, 1).getUrl());
        // Only one page plays at a time: paging away stops page 0's player.
        assertNull(playing(pager, 0));
        // The thumbnail is hidden once the page's video plays.
        assertEquals(View.GONE, page(pager, 1).mThumb.getVisibility());
        assertEquals("硬币为什么能浮在水面上？表面张力托住了它。 #表面张力", page(pager, 1).tvContent.getText().toString());

        // nearing the end asks for the next page: the last two videos (the picture post is left out)
        pager.setCurrentItem(2);
        // Moving to page 2 triggers the next load, taking the count from 5 to 7.
        App.waitFor(() -> pager.getAdapter().getCount() == 7);
        pager.setCurrentItem(6);
        App.waitFor(() -> playing(pager, 6) != null);
        assertEquals(videoUrl("1"), playing(pager, 6).getUrl());
    }

    @Test
    public void likesAndCollectionsNeedALoginAndAreKept() {
        // A feed opened after start() alone has no logged-in user.
        ViewPager guest = pager(feed(App.start()));
        page(guest, 0).ivLike.performClick();
        App.waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Views.find(d.getWindow().getDecorView(), "您还没有登录，请先登录！") != null;
        });
        // The refused like sent nothing: the video still has its two seeded likes.
        assertEquals(2, users("8", "star_users"));
        // Closes the login dialog through its button.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "重新登录").performClick();

        MainActivity main = App.login("13800000003", "abc123");
        ViewPager pager = pager(feed(main));
        page(pager, 0).ivLike.performClick();
        page(pager, 0).ivCollect.performClick();
        // The count updates on the tap, before the backend replies; the wait below checks the
        // stored lists.
        assertEquals("3", page(pager, 0).tvLikeNum.getText().toString());
        App.waitFor(() -> users("8", "star_users") == 3 && users("8", "collect_users") == 1);

        // A second feed reloads from the backend, so these counts prove the like and collection
        // were kept.
        ViewPager again = pager(feed(main));
        assertEquals("3", page(again, 0).tvLikeNum.getText().toString());
        assertEquals("1", page(again, 0).tvCollectNum.getText().toString());
    }

    @Test
    public void commentIsPostedAndListed() {
        ViewPager pager = pager(feed(App.login("13800000001", "abc123")));
        View pop = comments(pager);
        // The header counts 5 while the list holds 2 rows; both are checked after loading.
        App.waitFor(() -> "5".equals(Views.text(pop, R.id.tv_comment_num)) && rows(pop) == 2);
        pop.findViewById(R.id.tv_send).performClick();
        // An empty input is refused with a toast.
        assertEquals("评论内容不能为空", App.toast());

        ((EditText) pop.findViewById(R.id.et_input_comment)).setText("第一次就成功了");
        pop.findViewById(R.id.tv_send).performClick();
        // Count 6 and a third row: the new comment is a top-level comment.
        App.waitFor(() -> "6".equals(Views.text(pop, R.id.tv_comment_num)) && rows(pop) == 3);
        assertEquals("评论成功", App.toast());
        RecyclerView list = pop.findViewById(R.id.rv_comment);
        // New comments are inserted at the top of the list.
        assertNotNull(Views.find(list.getChildAt(0), "第一次就成功了"));
        // The message count on the video page follows the sheet.
        assertEquals("6", page(pager, 0).tvMsgNum.getText().toString());
    }

    @Test
    public void replyShowsUnderItsCommentAndTheRestOnRequest() {
        ViewPager pager = pager(feed(App.login("13800000001", "abc123")));
        View pop = comments(pager);
        App.waitFor(() -> rows(pop) == 2);

        // Tapping a comment switches the input to reply mode, with the hint naming that comment's
        // author.
        Views.clickRow(pop, SALT_ANSWER);
        EditText input = pop.findViewById(R.id.et_input_comment);
        assertEquals("回复物理王老师的评论", input.getHint().toString());
        input.setText("我用的是粗盐");
        pop.findViewById(R.id.tv_send).performClick();
        // The reply shows under its comment as author name, colon, text.
        App.waitFor(() -> Views.find(pop, "科学小达人: 我用的是粗盐") != null);
        assertEquals("回复成功", App.toast());

        // The expand link loads the remaining two replies and then disappears.
        Views.find(pop, "展开2条回复").performClick();
        App.waitFor(() -> Views.find(pop, "化学实验室 回复 科学小达人: 线要先用水打湿效果更好。") != null);
        assertNull(Views.find(pop, "展开2条回复"));

        // a plain comment typed next is a comment of the video, not a second reply
        input.setText("下次试试细盐");
        pop.findViewById(R.id.tv_send).performClick();
        // Three rows again means the typed text was posted to the video, not as a reply.
        App.waitFor(() -> rows(pop) == 3);
        assertEquals("评论成功", App.toast());
        RecyclerView list = pop.findViewById(R.id.rv_comment);
        assertNotNull(Views.find(list.getChildAt(0), "下次试试细盐"));
    }

    // ---------------------------------------------------------------- steps

    /** Nothing in the app opens the feed: the host starts it by its manifest entry. */
    private TiktokActivity feed(MainActivity main) {
        // setup() creates, starts and resumes the screen.
        ActivityController<TiktokActivity> c = Robolectric.buildActivity(TiktokActivity.class,
                new Intent(main, TiktokActivity.class)).setup();
        opened.add(c);
        ViewPager pager = pager(c.get());
        // The first load holds five pages.
        App.waitFor(() -> pager.getAdapter().getCount() == 5);
        return c.get();
    }

    private static ViewPager pager(TiktokActivity feed) {
        return feed.findViewById(R.id.vvp);
    }

    /** The page shown for position, while it is attached. */
    private static TiktokAdapter.ViewHolder page(ViewPager pager, int position) {
        // The pager keeps only pages near the current one attached; each child's tag is its
        // ViewHolder.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TiktokAdapter.ViewHolder h = (TiktokAdapter.ViewHolder) pager.getChildAt(i).getTag();
            if (h.mPosition == position) {
                return h;
            }
        }
        // Null when no attached page has this position.
        return null;
    }

    /** The player playing in the page at position, or null. */
    private static VideoView<?> playing(ViewPager pager, int position) {
        TiktokAdapter.ViewHolder h = page(pager, position);
        // A null page skips the loop and returns null.
        for (int i = 0; h != null && i < h.mPlayerContainer.getChildCount(); i++) {
            View v = h.mPlayerContainer.getChildAt(i);
            // Only a VideoView that reports playing counts; a stopped player left in the container
            // does not.
            if (v instanceof VideoView && ((VideoView<?>) v).isPlaying()) {
                return (VideoView<?>) v;
            }
        }
        return null;
    }

    /** Opens the comments of the current video; returns the sheet's content. */
    private static View comments(ViewPager pager) {
        // Taps the message icon on the current page; the wait runs the main looper so the sheet
        // opens.
        page(pager, pager.getCurrentItem()).ivMsg.performClick();
        App.waitFor(() -> true);
        // The comment sheet is a PopupWindow, taken as the latest one shown in the application.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(pop);
        return pop.getContentView();
    }

    private static int rows(View pop) {
        RecyclerView list = pop.findViewById(R.id.rv_comment);
        // Counts the adapter's items, not attached children, so rows scrolled off screen are
        // included.
        return list.getAdapter().getItemCount();
    }

    private String videoUrl(String id) {
        // Throws if no row has this id.
        return state.rows(VIDEOS, v -> id.equals(v.get("id").getAsString())).get(0).get("video").getAsString();
    }

    private int users(String id, String key) {
        // Size of the JSON array of user ids under key, for example star_users or collect_users.
        return state.rows(VIDEOS, v -> id.equals(v.get("id").getAsString())).get(0).getAsJsonArray(key).size();
    }
}
