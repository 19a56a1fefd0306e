package h1tmp;
import static org.junit.Assert.*;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class H1SmokeTest {
  @Test public void starts() {
    Context c = RuntimeEnvironment.getApplication();
    int id = c.getResources().getIdentifier("app_splash_activity", "layout", c.getPackageName());
    System.out.println("H1 smoke pkg=" + c.getPackageName() + " sdk=" + android.os.Build.VERSION.SDK_INT + " layout=" + Integer.toHexString(id)
        + " appcompat=" + Integer.toHexString(c.getResources().getIdentifier("Theme.AppCompat.Light", "style", c.getPackageName())));
    assertNotEquals(0, id);
  }
}
