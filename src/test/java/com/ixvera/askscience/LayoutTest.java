/*
 * Checks under Robolectric that the app's compiled resources load: it inflates the tips dialog
 * layout into a throwaway parent, without attaching it, and expects the OK button's id to resolve.
 */
package com.ixvera.askscience;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources, built by aapt, load under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutTest {
    @Test
    public void inflatesAppLayout() {
        View v = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.layout_tips_dialog, new FrameLayout(RuntimeEnvironment.getApplication()), false);
        assertNotNull(v.findViewById(R.id.tv_tips_ok));
    }
}
