/*
 * Robolectric tests drive the app's game screens end to end against in-process backends: Backend's
 * data, the IM server and GameServer. Each test logs a user in through MainActivity and follows
 * its game prompt or buttons into the challenge, PK, invitation and room screens. It plays each
 * screen by looking up the shown question in Backend's questions table by its title and tapping
 * right or wrong options. It then checks the screens against the records and coin balances Backend
 * holds. fresh resets the shared state before each test and closeSocket closes the WebSocketUtil
 * instance after it, and helpers wait by polling: App.waitFor for replies, playUntil where the
 * app's countdowns must run.
 */
package com.ixvera.askscience.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.games.dialog.MainJoinGameDialog;
import com.ixvera.askscience.games.util.WebSocketUtil;
import com.ixvera.askscience.mine.message.ChatActivity;
import com.ixvera.askscience.mine.message.MessageListActivity;
import com.ixvera.askscience.mine.qa.MyQAActivity;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;
import com.ixvera.askscience.testutil.GameServer;
import com.ixvera.askscience.testutil.Views;
import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.User;

/** The games from the app's start: level challenge, rankings, two-player PK, invitations, correct-mode rooms. */
@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * Runs before every test, because Backend's state, the IM server's data and the socket
     * singleton are shared between tests.
     */
    @Before
    public void fresh() {
        // what utilcode's manifest provider does at a device's app start (Robolectric runs no library
        // providers): ActivityUtils then knows the screens, as TokenInterceptor's dialogs need
        Utils.init(RuntimeEnvironment.getApplication());
        Backend.state().reset();
        ImServer.reset();
        // Each backend user gets an IM profile whose Tag_Profile_IM_Nick is the backend nickname,
        // so IM lookups show the same name; the invitation test finds its sender in the message
        // list by that nickname.
        for (User u : Backend.state().users()) {
            ImServer.setProfile(u.tencentId(), Collections.singletonMap("Tag_Profile_IM_Nick", u.user_nickname));
        }
        GameServer.start();
    }

    @After
    public void closeSocket() {
        // The WebSocketUtil instance outlives a test; closing it here keeps one test's PK or room
        // connection from reaching the next test.
        WebSocketUtil.getInstance().closeConnect();
    }

    @Test
    public void levelPlayedToAPassThenShowsPassed() {
        MainActivity main = loggedIn("13800000001");
        // The ad text arriving shows the game home has loaded before its prompt is used.
        App.waitFor(() -> "猜猜看、闯关、双人PK，边玩边学科学知识！".equals(Views.text(main, R.id.tv_game_home_ad)));
        ActivityController<ConfirmActivity> screen = openConfirm(main);
        ConfirmActivity confirm = screen.get();
        App.click(confirm, R.id.btn_confirm);
        App.waitFor(() -> Views.find(confirm, "关卡一") != null);
        // Rows are matched by their visible text, so the level list must have loaded first (the
        // wait above).
        Views.clickRow(confirm.getWindow().getDecorView(), "关卡一");
        // The right button of the level's start dialog is what opens ConfirmDetailActivity.
        tapInDialog(R.id.tv_dialog_btn_right);
        ConfirmDetailActivity detail = App.next(confirm, ConfirmDetailActivity.class);

        // wrongAt 0 matches no question index (1 to 3), so every answer is right.
        playLevel(detail, 0);
        // tv_pass_ok reads "下一关" after a pass; the next test checks "重新闯关" after a failure.
        App.waitFor(() -> "下一关".equals(dialogText(R.id.tv_pass_ok)));
        tapInDialog(R.id.iv_close);
        App.waitFor(detail::isFinishing);

        // Pausing and resuming the kept controller makes the list load again; the passed level is
        // expected in #0A6C9B.
        screen.pause().resume();
        App.waitFor(() -> {
            TextView level = Views.find(confirm, "关卡一");
            return level != null && level.getCurrentTextColor() == Color.parseColor("#0A6C9B");
        });
        Views.clickRow(confirm.getWindow().getDecorView(), "关卡一");
        // Tapping a passed level now opens a record dialog instead of the start dialog; its list
        // holds one row per question, hence 3.
        Dialog record = dialogWith(R.id.rcv_record);
        App.waitFor(() -> Views.find(record.getWindow().getDecorView(), "回答正确") != null);
        assertEquals(3, ((RecyclerView) record.findViewById(R.id.rcv_record)).getAdapter().getItemCount());
        // the seed's 闯关 row and this pass
        assertEquals(2, ((RecyclerView) qaRow(main, true, "闯关成功：关卡一").getParent()).getAdapter().getItemCount());
    }

    @Test
    public void levelsOpenInOrderAndAWrongAnswerFailsTheLevel() {
        ConfirmActivity confirm = openConfirm(loggedIn("13800000001")).get();
        App.click(confirm, R.id.btn_confirm);
        App.waitFor(() -> Views.find(confirm, "关卡二") != null);
        Views.clickRow(confirm.getWindow().getDecorView(), "关卡二");
        tapInDialog(R.id.tv_dialog_btn_right);
        // The locked level still starts ConfirmDetailActivity, which finishes itself and shows the
        // toast.
        ConfirmDetailActivity locked = App.next(confirm, ConfirmDetailActivity.class);
        App.waitFor(locked::isFinishing);
        assertEquals("请先通过关卡一", App.toast());

        Views.clickRow(confirm.getWindow().getDecorView(), "关卡一");
        tapInDialog(R.id.tv_dialog_btn_right);
        // wrongAt 2 answers the second of the three questions wrong.
        playLevel(App.next(confirm, ConfirmDetailActivity.class), 2);
        App.waitFor(() -> "重新闯关".equals(dialogText(R.id.tv_pass_ok)));
        // No passing level_results row exists for 1001, so the failed run stored no pass and the
        // seed holds none either.
        assertEquals(0, Backend.state().rows("level_results",
                r -> "1001".equals(text(r, "user_id")) && "yes".equals(text(r, "pass"))).size());
    }

    @Test
    public void challengeRankingOrdersPlayersByLevelsPassed() {
        ConfirmActivity confirm = openConfirm(loggedIn("13800000001")).get();
        App.click(confirm, R.id.btn_confirm);
        App.waitFor(() -> Views.find(confirm, "关卡一") != null);
        // Clicked again on each poll, since the button only starts the ranking screen once the
        // rules have loaded.
        App.waitFor(() -> {
            App.click(confirm, R.id.btn_pk_ing); // does something once the rules are in
            return shadowOf(confirm).peekNextStartedActivity() != null;
        });
        GameRankActivity rank = App.next(confirm, GameRankActivity.class);
        App.waitFor(() -> "物理王老师".equals(Views.text(rank, R.id.tv_avatar_champion)));
        assertEquals("化学实验室", Views.text(rank, R.id.tv_avatar_sliver));
    }

    @Test
    public void pkLeaderboardHasWeekMonthAndTotalTabs() {
        ConfirmActivity confirm = openConfirm(loggedIn("13800000001")).get();
        // The same rank_top_one view is watched while each tab reloads it.
        View first = confirm.findViewById(R.id.rank_top_one);
        App.waitFor(() -> Views.find(first, "化学实验室") != null);
        settle(); // the screen asks for the week twice (create and resume): both answers in first
        // Each tab puts a different player first, which is how the month and total answers are
        // told apart from the week's.
        App.click(confirm, R.id.tv_rank_month);
        App.waitFor(() -> Views.find(first, "物理王老师") != null);
        assertNotNull(Views.find(confirm.findViewById(R.id.rank_top_three), "科学小达人"));
        App.click(confirm, R.id.tv_rank_total);
        App.waitFor(() -> Views.find(first, "科学小达人") != null);
    }

    @Test
    public void pkIsMatchedAnsweredScoredFromTheAnswersThenDetailedAndPlayedAgain() {
        MainActivity main = loggedIn("13800000001");
        ConfirmActivity confirm = openConfirm(main).get();
        // The 2-coin ticket is already paid here, which the coin checks below count.
        GamePkActivity pk = payForPk(confirm);
        App.click(pk, R.id.tv_begin_matching);
        // Matching is over once the opponent's name fills in; playUntil keeps the app's timers
        // running meanwhile.
        playUntil(() -> !Views.text(pk, R.id.tv_pk_right_name).isEmpty());

        // Three rounds, the second answered wrong, so the user ends with 2 right answers.
        for (int i = 1; i <= 3; i++) {
            String status = i + "/3";
            View options = pk.findViewById(R.id.view_question_pk);
            // Waiting on both the options and the "i/3" status keeps an answer from going to the
            // previous round's question.
            playUntil(() -> options.getVisibility() == View.VISIBLE && status.equals(Views.text(pk, R.id.tv_pk_status)));
            // The shown title is looked up in Backend's questions to learn its options and right
            // answer.
            JsonObject q = question(Views.text(options, R.id.tv_question_desc));
            chooseOption(options, q, i == 2 ? wrongAnswer(q) : text(q, "answer"));
        }
        // The ending panel counts only once its names are filled, so the scores below are final.
        playUntil(() -> visible(pk, R.id.ll_pk_ending) && !Views.text(pk, R.id.tv_ending_fail_name).isEmpty());

        // The first pk_records row with answers is the finished match.
        JsonObject record = Backend.state().rows("pk_records", r -> r.has("answers")).get(0);
        // The opponent's id is the first entry of the record's stand_ins array.
        String opponent = record.getAsJsonArray("stand_ins").get(0).getAsString();
        // Right answers are counted from the stored answers, apart from the scores the app shows.
        int mine = rightAnswers(record, "1001");
        int theirs = rightAnswers(record, opponent);
        assertEquals(2, mine);
        // 10 points per right answer: 2 right shows "20".
        assertEquals(String.valueOf(10 * mine), Views.text(pk, R.id.tv_score_left));
        assertEquals(String.valueOf(10 * theirs), Views.text(pk, R.id.tv_score_right));
        assertEquals(mine + ":" + theirs, Views.text(pk, R.id.tv_right_score));
        // The winner field holds the winner's id, or "0" on a draw.
        assertEquals(mine > theirs ? "1001" : mine < theirs ? opponent : "0", text(record, "winner"));
        int reward = mine > theirs ? 4 : mine == theirs ? 2 : 0;
        // Coins: 200 at start, minus the 2-coin ticket, plus 4 for a win, 2 for a draw, 0 for a
        // loss; a 2:1 win gives 202.
        assertEquals(200 - 2 + reward, Backend.state().user("1001").money.intValue());
        // The victory text shows 4 only for a win, so a draw's 2 coins show here as +0.
        assertEquals("量子币+" + (mine > theirs ? 4 : 0), Views.text(pk, R.id.tv_victory_reward));
        if (mine != theirs) {
            // On a decided match the user's nickname "科学小达人" sits in the winner's or the loser's
            // slot.
            assertEquals("科学小达人", Views.text(pk, mine > theirs ? R.id.tv_ending_victory_name : R.id.tv_ending_fail_name));
        }

        App.click(pk, R.id.btn_go_back);
        GamePkDetailActivity detail = App.next(pk, GamePkDetailActivity.class);
        RecyclerView rounds = detail.findViewById(R.id.rcv_pk_detail);
        // One detail row per round, 3 in all.
        App.waitFor(() -> rounds.getAdapter().getItemCount() == 3);
        assertEquals(mine > theirs ? "挑战成功" : "挑战失败", Views.text(detail, R.id.tv_pk_detail_title));
        // Playing again pays another ticket, so 2 more coins leave the balance below.
        App.click(detail, R.id.tv_pk_detail_again);
        App.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(GamePkActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertEquals(200 - 2 + reward - 2, Backend.state().user("1001").money.intValue());

        String outcome = mine > theirs ? "获胜" : mine < theirs ? "失败" : "平局";
        // The Q&A title joins the outcome word with the 2 right and 1 wrong answers.
        View row = qaRow(main, false, "双人PK" + outcome + "：答对2题，答错1题");
        assertEquals("+" + reward, Views.text(row, R.id.tv_number));
        assertEquals(3, ((RecyclerView) row.getParent()).getAdapter().getItemCount()); // 2 seed rows
    }

    @Test
    public void invitationReachesTheFriendsChatAndJoinsThePk() {
        ConfirmActivity confirm = openConfirm(loggedIn("13800000001")).get();
        startPk(confirm);
        App.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        // Built by hand from the started intent so the test keeps its controller and can later
        // destroy it.
        ActivityController<GamePkActivity> inviter = Robolectric.buildActivity(GamePkActivity.class,
                shadowOf(confirm).getNextStartedActivity()).setup();
        App.click(inviter.get(), R.id.tv_invitation_friend);
        // The invite button opens a share dialog; its friend option opens the friend picker.
        tapInDialog(R.id.tv_share_friend);
        InviteGameUserActivity invite = App.next(inviter.get(), InviteGameUserActivity.class);
        App.waitFor(() -> Views.find(invite, "物理王老师") != null);
        Views.clickRow(invite.getWindow().getDecorView(), "物理王老师");
        App.waitFor(invite::isFinishing);
        // The invitation goes as a custom IM message; the last one between iw1002 and iw1001 is
        // the card just sent, with UTF-8 JSON data.
        List<V2TIMMessage> sent = ImServer.messages("iw1002", V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C, "iw1001");
        JsonObject card = JsonParser.parseString(new String(sent.get(sent.size() - 1).getCustomElem().getData(),
                StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals("pkmessage", text(card, "type"));
        assertEquals("1001", text(card, "user_id"));
        // the inviter's app goes to the background, still waiting in the PK it paid for
        inviter.pause().stop().destroy();

        // The invited friend logs in next; loggedIn closes the first user's dialogs.
        MainActivity main = loggedIn("13800000002");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        // The five tabs are added after start; index 4 is the Mine tab that holds fl_msg.
        App.waitFor(() -> tabs.getChildCount() == 5);
        tabs.getChildAt(4).performClick();
        App.waitFor(() -> main.findViewById(R.id.fl_msg) != null);
        App.pass(1000);
        App.click(main, R.id.fl_msg);
        MessageListActivity centre = App.next(main, MessageListActivity.class);
        App.waitFor(() -> Views.find(centre, "科学小达人") != null);
        // "科学小达人" is the inviter's nickname, set on the IM profile in fresh.
        Views.clickRow(centre.getWindow().getDecorView(), "科学小达人");
        App.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
        ChatActivity chat = App.next(centre, ChatActivity.class);
        App.waitFor(() -> chat.findViewById(R.id.ll_invite_content) != null);
        chat.findViewById(R.id.ll_invite_content).performClick();
        // Tapping the card asks for the same 2-coin ticket as starting a PK.
        assertEquals("开始游戏需要支付2量子币哦", dialogText(R.id.tv_tips_content));
        tapInDialog(R.id.tv_tips_ok);
        App.waitFor(() -> shadowOf(chat).peekNextStartedActivity() != null);
        GamePkActivity accepted = App.next(chat, GamePkActivity.class);
        // Joining puts the inviter on the right-hand side.
        App.waitFor(() -> "科学小达人".equals(Views.text(accepted, R.id.tv_pk_right_name)));
        // 50 less the 2-coin ticket gives 48; the next test shows this user holding 50 untouched.
        assertEquals(48, Backend.state().user("1002").money.intValue());
    }

    @Test
    public void pkLinkOpensTheTicketPromptAndAnInviteWithNobodyWaitingIsRefused() {
        loggedIn("13800000002");
        // The link names inviter 1001, who in this test never entered a PK.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("askscience://type=pk&user_id=1001"));
        WapJumpAppTransferActivity jump = Robolectric.buildActivity(WapJumpAppTransferActivity.class, link).setup().get();
        // The link screen hands over to MainActivity, which shows the ticket prompt.
        App.next(jump, MainActivity.class);
        App.waitFor(() -> dialogWith(R.id.tv_tips_ok) != null);
        tapInDialog(R.id.tv_tips_ok);
        App.waitFor(() -> "邀请已失效，对方已不在PK中".equals(App.toast()));
        // The refused join leaves the balance at 50, so no ticket stays charged.
        assertEquals(50, Backend.state().user("1002").money.intValue());
    }

    @Test
    public void ticketAndRoomNeedEnoughCoinsAndLeavingBeforeAMatchRefunds() {
        // This account has too few coins for either the ticket or a room.
        MainActivity poorMain = loggedIn("13800000003");
        ConfirmActivity poor = openConfirm(poorMain).get();
        startPk(poor);
        // A refusal shows both a toast and the low-balance dialog, and no screen starts.
        App.waitFor(() -> "量子币余额不足".equals(App.toast()) && dialogShows("您的账号量子币余额不足"));
        assertNull(shadowOf(poor).peekNextStartedActivity());
        // Also forgets the toast, so the room check below must see a new one.
        closeLowBalancePrompt();
        CorrectActivity rooms = openCorrect(poorMain);
        App.waitFor(() -> Views.find(rooms, "初级房：NO.101") != null);
        Views.clickRow(rooms.getWindow().getDecorView(), "初级房：NO.101");
        tapInDialog(R.id.tv_dialog_btn_right);
        App.waitFor(() -> "量子币余额不足".equals(App.toast()) && dialogShows("您的账号量子币余额不足"));
        assertNull(shadowOf(rooms).peekNextStartedActivity());
        closeLowBalancePrompt();

        ConfirmActivity confirm = openConfirm(loggedIn("13800000001")).get();
        GamePkActivity pk = payForPk(confirm);
        // 200 less the 2-coin ticket.
        assertEquals(198, Backend.state().user("1001").money.intValue());
        // Leaving before a match asks for confirmation; confirming returns the ticket, back to
        // 200.
        pk.onBackPressed();
        tapInDialog(R.id.tv_dialog_btn_right);
        App.waitFor(pk::isFinishing);
        assertEquals(200, Backend.state().user("1001").money.intValue());
    }

    @Test
    public void roomIsJoinedFilledPlayedToItsResultAndRanked() {
        MainActivity main = loggedIn("13800000001");
        CorrectActivity correct = openCorrect(main);
        App.waitFor(() -> Views.find(correct, "初级房：NO.101") != null);
        Views.clickRow(correct.getWindow().getDecorView(), "初级房：NO.101");
        tapInDialog(R.id.tv_dialog_btn_right);
        App.waitFor(() -> shadowOf(correct).peekNextStartedActivity() != null);
        RoomActivity room = App.next(correct, RoomActivity.class);
        // The room screen shows the balance after entering, 190 against the 200 this user starts
        // with.
        App.waitFor(() -> "190".equals(Views.text(room, R.id.tv_user_coin)));

        RecyclerView players = room.findViewById(R.id.rcv_room_user);
        // The first grab shows only once the room holds 5 players.
        playUntil(() -> players.getAdapter().getItemCount() == 5 && grabShown(room, "第一题"));
        // Grab the first question and answer it right.
        App.click(room, R.id.tv_answer_first);
        answerInRoom(room, true);
        playUntil(() -> grabShown(room, "第二题"));
        // Pass on the second; once another player has it, this user votes it will be right.
        App.click(room, R.id.tv_answer_no);
        playUntil(() -> visible(room, R.id.ll_cant_answer));
        App.click(room, R.id.ll_will_right);
        playUntil(() -> grabShown(room, "第三题"));
        // Grab the third and answer it wrong, which earns nothing.
        App.click(room, R.id.tv_answer_first);
        answerInRoom(room, false);
        playUntil(() -> visible(room, R.id.ll_answer_victory_top) && !Views.text(room, R.id.tv_correct_money).isEmpty());

        // points: a right answer 10, a right vote 5; the prize (40) shared by points
        JsonObject record = Backend.state().rows("room_records", r -> true).get(0);
        // The second round is the one the user voted on; comparing its answer with the question's
        // as letter sets tells whether the vote was right.
        JsonObject standInRound = record.getAsJsonArray("rounds").get(1).getAsJsonObject();
        boolean standInRight = sorted(text(standInRound, "answer")).equals(
                sorted(text(Backend.state().row("questions", text(standInRound, "question_id")), "answer")));
        // total sums answer and vote points over every player in the record, the shares'
        // denominator.
        int total = 0;
        JsonObject me = null;
        for (JsonElement e : record.getAsJsonArray("players")) {
            JsonObject p = e.getAsJsonObject();
            total += p.get("answer_num").getAsInt() + p.get("guess_num").getAsInt();
            if ("1001".equals(text(p, "user_id"))) {
                me = p;
            }
        }
        // One right grab gives 10; the wrong third adds nothing.
        assertEquals(10, me.get("answer_num").getAsInt());
        assertEquals(standInRight ? 5 : 0, me.get("guess_num").getAsInt());
        // Integer division: with a right vote and a total of 60, 40 * 15 / 60 = 10, any remainder
        // dropped.
        int won = 40 * (10 + me.get("guess_num").getAsInt()) / total;
        assertEquals(won, me.get("money").getAsInt());
        assertEquals(190 + won, Backend.state().user("1001").money.intValue());
        assertEquals("恭喜🎉本局斩获+" + won + "量子币", Views.text(room, R.id.tv_correct_money));

        App.click(room, R.id.ll_correct_rank);
        CorrectRankActivity rank = App.next(room, CorrectRankActivity.class);
        App.waitFor(() -> Views.find(rank, "科学小达人") != null);
        // Every one of the room's 5 players is ranked.
        assertEquals(5, ((RecyclerView) rank.findViewById(R.id.rcv_correct_rank)).getAdapter().getItemCount());
        // The Q&A title counts 1 right grab and the vote, 1 if it was right, else 0.
        View row = qaRow(main, false, "猜猜看：抢答答对1题，表决正确" + (standInRight ? 1 : 0) + "次");
        assertEquals("+" + won, Views.text(row, R.id.tv_number));
    }

    // ---------------------------------------------------------------- paths through the app

    /** ConfirmActivity (challenge and PK) from the game prompt MainActivity shows on start. */
    private static ActivityController<ConfirmActivity> openConfirm(MainActivity main) {
        // The prompt's left button starts ConfirmActivity; the intent is checked and built with
        // setup(), create through resume, and the controller is returned so a test can pause and
        // resume it.
        gameDialog().findViewById(R.id.tv_dialog_btn_left).performClick();
        App.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ConfirmActivity.class, intent).setup();
    }

    /** CorrectActivity (rooms) from the game home's button. */
    private static CorrectActivity openCorrect(MainActivity main) {
        // btn_answer_mode on the game home starts the room list.
        App.click(main, R.id.btn_answer_mode);
        return App.next(main, CorrectActivity.class);
    }

    /** The app started and a user logged in (IM too); a test's second user leaves the first one's dialogs closed. */
    private static MainActivity loggedIn(String mobile) {
        // Dismissing every earlier dialog keeps the next user's prompts from being confused with
        // the last user's.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            d.dismiss();
        }
        MainActivity main = App.login(mobile, "abc123");
        String im = Backend.state().userByMobile(mobile).tencentId();
        // Waits until the IM login user is this account's tencentId, which the chat and invitation
        // steps need.
        App.waitFor(() -> im.equals(V2TIMManager.getInstance().getLoginUser()));
        return main;
    }

    /** The game prompt the last MainActivity shows on start. */
    private static Dialog gameDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Newest first, so the prompt of the latest MainActivity wins over an older one.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof MainJoinGameDialog && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        throw new AssertionError("no game prompt");
    }

    /** Mine → 我的问答 (its 闯关 tab when breakThrough): the row showing title, once loaded. */
    private static View qaRow(MainActivity main, boolean breakThrough, String title) {
        // The tab strip is the first child of tl_main; index 4 is the Mine tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_main)).getChildAt(0);
        tabs.getChildAt(4).performClick();
        Views.clickRow(main.getWindow().getDecorView(), "我的问答");
        MyQAActivity qa = App.next(main, MyQAActivity.class);
        if (breakThrough) {
            // rl_breakThrough switches the list to its 闯关 tab.
            App.click(qa, R.id.rl_breakThrough);
        }
        App.waitFor(() -> Views.find(qa, title) != null);
        // Returns the row itself; callers read its parent RecyclerView for row counts.
        return Views.row(qa.getWindow().getDecorView(), title);
    }

    /** PK mode's start button, the ticket prompt, and the PK screen it opens. */
    private static GamePkActivity payForPk(ConfirmActivity confirm) {
        startPk(confirm);
        App.waitFor(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        return App.next(confirm, GamePkActivity.class);
    }

    /** PK mode's start button (once the rules are in) and OK on the ticket prompt. */
    private static void startPk(ConfirmActivity confirm) {
        // Clicked on each poll, since a click before the rules have loaded brings up no prompt.
        App.waitFor(() -> {
            App.click(confirm, R.id.btn_pk_ing);
            return dialogWith(R.id.tv_tips_ok) != null;
        });
        tapInDialog(R.id.tv_tips_ok);
    }

    /** Lets replies still on their way arrive (300 ms), running the main looper meanwhile. */
    private static void settle() {
        // 300 ms of wall-clock time, passed inside App.waitFor so the looper keeps running.
        long end = System.currentTimeMillis() + 300;
        App.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Lets the app's timers run (its countdowns) until done, while replies come in. */
    private static void playUntil(BooleanSupplier done) {
        // A 30-second real-time cap; the loop fails with "timed out" rather than hang.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each turn passes 250 ms for the app's timers, then sleeps 10 ms of real time before
            // checking again.
            App.pass(250);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turned into an unchecked exception, since playUntil declares no checked one.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Answers the level's questions (the one at wrongAt, 0 for none, wrong) up to its result. */
    private static void playLevel(ConfirmDetailActivity detail, int wrongAt) {
        for (int i = 1; i <= 3; i++) {
            // For i = 1 the label is "第一题 / 共3题"; charAt picks the numeral for the question.
            String position = "第" + "一二三".charAt(i - 1) + "题 / 共3题";
            App.waitFor(() -> position.equals(Views.text(detail, R.id.tv_question_position)));
            JsonObject q = question(Views.text(detail, R.id.tv_question_desc));
            chooseOption(detail.findViewById(R.id.question_select_view), q, i == wrongAt ? wrongAnswer(q) : text(q, "answer"));
            // The first tap submits; once the button no longer reads "确定", the second moves on, or
            // after the third question to the result.
            App.click(detail, R.id.tv_question_next);
            App.waitFor(() -> !"确定".equals(Views.text(detail, R.id.tv_question_next)));
            App.click(detail, R.id.tv_question_next);
        }
    }

    /** After grabbing: the question comes up, gets answered (right or wrong), then the wait for the next one. */
    private static void answerInRoom(RoomActivity room, boolean right) {
        // The question panel appears only after the grab is won.
        playUntil(() -> visible(room, R.id.ll_question_content));
        View view = room.findViewById(R.id.question_view);
        JsonObject q = question(Views.text(view, R.id.tv_question_desc));
        chooseOption(view, q, right ? text(q, "answer") : wrongAnswer(q));
        // The waiting panel shows the answer was taken.
        playUntil(() -> visible(room, R.id.ll_waite_cant_answer));
    }

    private static boolean grabShown(RoomActivity room, String question) {
        // Both checks are needed so the previous question's grab panel is not taken for this one.
        return visible(room, R.id.ll_answer_get) && question.equals(Views.text(room, R.id.tv_question_position));
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The last showing dialog that has a view with this id, or null. */
    private static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // isShowing skips dismissed dialogs that ShadowDialog still lists.
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                return shown.get(i);
            }
        }
        return null;
    }

    private static void tapInDialog(int id) {
        Dialog d = dialogWith(id);
        // The failure message names the missing view's resource entry.
        assertNotNull("no dialog shows " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), d);
        d.findViewById(id).performClick();
        // App.waitFor runs the main looper, so a condition already true just lets the click's
        // posted work run.
        App.waitFor(() -> true);
    }

    /** Whether a dialog with this text shows (e.g. the low-balance prompt from TokenInterceptor). */
    private static boolean dialogShows(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Views.find(d.getWindow().getDecorView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    /** Taps 取消 in TokenInterceptor's low-balance prompt; the toasts seen so far are forgotten. */
    private static void closeLowBalancePrompt() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Views.find(d.getWindow().getDecorView(), "您的账号量子币余额不足") != null) {
                // Taps 取消 on each showing low-balance prompt.
                Views.find(d.getWindow().getDecorView(), "取消").performClick();
            }
        }
        // Waits for the prompt to close before its toasts are forgotten.
        App.waitFor(() -> !dialogShows("您的账号量子币余额不足"));
        ShadowToast.reset();
    }

    /** A text in the last showing dialog that has it, or null. */
    private static String dialogText(int id) {
        Dialog d = dialogWith(id);
        // Null when no showing dialog has the view.
        return d == null ? null : Views.text(d.getWindow().getDecorView(), id);
    }

    /** Taps the options of answer (letters) in a question view, scrolling the options to each. */
    private static void chooseOption(View questionView, JsonObject q, String answer) {
        // Options come in a list or a grid; whichever the layout has is used.
        RecyclerView list = questionView.findViewById(R.id.rcv_answer);
        if (list == null) {
            list = questionView.findViewById(R.id.rcv_grid_answer);
        }
        int index = 0;
        for (JsonElement e : q.getAsJsonArray("option")) {
            JsonObject o = e.getAsJsonObject();
            // An option is tapped when its letter occurs in answer, so "AC" taps A and C.
            if (answer.contains(text(o, "id"))) {
                // Scrolling binds the option's row before it is searched for by its text, such as
                // "A." plus the title.
                list.scrollToPosition(index);
                TextView option = Views.find(questionView, text(o, "id") + "." + text(o, "option_title"));
                assertNotNull(option);
                ((View) option.getParent()).performClick();
            }
            index++;
        }
        App.waitFor(() -> true);
    }

    // ---------------------------------------------------------------- the stand-in's data

    private static JsonObject question(String title) {
        // The first question whose title matches exactly; get(0) fails the test when none does.
        return Backend.state().rows("questions", q -> title.equals(text(q, "title"))).get(0);
    }

    private static String wrongAnswer(JsonObject q) {
        // The first letter unequal to the whole answer: "A" gives "B", and a multi-letter "AB"
        // gives "A", still wrong as a whole.
        for (String w : Arrays.asList("A", "B", "C", "D")) {
            if (!text(q, "answer").equals(w)) {
                return w;
            }
        }
        throw new AssertionError();
    }

    /** A player's right answers in a finished PK, checked here against each question's answer. */
    private static int rightAnswers(JsonObject record, String player) {
        int right = 0;
        for (JsonElement e : record.getAsJsonArray("answers")) {
            JsonObject a = e.getAsJsonObject();
            if (player.equals(text(a, "user_id"))) {
                // The stored question's answer, looked up by the answered question's id.
                String answer = Backend.state().row("questions", text(a, "question_id")).get("answer").getAsString();
                // Letters compare in any order, so "BA" counts as right for "AB".
                if (sorted(answer).equals(sorted(text(a, "answer")))) {
                    right++;
                }
            }
        }
        return right;
    }

    /**
     * "CA" becomes "AC".
     */
    private static String sorted(String s) {
        char[] c = s.toCharArray();
        Arrays.sort(c);
        return new String(c);
    }


    private static String text(JsonObject o, String key) {
        // A missing key or a JSON null reads as "".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
