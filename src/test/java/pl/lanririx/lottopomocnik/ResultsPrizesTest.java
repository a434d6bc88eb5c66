/*
 * Exercises the results form, the results lists and the prize screen against the shipped database,
 * comparing what the screens show with the same data queried directly through SQL. The helpers set
 * the selected game on the application before a screen is built, pick dates through the real date
 * picker dialog, collect the texts of a row, and follow the intent that a screen started into the
 * next activity.
 */
package pl.lanririx.lottopomocnik;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.lanririx.lottopomocnik.activity.PrizesLottoActivity;
import pl.lanririx.lottopomocnik.activity.ResultsEkstraPensjaListActivity;
import pl.lanririx.lottopomocnik.activity.ResultsKaskadaListActivity;
import pl.lanririx.lottopomocnik.activity.ResultsLottoFormActivity;
import pl.lanririx.lottopomocnik.activity.ResultsLottoListActivity;
import pl.lanririx.lottopomocnik.activity.ResultsMiniListActivity;
import pl.lanririx.lottopomocnik.activity.ResultsMultiListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 13 and 14: the draw results of a date range and the prize table of a draw, checked against
 * the shipped database.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultsPrizesTest {

    /** Games of the results list (Lotto carries Lotto Plus) and their list screens. */
    private static final int[] GAMES = {1, 3, 4, 5, 6};
    /**
     * LISTS and LIST_IDS are indexed like GAMES, so the three arrays must keep the same order and
     * length.
     */
    private static final Class<?>[] LISTS = {ResultsLottoListActivity.class, ResultsEkstraPensjaListActivity.class,
            ResultsMultiListActivity.class, ResultsMiniListActivity.class, ResultsKaskadaListActivity.class};
    private static final int[] LIST_IDS = {R.id.lottoResultsList, R.id.ekstraPensjaResultsList, R.id.multiResultsList,
            R.id.miniResultsList, R.id.kaskadaResultsList};

    /**
     * Set again in setUp before every test.
     */
    private LottoPomocnik app;

    @Before
    public void setUp() {
        app = (LottoPomocnik) RuntimeEnvironment.getApplication();
    }

    private <T extends Activity> T open(int game, Class<T> screen) {
        // The selection is stored before the activity is built, because the screen is created
        // after the choice, as after a tap in the game list.
        app.setSelectedGame(game);
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Returns the first column of every row as text, in query order, or an empty list when there
     * are no rows; the cursor is closed when the block ends, also on an exception.
     */
    private List<String> column(String query, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor c = app.getDbHelper().getReadableDatabase().rawQuery(query, args)) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a date box and picks the day in the date picker that it opens (month from 0). */
    private static void pickDate(Activity a, int box, int year, int month, int day) {
        a.findViewById(box).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month counts from 0, as in DatePickerDialog, so 11 is December.
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper's queued work lets the screen finish handling the chosen date
        // before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Texts of the TextViews in a view, in layout order. */
    private static void texts(View view, List<String> out) {
        // A TextView is collected whatever its visibility; only hidden groups are skipped,
        // together with everything inside them.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static Activity next(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Builds whichever activity class the intent names, passing it that intent, so a test can
        // follow a click without naming the target; returns null when nothing was started.
        return next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
    }

    @Test
    public void job13_drawResultsOfTheRange() throws Exception {
        for (int i = 0; i < GAMES.length; i++) {
            int game = GAMES[i];
            ResultsLottoFormActivity form = open(game, ResultsLottoFormActivity.class);
            form.findViewById(R.id.resultsButton).performClick();
            Activity list = next(form);
            assertEquals(LISTS[i], list.getClass());
            ListView view = list.findViewById(LIST_IDS[i]);
            // Both range ends are the form's date texts as they stand, compared with the first ten
            // characters of the stored date, so the form must show year-month-day text for BETWEEN
            // to match.
            List<String> dates = column("SELECT substr(date, 1, 16) FROM lotto_draw WHERE game_id = ?"
                    + " AND substr(date, 1, 10) BETWEEN ? AND ? ORDER BY date DESC", "" + game,
                    text(form, R.id.results_lotto_date_from), text(form, R.id.results_lotto_date_to));
            // The default range must hold at least two draws of each game in the shipped database.
            assertTrue(dates.size() > 1);
            assertEquals(dates.size(), view.getAdapter().getCount());
            // the newest draw first: its date and numbers (with Lotto Plus of the same date for Lotto)
            List<String> row = new ArrayList<>();
            texts(view.getAdapter().getView(0, null, view), row);
            // The first text of the first row must equal the newest draw's date cut to 16
            // characters, which is the date, hours and minutes.
            assertEquals(dates.get(0), row.get(0));
            List<String> shown = new ArrayList<>();
            // Only all-digit texts are taken as drawn numbers, so the date and any labels drop
            // out.
            for (String s : row) if (s.matches("\\d+")) shown.add(s);
            // The date prefix matches every draw stored at that minute; for game 1 the IN list
            // adds game 2, so both games' numbers of that draw time are expected, and for other
            // games it repeats the same id.
            List<String> drawn = column("SELECT n.number FROM lotto_drawn_number n, lotto_draw d WHERE n.draw_id = d.idDraw"
                    + " AND d.date LIKE ? AND d.game_id IN (?, ?)", dates.get(0) + "%", "" + game, game == 1 ? "2" : "" + game);
            // Both lists are sorted as strings, so the check ignores order and needs only the same
            // values; "10" sorting before "9" happens on both sides alike.
            Collections.sort(shown);
            Collections.sort(drawn);
            assertEquals(drawn, shown);
        }
    }

    @Test
    public void resultsRejectWrongRangesAndSayWhenEmpty() throws Exception {
        ResultsLottoFormActivity form = open(1, ResultsLottoFormActivity.class);
        // Picks a from-date one day after the to-date; the form must show its message and start no
        // screen.
        pickDate(form, R.id.dateBox1, 2026, 11, 10);
        pickDate(form, R.id.dateBox2, 2026, 11, 9);
        form.findViewById(R.id.resultsButton).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.infoText).getVisibility());
        assertEquals("Nieprawidłowy zakres dat", text(form, R.id.infoText));
        assertNull(shadowOf(form).getNextStartedActivity());
        // a range that starts in the future
        pickDate(form, R.id.dateBox1, 2099, 0, 1);
        pickDate(form, R.id.dateBox2, 2099, 0, 2);
        form.findViewById(R.id.resultsButton).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.infoText).getVisibility());
        assertNull(shadowOf(form).getNextStartedActivity());
        // a range without draws opens the list, which says so, for every game
        for (int game : GAMES) {
            // Each game gets a fresh form, so infoText being GONE shows that this valid, empty
            // range raised no error on the form.
            form = open(game, ResultsLottoFormActivity.class);
            pickDate(form, R.id.dateBox1, 2020, 0, 1);
            pickDate(form, R.id.dateBox2, 2020, 0, 31);
            form.findViewById(R.id.resultsButton).performClick();
            assertEquals(View.GONE, form.findViewById(R.id.infoText).getVisibility());
            Activity list = next(form);
            // An empty range is not an error: the list screen opens and shows the message in place
            // of rows.
            assertEquals(View.VISIBLE, list.findViewById(R.id.infoText).getVisibility());
            assertEquals("Brak losowań w wybranym okresie", text(list, R.id.infoText));
        }
    }

    @Test
    public void job14_prizeTableOfTheChosenDraw() {
        // Lotto: the latest draw (2026-12-12 21:40) is chosen at the start
        PrizesLottoActivity lotto = open(1, PrizesLottoActivity.class);
        lotto.findViewById(R.id.prizesButton).performClick();
        TableLayout table = lotto.findViewById(R.id.prizeTable);
        assertEquals(View.VISIBLE, table.getVisibility());
        // Each expected row is the rank name, quantity and amount joined by "|", with the amount
        // printed to two decimals and its point removed, so 3.5 becomes "350".
        List<String> ranks = column("SELECT r.name || '|' || w.quantity || '|' || replace(printf('%.2f', w.amount), '.', '')"
                + " FROM lotto_winnings w, lotto_winnings_rank r,"
                + " lotto_draw d WHERE w.rank_id = r.idRank AND w.draw_id = d.idDraw AND d.game_id = 1"
                + " AND d.date LIKE '2026-12-12 21:40%' ORDER BY w.rank_id");
        // Child 0 is left out of the comparison, so the table must hold exactly one extra child
        // before the prize rows.
        assertEquals(ranks.size() + 1, table.getChildCount());
        for (int i = 0; i < ranks.size(); i++) {
            View row = table.getChildAt(i + 1);
            String amount = ((TextView) row.findViewById(R.id.prizeAmount)).getText().toString();
            // Stripping every non-digit from the shown amount turns "3,50 zł" into "350", which
            // matches the SQL form whatever grouping separator the screen uses.
            assertEquals(ranks.get(i), ((TextView) row.findViewById(R.id.prizeRank)).getText() + "|"
                    + ((TextView) row.findViewById(R.id.prizeQuantity)).getText() + "|" + amount.replaceAll("\\D", ""));
            // The shown amount must end with a comma, two digits, an optional space or
            // non-breaking space, and "zł".
            assertTrue(amount, amount.matches(".*\\d,\\d\\d[\\s\u00a0]?zł"));
        }
        // Multi Multi: the same day's 14:00 draw through the time choice
        PrizesLottoActivity multi = open(4, PrizesLottoActivity.class);
        // For game 4 the time choice must be visible; clicking prizeTime14 selects the 14:00 draw
        // before the table is built.
        assertEquals(View.VISIBLE, multi.findViewById(R.id.prizeRadioGroup).getVisibility());
        multi.findViewById(R.id.prizeTime14).performClick();
        multi.findViewById(R.id.prizesButton).performClick();
        table = multi.findViewById(R.id.prizeTable);
        // Only the quantities are compared here, in rank order, against game 4's 14:00 draw.
        List<String> quantities = column("SELECT w.quantity FROM lotto_winnings w, lotto_draw d WHERE w.draw_id = d.idDraw"
                + " AND d.game_id = 4 AND d.date LIKE '2026-12-15 14:00%' ORDER BY w.rank_id");
        assertEquals(quantities.size() + 1, table.getChildCount());
        for (int i = 0; i < quantities.size(); i++) {
            assertEquals(quantities.get(i), ((TextView) table.getChildAt(i + 1).findViewById(R.id.prizeQuantity)).getText().toString());
        }
    }

    @Test
    public void prizesSayWhenThereIsNoDrawOrNoPrizeData() {
        // a Mini Lotto draw stored without its winnings
        app.getDbHelper().getWritableDatabase().execSQL("INSERT INTO lotto_draw (idDraw, date, moonPhase, drawNumber,"
                + " game_id, updateNumber) VALUES (1000, '2026-12-10 21:40:00.000000', 1, 1, 5, 0)");
        PrizesLottoActivity a = open(5, PrizesLottoActivity.class);
        // This day must hold no game 5 draw, so the no-draw message is expected.
        pickDate(a, R.id.dateBox, 2026, 11, 9);
        a.findViewById(R.id.prizesButton).performClick();
        assertEquals("Brak losowania w wybranym terminie", text(a, R.id.infoText));
        assertEquals(View.VISIBLE, a.findViewById(R.id.infoText).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.prizeTable).getVisibility());
        // On the inserted draw's day a draw exists but has no winnings, which must give the second
        // message.
        pickDate(a, R.id.dateBox, 2026, 11, 10);
        a.findViewById(R.id.prizesButton).performClick();
        assertEquals("Brak danych o wygranych w tym dniu", text(a, R.id.infoText));
        assertEquals(View.GONE, a.findViewById(R.id.prizeTable).getVisibility());
        // the table of a day with prizes, then a day to come
        pickDate(a, R.id.dateBox, 2026, 11, 15);
        // Needs winnings of game 5 on this day in the shipped database.
        a.findViewById(R.id.prizesButton).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.prizeTable).getVisibility());
        // A far-future day gives the no-data message, not the no-draw message.
        pickDate(a, R.id.dateBox, 2099, 0, 1);
        a.findViewById(R.id.prizesButton).performClick();
        assertEquals("Brak danych o wygranych w tym dniu", text(a, R.id.infoText));
        assertEquals(View.GONE, a.findViewById(R.id.prizeTable).getVisibility());
    }
}
