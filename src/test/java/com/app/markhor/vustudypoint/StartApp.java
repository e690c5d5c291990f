/*
 * Starts one screen as a device would and lets its work settle. It then prints each visible text
 * and saves a picture of the window. Background tasks are set to run inline and the providers are
 * installed before the activity is built, so the screen starts as it does in the other tests.
 */
package com.app.markhor.vustudypoint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start in its host, Robolectric (README: mvn test -Dtest=StartApp). It launches the
 * manifest's launcher activity, or with -Dstart.activity=Name -Dstart.extra=key=value that screen
 * of the activities package, prints the texts on screen and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String screen = System.getProperty("start.activity");
        // Without start.activity, the package's launcher intent is used. Otherwise the name is
        // resolved inside the activities package, for example "MainActivity".
        Intent intent = screen == null
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + ".activities." + screen);
        String extra = System.getProperty("start.extra");
        if (extra != null) {
            // The extra must contain an '='. The key is the text before the first '=', so "a=b=c"
            // gives key "a" and value "b=c".
            intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        AppHost.runBackgroundWorkAtOnce();
        AppHost.installProviders();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Ten rounds of main-thread idling, each followed by 100 ms of real sleep, give work on
        // other threads about a second to finish and post back.
        for (int i = 0; i < 10; i++) {
            AppHost.idle();
            Thread.sleep(100);
        }

        View decor = activity.getWindow().getDecorView();
        System.out.println("On screen (" + type.getSimpleName() + "):");
        printTexts(decor);
        // The config qualifiers give a 360 by 640 dp screen at xhdpi, or 720 by 1280 pixels, and
        // the bitmap takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Quality 100 has no effect on PNG, which
        // is lossless.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }

    /**
     * Walks the view tree depth first and skips any subtree that is not shown. Each non-empty text
     * is printed on its own line, indented by two spaces.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
