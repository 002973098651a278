/*
 * Finds the launcher activity by asking the package manager which activity answers the app's
 * MAIN/LAUNCHER intent, starts it under Robolectric with native graphics, and waits until a dialog
 * is shown over it. The test prints the texts of the screen and of the dialog, and asserts that
 * the screen shows 登录 and the dialog is showing. It then composes a screenshot: the activity laid
 * out at 720×1280, a half-transparent black layer, and the dialog centred on top. The result is
 * written as a PNG under target/screenshots.
 */
package com.example.dsjjapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The app's start in its host: the manifest's launcher activity, visible, its texts printed and drawn to a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest extends AppTest {
    /**
     * Screenshot size in pixels: the activity is laid out to exactly this size, and the dialog
     * gets 9/10 of W (648 px) and at most H.
     */
    private static final int W = 720, H = 1280;

    @Test
    public void launcherShowsLoginWithFirstRunNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        // Only the first match is used; with no match, get(0) throws IndexOutOfBoundsException
        // before anything is started.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        // visible() attaches the window, so the decor view can be measured and drawn below.
        Activity a = Robolectric.buildActivity(launcher, main).setup().visible().get();
        // The notice may appear only after queued work has run, so this waits until ShadowDialog
        // has recorded a dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();

        List<String> screen = texts(a.getWindow().getDecorView());
        List<String> dialog = texts(notice.getWindow().getDecorView());
        System.out.println("screen: " + screen);
        System.out.println("first-run notice: " + dialog);
        assertTrue(screen.contains("登录"));
        assertTrue(notice.isShowing());

        Bitmap bmp = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        draw(a.getWindow().getDecorView(), canvas, W, H, true);
        // Half-transparent black (alpha 128 of 255) over the activity, in imitation of the dim
        // behind a dialog.
        canvas.drawColor(Color.argb(128, 0, 0, 0));
        View d = notice.getWindow().getDecorView();
        // The width is exactly 90% (648 px) and the height at most the full screen, so the
        // measured height follows the dialog's content.
        d.measure(View.MeasureSpec.makeMeasureSpec(W * 9 / 10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
        // Centres the dialog: a 648 px width gives an x offset of (720 - 648) / 2 = 36 px, and the
        // y offset depends on the measured height.
        canvas.translate((W - d.getMeasuredWidth()) / 2f, (H - d.getMeasuredHeight()) / 2f);
        // measure is false so the AT_MOST measurement above is kept; measuring with EXACTLY here
        // would stretch the dialog to the size passed in.
        draw(d, canvas, d.getMeasuredWidth(), d.getMeasuredHeight(), false);
        File out = new File("target/screenshots/launcher.png");
        // Creates target/screenshots when it is absent; the FileOutputStream would fail without
        // it.
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            // compress returns false when the bitmap cannot be encoded, and that fails the test.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /**
     * Lays the view out at (0,0)-(w,h) and draws it at the canvas's current translation; skipping
     * measure lets a caller keep an earlier measurement.
     */
    private static void draw(View v, Canvas canvas, int w, int h, boolean measure) {
        if (measure) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        }
        v.layout(0, 0, w, h);
        v.draw(canvas);
    }
}
