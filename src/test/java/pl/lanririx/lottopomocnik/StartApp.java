/*
 * Runs the app once under Robolectric as a console start: it resolves the manifest's launcher
 * Intent, builds that activity, follows on to the next one when the first finishes straight away,
 * and prints the visible text of the resulting screen. With serverUrl set it first stores that
 * URL, fires the alarm scheduled at start and waits for the update; with accept set it ticks every
 * check box, accepts the licence and launches again.
 */
package pl.lanririx.lottopomocnik;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command. Starts the app under Robolectric from the manifest's launcher,
 * as a phone's launcher does, and prints what the screen shows; with -Daccept=true it then accepts the
 * licence and starts the app again; with -DserverUrl=http://127.0.0.1:PORT it first points the app at the
 * server stand-in and lets the update alarm fire.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        LottoPomocnik app = (LottoPomocnik) RuntimeEnvironment.getApplication();
        if (System.getProperty("serverUrl") != null) {
            // the server setting, then the alarm set at start fires once, as it does a minute later on a phone
            app.getSharedPreferences().edit().putString("serverUrl", System.getProperty("serverUrl")).commit();
            // Only the next scheduled alarm is fired, once.
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation.send();
            // Waits up to 100 rounds of 100 ms, about 10 s, for lastNotification to leave 0,
            // draining the main looper each round; when time runs out it goes on without failing.
            for (int i = 0; i < 100 && app.getSharedPreferences().getInt("lastNotification", 0) == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
        }
        Activity first = launch();
        // Boolean.getBoolean reads the system property, so only -Daccept=true turns this on.
        if (Boolean.getBoolean("accept")) {
            ViewGroup form = (ViewGroup) first.findViewById(R.id.acceptButton).getParent();
            for (int i = 0; i < form.getChildCount(); i++) {
                // Every CheckBox in the button row is clicked, not only the one just before
                // acceptButton.
                if (form.getChildAt(i) instanceof CheckBox) {
                    form.getChildAt(i).performClick();
                }
            }
            first.findViewById(R.id.acceptButton).performClick();
            System.out.println("--- licence accepted; the next start shows:");
            launch();
        }
    }

    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // An entry screen that forwards finishes itself and queues the next activity; that
        // activity is built in its place so the print shows what the user would see.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        System.out.println("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private void print(View view) {
        // A hidden or gone view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // WebView HTML is printed as text: the head is dropped, each tag becomes a space and
        // whitespace runs collapse, so "<p>a</p>\n<p>b</p>" prints "a b".
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadData() != null) {
            System.out.println(shadowOf((WebView) view).getLastLoadData().data
                    .replaceAll("(?s)<head>.*</head>", "").replaceAll("<[^>]+>", " ").replaceAll("\\s+", " ").trim());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
