/*
 * Tests the message centre end to end under Robolectric, against a backend and an in-memory IM
 * server that are both reset before each test. Tests seed messages, likes or blocks before logging
 * in, then open the centre through openCentre and check rows, unread badges and the screens each
 * row opens. openCentre stores the logged-in MainActivity in the main field, which openFromMine
 * and reopenCentre then use to reopen the centre so that read state is loaded again. badge climbs
 * from a row's text to its RecyclerView item to read the unread count.
 */
package com.ixvera.askscience.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.mine.FansActivity;
import com.ixvera.askscience.mine.message.BeLikeActivity;
import com.ixvera.askscience.mine.message.ChatActivity;
import com.ixvera.askscience.mine.message.MessageListActivity;
import com.ixvera.askscience.mine.message.NoticeDetailActivity;
import com.ixvera.askscience.mine.message.SystemMessageActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Views;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.base.ui.BaseWebActivity;
import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import server.State;
import server.User;

/** The message centre, its notices (system, likes, fans) and one-to-one chat, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Before
    public void fresh() {
        Backend.state().reset();
        // ImServer keeps conversations and profiles of its own, so it is reset alongside the
        // backend.
        ImServer.reset();
        // every seed user has logged in to IM once and set a nickname there
        for (User u : Backend.state().users()) {
            // Each user's IM profile gets the backend nickname, which is what conversation rows in
            // the centre show.
            ImServer.setProfile(u.tencentId(), Collections.singletonMap("Tag_Profile_IM_Nick", u.user_nickname));
        }
    }

    @Test
    public void centreListsMessageTypesAndConversations() {
        // A text sent between two IM ids before the app starts gives the logged-in user an
        // existing conversation for the centre to list.
        ImServer.sendAs("iw1003", "iw1002", null, "你的实验我也做了一遍", null);
        MessageListActivity centre = openCentre("13800000002");

        // Both the fixed message-type rows and the conversation row load asynchronously, so both
        // are awaited before the other rows are checked.
        App.waitFor(() -> Views.find(centre, "系统消息") != null && Views.find(centre, "化学实验室") != null);
        for (String type : new String[]{"通知", "新粉丝", "点赞"}) {
            assertNotNull(type, Views.find(centre, type));
        }
        assertNotNull(Views.find(centre, "认证通过"));
        assertNotNull(Views.find(centre, "你的实验我也做了一遍"));
    }

    @Test
    public void textSentFromProfileShowsInChatAndConversations() {
        MessageListActivity centre = openCentre("13800000002");
        App.waitFor(() -> Views.find(centre, "新粉丝") != null);
        Views.clickRow(centre.getWindow().getDecorView(), "新粉丝");
        FansActivity fans = App.next(centre, FansActivity.class);
        App.waitFor(() -> Views.find(fans, "科学小达人") != null);
        Views.clickRow(fans.getWindow().getDecorView(), "科学小达人");
        UserInfoActivity2 profile = App.next(fans, UserInfoActivity2.class);
        App.waitFor(() -> "科学小达人".equals(Views.text(profile, R.id.tv_info_name)));
        // 私信 opens the chat once the profile's chat check has answered
        App.waitFor(() -> {
            // The click is repeated on each poll, since taps before the profile's check has
            // answered start nothing.
            App.click(profile, R.id.ll_direct_messages);
            return shadowOf(profile).peekNextStartedActivity() != null;
        });
        ChatActivity chat = App.next(profile, ChatActivity.class);

        ChatLayout chatLayout = chat.findViewById(R.id.chat_layout);
        // Text is set straight on the chat input, and the send button is then found by its label.
        chatLayout.getInputLayout().getInputText().setText("周末一起做实验吗");
        ((Button) Views.find(chat, "发送")).performClick();
        App.waitFor(() -> Views.find(chatLayout.getMessageLayout(), "周末一起做实验吗") != null);
        // The centre stays open under the chat, so the new last message shows in its conversation
        // row without reopening it.
        App.waitFor(() -> Views.find(centre, "周末一起做实验吗") != null);
        assertNotNull(Views.find(centre, "科学小达人"));
        // The IM server's conversation list for iw1001 must end with the sent text, so the message
        // left the app and was not only drawn locally.
        assertEquals("周末一起做实验吗", ImServer.conversations("iw1001").get(0).getLastMessage().getTextElem().getText());
    }

    @Test
    public void systemMessagesOpenAndAreThenRead() {
        MessageListActivity centre = openCentre("13800000002");
        App.waitFor(() -> Views.find(centre, "系统消息") != null);
        // Three system messages are shown below, which matches the badge of 3 before they are
        // opened.
        assertEquals("3", badge(centre, "系统消息"));

        Views.clickRow(centre.getWindow().getDecorView(), "系统消息");
        SystemMessageActivity system = App.next(centre, SystemMessageActivity.class);
        App.waitFor(() -> Views.find(system, "你的实名认证已通过审核，现在可以申请成为主播了。") != null);
        assertNotNull(Views.find(system, "社区公约"));
        assertNotNull(Views.find(system, "欢迎来到科学社区"));

        // Reopening reloads the centre, so opening the system messages must have marked all three
        // as read and hidden the badge.
        MessageListActivity again = reopenCentre(centre);
        App.waitFor(() -> Views.find(again, "系统消息") != null);
        assertNull(badge(again, "系统消息"));

        // a notice opens with the text that the server sends for it
        Views.clickRow(again.getWindow().getDecorView(), "通知");
        App.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        // The web screen gets the notice as a data URL in EXTRA_URL; after decoding, the prefix is
        // stripped so only the body is compared.
        Intent web = shadowOf(again).getNextStartedActivity();
        assertEquals(BaseWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("本周六晚八点举行知识竞答周赛，前十名可获得量子币奖励，欢迎报名参加。",
                Uri.decode(web.getStringExtra(BaseWebActivity.EXTRA_URL)).replaceFirst("^data:text/html;charset=utf-8,", ""));
    }

    @Test
    public void likesReceivedListAnotherUsersLike() {
        // A like on article 4 from user 1003 gives the user logging in below exactly one unread
        // like.
        Backend.state().link(State.LIKE_ARTICLE, "1003", "4");
        MessageListActivity centre = openCentre("13800000001");
        App.waitFor(() -> Views.find(centre, "点赞") != null);
        assertEquals("1", badge(centre, "点赞"));

        Views.clickRow(centre.getWindow().getDecorView(), "点赞");
        BeLikeActivity likes = App.next(centre, BeLikeActivity.class);
        App.waitFor(() -> Views.find(likes, "化学实验室") != null);
        assertNotNull(Views.find(likes, "赞了你的文章《在家观察洋葱表皮细胞》"));

        Views.clickRow(likes.getWindow().getDecorView(), "化学实验室");
        NoticeDetailActivity detail = App.next(likes, NoticeDetailActivity.class);
        assertEquals("赞了你的文章《在家观察洋葱表皮细胞》", Views.text(detail, R.id.tv_notice_content));
    }

    @Test
    public void shareCardInChatOpensItsArticle() {
        // The card is a custom IM message in JSON; its contentID is what the chat passes on as
        // ArticleID when the card is tapped.
        String card = "{\"type\":\"1\",\"contentID\":\"1\",\"money\":\"0\",\"title\":\"为什么天空是蓝色的？瑞利散射入门\","
                + "\"imageUrl\":\"http://img.app-server.example/seed/sky_480x320.png\"}";
        // With no text and only custom bytes, the chat draws this message as a share card instead
        // of plain text.
        ImServer.sendAs("iw1003", "iw1002", null, null, card.getBytes(StandardCharsets.UTF_8));
        MessageListActivity centre = openCentre("13800000002");
        App.waitFor(() -> Views.find(centre, "化学实验室") != null);
        Views.clickRow(centre.getWindow().getDecorView(), "化学实验室");
        App.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        ChatActivity chat = App.next(centre, ChatActivity.class);

        App.waitFor(() -> chat.findViewById(R.id.ll_share_content) != null);
        assertNotNull(Views.find(chat, "为什么天空是蓝色的？瑞利散射入门"));
        chat.findViewById(R.id.ll_share_content).performClick();
        App.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        Intent article = shadowOf(chat).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("ArticleID"));
    }

    @Test
    public void chatIsRefusedByAUserWhoBlockedYou() {
        ImServer.sendAs("iw1003", "iw1002", null, "在吗", null);
        // A block link from 1003 to 1002 is added after the conversation exists, so the row shows
        // but opening it is refused.
        Backend.state().link(State.BLACK, "1003", "1002");
        MessageListActivity centre = openCentre("13800000002");
        App.waitFor(() -> Views.find(centre, "化学实验室") != null);

        Views.clickRow(centre.getWindow().getDecorView(), "化学实验室");
        App.waitFor(() -> "对方已将你拉黑，无法发私信".equals(App.toast()));
        // No activity was started, so the refusal happens before ChatActivity opens.
        assertNull(shadowOf(centre).peekNextStartedActivity());
    }

    @Test
    public void likeNoticesFollowLikesAndUnlikes() {
        State state = Backend.state();
        // The first like is opened once so it counts as seen before the likes change.
        state.link(State.LIKE_ARTICLE, "1003", "4");
        MessageListActivity centre = openCentre("13800000001");
        App.waitFor(() -> Views.find(centre, "点赞") != null);
        Views.clickRow(centre.getWindow().getDecorView(), "点赞");
        BeLikeActivity seen = App.next(centre, BeLikeActivity.class);
        App.waitFor(() -> Views.find(seen, "化学实验室") != null);

        // a new like counts as unread, an undone one goes away
        state.link(State.LIKE_ARTICLE, "1002", "4");
        state.unlink(State.LIKE_ARTICLE, "1003", "4");
        MessageListActivity again = reopenCentre(centre);
        App.waitFor(() -> Views.find(again, "点赞") != null);
        // The badge counts only the new like from 1002: the seen like is undone and no longer
        // counts, giving 1.
        assertEquals("1", badge(again, "点赞"));
        Views.clickRow(again.getWindow().getDecorView(), "点赞");
        BeLikeActivity likes = App.next(again, BeLikeActivity.class);
        App.waitFor(() -> Views.find(likes, "物理王老师") != null);
        assertNull(Views.find(likes, "化学实验室"));
    }

    // ---------------------------------------------------------------- steps

    private MainActivity main;

    /** Starts the app, logs in and opens the message centre from the mine tab's message icon. */
    private MessageListActivity openCentre(String mobile) {
        App.start();
        // main is stored in the field here, so openFromMine and reopenCentre work only after
        // openCentre has run.
        main = App.login(mobile, "abc123");
        // IM login is awaited before the tab opens, so the centre can load conversations as soon
        // as it starts.
        App.waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(4).performClick();
        // fl_msg exists only once the mine tab's content has loaded.
        App.waitFor(() -> main.findViewById(R.id.fl_msg) != null);
        return openFromMine();
    }

    private MessageListActivity openFromMine() {
        App.click(main, R.id.fl_msg);
        return App.next(main, MessageListActivity.class);
    }

    /** Goes back from the centre (and what it opened) and opens it again. */
    private MessageListActivity reopenCentre(MessageListActivity centre) {
        // Finishing the centre and opening it from main again makes it reload its counts and rows.
        centre.finish();
        return openFromMine();
    }

    // ---------------------------------------------------------------- views

    /** The unread badge of a message-centre row, or null when it is hidden. */
    private static String badge(Activity a, String type) {
        View row = Views.find(a, type);
        // The parent chain is climbed until the view right under the RecyclerView, that is, the
        // whole row; the type text must be inside a RecyclerView row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        TextView num = row.findViewById(R.id.tv_msg_num);
        // A hidden badge gives null, so a test can tell no unread items from a badge that reads 0.
        return num.getVisibility() == View.VISIBLE ? num.getText().toString() : null;
    }

}
