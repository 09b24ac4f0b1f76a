/*
 * A Robolectric harness that drives the app in 200 ms steps. In each step the current intent is
 * resolved, built and set up as the new front activity, the old front is paused, stopped and
 * destroyed if finishing, and the main looper is advanced; the next started intent is then taken
 * from the shadow application. show lays the decor view out at 1080×1920, prints its visible texts
 * and writes a PNG, with screens numbering the files across the run.
 */
package com.elmeren.network;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as a device would: Robolectric creates AppWifi from the manifest, the manifest's
 * launcher activity opens, and every activity the app starts is opened in turn while the main
 * looper's clock runs on. Each screen reached is printed and saved as target/screens/NN-Name.png.
 * Run by `mvn test-compile exec:exec@start` (README); kept out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * Static, so the numbering continues across run calls in the same JVM.
     */
    private static int screens = 0;

    @Test
    public void start() throws Exception {
        // app.seconds sets the run length, 30 seconds by default; with 200 ms steps, 30 s gives
        // 151 iterations, from 0 to 30000 inclusive.
        run(Duration.ofSeconds(Long.getLong("app.seconds", 30)), true);
    }

    /** Runs the app from its launcher for the given time; returns the activity in front. */
    public static Activity run(Duration time, boolean show) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent drives the first iteration; it is null when the manifest declares no
        // launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> front = null;
        for (long waited = 0; waited <= time.toMillis(); waited += 200) {
            // resolveActivity gives null for an intent that no activity known to the package
            // manager handles; such an intent is reported and skipped.
            ComponentName target = intent == null ? null : intent.resolveActivity(app.getPackageManager());
            if (intent != null && target == null) {
                if (show) System.out.println("Outside the app: " + intent);
            } else if (intent != null) {
                ActivityController<? extends Activity> next = Robolectric.buildActivity(
                        Class.forName(target.getClassName()).asSubclass(Activity.class), intent);
                // The old front is paused before the next activity is set up and stopped after it,
                // the order a device follows when one activity replaces another.
                if (front != null) front.pause();
                next.setup();
                if (front != null) {
                    front.stop();
                    // Only finishing activities are destroyed; the others stay stopped, as they
                    // would in a back stack.
                    if (front.get().isFinishing()) front.destroy();
                }
                front = next;
                if (show) show(front.get());
            }
            // Moves the main looper's clock on by 200 ms, running the posted and delayed messages
            // that fall due in that time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // getNextStartedActivity removes and returns the oldest intent the app started, or
            // null, and only one intent is taken per step.
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Assumes at least one activity was opened during the run.
        return front.get();
    }

    private static void show(Activity activity) throws IOException {
        // Runs pending main-looper work first, so the screen is captured in its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Exact measure specs force the root to 1080×1920, the same size as the bitmap it is drawn
        // into.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + ":" + texts);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // %02d gives names such as 03-Name.png, and screens is incremented before use, so the
        // first file is numbered 01.
        File file = new File(dir, String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + file);
    }

    private static void collect(View view, StringBuilder texts) {
        // Invisible and gone views are skipped together with their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped; every other TextView, buttons included, is appended in tree
        // order as [text].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
