package com.gartaza.smsalert.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.gartaza.smsalert.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test (no *Test name, so Surefire skips it): one start of the app under Robolectric, run by
 * {@link AppMain}. Does the launcher's part: starts MainActivity, then follows each activity that
 * the one on screen starts, printing the texts on each screen and writing a screenshot of each.
 * A new user by default; a returning one with -Dapp.firstTime=false.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    @Test
    public void run() throws Exception {
        File dir = new File(System.getProperty("app.screenshots", "target/screenshots"));
        dir.mkdirs();
        // -Dapp.firstTime=false starts as a returning user (the flag the onboarding sign-in clears)
        if ("false".equals(System.getProperty("app.firstTime"))) {
            RuntimeEnvironment.getApplication().getSharedPreferences("SeizurePrefsFile", 0)
                    .edit().putBoolean("FirstTime", false).commit();
        }
        // what Android does at process start: the main process is named after the package, and the
        // manifest's startup provider makes the WorkManager
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, "com.gartaza.smsalert.androidx-startup");
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int step = 0; step < 5; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            System.out.println("[app] screen " + activity.getComponentName().flattenToShortString()
                    + (activity.isFinishing() ? " (finished)" : ""));
            dump(root, "  ");
            if (root.getWidth() > 0 && root.getHeight() > 0 && !activity.isFinishing()) {
                File png = new File(dir, activity.getClass().getSimpleName() + ".png");
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("[app] screenshot " + png.getAbsolutePath());
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("[app] started " + next.getComponent().flattenToShortString());
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("[app]" + indent + v.getClass().getSimpleName() + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent);
            }
        }
    }
}
