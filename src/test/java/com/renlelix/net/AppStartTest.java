package com.renlelix.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command: launches the app as the launcher does, lets the splash run, prints the screen reached. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Starts the app's launcher activity and returns the screen its splash opens. */
    static Activity launch() throws Exception {
        Panel.start();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.renlelix.net");
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        Intent[] next = new Intent[1];
        // Waits until the splash starts another activity. The intent goes into a one-slot array
        // because a lambda can only capture effectively final locals.
        Panel.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        // Builds the next screen from that intent, as the system would.
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    @Test
    public void firstStartShowsTheSplashThenTheLogin() throws Exception {
        Activity reached = launch();
        System.out.println("Reached: " + reached.getClass().getSimpleName());
        // The first screen after the splash must be LoginActivity.
        assertEquals(LoginActivity.class, reached.getClass());
    }
}
