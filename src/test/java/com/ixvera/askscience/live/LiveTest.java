/*
 * Runs the viewer's side of live rooms: finding rooms, entering free and password rooms, chat,
 * paid gifts, and the anchor's mute and kick. It also holds the static steps that LiveAnchorTest
 * reuses. openLiveList logs in and opens the list, enter and next wait for screens, members and
 * roomMessages read the IM side, and post acts as another user against the backend over HTTP.
 * fresh resets Backend state and ImServer, and puts iw1002 into group live_1, which the free room
 * uses.
 */
package com.ixvera.askscience.live;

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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.home.CreationActivity;
import com.ixvera.askscience.home.ExperimentFragment;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.askscience.testutil.Views;
import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.User;

/** Live rooms as a viewer sees them: the list, free and password rooms, chat, gifts, the anchor's say. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /**
     * Titles of rooms in the backend's data; they are used to find the rooms' rows in the list.
     */
    static final String FREE_ROOM = "静电的秘密：气球吸纸屑";
    static final String PASSWORD_ROOM = "紫甘蓝自制酸碱指示剂";

    @Before
    public void fresh() {
        Backend.state().reset();
        ImServer.reset();
        for (User u : Backend.state().users()) {
            ImServer.setProfile(u.tencentId(), Collections.singletonMap("Tag_Profile_IM_Nick", u.user_nickname));
        }
        // The anchor is added to the free room's group directly through ImServer, without the app.
        ImServer.join("iw1002", "live_1"); // the anchor of the free room is on air
    }

    @Test
    public void listShowsRoomsAndAFreeRoomOpens() {
        LiveListActivity list = openLiveList("13800000001");
        assertNotNull(Views.find(list, PASSWORD_ROOM));

        LiveActivity room = enter(list, FREE_ROOM);
        // Entering as the user with mobile 13800000001 raises the counter to one viewer, and that
        // user's IM id iw1001 joins live_1.
        App.waitFor(() -> "1人观看".equals(Views.text(room, R.id.tv_number)));
        assertEquals("物理王老师", Views.text(room, R.id.tv_anchorName));
        assertEquals("已关注", Views.text(room, R.id.tv_follow));
        assertTrue(members("live_1").contains("iw1001"));
    }

    @Test
    public void passwordRoomOpensOnlyWithItsPassword() {
        LiveListActivity list = openLiveList("13800000001");
        // Tapping a password room opens a prompt instead of the room.
        Views.clickRow(list.getWindow().getDecorView(), PASSWORD_ROOM);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());

        ((EditText) prompt.findViewById(R.id.dialog_pwd)).setText("111111");
        prompt.findViewById(R.id.btn_right).performClick();
        App.waitFor(() -> "密码错误".equals(toast()));
        assertTrue(prompt.isShowing());
        assertNull(shadowOf(list).peekNextStartedActivity());

        ((EditText) prompt.findViewById(R.id.dialog_pwd)).setText("246810");
        prompt.findViewById(R.id.btn_right).performClick();
        LiveActivity room = next(list, LiveActivity.class);
        assertEquals("化学实验室", Views.text(room, R.id.tv_anchorName));
    }

    @Test
    public void chatAndGiftReachTheRoom() {
        LiveActivity room = enter(openLiveList("13800000001"), FREE_ROOM);
        // A sent line appears in the room as "nickname text", and the anchor's app iw1002 receives
        // it as a plain text element.
        App.type(room, R.id.et_input, "老师好");
        App.click(room, R.id.tv_send);
        App.waitFor(() -> Views.find(room, "科学小达人 老师好") != null);
        assertEquals("老师好", last(roomMessages("iw1002")).getTextElem().getText());
        ImServer.sendAs("iw1002", null, "live_1", "欢迎来到直播间", null);
        App.waitFor(() -> Views.find(room, "物理王老师 欢迎来到直播间") != null);

        App.click(room, R.id.iv_send_gift);
        Dialog gifts = ShadowDialog.getLatestDialog();
        App.waitFor(() -> Views.find(gifts.getWindow().getDecorView(), "显微镜") != null);
        // The gift's row is selected first, and then the send button inside that same row is
        // tapped.
        View gift = Views.row(gifts.getWindow().getDecorView(), "显微镜");
        gift.performClick();
        App.pass(50);
        gift.findViewById(R.id.tv_send_gift).performClick();
        // The dialog shows the new balance, 180, after the gift.
        App.waitFor(() -> Views.find(gifts.getWindow().getDecorView(), "180") != null); // the balance shown
        // compareTo ignores scale, so a stored 180.00 still equals 180.
        assertEquals(0, new BigDecimal("180").compareTo(Backend.state().user("1001").money));
        assertEquals(View.VISIBLE, room.findViewById(R.id.ll_gift).getVisibility());
        assertEquals("科学小达人", Views.text(room, R.id.tv_gift_name));
        String sent = new String(last(roomMessages("iw1002")).getCustomElem().getData(), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("\"type\":\"live_room_gift\"") && sent.contains("显微镜"));
    }

    @Test
    public void giftBeyondTheBalanceIsRefused() {
        // A balance of 5 is set below the gift's price, as the refusal below shows.
        Backend.state().user("1001").money = new BigDecimal("5");
        LiveActivity room = enter(openLiveList("13800000001"), FREE_ROOM);
        App.click(room, R.id.iv_send_gift);
        Dialog gifts = ShadowDialog.getLatestDialog();
        App.waitFor(() -> Views.find(gifts.getWindow().getDecorView(), "显微镜") != null);
        View gift = Views.row(gifts.getWindow().getDecorView(), "显微镜");
        gift.performClick();
        App.pass(50);
        gift.findViewById(R.id.tv_send_gift).performClick();
        // A new dialog replaces the gift dialog and offers "去充值". Money is unchanged, and no
        // live_gifts row exists for 1001 in live 1.
        App.waitFor(() -> ShadowDialog.getLatestDialog() != gifts);
        assertNotNull(Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去充值"));
        assertEquals(0, new BigDecimal("5").compareTo(Backend.state().user("1001").money));
        assertTrue(Backend.state().rows("live_gifts", g -> "1001".equals(g.get("user_id").getAsString())
                && "1".equals(g.get("live_id").getAsString())).isEmpty());
    }

    @Test
    public void anchorsMuteAndKickHoldInTheRoom() throws Exception {
        // The anchor, 1002, mutes iw1001 for 30 minutes through the backend before the viewer
        // enters, so the ban is already in place when the room opens.
        post("1002", "60cb238c5febe", "type=1&tencent_id=iw1001&group_id=live_1&minute=30");
        LiveActivity room = enter(openLiveList("13800000001"), FREE_ROOM);
        App.type(room, R.id.et_input, "我想说话");
        App.click(room, R.id.tv_send);
        App.waitFor(() -> "您已被主播禁言".equals(toast()));
        // The refused line never reaches the group, so the anchor's app has no messages.
        assertTrue(roomMessages("iw1002").isEmpty());

        // The kick is stored in the backend and then announced as custom data with no text. The
        // room must close on that message alone.
        post("1002", "60d1a532cfdf6", "tencent_id=iw1001&group_id=live_1");
        ImServer.sendAs("iw1002", null, "live_1", null,
                "{\"tencent_id\":\"iw1001\",\"type\":\"live_kick_out\"}".getBytes(StandardCharsets.UTF_8));
        App.waitFor(room::isFinishing);
        assertEquals("你已被主播踢出直播间", toast());
        // Entering again is refused by the backend with the same kick message.
        String again = post("1001", "60cb242a23d32", "live_id=1&password=&tencent_id=iw1001");
        assertTrue(again, again.contains("您已被主播踢出直播间"));
    }

    @Test
    public void liveOpenZeroHidesTheLiveEntry() {
        // With the setting live_open at 0, the creation hub hides its live entry.
        Backend.state().setSetting("live_open", "0");
        MainActivity main = App.login("13800000002", "abc123");
        App.waitFor(() -> tabBar(main).getChildCount() == 5);
        tabBar(main).getChildAt(2).performClick();
        CreationActivity hub = App.next(main, CreationActivity.class);
        assertEquals(View.GONE, hub.findViewById(R.id.ll_creation_live).getVisibility());
    }

    // ---------------------------------------------------------------- steps

    /** Starts the app, logs in, opens the small-experiment tab's live entry and waits for the rooms. */
    static LiveListActivity openLiveList(String mobile) {
        MainActivity main = App.login(mobile, "abc123");
        App.waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null);
        App.waitFor(() -> tabBar(main).getChildCount() == 5);
        // The tab at index 3 hosts ExperimentFragment. Its view exists only once the fragment is
        // shown, hence the wait before the tap.
        tabBar(main).getChildAt(3).performClick();
        App.waitFor(() -> experiment(main) != null);
        experiment(main).getView().findViewById(R.id.iv_create_article).performClick();
        LiveListActivity list = App.next(main, LiveListActivity.class);
        App.waitFor(() -> Views.find(list, FREE_ROOM) != null);
        return list;
    }

    /** Taps a room without a password and waits for the live screen it opens. */
    static LiveActivity enter(LiveListActivity list, String title) {
        Views.clickRow(list.getWindow().getDecorView(), title);
        LiveActivity room = next(list, LiveActivity.class);
        // The wait checks group live_1, the free room's group, for the logged-in IM user.
        App.waitFor(() -> members("live_1").contains(V2TIMManager.getInstance().getLoginUser()));
        return room;
    }

    /** Waits until the activity opens the next screen, then starts it. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // App.next is called only after a start has been recorded, which avoids racing the
        // screen's asynchronous work.
        App.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return App.next(from, type);
    }

    static ViewGroup tabBar(MainActivity main) {
        // The tab views are the children of tl_main's first child.
        return (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
    }

    private static Fragment experiment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns only a fragment that is added, not hidden and has a view, or null otherwise.
            if (f instanceof ExperimentFragment && f.isAdded() && !f.isHidden() && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** The IM ids in a room's group, as the logged-in app reads them. */
    static List<String> members(String group) {
        List<String> ids = new ArrayList<>();
        // A one-element array lets the callback set a flag that the lambda below can read.
        boolean[] answered = new boolean[1];
        V2TIMManager.getGroupManager().getGroupMemberList(group, 0, 0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                            ids.add(m.getUserID());
                        }
                        answered[0] = true;
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On an error the list stays empty, so callers see no members.
                        answered[0] = true;
                    }
                });
        App.waitFor(() -> answered[0]);
        return ids;
    }

    /** What a user's app received in the free room's group. */
    static List<V2TIMMessage> roomMessages(String user) {
        return ImServer.messages(user, V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP, "live_1");
    }

    static V2TIMMessage last(List<V2TIMMessage> messages) {
        assertFalse(messages.isEmpty());
        return messages.get(messages.size() - 1);
    }

    /** Another user's app calling the backend stand-in; returns the answer's JSON. */
    static String post(String userId, String endpoint, String form) throws Exception {
        // A token is issued straight from backend state, so the call runs as that user without
        // that user's app.
        String token = Backend.state().login(Backend.state().user(userId));
        // The request goes through an HTTP proxy at the local backend's port, so the URL's host is
        // never contacted.
        Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", Backend.start().getPort()));
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.app-server.example/api/v1/" + endpoint)
                .openConnection(proxy);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.setRequestProperty("user-token", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for HTTP error statuses of 400 and up, so only successful answers
        // are returned.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The text of the last toast, also when it was shown with a view of its own. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        // Plain toasts carry their text directly. Otherwise the toast's own view is read: either
        // the view itself, if it is a TextView, or the first TextView found depth-first.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View v = t.getView();
        TextView text = v instanceof TextView ? (TextView) v : v == null ? null : firstText((ViewGroup) v);
        return text == null ? null : text.getText().toString();
    }

    /**
     * Depth-first in child order. A TextView child wins before the group's deeper children are
     * searched.
     */
    private static TextView firstText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView) {
                return (TextView) c;
            }
            if (c instanceof ViewGroup && firstText((ViewGroup) c) != null) {
                return firstText((ViewGroup) c);
            }
        }
        return null;
    }

    static View dialogButton(Dialog d, String text) {
        // Finds the button by its visible text in the dialog's view tree and fails the test if it
        // is absent.
        View v = Views.find(d.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, v);
        return v;
    }
}
