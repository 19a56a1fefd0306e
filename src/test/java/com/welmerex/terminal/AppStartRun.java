/*
 * Starts the app from its splash activity and follows the chain of activity starts for up to five
 * steps. Each step builds, with Robolectric, the activity named by the intent the previous one
 * started. For each activity it prints the class name, whether it is finishing, and the visible
 * texts of its window and of any showing dialog fragments. It then saves a PNG of the window. The
 * run ends early once an activity starts nothing further.
 */
package com.welmerex.terminal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user does (launcher activity, no test shadow: the signature check runs on the
 * native library, which is absent here) and shows what it reaches: for each activity that comes up,
 * its name, whether it is finishing, the visible texts of its window (and of its dialogs), and a PNG
 * of the window under target/app-start/. Run: mvn test -Dtest=AppStartRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "com.eltetor.signature.fiberhomelib")
public class AppStartRun {

    @Test
    public void startTheApp() throws Exception {
        File out = new File("target/app-start");
        out.mkdirs();
        Intent next = new Intent().setClassName("com.welmerex.terminal", SplashActivity.class.getName());
        // The loop ends when getNextStartedActivity returns null or after step 5, so a chain of
        // starts that never settles still stops.
        for (int step = 1; next != null && step <= 5; step++) {
            // The next activity is known only from the intent's component name, so it is loaded by
            // name with this test's class loader; asSubclass throws ClassCastException if the
            // class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName(), true,
                    getClass().getClassLoader()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            // Idling the main looper runs work posted during setup, such as fragment transactions,
            // before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();
            // The step number keeps files apart when the same activity comes up twice, e.g.
            // 1-SplashActivity.png and 3-SplashActivity.png.
            report(activity, new File(out, step + "-" + type.getSimpleName() + ".png"));
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void report(Activity activity, File png) throws IOException {
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        View window = activity.getWindow().getDecorView();
        for (String text : texts(window, new ArrayList<>())) System.out.println("   " + text);
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                // A DialogFragment that is added but not yet showing has no dialog, and getWindow
                // on it would throw, so only fragments with a dialog are read.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    System.out.println("   [dialog " + fragment.getClass().getSimpleName() + "]");
                    for (String text : texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView(),
                            new ArrayList<>())) System.out.println("   " + text);
                }
            }
        }
        // Width 0 means the window was never laid out, and createBitmap would reject a zero size,
        // so it is first measured and laid out at exactly 1080 x 1920.
        if (window.getWidth() == 0) {
            window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 1080, 1920);
        }
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (OutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   window: " + png.getPath());
    }

    private static List<String> texts(View view, List<String> found) {
        // Because the walk starts at the decor view, returning here skips the whole subtree of an
        // invisible or gone view.
        if (view.getVisibility() != View.VISIBLE) return found;
        // TextViews with empty text are left out, so only words a user could read are printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }
}
