/*
 * Drives the app under Robolectric from SplashActivity into MainActivity, using the Backend and
 * App helpers. One test declines consent and expects the splash to finish. Another agrees, then
 * starts the splash again and expects no second consent dialog. A third taps the main tabs, where
 * the one at index 4 needs a login, and the last passes a deep link through
 * WapJumpAppTransferActivity to MainActivity and on to the article screen.
 */
package com.ixvera.askscience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.games.WapJumpAppTransferActivity;
import com.ixvera.askscience.home.CreationActivity;
import com.ixvera.askscience.home.ExperimentFragment;
import com.ixvera.askscience.home.GamesFragment;
import com.ixvera.askscience.home.HomeFragment;
import com.ixvera.askscience.home.MineFragment;
import com.ixvera.askscience.testutil.App;
import com.ixvera.askscience.testutil.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: consent, MainActivity's tabs, and deep links. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void consentDeclinedFinishes() {
        Backend.start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agreement_no).performClick();
        // Declining consent ends the splash instead of moving on.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void consentAgreedReachesMainAndSecondStartSkipsIt() {
        MainActivity main = App.start();
        // The tab strip is ready once its 5 tab views exist; the first screen shown is the games
        // tab.
        App.waitFor(() -> tabs(main).getChildCount() == 5);
        assertTrue(visible(main) instanceof GamesFragment);

        // Dialogs are counted before the second start so that only the new ones are checked.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Moves the clock 2100 ms before expecting MainActivity to be started from the second
        // splash.
        App.pass(2100);
        App.next(again, MainActivity.class);
        assertTrue(ShadowDialog.getShownDialogs().size() <= dialogs + 1); // MainActivity's game prompt only
        // None of the new dialogs may hold the consent button tv_agreement_agree.
        assertFalse(ShadowDialog.getShownDialogs().stream().skip(dialogs)
                .anyMatch(d -> d.findViewById(R.id.tv_agreement_agree) != null));
    }

    @Test
    public void tabsShowTheirScreensAndLoginGatedOnesAfterLogin() {
        MainActivity main = App.start();
        App.waitFor(() -> tabs(main).getChildCount() == 5);
        tab(main, 1);
        assertTrue(visible(main) instanceof HomeFragment);
        tab(main, 3);
        assertTrue(visible(main) instanceof ExperimentFragment);
        tab(main, 4);
        assertFalse(visible(main) instanceof MineFragment); // asks to log in first

        MainActivity logged = App.login("13800000001", "abc123");
        App.waitFor(() -> tabs(logged).getChildCount() == 5);
        tab(logged, 4);
        assertTrue(visible(logged) instanceof MineFragment);
        tab(logged, 2);
        // The tab at index 2 opens CreationActivity rather than a fragment, so the check reads the
        // next started activity.
        assertEquals(CreationActivity.class.getName(),
                shadowOf(logged).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void articleDeepLinkOpensTheArticle() {
        App.login("13800000001", "abc123");
        // The link's type and id must reach MainActivity as the scheme_type and scheme_id extras.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("askscience://type=article&id=1&money=0"));
        WapJumpAppTransferActivity jump = Robolectric.buildActivity(WapJumpAppTransferActivity.class, link).setup().get();
        Intent toMain = shadowOf(jump).getNextStartedActivity();
        assertEquals("article", toMain.getStringExtra("scheme_type"));
        assertEquals("1", toMain.getStringExtra("scheme_id"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // The detail screen is not started during setup, so the test waits until some activity has
        // been started before reading it.
        App.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(CommunityDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    private static ViewGroup tabs(MainActivity main) {
        return (ViewGroup) main.tlMain.getChildAt(0);
    }

    private static void tab(MainActivity main, int position) {
        tabs(main).getChildAt(position).performClick();
        App.waitFor(() -> true);
    }

    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns the first fragment that is added and not hidden, or null when there is none.
            if (f.isAdded() && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }
}
