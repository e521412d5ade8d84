package com.telvotor.medbasic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvotor.medbasic.server.MedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Starts the app (not a test: surefire's default patterns skip it): the replacement server, then
 * the launcher activity from the manifest; waits for its first reply, prints the texts the screen
 * shows and writes a screenshot to target/app-start.png.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MedServer server = MedServer.start(0);
        MedContants.Urls.setServer(server.base);
        Activity activity = Robolectric.buildActivity(launcherClass()).setup().get();
        // The loading dialog closes when the first reply (the communities) has arrived.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        printTexts(activity.getWindow().getDecorView());
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/app-start.png");
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> launcherClass() throws ClassNotFoundException {
        return (Class<Activity>) Class.forName(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()).getComponent().getClassName());
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            CharSequence text = ((TextView) view).getText();
            System.out.println("[" + view.getClass().getSimpleName() + "] " + (text.length() > 0 ? text : ((TextView) view).getHint()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
