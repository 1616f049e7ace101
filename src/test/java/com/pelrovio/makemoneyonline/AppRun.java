package com.pelrovio.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, from the manifest's launcher activity, and follows its screens. */
final class AppRun {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launches the launcher activity and returns the screen that the splash opens. */
    static Activity start() throws Exception {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = open(launch);
        // Runs the tasks posted to the main looper, so a start the splash posts for now happens
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // getNextStartedActivity also removes the intent from the recorded queue.
        return open(shadowOf(splash).getNextStartedActivity());
    }

    /** Opens the screen that from has just started, checking that it is expected. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Compares class names, as the intent names its component by string.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return expected.cast(open(intent));
    }

    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the screen through create, start, resume and visible, as a real launch
        // does.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
