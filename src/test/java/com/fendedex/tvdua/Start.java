/*
 * Finds the launcher class through the package manager's launch intent rather than by name and
 * runs it through setup and 11 s of looper time. It then draws the decor view into an ARGB_8888
 * bitmap and writes it to target/start.png.
 */
package com.fendedex.tvdua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android would, through the launcher activity of its manifest, and saves a
 * picture of what it shows. Run it with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // forName throws ClassNotFoundException when the named launcher is missing, and asSubclass
        // throws ClassCastException when it is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        //past the landing screen's delayed ad steps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        View decor = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, which the decor
        // view has until it is laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // The class's NATIVE graphics mode is what makes this fill the bitmap with real pixels.
        decor.draw(new Canvas(bitmap));
        File picture = new File("target/start.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Shown: " + activity.getClass().getName());
        System.out.println("Picture: " + picture);
    }
}
