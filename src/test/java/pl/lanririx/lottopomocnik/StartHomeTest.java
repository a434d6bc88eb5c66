/*
 * Drives the start from the manifest's launcher through the licence screen (RegActivity) to
 * HomeActivity, checking the licence HTML, that acceptance is remembered while refusal is not,
 * that a failed database copy stops the start cleanly, Home's latest draws from the shipped
 * database, the help tour and the leave question. The helpers do the shared steps: launch() and
 * start() build screens from Intents, accept() ticks and accepts, question() and answer() handle
 * the AlertDialog, and row(), text(), tour() and tourButton() read the screen. Each test gets a
 * fresh Robolectric application, so its first launch shows the licence.
 */
package pl.lanririx.lottopomocnik;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.ShowcaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import pl.lanririx.lottopomocnik.activity.HomeActivity;
import pl.lanririx.lottopomocnik.activity.RegActivity;
import pl.lanririx.lottopomocnik.util.DBHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 and 2: the start through the manifest's launcher with the licence, and Home with the
 * latest sample draws of the shipped database, its help tour and its leave question.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHomeTest {

    /** Starts the app as a phone's launcher does. */
    private static Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    private static Activity start(Intent intent) throws Exception {
        // Builds whichever activity class the Intent names and runs setup(), so the caller gets a
        // screen already created, started and resumed.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /** Ticks "I have read" and accepts the licence, then opens the screen the licence starts. */
    private static Activity accept(Activity reg) throws Exception {
        View accept = reg.findViewById(R.id.acceptButton);
        ViewGroup buttons = (ViewGroup) accept.getParent();
        // The control just before acceptButton in its parent is the tick box; clicking it is what
        // makes acceptButton visible, as the assert checks.
        buttons.getChildAt(buttons.indexOfChild(accept) - 1).performClick();
        assertEquals(View.VISIBLE, accept.getVisibility());
        accept.performClick();
        // Accepting finishes the licence screen and queues the next one, which is built here from
        // that queued Intent.
        assertTrue(reg.isFinishing());
        return start(shadowOf(reg).getNextStartedActivity());
    }

    /** The question dialog now showing, with its message. */
    private static AlertDialog question(String message) {
        // getLatestDialog gives the last dialog created; its message tells which question is up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return (AlertDialog) dialog;
    }

    private static void answer(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs work the click posted, so the dismissal has happened before
        // isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** Label and numbers of a row of balls, e.g. "Lotto 2 5 9 32 41 46". */
    private static String row(Activity a, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            ViewGroup row = a.findViewById(id);
            // Every child is read, label included, so a row's text starts with its label.
            for (int i = 0; i < row.getChildCount(); i++) {
                texts.add(((TextView) row.getChildAt(i)).getText().toString());
            }
        }
        return String.join(" ", texts);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The help tour on screen, or null when none shows. */
    private static ShowcaseView tour(Activity a) {
        // Scans the content frame for showing ShowcaseView children and fails if two show at once.
        ViewGroup content = a.findViewById(android.R.id.content);
        ShowcaseView shown = null;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ShowcaseView && ((ShowcaseView) content.getChildAt(i)).isShowing()) {
                assertNull("one tour at a time", shown);
                shown = (ShowcaseView) content.getChildAt(i);
            }
        }
        return shown;
    }

    /** The tour's button ("Dalej" or "Zamknij"). */
    private static TextView tourButton(ShowcaseView tour) {
        for (int i = 0; i < tour.getChildCount(); i++) {
            // The first TextView child is taken as the button.
            if (tour.getChildAt(i) instanceof TextView) return (TextView) tour.getChildAt(i);
        }
        throw new AssertionError("no tour button");
    }

    @Test
    public void launcherShowsTheLicenceUntilAcceptedThenHomeFromTheNextStart() throws Exception {
        Activity reg = launch();
        assertTrue(reg instanceof RegActivity);
        byte[] html;
        try (InputStream in = reg.getAssets().open("reg.html")) {
            // available() is taken as the whole asset size, and the single read has to fill it;
            // the assert catches a short read.
            html = new byte[in.available()];
            assertEquals(html.length, in.read(html));
        }
        // The app loads the HTML with line breaks removed, so the expected text drops "\r\n" and
        // "\n": "a\r\nb" becomes "ab".
        assertEquals(new String(html, StandardCharsets.UTF_8).replaceAll("\r?\n", ""),
                shadowOf((WebView) reg.findViewById(R.id.regView)).getLastLoadData().data);
        // Nothing starts until the licence is accepted.
        assertNull(shadowOf(reg).getNextStartedActivity());

        assertTrue(accept(reg) instanceof HomeActivity);

        // On the next start the launcher activity finishes at once without laying out the licence
        // view and forwards to Home, showing the acceptance was remembered.
        Activity next = launch();
        assertTrue(next.isFinishing());
        assertNull(next.findViewById(R.id.regView));
        assertTrue(start(shadowOf(next).getNextStartedActivity()) instanceof HomeActivity);
    }

    @Test
    public void aFailedCopyOfTheShippedDatabaseStopsTheStartAndIsTriedAgainNextTime() {
        // The database path points into the cache folder, and the file must not exist after any
        // failed copy.
        File db = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lotto_pomocnik.db");
        // a data folder without the database yet, and assets without the shipped one
        Context noShippedDb = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public File getDatabasePath(String name) {
                return db;
            }

            @Override
            public AssetManager getAssets() {
                // The system AssetManager holds only framework assets, so opening the shipped
                // database fails with an IOException.
                return Resources.getSystem().getAssets();
            }
        };
        // Two starts in a row: each wraps the IOException in a RuntimeException and leaves no
        // file, so the second start tries the copy again instead of finding a partial database.
        for (int start = 1; start <= 2; start++) {
            try {
                new DBHelper(noShippedDb);
                fail("start " + start + " went on without the shipped database");
            } catch (RuntimeException expected) {
                assertTrue(expected.getCause() instanceof IOException);
            }
            assertFalse(db.exists());
        }
    }

    @Test
    public void refusingTheLicenceAsksAndLeavesWithoutRemembering() throws Exception {
        String ask = "Nie zaakceptowałeś umowy licencyjnej. Jest to niezbędne do korzystania z aplikacji. "
                + "Czy chcesz pozostać w aplikacji Lotto Pomocnik?";
        Activity reg = launch();
        // Back and the discard button ask the same question; the positive answer stays on the
        // screen, the negative one finishes it.
        reg.onBackPressed();
        answer(question(ask), DialogInterface.BUTTON_POSITIVE);
        assertFalse(reg.isFinishing());

        reg.findViewById(R.id.discardButton).performClick();
        answer(question(ask), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(reg.isFinishing());
        // Leaving starts no other screen.
        assertNull(shadowOf(reg).getNextStartedActivity());

        // Refusal isn't remembered: the next start shows the licence again, with acceptButton
        // hidden until the tick.
        Activity again = launch();
        assertFalse(again.isFinishing());
        assertEquals(View.VISIBLE, again.findViewById(R.id.regView).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.discardButton).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.acceptButton).getVisibility());
    }

    @Test
    public void homeShowsTheLatestDrawOfEachGameWithItsDate() throws Exception {
        // The expected values are the newest draws in the shipped database; each row includes its
        // label, and Ekstra shows "+" before its extra ball.
        Activity home = accept(launch());
        assertEquals("2026-12-12 21:40", text(home, R.id.lottoDrawDate));
        assertEquals("Lotto 2 5 9 32 41 46", row(home, R.id.lottoResults));
        assertEquals("Plus 1 2 6 22 30 46", row(home, R.id.lottoPlusResults));
        assertEquals(View.VISIBLE, home.findViewById(R.id.lottoPlusResults).getVisibility());
        assertEquals("2026-12-14 21:40", text(home, R.id.ekstraDrawDate));
        assertEquals("Ekstra 1 7 13 26 28 + 2", row(home, R.id.ekstraPensjaResults));
        assertEquals("2026-12-15 21:40", text(home, R.id.multiDrawDate));
        assertEquals("Multi 7 8 9 10 13 18 20 28 45 49 57 60 66 68 69 72 73 76 79 80",
                row(home, R.id.multiResults1, R.id.multiResults2, R.id.multiResults3));
        // the plus ball (10) alone is purple
        for (int id : new int[]{R.id.multiResults1, R.id.multiResults2, R.id.multiResults3}) {
            ViewGroup balls = home.findViewById(id);
            // Child 0 of the first Multi row is the label and is skipped; the other two rows hold
            // only balls.
            for (int i = id == R.id.multiResults1 ? 1 : 0; i < balls.getChildCount(); i++) {
                TextView ball = (TextView) balls.getChildAt(i);
                // The ball's number is the assert message, so a failure names the ball.
                assertEquals(ball.getText().toString(), ball.getText().equals("10") ? R.drawable.ball_purple
                        : R.drawable.ball_white, shadowOf(ball.getBackground()).getCreatedFromResId());
            }
        }
        assertEquals("2026-12-15 21:40", text(home, R.id.miniDrawDate));
        assertEquals("Mini 8 27 29 32 39", row(home, R.id.miniResults));
        assertEquals("2026-12-14 14:00", text(home, R.id.kaskadaDrawDate));
        assertEquals("Kaskada 1 2 6 8 9 11 14 16 17 19 20 23", row(home, R.id.kaskadaResults1, R.id.kaskadaResults2));
    }

    @Test
    public void helpTourOnceOnTheFirstStartAndFromTheMenuAndBackAsksBeforeLeaving() throws Exception {
        Activity first = accept(launch());
        // On the first Home after acceptance the tour opens by itself with a single step, already
        // showing "Zamknij".
        ShowcaseView tour = tour(first);
        assertEquals("Zamknij", tourButton(tour).getText().toString());
        tourButton(tour).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tour(first));

        // The second start forwards to Home with no tour, so the automatic tour runs only once.
        Activity home = start(shadowOf(launch()).getNextStartedActivity());
        assertNull(tour(home));
        shadowOf(home).clickMenuItem(R.id.help);
        tour = tour(home);
        // From the menu the tour has six steps: five "Dalej" clicks, then "Zamknij".
        for (int slide = 1; slide < 6; slide++) {
            assertEquals("Dalej", tourButton(tour).getText().toString());
            tourButton(tour).performClick();
        }
        assertEquals("Zamknij", tourButton(tour).getText().toString());
        tourButton(tour).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tour(home));

        String ask = "Czy na pewno chcesz wyjść z aplikacji Lotto Pomocnik?";
        home.onBackPressed();
        // Here the negative answer keeps Home open and the positive one leaves, the reverse of the
        // licence question's buttons.
        answer(question(ask), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        home.onBackPressed();
        answer(question(ask), DialogInterface.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }
}
