package com.jalvetec.onkar;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.onkar.module.flight.main.MainActivity;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandIn;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests and the start: the stand-in server with its route, and the app launched as the program joins it. */
public final class AppHarness {
    private AppHarness() {}

    /** The launched activity's controller, for a test that sends the app to the background and back. */
    public static ActivityController<MainActivity> controller;

    public static MainActivity launch() {
        StandIn.start();
        // stands in for the system, which creates the providers of the libraries' manifests (Picasso's)
        Robolectric.setupContentProvider(PicassoProvider.class);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        return activity;
    }

    /** Opens the side menu and taps one of its entries. */
    public static void menu(MainActivity a, int entry) {
        a.findViewById(R.id.menu_image).performClick();
        a.findViewById(entry).performClick();
        idle();
    }

    /** A finger down and up at the view's centre, dispatched through its window (an activity's or a dialog's). */
    public static void tap(Window.Callback window, View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // one frame: a window just shown is laid out
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The screen (fragment) shown in the main container. */
    public static Object screen(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.fragmentParentView);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's AsyncTasks run against the stand-in until the condition holds (20 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            try { Thread.sleep(30); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    /**
     * Ends a test with nothing left in flight: runs what the app's background work (AsyncTasks, image loads) still
     * posts to the main looper, until it has stayed idle for a while (5 s at most), so none of it reaches the next test.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0;
        while (quiet < 6 && System.currentTimeMillis() < end) {
            idle();
            try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    public static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Selects the spinner's entry with that text. */
    public static void select(MainActivity a, int spinner, String item) {
        Spinner s = a.findViewById(spinner);
        for (int i = 0; i < s.getCount(); i++) if (item.equals(s.getItemAtPosition(i).toString())) s.setSelection(i);
        idle();
    }

    /** Picks an airport in the flight search's from/to picker by typing its code. */
    public static void pickAirport(MainActivity a, int layout, String code) {
        a.findViewById(layout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.fs_search_edit)).setText(code);
        RecyclerView list = d.findViewById(R.id.fs_airport_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.airportname).performClick();
        idle();
        assertFalse(d.isShowing());
    }

    /** Texts of the visible TextViews (buttons and fields included) under a view, in order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
