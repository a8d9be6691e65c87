package com.rennolia.tjtz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start, not a test (surefire's default includes leave it out): runs the app in Robolectric,
 * launches the manifest's launcher activity, then calls the OtherSdk methods named in -Dcalls, as
 * the game does by name, and runs the main looper after each.
 * mvn -q test -Dtest=Launch -Dcalls=ShowVideoAD,ShowBanner -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> main = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(main, launcher).setup().get();
        System.out.println("launched " + activity);
        for (String name : System.getProperty("calls", "").split(",")) {
            for (Method method : OtherSdk.class.getMethods()) {
                if (method.getName().equals(name)) {
                    Object[] args = method.getParameterCount() == 0 ? new Object[0] : new Object[] {activity};
                    System.out.println(name + " -> " + method.invoke(OtherSdk.getInstance(), args));
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
    }
}
