/*
 * Drives the statistics screens through Robolectric: it chooses a game, opens its statistics menu,
 * follows the started Intent to the statistic activity, sets a year or date range, taps the show
 * button and compares the table's total with a raw count from the database. fromMenu, pickYears or
 * pickDate, show and tableSum form that path, and drawnInShownRange reads back the range the
 * screen holds, so the raw count covers the same draws as the screen. Game 6 statistics open
 * without payment; other games show a BillingAlert until IabHelper is given a test purchase, which
 * tearDown clears after every test. The main looper must be idled after taps so that posted work
 * reaches the views.
 */
package pl.lanririx.lottopomocnik;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import pl.lanririx.lottopomocnik.activity.BestNumbersActivity;
import pl.lanririx.lottopomocnik.activity.DayMonthNumbersActivity;
import pl.lanririx.lottopomocnik.activity.DayWeekNumbersActivity;
import pl.lanririx.lottopomocnik.activity.MonthNumbersActivity;
import pl.lanririx.lottopomocnik.activity.MoonNumbersActivity;
import pl.lanririx.lottopomocnik.activity.NumbersPairActivity;
import pl.lanririx.lottopomocnik.activity.StatsListActivity;
import pl.lanririx.lottopomocnik.billing.BillingAlert;
import pl.lanririx.lottopomocnik.billing.IabHelper;
import pl.lanririx.lottopomocnik.billing.Purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5-12: the statistics menu, the six statistics (Kaskada is free, the other games pay) and
 * the subscription purchase, checked against counts taken from the shipped database.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    /**
     * Product id of the test purchase; the tests show that it opens the statistics of games 1 and
     * 2 but not game 5.
     */
    private static final String LOTTO_90 = "pl.lanririx.lottopomocnik.statslotto90";

    private LottoPomocnik app;

    @Before
    public void setUp() {
        // Setting the executor inside setUp keeps the counting of the pair screen synchronous in
        // every test.
        app = (LottoPomocnik) RuntimeEnvironment.getApplication();
        // NumbersPairActivity counts in an AsyncTask: run it at once, its result still comes
        // through the main looper
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void tearDown() {
        // The test purchase is static, so clearing it keeps a subscription from leaking into the
        // next test and unlocking paid screens there.
        IabHelper.setTestPurchase(null);
    }

    /** Opens the statistics menu of a game, taps a row and opens the screen that it starts. */
    private Activity fromMenu(int game, int row) throws Exception {
        // The game must be set before the menu is built, because the menu's rows depend on it: six
        // rows, or nine for games 3 and 4.
        app.setSelectedGame(game);
        StatsListActivity menu = Robolectric.buildActivity(StatsListActivity.class).setup().get();
        ListView list = menu.findViewById(R.id.statsList);
        // performItemClick needs a row view, so one is built from the adapter for the tapped
        // position.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        // Robolectric records the started Intent instead of launching it; passing that Intent to
        // buildActivity gives the statistic screen the same extras, such as "extra".
        Intent next = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    private static void idle() {
        // Runs everything posted to the main looper, such as dialog callbacks and AsyncTask
        // results, before the test reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Numbers drawn in a game whose date starts within lo..hi (years or days); extra "0", "1" or "%". */
    private int drawn(int game, String lo, String hi, String extra) {
        // Compares the first length(lo) characters of the date with lo..hi, so one query serves
        // years and days: with "2025" to "2026" it compares substr(date, 1, 4), and with
        // "2026-12-14" it compares the first 10 characters. lo is bound twice, once for the length
        // and once as the lower bound, and BETWEEN includes both ends.
        try (Cursor c = app.getDbHelper().getReadableDatabase().rawQuery("SELECT count(*) FROM lotto_drawn_number n,"
                + " lotto_draw d WHERE n.draw_id = d.idDraw AND d.game_id = ? AND substr(d.date, 1, length(?)) BETWEEN ? AND ?"
                + " AND n.extra LIKE ?", new String[]{"" + game, lo, lo, hi, extra})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The same count for the range that a statistic screen shows (years or dates). */
    private int drawnInShownRange(Activity a, String extra) {
        // Year screens have a yearFrom spinner; on date screens findViewById returns null, and the
        // range is read from the dateFrom and dateTo texts instead.
        Spinner from = a.findViewById(R.id.yearFrom);
        if (from != null) {
            return drawn(app.getSelectedGame(), (String) from.getSelectedItem(),
                    (String) ((Spinner) a.findViewById(R.id.yearTo)).getSelectedItem(), extra);
        }
        return drawn(app.getSelectedGame(), text(a, R.id.dateFrom), text(a, R.id.dateTo), extra);
    }

    /** Sum of the count column of a statistic's table; -1 while the table is hidden. */
    private static int tableSum(Activity a) {
        TableLayout table = a.findViewById(R.id.statsTable);
        // Returning -1 tells a hidden table, after a refused or empty range, apart from a shown
        // one.
        if (table.getVisibility() != View.VISIBLE) return -1;
        int sum = 0;
        // Starts at child 1 because the first child is not a data row, as the 201 children for 200
        // pairs in job7 show.
        for (int i = 1; i < table.getChildCount(); i++) {
            sum += Integer.parseInt(((TextView) table.getChildAt(i).findViewById(R.id.count)).getText().toString());
        }
        return sum;
    }

    private static void pickYears(Activity a, String from, String to) {
        for (int id : new int[]{R.id.yearFrom, R.id.yearTo}) {
            Spinner spinner = a.findViewById(id);
            @SuppressWarnings("unchecked")
            ArrayAdapter<CharSequence> years = (ArrayAdapter<CharSequence>) spinner.getAdapter();
            // Selects a year by the position of its label in the spinner's adapter.
            spinner.setSelection(years.getPosition(id == R.id.yearFrom ? from : to));
        }
        // Lets the spinners' selection callbacks run before the next tap.
        idle();
    }

    /** Taps a date box and picks the day in the date picker that it opens (month from 0). */
    private static void pickDate(Activity a, int box, int year, int month, int day) {
        // The month runs from 0, as in Calendar; the positive button applies the picked day to the
        // box.
        a.findViewById(box).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps "show" (for the year screens over 2025-2026, the years of the sample draws). */
    private static void show(Activity a) {
        // Year screens are set to 2025-2026; date screens keep their default range.
        if (a.findViewById(R.id.yearFrom) != null) pickYears(a, "2025", "2026");
        a.findViewById(R.id.statsButton).performClick();
        idle();
    }

    @Test
    public void job5_eachMenuRowOpensItsStatistic() throws Exception {
        // Menu order for games with six rows.
        Class<?>[] six = {BestNumbersActivity.class, NumbersPairActivity.class, MoonNumbersActivity.class,
                MonthNumbersActivity.class, DayWeekNumbersActivity.class, DayMonthNumbersActivity.class};
        // Games 3 and 4 add three rows for the extra pool, each right after its main-pool row.
        Class<?>[] nine = {BestNumbersActivity.class, BestNumbersActivity.class, NumbersPairActivity.class,
                MoonNumbersActivity.class, MonthNumbersActivity.class, MonthNumbersActivity.class,
                DayWeekNumbersActivity.class, DayWeekNumbersActivity.class, DayMonthNumbersActivity.class};
        for (int game = 1; game <= 6; game++) {
            app.setSelectedGame(game);
            StatsListActivity menu = Robolectric.buildActivity(StatsListActivity.class).setup().get();
            ListView list = menu.findViewById(R.id.statsList);
            // Only games 3 and 4 have an extra pool worth its own rows.
            Class<?>[] rows = game == 3 || game == 4 ? nine : six;
            assertEquals(rows.length, list.getAdapter().getCount());
            for (int row = 0; row < rows.length; row++) {
                View view = list.getAdapter().getView(row, null, list);
                list.performItemClick(view, row, row);
                Intent next = shadowOf(menu).getNextStartedActivity();
                String name = ((TextView) view.findViewById(R.id.statName)).getText().toString();
                assertEquals(name, rows[row].getName(), next.getComponent().getClassName());
                // rows 1, 5 and 7 of the nine count the extra pool (4 of Ekstra Pensja, plus of Multi Multi)
                assertEquals(name, rows == nine && (row == 1 || row == 5 || row == 7), next.getBooleanExtra("extra", false));
            }
        }
    }

    @Test
    public void job6_bestNumbers() throws Exception {
        // Game 6 needs no subscription, so the table shows at once.
        Activity a = fromMenu(6, 0);
        show(a);
        // A nonzero count keeps the next equality from passing on an empty range.
        assertTrue(drawnInShownRange(a, "%") > 0);
        assertEquals(drawnInShownRange(a, "%"), tableSum(a));
    }

    @Test
    public void job7_numberPairs() throws Exception {
        Activity a = fromMenu(6, 1);
        show(a);
        TableLayout table = a.findViewById(R.id.statsTable);
        assertEquals(View.VISIBLE, table.getVisibility());
        // the 5 Kaskada draws of the default range give 218 pairs, the 200 most frequent are shown
        assertEquals(201, table.getChildCount());
        // Rebuilds the highest pair count for game 6 within the dates the screen shows; the table
        // is sorted highest first, so its first data row must show the same number, compared as
        // text.
        try (Cursor c = app.getDbHelper().getReadableDatabase().rawQuery("SELECT max(k) FROM (SELECT count(*) k"
                + " FROM lotto_drawn_number a, lotto_drawn_number b, lotto_draw d WHERE a.draw_id = b.draw_id"
                + " AND a.number < b.number AND d.idDraw = a.draw_id AND d.game_id = 6"
                + " AND substr(d.date, 1, 10) BETWEEN ? AND ? GROUP BY a.number, b.number)",
                new String[]{text(a, R.id.dateFrom), text(a, R.id.dateTo)})) {
            c.moveToFirst();
            assertEquals(c.getString(0), ((TextView) table.getChildAt(1).findViewById(R.id.count)).getText().toString());
        }
    }

    @Test
    public void job8_moonPhases() throws Exception {
        Activity a = fromMenu(6, 2);
        show(a);
        assertEquals(drawn(6, "2025", "2026", "%"), tableSum(a));
        TableLayout table = a.findViewById(R.id.statsTable);
        for (int i = 1; i < table.getChildCount(); i++) {
            String phase = ((TextView) table.getChildAt(i).findViewById(R.id.moonPhase)).getText().toString();
            // Each row's phase must be one of the four phase labels.
            assertTrue(phase, Arrays.asList("I kwadra", "Pełnia", "III kwadra", "Nów").contains(phase));
        }
    }

    @Test
    public void job9_numbersByMonth() throws Exception {
        Activity a = fromMenu(6, 3);
        pickYears(a, "2026", "2026"); // one year is a range
        // This skips show, which would reset the years to 2025-2026, and reads the table without
        // idling, so the table has to be filled within the click itself.
        a.findViewById(R.id.statsButton).performClick();
        assertEquals(drawn(6, "2026", "2026", "%"), tableSum(a));
    }

    @Test
    public void job10_numbersByWeekday() throws Exception {
        Activity a = fromMenu(6, 4);
        show(a);
        assertTrue(drawnInShownRange(a, "%") > 0);
        assertEquals(drawnInShownRange(a, "%"), tableSum(a));
    }

    @Test
    public void job11_numbersByDayOfMonth() throws Exception {
        Activity a = fromMenu(6, 5);
        show(a);
        assertEquals(drawn(6, "2025", "2026", "%"), tableSum(a));
    }

    @Test
    public void job12_payDialogButtonsBuyTheSubscription() throws Exception {
        // Lotto statistics are paid, so show opens the pay dialog instead of the table.
        Activity a = fromMenu(1, 0);
        show(a);
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay instanceof BillingAlert && pay.isShowing());
        // With no test purchase set, buying fails: the dialog closes, the error toast appears and
        // the table stays hidden.
        pay.findViewById(R.id.btn2).performClick();
        assertFalse(pay.isShowing());
        idle();
        assertEquals("Wystąpił problem przy zakupie dostępu, spróbuj ponownie", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, tableSum(a));
        // the store will sell the 3-month subscription, the third button
        IabHelper.setTestPurchase(new Purchase("subs", LOTTO_90, null));
        // Still unsubscribed, so tapping show opens the dialog again.
        show(a);
        pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing());
        // btn3 buys the product that the test purchase now matches; the confirmation toast
        // follows, and the table appears with the right total.
        pay.findViewById(R.id.btn3).performClick();
        idle();
        assertEquals("Dostęp do statystyk Lotto i Lotto Plus aktywny", ShadowToast.getTextOfLatestToast());
        assertEquals(drawnInShownRange(a, "%"), tableSum(a));
    }

    @Test
    public void everyStatisticNeedsTheSubscriptionOfItsGame() throws Exception {
        // All six Lotto statistics are refused without a subscription.
        for (int row = 0; row < 6; row++) {
            Activity a = fromMenu(1, row);
            show(a);
            assertTrue(a.getClass().getSimpleName(), ShadowDialog.getLatestDialog().isShowing());
            assertEquals(-1, tableSum(a));
            // Closes the dialog before the next screen is opened.
            ShadowDialog.getLatestDialog().dismiss();
        }
        // The same subscription opens every statistic of game 2 as well.
        IabHelper.setTestPurchase(new Purchase("subs", LOTTO_90, null));
        for (int row = 0; row < 6; row++) {
            Activity a = fromMenu(2, row);
            show(a);
            assertTrue(a.getClass().getSimpleName(), tableSum(a) > 0);
        }
        // a Lotto subscription does not open the Mini Lotto statistics
        Activity mini = fromMenu(5, 0);
        // Game 5 stays closed under that subscription: the table stays hidden and the dialog
        // shows.
        show(mini);
        assertEquals(-1, tableSum(mini));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void extraRowsCountTheirOwnPool() throws Exception {
        // A subscription for game 3 opens its statistics.
        IabHelper.setTestPurchase(new Purchase("subs", "pl.lanririx.lottopomocnik.statsekstra7", null));
        // Ekstra Pensja rows: 0 best of 35, 1 best of 4, 4 and 5 by month, 6 and 7 by weekday
        for (int row : new int[]{0, 1, 4, 5, 6, 7}) {
            Activity a = fromMenu(3, row);
            show(a);
            // Odd rows (1, 5, 7) count the extra pool and even rows (0, 4, 6) count the main pool,
            // so the raw count is taken with the matching flag.
            String extra = row % 2 == 1 ? "1" : "0";
            assertTrue(drawnInShownRange(a, extra) > 0);
            assertEquals("row " + row, drawnInShownRange(a, extra), tableSum(a));
        }
    }

    @Test
    public void statisticsRejectWrongAndEmptyRanges() throws Exception {
        for (int row = 0; row < 6; row++) {
            Activity a = fromMenu(6, row);
            // Tells year screens from date screens by whether the yearFrom spinner exists.
            boolean years = a.findViewById(R.id.yearFrom) != null;
            String name = a.getClass().getSimpleName();
            if (years) {
                // From after to is refused with a range-error toast.
                pickYears(a, "2026", "2025");
            } else {
                // 2026-12-10 to 2026-11-30, with months from 0, puts the start after the end.
                pickDate(a, R.id.dateBox1, 2026, 11, 10);
                pickDate(a, R.id.dateBox2, 2026, 10, 30);
            }
            a.findViewById(R.id.statsButton).performClick();
            assertEquals(name, years ? "Nieprawidłowy zakres lat" : "Nieprawidłowy zakres dat",
                    ShadowToast.getTextOfLatestToast());
            if (years) {
                // Years with no sample draws give the no-results toast and leave the table hidden.
                pickYears(a, "2000", "2001");
            } else {
                // January 2020 holds no sample draws.
                pickDate(a, R.id.dateBox1, 2020, 0, 1);
                pickDate(a, R.id.dateBox2, 2020, 0, 31);
            }
            a.findViewById(R.id.statsButton).performClick();
            assertEquals(name, years ? "Brak wyników dla tego zakresu lat" : "Brak wyników dla tego zakresu dat",
                    ShadowToast.getTextOfLatestToast());
            // After an empty range the table stays hidden.
            assertEquals(-1, tableSum(a));
            if (!years) {
                // one day is a range: Kaskada drew 12 numbers (66 pairs) on 2026-12-14 at 14:00
                pickDate(a, R.id.dateBox1, 2026, 11, 14);
                // From and to on the same day include that whole day.
                pickDate(a, R.id.dateBox2, 2026, 11, 14);
                a.findViewById(R.id.statsButton).performClick();
                idle();
                // The pairs screen, row 1, counts 12·11/2 = 66 pairs; every other date screen
                // counts the 12 numbers.
                assertEquals(name, row == 1 ? 66 : 12, tableSum(a));
            }
        }
    }
}
