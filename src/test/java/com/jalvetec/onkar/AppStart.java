/*
 * Runs the app as a program, not as a test suite. main runs this class's single Robolectric test
 * through JUnitCore. The test launches MainActivity, waits about two seconds, draws the window
 * into target/start.png and prints its visible texts. NATIVE graphics mode is what lets the decor
 * view draw real pixels into the bitmap.
 */
package com.jalvetec.onkar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.jalvetec.onkar.module.flight.main.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The start (no test): launches MainActivity under Robolectric with the stand-in, saves the screen as a PNG and prints its texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    public static void main(String[] args) {
        // Going through JUnitCore gives the test its Robolectric runner and sandbox even when
        // started from main. The exit code is 0 only if the test passed.
        Result result = JUnitCore.runClasses(AppStart.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = AppHarness.launch();
        long settled = System.currentTimeMillis() + 2000; // lets Home's downloads and the version check finish
        // waitFor works as a timed pause here: the condition turns true only after the deadline,
        // and each poll idles the main looper so posted work still runs.
        AppHarness.waitFor(() -> System.currentTimeMillis() > settled);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        // Creates target/ if it is absent, so the FileOutputStream can open the file.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + png.getAbsolutePath());
        for (String text : AppHarness.visibleTexts(decor)) System.out.println("  " + text);
    }
}
