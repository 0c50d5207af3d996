package com.ixvera.askscience.testutil;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.SplashActivity;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would: starts it from its launcher, follows screens, waits for replies. */
public final class App {

    private App() {
    }

    /** Runs what is due on the main looper, and again until the condition holds (network replies come from other threads). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets the app's delayed work (e.g. the splash's 2 s) run. */
    public static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screen the activity opened last, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen opened from " + from.getClass().getSimpleName(), intent);
        assertTrue("opened " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** First start: the backend stand-in up, the consent ticked and agreed, MainActivity shown. */
    public static MainActivity start() {
        Backend.start();
        // a first start has no user: the account singleton outlives the previous test's application
        AccountManger.getInstance().logout();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing() && consent.findViewById(R.id.ll_pop_agree) != null) {
            consent.findViewById(R.id.ll_pop_agree).performClick();
            consent.findViewById(R.id.tv_agreement_agree).performClick();
        }
        pass(2100);
        MainActivity main = next(splash, MainActivity.class);
        waitFor(() -> true);
        return main;
    }

    /** Starts the app, then logs in through the login screen; returns the MainActivity it opens. */
    public static MainActivity login(String mobile, String password) {
        start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.llyt_agree);
        type(login, R.id.edt_phone, mobile);
        type(login, R.id.edt_password, password);
        click(login, R.id.tv_login);
        waitFor(login::isFinishing);
        return next(login, MainActivity.class);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + a.getResources().getResourceEntryName(id), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
