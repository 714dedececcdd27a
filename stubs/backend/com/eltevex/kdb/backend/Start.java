/*
 * The app's start under Robolectric, its host here (not a test: the README's test command leaves it out).
 * Starts the backend stand-in, points the app at it (kdb.api), lets Robolectric create the Application from
 * the manifest and launch the launcher activity as Android would, follows SplashActivity to MainActivity after
 * its delay, and prints what the screen shows.
 */
package com.eltevex.kdb.backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Backend backend = new Backend();
        System.setProperty("kdb.api", backend.start(Integer.getInteger("kdb.port", 0)));
        System.out.println("[start] backend stand-in at " + System.getProperty("kdb.api"));
        ActivityController<?> main = launch();
        System.out.println("[start] " + main.get().getClass().getSimpleName() + ": " + texts(main.get()));
        backend.stop();
    }

    /** Launches the launcher activity as Android would and follows it to the next screen after its delay. */
    public static ActivityController<?> launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(intent).get();
        System.out.println("[start] " + splash.getClass().getSimpleName() + ": " + texts(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        ActivityController<?> next = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        settle();
        return next;
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static ActivityController<?> open(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }

    /** Lets the main looper and the network replies run for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The texts of the views a person sees on the activity's screen. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
