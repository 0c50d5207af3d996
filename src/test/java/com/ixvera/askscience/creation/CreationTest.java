/*
 * Runs the app's creation flows end to end under Robolectric against an in-process backend whose
 * state is reset before each test. Each test logs in, reaches the creation hub through the main
 * tab bar, and drives the editors, drafts box and certification forms by tapping views and filling
 * fields. It then checks toasts, screen state and the backend's rows and uploaded files. Picker
 * results are not produced by the real picker, except in the video test. Instead the helpers pop
 * the recorded start-for-result request and feed back a crafted LocalMedia result. For that video
 * test, the nested Videos provider serves a single video row under the MediaStore authority.
 */
package com.ixvera.askscience.creation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.home.CreationActivity;
import com.ixvera.askscience.home.HomeFragment;
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.home.creation.DraftsActivity;
import com.ixvera.askscience.home.creation.OpenLiveActivity;
import com.ixvera.askscience.home.creation.ReleaseArticleActivity;
import com.ixvera.askscience.home.creation.ReleaseVideoActivity;
import com.ixvera.askscience.mine.PersonalActivity;
import com.ixvera.askscience.mine.VCertificationActivity;
import com.ixvera.askscience.mine.anchor.AnchorCertificationActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.askscience.testutil.Views;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import server.State;

