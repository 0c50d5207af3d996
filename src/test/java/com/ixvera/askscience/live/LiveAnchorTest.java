/*
 * Drives the anchor's side of live rooms under Robolectric by tapping through real screens while
 * the shared Backend state and ImServer record what the app sends. Other users are simulated
 * alongside through LiveTest.post and ImServer.sendAs. Screens opened for a result follow one
 * order: the request is read with getNextStartedActivityForResult before App.next creates the
 * screen, and it is replayed to the opener with receiveResult once that screen finishes. fresh
 * resets both sides before each test, so no rows, follows or messages carry over between tests.
 */
package com.ixvera.askscience.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.home.CreationActivity;
import com.ixvera.askscience.home.creation.OpenLiveActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.askscience.testutil.Views;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Random;

import server.State;
import server.User;

/** Live rooms from the anchor's side: going live, moderating, the end summary, and trailers. */
@RunWith(RobolectricTestRunner.class)
public class LiveAnchorTest {

    @Before
    public void fresh() {
        Backend.state().reset();
        ImServer.reset();
        // Each backend user's nickname becomes the IM profile nick of its tencent id, so IM
        // profiles agree with the backend users.
        for (User u : Backend.state().users()) {
            ImServer.setProfile(u.tencentId(), Collections.singletonMap("Tag_Profile_IM_Nick", u.user_nickname));
        }
        // Camera and microphone are granted in advance so that going live is not held up by a
        // runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void anchorGoesLiveMutesAViewerAndReadsTheSummary() throws Exception {
        OpenLiveActivity open = openLive(App.login("13800000002", "abc123"));
        App.click(open, R.id.tv_live_info);
        // The request is read now because its intent is needed later to hand the info screen's
        // result back to open.
        ShadowActivity.IntentForResult infoRequest = shadowOf(open).getNextStartedActivityForResult();
        LiveInfoActivity info = App.next(open, LiveInfoActivity.class);
        openPicker(info, R.id.rl_change_cover);
        picked(info, image(info, "cover.png"));
        App.type(info, R.id.et_title, "今晚一起做电磁铁");
        choose(info, R.id.tv_classification, "物理实验");
        // The confirm tap is repeated until the screen finishes, because a tap that does not close
        // it is simply followed by another.
        App.waitFor(() -> {
            App.click(info, R.id.tv_btn); // the cover may still be uploading
            return info.isFinishing();
        });
        // Replays the info screen's result code and data to open, as the framework would when the
        // screen returns.
        shadowOf(open).receiveResult(infoRequest.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        // looked at again and confirmed with no new cover picked: the cover stays
        App.click(open, R.id.tv_live_info);
        ShadowActivity.IntentForResult againRequest = shadowOf(open).getNextStartedActivityForResult();
        LiveInfoActivity again = App.next(open, LiveInfoActivity.class);
        App.click(again, R.id.tv_btn);
        shadowOf(open).receiveResult(againRequest.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        App.click(open, R.id.ll_payLive);
        App.click(open, R.id.ll_payVideo);
        App.click(open, R.id.cb_check);
        App.click(open, R.id.tv_star_live);

        LiveActivity room = LiveTest.next(open, LiveActivity.class);
        // The new live is found in the backend's lives table by its title. Its IM group is "live_"
        // plus that id, so id 7 would give "live_7".
        String id = Backend.state().rows("lives", l -> "今晚一起做电磁铁".equals(l.get("title").getAsString()))
                .get(0).get("id").getAsString();
        String group = "live_" + id;
        // Waits until the anchor's IM id iw1002 is a member of the group, so that later group
        // messages and member lookups involve the anchor.
        App.waitFor(() -> LiveTest.members(group).contains("iw1002"));
        assertEquals(View.VISIBLE, room.findViewById(R.id.tv_more).getVisibility());

        // two viewers come in, one of them (not yet a fan) follows, the other sends a gift and says hello
        Backend.state().unlink(State.FOLLOW, "1003", "1002");
        LiveTest.post("1001", "60cb242a23d32", "live_id=" + id + "&password=&tencent_id=iw1001");
        LiveTest.post("1003", "60cb242a23d32", "live_id=" + id + "&password=&tencent_id=iw1003");
        LiveTest.post("1003", "60cb21dbe7f33", "live_id=" + id + "&user_id=1002");
        LiveTest.post("1001", "60d1a31c10501", "live_id=" + id + "&gift_id=3&num=1");
        ImServer.join("iw1001", group);
        // The counter must read two viewers, matching the two posts above that carry a tencent_id.
        // The end summary's "2" relies on the same count.
        App.waitFor(() -> "2人观看".equals(Views.text(room, R.id.tv_number)));
        ImServer.sendAs("iw1001", null, group, "老师晚上好", null);
        App.waitFor(() -> Views.find(room, "科学小达人 老师晚上好") != null);

        // Tapping the chat row opens the moderation popup. The wait also checks isShowing, because
        // the latest popup can exist before it is shown.
        Views.clickRow(room.getWindow().getDecorView(), "科学小达人 老师晚上好");
        App.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("禁止发言", ((TextView) pop.getContentView().findViewById(R.id.tv_controller_ban)).getText());
        pop.getContentView().findViewById(R.id.tv_controller_ban).performClick();
        Dialog length = ShadowDialog.getLatestDialog();
        length.findViewById(R.id.btn_right).performClick(); // the whole live, as preset
        // A mute goes out as a custom group message, so the wait holds until the last message
        // iw1001 received carries custom data.
        App.waitFor(() -> LiveTest.last(ImServer.messages("iw1001", V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP, group))
                .getCustomElem() != null);
        String muted = new String(LiveTest.last(ImServer.messages("iw1001", V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP,
                group)).getCustomElem().getData(), StandardCharsets.UTF_8);
        // The JSON has to name both the message type and the muted viewer's IM id.
        assertTrue(muted, muted.contains("\"type\":\"live_forbidden_speaking\"") && muted.contains("\"tencent_id\":\"iw1001\""));
        // Asking the backend as well as the group shows that the ban was stored and not only
        // announced: is_mute must be 1.
        String state = LiveTest.post("1001", "60cb23dfa6802", "tencent_id=iw1001&group_id=" + group);
        assertTrue(state, state.contains("\"is_mute\":1"));

        App.click(room, R.id.iv_channel_close);
        LiveTest.dialogButton(ShadowDialog.getLatestDialog(), "确定").performClick();
        // The end screen sums up the room: two viewers, one new fan from 1003, and the gift figure
        // the backend reports for the gift that 1001 posted.
        LiveEndActivity end = LiveTest.next(room, LiveEndActivity.class);
        assertEquals("2", Views.text(end, R.id.tv_seeNumber));
        assertEquals("1", Views.text(end, R.id.tv_fans));
        assertEquals("20", Views.text(end, R.id.tv_giftNum));
        App.click(end, R.id.ll_gift_add);
        ReceivedGiftActivity gifts = App.next(end, ReceivedGiftActivity.class);
        // The received-gift list loads on its own, so the test waits for the sender's nickname
        // before checking the gift name.
        App.waitFor(() -> Views.find(gifts, "科学小达人") != null);
        assertNotNull(Views.find(gifts, "显微镜"));
    }

    @Test
    public void anchorPublishesATrailerThatAViewerBooks() throws Exception {
        OpenLiveActivity open = openLive(App.login("13800000002", "abc123"));
        App.click(open, R.id.tv_live_appointment);
        AllAppointment mine = App.next(open, AllAppointment.class);
        App.click(mine, R.id.right_title);
        // As in the first test, the request is read before the release screen is created, so its
        // result can be replayed to mine.
        ShadowActivity.IntentForResult releaseRequest = shadowOf(mine).getNextStartedActivityForResult();
        ReleaseAppointmentActivity release = App.next(mine, ReleaseAppointmentActivity.class);
        App.type(release, R.id.et_title, "下周三晚：自制水果电池");
        App.type(release, R.id.edt_content, "柠檬、铜片和锌片就能点亮一颗小灯。");
        App.click(release, R.id.tv_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Seven days ahead keeps the chosen time in the future.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 7);
        // The picker dialog is searched view by view for its DatePicker.
        DatePicker date = findDatePicker(picker.getWindow().getDecorView());
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        LiveTest.dialogButton(picker, "确定").performClick();
        // %tF formats the day as year-month-day with dashes, and the label must begin with that
        // date.
        assertTrue(Views.text(release, R.id.tv_time).startsWith(String.format(Locale.ROOT, "%tF", day)));
        openPicker(release, R.id.iv_cover);
        LocalMedia cover = image(release, "battery.png");
        picked(release, cover);
        // an upload that fails says so and lets the user publish again
        new File(cover.getPath()).delete();
        App.click(release, R.id.tv_release);
        App.waitFor(() -> "上传失败，请稍后重试".equals(App.toast()));
        // After the failure no dialog remains open, so the screen accepts another tap on publish.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Rewrites the same cache file with the same seeded bytes. The returned media is not used,
        // because cover still holds that path.
        image(release, "battery.png");
        App.click(release, R.id.tv_release);
        App.waitFor(release::isFinishing);
        shadowOf(mine).receiveResult(releaseRequest.intent, shadowOf(release).getResultCode(), shadowOf(release).getResultIntent());
        App.waitFor(() -> Views.find(mine, "下周三晚：自制水果电池") != null);

        LiveListActivity list = LiveTest.openLiveList("13800000001");
        // The "预告" tab is tapped again until the trailer appears, since the list loads
        // asynchronously.
        App.waitFor(() -> {
            Views.clickRow(list.getWindow().getDecorView(), "预告");
            return Views.find(list, "下周三晚：自制水果电池") != null;
        });
        Views.clickRow(list.getWindow().getDecorView(), "下周三晚：自制水果电池");
        LiveForeShowActivity trailer = App.next(list, LiveForeShowActivity.class);
        // The booking count starts at zero and must become one after the confirmed booking.
        App.waitFor(() -> "0人预约".equals(Views.text(trailer, R.id.tv_number)));
        assertEquals("柠檬、铜片和锌片就能点亮一颗小灯。", Views.text(trailer, R.id.tv_content));
        App.click(trailer, R.id.tv_show_appointment);
        LiveTest.dialogButton(ShadowDialog.getLatestDialog(), "确定").performClick();
        App.waitFor(() -> "1人预约".equals(Views.text(trailer, R.id.tv_number)));
        assertEquals("预约成功", LiveTest.toast());
    }

    // ---------------------------------------------------------------- steps

    /** From the main screen: the creation hub's live entry, once the certification status is in. */
    private static OpenLiveActivity openLive(MainActivity main) {
        // Waits for the IM login and for all five tabs to be built, because index 2 of the tab bar
        // is the creation hub.
        App.waitFor(() -> V2TIMManager.getInstance().getLoginUser() != null);
        App.waitFor(() -> LiveTest.tabBar(main).getChildCount() == 5);
        LiveTest.tabBar(main).getChildAt(2).performClick();
        CreationActivity hub = App.next(main, CreationActivity.class);
        // Until the status arrives a tap starts nothing, so the tap is repeated until an activity
        // has been started.
        App.waitFor(() -> {
            App.click(hub, R.id.ll_creation_live);
            return shadowOf(hub).peekNextStartedActivity() != null;
        });
        return App.next(hub, OpenLiveActivity.class);
    }

    /** Picks text from the bottom list the view opens, once the list has loaded. */
    private static void choose(Activity a, int id, String text) {
        // Each try opens the list again. If the item is not loaded yet, the dialog is dismissed so
        // the next tap reads a fresh dialog instead of a stale one.
        App.waitFor(() -> {
            App.click(a, id);
            Dialog list = ShadowDialog.getLatestDialog();
            TextView item = Views.find(list.getWindow().getDecorView(), text);
            if (item == null) {
                list.dismiss();
                return false;
            }
            item.performClick();
            return true;
        });
    }

    /** Taps what opens PictureSelector, which ignores an opening within 800 ms (wall clock) of the last. */
    private static void openPicker(Activity a, int id) throws InterruptedException {
        // The test sleeps for real, because the check reads the wall clock and not Robolectric's
        // clock. 850 ms clears the 800 ms window with some margin.
        Thread.sleep(850);
        App.click(a, id);
    }

    /** Hands the media back to the screen that opened PictureSelector, as the library does. */
    private static void picked(Activity a, LocalMedia media) {
        // The picker was started for a result, and a null here means the tap opened nothing.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", request);
        // Drops the picker's start from the plain started-activity queue, so later checks of the
        // next started screen are not answered by the picker.
        shadowOf(a).getNextStartedActivity();
        // The result is built with the library's own putIntentResult, so the screen parses it as
        // it would a real pick.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        App.waitFor(() -> true);
    }

    /** A picked (compressed) image of 4 KB in the app's cache. */
    private static LocalMedia image(Activity a, String name) throws Exception {
        byte[] bytes = new byte[4096];
        // Seeding Random with the name's hash gives the same 4096 bytes for the same name each
        // time, so rewriting "battery.png" reproduces the file.
        new Random(name.hashCode()).nextBytes(bytes);
        File f = new File(a.getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setMimeType("image/png");
        // The media is marked compressed, and its compressed path, real path and path are all the
        // same file, so the code finds it through any of them. The size is read from that file,
        // which gives 4096.
        m.setCompressed(true);
        m.setCompressPath(f.getPath());
        m.setSize(f.length());
        return m;
    }

    /**
     * Depth-first search that returns the first DatePicker in child order, or null if the tree has
     * none.
     */
    private static DatePicker findDatePicker(View v) {
        if (v instanceof DatePicker) {
            return (DatePicker) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                DatePicker d = findDatePicker(g.getChildAt(i));
                if (d != null) {
                    return d;
                }
            }
        }
        return null;
    }
}
