package com.ixvera.askscience.testutil;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Test helper (not a test): finds shown views by their text, as a user reads the screen. */
public final class Views {

    private Views() {
    }

    /** The shown TextView (or Button) with exactly this text, after a layout pass; or null. */
    public static TextView find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    public static TextView find(View root, String text) {
        App.pass(50);
        return search(root, text);
    }

    private static TextView search(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = search(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The list row (a RecyclerView's child) that shows this text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        assertNotNull("no row " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row that shows this text. */
    public static void clickRow(View root, String text) {
        row(root, text).performClick();
        App.waitFor(() -> true);
    }

    /** The text of the TextView with this id under root, or null. */
    public static String text(View root, int id) {
        TextView t = root.findViewById(id);
        return t == null ? null : t.getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }
}