/** Creation: publishing articles and videos with uploads, drafts, the checks before sending, certifications. */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    /**
     * Article title used by the publish test and as the valid title in the form check test; its 10
     * characters fall inside the 8–30 range that the title toast asks for.
     */
    private static final String TITLE = "厨房里的彩色火焰实验";

    @Before
    public void fresh() {
        // Clears backend rows between tests so that articles, drafts and certifications written by
        // one test cannot satisfy or break another test's row counts.
        Backend.state().reset();
        // Grants these permissions up front so the camera, recording and storage flows reached by
        // the pickers find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void publishedArticleWithImageShowsInTheFeed() throws IOException {
        MainActivity main = App.login("13800000001", "abc123");
        ReleaseArticleActivity editor = open(creation(main), R.id.ll_creation_article, ReleaseArticleActivity.class);
        App.type(editor, R.id.et_title, TITLE);
        App.type(editor, R.id.ed_content, "把食盐撒进火焰，火焰变成了黄色。");
        choose(editor, R.id.tv_select_classification, "化学");
        App.click(editor, R.id.iv_select_add);
        // The add button opens a dialog; the picker is started from its item labelled "图片", found
        // in the latest dialog's decor view.
        openPicker(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "图片");
        File image = file(editor, "flame.png");
        // Once the picked image is handed back, the editor's image list becomes visible, which is
        // what the next assertion checks.
        picked(editor, media(image, false));
        assertEquals(View.VISIBLE, editor.findViewById(R.id.recyclerView).getVisibility());

        App.click(editor, R.id.tv_confirm_the_release);
        App.waitFor(editor::isFinishing);
        assertEquals("发布成功", App.toast());

        // article() also asserts that there is exactly one row with this title and that it is not
        // trashed.
        JsonObject row = article(TITLE);
        String url = row.getAsJsonArray("img_url").get(0).getAsString();
        // The row's first img_url is the key into the backend's file map, so this compares the
        // stored upload byte for byte with the generated image.
        assertArrayEquals(Files.readAllBytes(image.toPath()), Backend.start().getFiles().get(url).bytes);

        // The first child of tl_main holds one view per tab; index 1 is tapped to reach the
        // HomeFragment that shows the feed.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        App.waitFor(() -> fragment(main) != null && fragment(main).isVisible());
        ViewPager pager = fragment(main).getView().findViewById(R.id.home_tab_pager);
        // The pager's first page fragment creates its view lazily, so the test waits for both a
        // non-empty adapter and that view before looking up the list.
        App.waitFor(() -> pager.getAdapter().getCount() > 0
                && ((BaseFragmentAdapter) pager.getAdapter()).getItem(0).getView() != null);
        RecyclerView feed = ((BaseFragmentAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.rcv_article);
        // The feed loads asynchronously, so the test waits until some ArticleBean in the adapter
        // data carries the published title.
        App.waitFor(() -> data(feed).stream().anyMatch(a -> TITLE.equals(((ArticleBean) a).getTitle())));
    }

    @Test
    public void savedDraftReopensWithItsText() {
        MainActivity main = App.login("13800000001", "abc123");
        CreationActivity hub = creation(main);
        // Establishes a baseline draft count of zero, so the later "1条" can only come from the
        // draft saved here.
        App.waitFor(() -> "0条".equals(Views.text(hub, R.id.tv_draft_box_num)));
        ReleaseArticleActivity editor = open(hub, R.id.ll_creation_article, ReleaseArticleActivity.class);
        App.type(editor, R.id.et_title, "半成品");
        App.type(editor, R.id.ed_content, "明天再写完");
        // The right title button opens a dialog whose "保存" item saves the text as a draft and
        // closes the editor.
        App.click(editor, R.id.right_title);
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存").performClick();
        App.waitFor(editor::isFinishing);
        assertEquals("保存成功", App.toast());

        CreationActivity again = creation(main);
        App.waitFor(() -> "1条".equals(Views.text(again, R.id.tv_draft_box_num)));
        DraftsActivity drafts = open(again, R.id.ll_creation_drafts, DraftsActivity.class);
        App.waitFor(() -> Views.find(drafts, "半成品") != null);
        Views.clickRow(drafts.findViewById(R.id.rcv_drafts), "半成品");
        ReleaseArticleActivity reopened = App.next(drafts, ReleaseArticleActivity.class);
        assertEquals("半成品", Views.text(reopened, R.id.et_title));
        assertEquals("明天再写完", Views.text(reopened, R.id.ed_content));
        // The saved draft must not appear as a row with trash "0", the flag that article()
        // requires of published rows.
        assertEquals(0, Backend.state().rows(State.ARTICLES, a -> "半成品".equals(a.get("title").getAsString())
                && "0".equals(a.get("trash").getAsString())).size());
    }

    @Test
    public void deletedDraftLeavesTheBox() {
        // Copies row 16 and removes its id so the copy goes in as a separate row, giving the
        // drafts box two entries to choose between.
        JsonObject older = Backend.state().row(State.ARTICLES, "16").deepCopy();
        older.remove("id");
        older.addProperty("title", "草稿：冰为什么浮在水上");
        older.addProperty("add_time", 1701440000);
        Backend.state().insert(State.ARTICLES, older);
        MainActivity main = App.login("13800000003", "abc123");
        DraftsActivity drafts = open(creation(main), R.id.ll_creation_drafts, DraftsActivity.class);
        RecyclerView list = drafts.findViewById(R.id.rcv_drafts);
        // Expects exactly two drafts: row 16 and its copy.
        App.waitFor(() -> data(list).size() == 2);

        // Right title switches the box into selection mode; deleting with nothing selected must
        // only show the "请选择要删除的数据" toast.
        App.click(drafts, R.id.right_title);
        App.click(drafts, R.id.tv_drafts_delete);
        assertEquals("请选择要删除的数据", App.toast());
        // Selects the first row, which must be row 16, since after deletion row 16 is gone while
        // the copy stays listed.
        list.getChildAt(0).performClick();
        App.click(drafts, R.id.tv_drafts_delete);
        App.waitFor(() -> data(list).size() == 1);
        assertEquals("删除成功", App.toast());
        assertNull(Backend.state().row(State.ARTICLES, "16"));
        // the box is back to browsing: the draft left opens
        Views.clickRow(list, "草稿：冰为什么浮在水上");
        assertEquals("草稿：冰为什么浮在水上", Views.text(App.next(drafts, ReleaseArticleActivity.class), R.id.et_title));
    }

    @Test
    public void publishedVideoIsUploadedWithItsCover() throws IOException {
        MainActivity main = App.login("13800000002", "abc123");
        ReleaseVideoActivity editor = open(creation(main), R.id.ll_creation_video, ReleaseVideoActivity.class);
        File video = file(editor, "salt.mp4");
        // Registers Videos under the MediaStore authority and points it at the generated file, so
        // the real picker's media query lists this video.
        Robolectric.buildContentProvider(Videos.class).create(providerInfo()).get().path = video.getPath();

        openPicker(editor, R.id.iv_add_video);
        // Keeps the start-for-result request so the picker's own result can be delivered back to
        // the editor.
        ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        PictureSelectorActivity picker = App.next(editor, PictureSelectorActivity.class);
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // Steps time forward 50 ms per check until the picker grid holds two children; the second
        // child's check button selects the video.
        App.waitFor(() -> {
            App.pass(50);
            return grid.getChildCount() == 2;
        });
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        App.click(picker, com.luck.picture.lib.R.id.picture_tv_ok);
        assertTrue(picker.isFinishing());
        // Delivers the picker's real result code and intent to the editor, the way the framework
        // would when the picker finishes.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        openPicker(editor, R.id.iv_add_img);
        File cover = file(editor, "cover.png");
        picked(editor, media(cover, true));
        App.type(editor, R.id.et_title, "会跳舞的盐粒第二弹");
        choose(editor, R.id.tv_classification, "家庭实验");
        App.click(editor, R.id.tv_confirm_the_release);
        App.waitFor(editor::isFinishing);
        assertEquals("发布成功", App.toast());

        JsonObject row = article("会跳舞的盐粒第二弹");
        // The saved row must record type 2 and category_id 6 for a video published in the chosen
        // category.
        assertEquals(2, row.get("type").getAsInt());
        assertEquals(6, row.get("category_id").getAsInt());
        // The video_url and thumb keys both point to uploaded files that must match the generated
        // video and cover bytes.
        assertArrayEquals(Files.readAllBytes(video.toPath()),
                Backend.start().getFiles().get(row.get("video_url").getAsString()).bytes);
        assertArrayEquals(Files.readAllBytes(cover.toPath()),
                Backend.start().getFiles().get(row.get("thumb").getAsString()).bytes);
    }

    @Test
    public void screensCheckTheFormBeforeSending() {
        MainActivity main = App.login("13800000001", "abc123");
        CreationActivity hub = creation(main);
        ReleaseArticleActivity article = open(hub, R.id.ll_creation_article, ReleaseArticleActivity.class);
        App.click(article, R.id.tv_confirm_the_release);
        assertEquals("请输入标题（8~30个字）", App.toast());
        // The 5-character "太短的标题" is below the minimum of 8, so the same title toast must repeat.
        App.type(article, R.id.et_title, "太短的标题");
        App.click(article, R.id.tv_confirm_the_release);
        assertEquals("请输入标题（8~30个字）", App.toast());
        App.type(article, R.id.et_title, TITLE);
        App.click(article, R.id.tv_confirm_the_release);
        assertEquals("请选择分类", App.toast());
        choose(article, R.id.tv_select_classification, "物理");
        App.click(article, R.id.tv_confirm_the_release);
        assertEquals("请输入正文内容", App.toast());
        // Finishing the article editor lets the hub open the video editor next.
        article.finish();

        ReleaseVideoActivity video = open(hub, R.id.ll_creation_video, ReleaseVideoActivity.class);
        App.type(video, R.id.et_title, "会跳舞的盐粒第二弹");
        choose(video, R.id.tv_classification, "趣味实验");
        App.click(video, R.id.tv_confirm_the_release);
        assertEquals("请选择视频", App.toast());
        // None of the rejected attempts may have written a row under either title.
        assertTrue(Backend.state().rows(State.ARTICLES, a -> a.get("title").getAsString().equals(TITLE)
                || a.get("title").getAsString().equals("会跳舞的盐粒第二弹")).isEmpty());
    }

    @Test
    public void anchorCertificationWaitsForReviewBeforeLive() throws IOException {
        MainActivity main = App.login("13800000001", "abc123");
        CreationActivity hub = creation(main);
        App.click(hub, R.id.ll_creation_live);
        // The live entry first shows a dialog; confirming "确定" leads to the anchor certification
        // form.
        Views.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AnchorCertificationActivity form = App.next(hub, AnchorCertificationActivity.class);
        // The submit button reads "提交" only once the form has loaded, so filling starts after
        // that.
        App.waitFor(() -> "提交".contentEquals(((TextView) form.findViewById(R.id.tv_certification_submit)).getText()));
        App.type(form, R.id.et_name, "张小明");
        App.type(form, R.id.et_id_card, "11010519491231002X");
        openPicker(form, R.id.iv_id_card_front);
        picked(form, media(file(form, "front.png"), true));
        openPicker(form, R.id.iv_id_card_back);
        picked(form, media(file(form, "back.png"), true));
        App.click(form, R.id.tv_certification_submit);
        // After submitting, the form shows "审核中" and hides the submit button, while the backend
        // row for 1001 has status 0.
        App.waitFor(() -> "审核中".equals(Views.text(form, R.id.tv_status)));
        assertEquals(View.INVISIBLE, form.findViewById(R.id.tv_certification_submit).getVisibility());
        assertEquals(0, Backend.state().row("anchor_certifications", "1001").get("status").getAsInt());

        // While the application is pending, tapping live again must still show the certification
        // prompt, which is then cancelled.
        CreationActivity back = creation(main);
        App.click(back, R.id.ll_creation_live);
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Views.find(prompt, "实名认证后才可以开启直播，去实名？"));
        Views.find(prompt, "取消").performClick();

        MainActivity anchor = App.login("13800000002", "abc123");
        CreationActivity certified = creation(anchor);
        // Taps live repeatedly until an activity start is recorded, since the hub acts only after
        // its check completes; the start must be OpenLiveActivity.
        App.waitFor(() -> {
            App.click(certified, R.id.ll_creation_live);
            return shadowOf(certified).peekNextStartedActivity() != null;
        });
        App.next(certified, OpenLiveActivity.class);
    }

    @Test
    public void bigVApplicationShowsUnderReview() throws IOException {
        MainActivity main = App.login("13800000001", "abc123");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        // The tab bar fills in after login, so the test waits for all five tabs before tapping the
        // last one.
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(4).performClick();
        App.waitFor(() -> main.findViewById(R.id.iv_head) != null && main.findViewById(R.id.iv_head).isShown());
        PersonalActivity profile = open(main, R.id.iv_head, PersonalActivity.class);
        VCertificationActivity form = open(profile, R.id.rl_v_certification, VCertificationActivity.class);
        App.type(form, R.id.et_name, "张小明");
        App.type(form, R.id.ed_industry, "中学化学教师");
        App.type(form, R.id.et_id_card, "11010519491231002X");
        openPicker(form, R.id.iv_id_card_front);
        picked(form, media(file(form, "front.png"), true));
        openPicker(form, R.id.iv_id_card_back);
        picked(form, media(file(form, "back.png"), true));
        App.click(form, R.id.tv_certification_submit);
        // Waits for both conditions together, because the success toast and the form closing are
        // observed only once submission completes.
        App.waitFor(() -> form.isFinishing() && "提交成功，请等待审核".equals(App.toast()));

        VCertificationActivity again = open(profile, R.id.rl_v_certification, VCertificationActivity.class);
        // Reopening the form shows the pending state on the submit button and keeps the industry
        // that was entered.
        App.waitFor(() -> "审核中".equals(Views.text(again, R.id.tv_certification_submit)));
        assertEquals("中学化学教师", Views.text(again, R.id.ed_industry));
        assertEquals(0, Backend.state().row("v_certifications", "1001").get("status").getAsInt());
    }

    // ---------------------------------------------------------------- steps

    /** Taps the main screen's middle tab (from the experiment tab: a tap on the selected tab does nothing); returns the hub. */
    private static CreationActivity creation(MainActivity main) {
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(3).performClick();
        tabs.getChildAt(2).performClick();
        CreationActivity hub = App.next(main, CreationActivity.class);
        // The draft count text starts empty and is filled once the hub has loaded its data, so
        // this marks the hub as ready.
        App.waitFor(() -> !Views.text(hub, R.id.tv_draft_box_num).isEmpty());
        return hub;
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        App.click(from, id);
        // App.next returns the screen started from this activity, typed to the expected class.
        T screen = App.next(from, type);
        App.waitFor(() -> true);
        return screen;
    }

    /** Picks text from the bottom list the view opens, once the list has loaded. */
    private static void choose(Activity a, int id, String text) {
        // Each attempt reopens the bottom list, because its items may not have loaded yet; a list
        // without the wanted text is dismissed first so the next attempt's dialog becomes the
        // latest one.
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

    /** Hands the media back to the screen that opened PictureSelector, as the library does. */
    private static void picked(Activity a, LocalMedia media) {
        // The request recorded by the last start-for-result call supplies the intent that the
        // result must answer.
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull("no picker opened", request);
        // Also takes the same start off the plain started-activity queue, so that a later lookup
        // of the next started screen does not find the picker.
        shadowOf(a).getNextStartedActivity();
        // Wraps the single media item in a list through PictureSelector.putIntentResult and
        // returns it as RESULT_OK.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        App.waitFor(() -> true);
    }

    /** Taps what opens PictureSelector, which ignores an opening within 800 ms (wall clock) of the last. */
    private static void openPicker(Activity a, int id) {
        openPicker(a.findViewById(id));
    }

    private static void openPicker(View root, String text) {
        openPicker(Views.find(root, text));
    }

    private static void openPicker(View v) {
        try {
            // Sleeping 850 ms in real time puts each opening 50 ms past the picker's 800 ms
            // window, so back-to-back pickers in one test are not ignored.
            Thread.sleep(850);
        } catch (InterruptedException e) {
            // An interrupted sleep is rethrown unchecked, so the helper keeps a plain signature.
            throw new IllegalStateException(e);
        }
        v.performClick();
        App.waitFor(() -> true);
    }

    /**
     * Builds the media item a picker would return; when compressed is true, the compress path is
     * the file itself, otherwise it is null, and the size is the file's real length.
     */
    private static LocalMedia media(File f, boolean compressed) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        m.setCompressed(compressed);
        m.setCompressPath(compressed ? f.getPath() : null);
        m.setSize(f.length());
        return m;
    }

    /** A 4 KB file of the device's (random content). */
    private static File file(Activity a, String name) throws IOException {
        // The content is seeded by name.hashCode(), so a given name such as "flame.png" always
        // produces the same 4096 bytes, and an existing file of that name is overwritten.
        byte[] bytes = new byte[4096];
        new Random(name.hashCode()).nextBytes(bytes);
        File f = new File(a.getCacheDir(), name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    private static JsonObject article(String title) {
        // Selects rows by exact title, then requires exactly one match that is not trashed.
        List<JsonObject> rows = Backend.state().rows(State.ARTICLES, a -> title.equals(a.get("title").getAsString()));
        assertEquals(1, rows.size());
        assertEquals(0, rows.get(0).get("trash").getAsInt());
        return rows.get(0);
    }

    private static HomeFragment fragment(MainActivity main) {
        // Returns the first HomeFragment among the fragments the activity's manager currently
        // holds, or null before it is added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        return null;
    }

    private static List<?> data(RecyclerView list) {
        // Assumes the list is backed by a BaseQuickAdapter; any other adapter fails the cast.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static ProviderInfo providerInfo() {
        ProviderInfo info = new ProviderInfo();
        // Using MediaStore.AUTHORITY lets the registered Videos answer the content URIs that media
        // queries resolve to.
        info.authority = MediaStore.AUTHORITY;
        return info;
    }

    /** The device's media store holding one video. */
    public static class Videos extends ContentProvider {
        /**
         * Must be set before any query, because column() builds File objects from it.
         */
        String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle queryArgs, CancellationSignal signal) {
            // one page: the row stands at offset 0 only ("60 offset 0")
            String limit = queryArgs == null ? null : queryArgs.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
            return limit != null && !limit.endsWith(" offset 0")
                    ? new MatrixCursor(projection) : super.query(uri, projection, queryArgs, signal);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Builds a single row in which each requested column is filled by column(), in the
            // order of the projection.
            MatrixCursor c = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(projection[i]);
            }
            c.addRow(row);
            return c;
        }

        /**
         * Maps MediaStore columns to values for the video at path, with a 12,000 ms duration and
         * the file's real size; any other column, such as an id, gets 1L.
         */
        private Object column(String name) {
            switch (name) {
                case MediaStore.MediaColumns.DATA:
                    return path;
                case MediaStore.MediaColumns.DISPLAY_NAME:
                    return new File(path).getName();
                case MediaStore.MediaColumns.MIME_TYPE:
                    return "video/mp4";
                case MediaStore.MediaColumns.DURATION:
                    return 12_000L;
                case MediaStore.MediaColumns.SIZE:
                    return new File(path).length();
                case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME:
                    return "Movies";
                default:
                    return 1L;
            }
        }

        @Override
        public String getType(Uri uri) {
            // Reports the video type for any URI.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update do nothing, returning null or 0 rows affected.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
