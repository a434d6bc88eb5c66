/*
 * Drives the ticket flow through Robolectric, from Home to the tickets list, the game list, the
 * five editors and the result screens; each step reads the Intent the previous activity started
 * (next) and builds the activity it names (open). Tickets are entered either through the editors,
 * by clicking views found by resource name, or straight through the DAOs with ticket(), which
 * stores numbers as the editors do. ruleTickets builds, against the latest draw of each game, one
 * ticket for every number of hits, together with the prize rank id looked up in
 * lotto_winnings_rank. The last two tests check the list's won/lost status and the result screens'
 * prize against those ranks. shown turns views into one space-separated string, so assertions
 * compare what is visible.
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
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.activity.GamesListActivity;
import pl.lanririx.lottopomocnik.activity.HomeActivity;
import pl.lanririx.lottopomocnik.activity.TicketEkstraActivity;
import pl.lanririx.lottopomocnik.activity.TicketEkstraResultActivity;
import pl.lanririx.lottopomocnik.activity.TicketKaskadaActivity;
import pl.lanririx.lottopomocnik.activity.TicketKaskadaResultActivity;
import pl.lanririx.lottopomocnik.activity.TicketLottoActivity;
import pl.lanririx.lottopomocnik.activity.TicketLottoResultActivity;
import pl.lanririx.lottopomocnik.activity.TicketMiniActivity;
import pl.lanririx.lottopomocnik.activity.TicketMiniResultActivity;
import pl.lanririx.lottopomocnik.activity.TicketMultiActivity;
import pl.lanririx.lottopomocnik.activity.TicketMultiResultActivity;
import pl.lanririx.lottopomocnik.activity.TicketsActivity;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.entity.LottoTicket;
import pl.lanririx.lottopomocnik.entity.LottoTicketNumber;
import pl.lanririx.lottopomocnik.util.DateParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 15-17: the tickets list, the five ticket editors and the five result screens, checked
 * against the latest sample draws of the shipped database; then the rules they rest on: the
 * won/lost status of each game and the prize rank each result screen takes for its hits.
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    /** Result screen by game id. */
    private static final Class<?>[] RESULTS = {null, TicketLottoResultActivity.class, null,
            TicketEkstraResultActivity.class, TicketMultiResultActivity.class, TicketMiniResultActivity.class,
            TicketKaskadaResultActivity.class};
    /**
     * Text the result screens show in an amount field when the hits win nothing; its spaces are
     * part of the compared text.
     */
    private static final String NO_PRIZE = "     -     ";

    private LottoPomocnik app;

    @Before
    public void setUp() {
        app = (LottoPomocnik) RuntimeEnvironment.getApplication();
    }

    /**
     * getNextStartedActivity removes the Intent it returns, so each started activity is read once,
     * in start order; the Intent is returned so its extras, such as idTicket, reach the next
     * screen.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // lists and views are filled.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Home, then its Tickets button. */
    private ActivityController<TicketsActivity> ticketsFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ticketsButton).performClick();
        // Returns the controller rather than the activity, so tests can pause and resume the list
        // to make it reload.
        return Robolectric.buildActivity(TicketsActivity.class, next(home, TicketsActivity.class)).setup();
    }

    /** Taps a game of the tickets' game list and opens the editor it starts. */
    private static <T extends Activity> T editor(GamesListActivity games, int position, Class<T> type) {
        ListView list = games.findViewById(R.id.gamesList);
        // Positions follow the game list's order: 0 Lotto, 1 Ekstra Pensja, 2 Multi Multi, 3 Mini
        // Lotto, 4 Kaskada.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return open(next(games, type), type);
    }

    private static void click(Activity a, String... ids) {
        // Views are found by resource name, such as "n41" or "saveButton", so the same helper
        // serves all five editors.
        for (String id : ids) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName())).performClick();
    }

    /** Clicks numbers on an editor's ticket. */
    private static void numbers(Activity editor, int... numbers) {
        // Number buttons are named n1, n2 and so on; clicking a picked number again unpicks it.
        for (int n : numbers) click(editor, "n" + n);
    }

    private static void pickDate(Activity editor, int year, int month, int day) {
        editor.findViewById(R.id.dateBox).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is given from 1 here and turned into the picker's month from 0.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves; a refused ticket keeps the editor open with the given message. */
    private static void save(Activity editor, String message) {
        // Only a successful save finishes the editor; a refusal leaves it open, so the test can go
        // on picking.
        click(editor, "saveButton");
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(message.equals("Zapisano kupon"), editor.isFinishing());
    }

    private static void refused(Activity editor, String message, int number) {
        // Clicks one number too many and expects the refusal toast.
        numbers(editor, number);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    private static List<View> rows(TicketsActivity tickets) {
        ListView list = tickets.findViewById(R.id.ticketsList);
        List<View> rows = new ArrayList<>();
        // Builds every row from the adapter, so each has its texts, its check box and the ticket
        // id tag.
        for (int i = 0; i < list.getAdapter().getCount(); i++) rows.add(list.getAdapter().getView(i, null, list));
        return rows;
    }

    private static void tap(TicketsActivity tickets, int position) {
        ListView list = tickets.findViewById(R.id.ticketsList);
        list.performItemClick(rows(tickets).get(position), position, position);
    }

    /** Visible texts of views and of their visible children, e.g. "2 5 9 32" for a row of balls. */
    private static String shown(View root, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            View view = root.findViewById(id);
            // Hidden views and children are skipped, so unused ball slots never show up in the
            // text.
            if (view.getVisibility() != View.VISIBLE) continue;
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
            else for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) texts.add(((TextView) child).getText().toString());
            }
        }
        // No-break and narrow no-break spaces, which number formatting may use, become plain
        // spaces, so amounts like "171,68 zł" compare as typed.
        return String.join(" ", texts).replace('\u00a0', ' ').replace('\u202f', ' ');
    }

    private static String shown(Activity a, int... ids) {
        // Searches from the decor view, so any view in the window can be found.
        return shown(a.getWindow().getDecorView(), ids);
    }

    /** Stores a ticket as the editors do (an extra flag only on Ekstra Pensja numbers). */
    private int ticket(int game, Date date, boolean plus, List<Integer> numbers, Integer extra) {
        // The ticket must be inserted before its numbers, because each number row refers to it and
        // the insert gives it its id.
        LottoTicket ticket = new LottoTicket();
        ticket.setGame(app.getLottoGameDAO().select(game));
        ticket.setDate(date);
        ticket.setPlus(plus);
        ticket.setStatus(0);
        app.getLottoTicketDAO().insert(ticket);
        List<LottoTicketNumber> rows = new ArrayList<>();
        // Runs one extra step when extra is given: with 5 numbers and an extra number, i goes
        // 0..5, and i == 5 stores the extra one.
        for (int i = 0; i < numbers.size() + (extra != null ? 1 : 0); i++) {
            LottoTicketNumber number = new LottoTicketNumber();
            number.setTicket(ticket);
            number.setNumber(i < numbers.size() ? numbers.get(i) : extra);
            // Only game 3 sets the flag, true just for the appended extra number; other games
            // store null.
            number.setExtra(game == 3 ? i == numbers.size() : null);
            rows.add(number);
        }
        app.getLottoTicketNumberDAO().insert(rows);
        // The id is read after the insert has set it.
        return ticket.getIdTicket();
    }

    /** Numbers of a draw, its extra numbers first. */
    private List<Integer> drawn(LottoDraw draw) {
        List<Integer> numbers = new ArrayList<>();
        for (LottoDrawnNumber n : app.getLottoDrawnNumberDAO().selectByDraw(draw.getIdDraw())) {
            // Extra numbers go in at index 0 and main numbers at the end: Ekstra Pensja's 1 7 13
            // 26 28 with extra 2 become [2, 1, 7, 13, 26, 28].
            numbers.add(n.getExtra() ? 0 : numbers.size(), n.getNumber());
        }
        return numbers;
    }

    /** The first hits of the pool, then the lowest numbers outside the given draws, count in all. */
    private static List<Integer> pick(List<Integer> pool, int hits, int count, List<Integer> outside) {
        // Takes the first hits numbers of the pool, then fills up to count with the lowest numbers
        // not in outside: pick([2, 5, 9], 2, 4, [2, 5, 9]) gives [2, 5, 1, 3]. The pool must lie
        // within outside, or a filler number could repeat a pool number.
        List<Integer> numbers = new ArrayList<>(pool.subList(0, hits));
        for (int n = 1; numbers.size() < count; n++) if (!outside.contains(n)) numbers.add(n);
        return numbers;
    }

    /** Id of the prize rank of a game by its shipped name (e.g. "4 tra%", "4 + 1", "Plus: 3 z 5"), or null. */
    private Integer rank(int game, String name) {
        try (Cursor c = app.getDbHelper().getReadableDatabase().rawQuery(
                "SELECT idRank FROM lotto_winnings_rank WHERE game_id = ? AND name LIKE ?", new String[]{"" + game, name})) {
            // The name is matched with LIKE, so "%" covers the rest of a name; null when the game
            // has no rank of that name, meaning the hits win nothing.
            return c.moveToFirst() ? c.getInt(0) : null;
        }
    }

    private static int count(List<Integer> ticket, List<Integer> draw) {
        int hits = 0;
        // Counts ticket numbers that appear in the draw.
        for (int n : ticket) if (draw.contains(n)) hits++;
        return hits;
    }

    /**
     * Tickets with every hit count against the latest draw of each game: {id, game, rank, Lotto
     * Plus rank (-1 without plus)}; a rank is null where the hits win nothing.
     */
    private List<Object[]> ruleTickets() {
        List<Object[]> tickets = new ArrayList<>();
        // A Lotto ticket is checked against the latest Lotto draw and against the Lotto Plus draw
        // of the same date (game 2).
        LottoDraw lotto = app.getLottoDrawDAO().selectLastByGame(1);
        List<Integer> main = drawn(lotto);
        List<Integer> plus = drawn(app.getLottoDrawDAO().selectByGameDate(2, lotto.getDate()));
        List<Integer> both = new ArrayList<>(main);
        both.addAll(plus);
        // Numbers found in both draws.
        List<Integer> shared = new ArrayList<>(main);
        shared.retainAll(plus);
        for (List<Integer> pool : Arrays.asList(main, plus)) {
            // Putting shared numbers last makes the first picks hit only this pool's draw. For
            // example, with Lotto 2 5 9 32 41 46 and Plus 1 2 6 22 30 46, the Lotto order is 5 9
            // 32 41 2 46.
            List<Integer> ordered = new ArrayList<>(pool);  // numbers of this draw only first
            ordered.removeAll(shared);
            ordered.addAll(shared);
            for (int hits = 0; hits <= 6; hits++) {
                // Filler numbers come from outside both draws, so they hit neither.
                List<Integer> numbers = pick(ordered, hits, 6, both);
                // 3 hits in Lotto Plus alone win only with the plus option
                for (boolean withPlus : pool == plus && hits == 3 ? new boolean[]{true, false} : new boolean[]{true}) {
                    // The main rank comes from the hits in the Lotto draw; the Lotto Plus rank is
                    // looked up only with the plus option, and -1 marks a ticket without it.
                    tickets.add(new Object[]{ticket(1, lotto.getDate(), withPlus, numbers, null), 1, rank(1,
                            count(numbers, main) + " tra%"), withPlus ? rank(2, count(numbers, plus) + " tra%") : Integer.valueOf(-1)});
                }
            }
        }
        LottoDraw ekstra = app.getLottoDrawDAO().selectLastByGame(3);
        // Index 0 is the extra number, because drawn puts extras first; indexes 1..5 are the main
        // numbers.
        List<Integer> ekstraMain = drawn(ekstra).subList(1, 6);
        int ekstraExtra = drawn(ekstra).get(0);
        for (int hits = 0; hits <= 5; hits++) {
            for (int extraHit = 0; extraHit <= 1; extraHit++) {
                // A missed extra number uses extra % 4 + 1, which always differs from the drawn
                // one within 1..4: 2 becomes 3, and 4 becomes 1. The rank name is the main hits, "
                // + ", then 0 or 1.
                tickets.add(new Object[]{ticket(3, ekstra.getDate(), false, pick(ekstraMain, hits, 5, ekstraMain),
                        extraHit == 1 ? ekstraExtra : ekstraExtra % 4 + 1), 3, rank(3, hits + " + " + extraHit), -1});
            }
        }
        LottoDraw multi = app.getLottoDrawDAO().selectLastByGame(4);
        List<Integer> multiDrawn = drawn(multi);  // the plus ball first
        // Multi Multi lets a ticket bet 1 to 10 numbers, so every bet size and hit count is
        // covered.
        for (int bets = 1; bets <= 10; bets++) {
            for (int hits = 0; hits <= bets; hits++) {
                for (int withPlus = 0; withPlus <= 1; withPlus++) {
                    // The first pick is the plus ball, so a ticket with plus and 0 hits cannot
                    // exist; it is skipped.
                    if (withPlus == 1 && hits == 0) continue;
                    // without plus the plus ball counts as any other hit
                    tickets.add(new Object[]{ticket(4, multi.getDate(), withPlus == 1, pick(multiDrawn, hits, bets, multiDrawn),
                            null), 4, rank(4, (withPlus == 1 ? "Plus: " : "") + hits + " z " + bets), -1});
                }
            }
            // with plus but the plus ball missed
            int hits = bets / 2;
            // subList(1, 20) leaves out the plus ball, so this ticket has plus but misses the plus
            // ball and gets the ordinary rank; for example, 5 bets give hits 2 and rank "2 z 5".
            tickets.add(new Object[]{ticket(4, multi.getDate(), true, pick(multiDrawn.subList(1, 20), hits, bets, multiDrawn), null), 4, rank(4, hits + " z " + bets), -1});
        }
        for (int game : new int[]{5, 6}) {
            LottoDraw draw = app.getLottoDrawDAO().selectLastByGame(game);
            List<Integer> numbers = drawn(draw);
            // Mini Lotto and Kaskada tickets are as long as their draw, with 0 up to all numbers
            // hit.
            for (int hits = 0; hits <= numbers.size(); hits++) {
                tickets.add(new Object[]{ticket(game, draw.getDate(), false, pick(numbers, hits, numbers.size(), numbers), null), game, rank(game, hits + " tra%"), -1});
            }
        }
        return tickets;
    }

    /**
     * Walks one Lotto ticket from an empty list through the editor's limits to the list status and
     * the result screen.
     */
    @Test
    public void lottoTicketIsSavedListedWithItsStatusAndShowsItsHitsAndPrize() {
        ActivityController<TicketsActivity> controller = ticketsFromHome();
        TicketsActivity tickets = controller.get();
        // The info text shows while there are no tickets.
        assertEquals(View.VISIBLE, tickets.findViewById(R.id.infoText).getVisibility());
        tickets.findViewById(R.id.fab).performClick();
        GamesListActivity games = open(next(tickets, GamesListActivity.class), GamesListActivity.class);
        // no Lotto Plus: it is the plus option of Lotto
        assertEquals(5, ((ListView) games.findViewById(R.id.gamesList)).getAdapter().getCount());
        TicketLottoActivity editor = editor(games, 0, TicketLottoActivity.class);

        pickDate(editor, 2026, 12, 12);
        assertEquals("2026-12-12", shown(editor, R.id.drawDate));
        numbers(editor, 1, 2, 5, 9, 32);
        // Five numbers are refused, and nothing is stored.
        save(editor, "Nie wybrano 6 liczb");
        assertTrue(app.getLottoTicketDAO().selectAll().isEmpty());
        numbers(editor, 40);
        // The sixth number, 40, fills the ticket, so 41 is refused.
        refused(editor, "Już wybrano 6 liczb", 41);
        click(editor, "plus");
        save(editor, "Zapisano kupon");

        // Pausing and resuming makes the list reload and show the saved ticket.
        controller.pause().resume();
        assertEquals(View.GONE, tickets.findViewById(R.id.infoText).getVisibility());
        // The numbers 2, 5, 9 and 32 hit, so the ticket is marked as won.
        assertEquals("2026-12-12 21:40 Wygrana", shown(rows(tickets).get(0), R.id.ticketDate, R.id.status));
        tap(tickets, 0);
        Activity result = open(next(tickets, TicketLottoResultActivity.class), TicketLottoResultActivity.class);
        assertEquals("2 5 9 32 41 46", shown(result, R.id.results1));
        assertEquals("1 2 5 9 32 40", shown(result, R.id.betNumbers));
        assertEquals("2 5 9 32", shown(result, R.id.hitNumbers1));
        assertEquals("Wygrana Lotto 171,68 zł", shown(result, R.id.winRow));
        // the plus option checks the Lotto Plus draw too: 2 hits win nothing there
        assertEquals("1 2 6 22 30 46", shown(result, R.id.results2));
        // Only 1 and 2 are in the Lotto Plus draw.
        assertEquals("1 2", shown(result, R.id.hitNumbers2));
        assertEquals(NO_PRIZE, shown(result, R.id.amount2));
    }

    @Test
    public void editorsOfTheOtherGamesKeepTheirLimitsPlusAndTimeAndTheirResultsShowHitsAndPrize() {
        ActivityController<TicketsActivity> controller = ticketsFromHome();
        TicketsActivity tickets = controller.get();
        tickets.findViewById(R.id.fab).performClick();
        GamesListActivity games = open(next(tickets, GamesListActivity.class), GamesListActivity.class);

        Activity ekstra = editor(games, 1, TicketEkstraActivity.class);
        pickDate(ekstra, 2026, 12, 14);
        // Five main numbers fill the pool, so 4 is refused.
        numbers(ekstra, 1, 7, 13, 26, 3);
        refused(ekstra, "Już wybrano 5 liczb", 4);
        // Saving is refused while the extra number is missing.
        save(ekstra, "Nie wybrano wymaganych liczb");
        // ne2 is picked and ne3 is refused, so the ticket's extra number is 2.
        click(ekstra, "ne2", "ne3");
        assertEquals("Już wybrano 1 liczbę", ShadowToast.getTextOfLatestToast());
        save(ekstra, "Zapisano kupon");

        Activity multi = editor(games, 2, TicketMultiActivity.class);
        pickDate(multi, 2026, 12, 15);
        // ticketTime14 chooses the 14:00 draw of that day.
        click(multi, "ticketTime14");
        save(multi, "Nie wybrano wymaganych liczb");
        // Ten numbers is the most a Multi Multi ticket may bet.
        numbers(multi, 1, 2, 3, 4, 5, 6, 7, 8, 10, 80);
        refused(multi, "Już wybrano 10 liczb", 11);
        click(multi, "plus");
        save(multi, "Zapisano kupon");

        Activity mini = editor(games, 3, TicketMiniActivity.class);
        pickDate(mini, 2026, 12, 15);
        // Four numbers are too few for Mini Lotto.
        numbers(mini, 8, 27, 29, 1);
        save(mini, "Nie wybrano 5 liczb");
        numbers(mini, 2);
        refused(mini, "Już wybrano 5 liczb", 3);
        save(mini, "Zapisano kupon");

        Activity kaskada = editor(games, 4, TicketKaskadaActivity.class);
        pickDate(kaskada, 2026, 12, 14);
        click(kaskada, "ticketTime14");
        // Eleven numbers are too few for Kaskada.
        numbers(kaskada, 1, 2, 6, 8, 9, 11, 14, 16, 3, 4, 5);
        save(kaskada, "Nie wybrano 12 liczb");
        numbers(kaskada, 7);
        refused(kaskada, "Już wybrano 12 liczb", 10);
        save(kaskada, "Zapisano kupon");

        controller.pause().resume();
        List<String> listed = new ArrayList<>();
        for (View row : rows(tickets)) listed.add(shown(row, R.id.ticketDate, R.id.status));
        // Newest first: a 21:40 ticket comes before a 14:00 ticket of the same day.
        assertEquals(Arrays.asList("2026-12-15 21:40 Wygrana", "2026-12-15 14:00 Wygrana",
                "2026-12-14 21:40 Wygrana", "2026-12-14 14:00 Wygrana"), listed);
        // per row (Mini, Multi at 14:00 with its plus ball 80, Ekstra, Kaskada at 14:00): the result
        // screen, its drawn, bet and hit numbers and its prize row
        Object[][] results = {
                {TicketMiniResultActivity.class, "8 27 29 32 39", "1 2 8 27 29", "8 27 29", "Wygrana 23,03 zł"},
                {TicketMultiResultActivity.class, "2 4 5 9 13 18 22 32 33 39 43 46 50 52 57 59 60 66 67 80",
                        "1 2 3 4 5 6 7 8 10 80", "2 4 5 80", "Wygrana Plus 4,00 zł"},
                {TicketEkstraResultActivity.class, "1 7 13 26 28 + 2", "1 3 7 13 26 + 2", "1 7 13 26 + 2", "Wygrana 500,00 zł"},
                {TicketKaskadaResultActivity.class, "1 2 6 8 9 11 14 16 17 19 20 23", "1 2 3 4 5 6 7 8 9 11 14 16",
                        "1 2 6 8 9 11 14 16", "Wygrana 4,00 zł"}};
        for (int i = 0; i < results.length; i++) {
            tap(tickets, i);
            Class<? extends Activity> type = ((Class<?>) results[i][0]).asSubclass(Activity.class);
            Activity result = open(next(tickets, type), type);
            // Mini Lotto and Kaskada show one results row; Multi Multi splits its draw over three
            // rows and Ekstra Pensja over two.
            boolean oneRow = result.findViewById(R.id.results) != null;
            assertEquals(results[i][1], oneRow ? shown(result, R.id.results) : i == 1
                    ? shown(result, R.id.results1, R.id.results2, R.id.results3) : shown(result, R.id.results1, R.id.results2));
            assertEquals(results[i][2], oneRow ? shown(result, R.id.betNumbers) : shown(result, R.id.betNumbers1, R.id.betNumbers2));
            assertEquals(results[i][3], oneRow ? shown(result, R.id.hitNumbers) : shown(result, R.id.hitNumbers1, R.id.hitNumbers2));
            assertEquals(results[i][4], shown(result, R.id.winRow));
        }
    }

    @Test
    public void kaskadaEditorKeepsItsDrawDateAndTimeChoiceWhenRecreated() {
        app.setSelectedGame(6);
        ActivityController<TicketKaskadaActivity> controller = Robolectric.buildActivity(TicketKaskadaActivity.class).setup();
        // before the 14:00 draws began there is no time choice, after a rotation too
        pickDate(controller.get(), 2015, 6, 1);
        // recreate rebuilds the activity as a configuration change would, so the picked date must
        // survive the restored state.
        Activity kaskada = controller.recreate().get();
        assertEquals(View.GONE, kaskada.findViewById(R.id.ticketRadioGroup).getVisibility());
        kaskada.findViewById(R.id.dateBox).performClick();
        DatePicker picker = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // DatePicker months run from 0, so 1 is added back.
        assertEquals("2015-6-1", picker.getYear() + "-" + (picker.getMonth() + 1) + "-" + picker.getDayOfMonth());

        pickDate(kaskada, 2026, 12, 14);
        kaskada = controller.recreate().get();
        assertEquals(View.VISIBLE, kaskada.findViewById(R.id.ticketRadioGroup).getVisibility());
        click(kaskada, "ticketTime14");
        numbers(kaskada, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        save(kaskada, "Zapisano kupon");
        // The saved date joins the picked day with the 14:00 time choice.
        assertEquals("2026-12-14 14:00", DateParser.getTextDateTimeView(app.getLottoTicketDAO().selectAll().get(0).getDate()));
    }

    @Test
    public void listShowsNewestFirstOpensEditorOrResultAndDeletesInEditMode() {
        LottoDraw mini = app.getLottoDrawDAO().selectLastByGame(5);
        LottoDraw kaskada = app.getLottoDrawDAO().selectLastByGame(6);
        // A Kaskada ticket with 0 hits is lost, one dated after every sample draw is waiting, and
        // a Mini Lotto ticket with 3 hits is won.
        int kaskadaTicket = ticket(6, kaskada.getDate(), false, pick(drawn(kaskada), 0, 12, drawn(kaskada)), null);
        int waiting = ticket(1, DateParser.parseDateTimeView("2027-01-09 21:40"), false, Arrays.asList(1, 2, 3, 4, 5, 6), null);
        int miniTicket = ticket(5, mini.getDate(), false, pick(drawn(mini), 3, 5, drawn(mini)), null);

        ActivityController<TicketsActivity> controller = ticketsFromHome();
        TicketsActivity tickets = controller.get();
        List<View> rows = rows(tickets);
        assertEquals("2027-01-09 21:40 Oczekuje", shown(rows.get(0), R.id.ticketDate, R.id.status));
        assertEquals("2026-12-15 21:40 Wygrana", shown(rows.get(1), R.id.ticketDate, R.id.status));
        assertEquals("2026-12-14 14:00 Przegrana", shown(rows.get(2), R.id.ticketDate, R.id.status));
        int[] backgrounds = {R.drawable.ticket_wait, R.drawable.ticket_win_bg, R.drawable.ticket_loss_bg};
        for (int i = 0; i < 3; i++) {
            // Each status has its own background drawable.
            assertEquals(backgrounds[i], shadowOf(rows.get(i).findViewById(R.id.status).getBackground()).getCreatedFromResId());
            assertEquals(View.GONE, rows.get(i).findViewById(R.id.checkTicket).getVisibility());
        }

        // a checked ticket opens its result, a waiting one its editor, where it can be changed
        tap(tickets, 1);
        // A checked ticket opens its result screen, carrying the ticket id.
        assertEquals(miniTicket, next(tickets, TicketMiniResultActivity.class).getExtras().get("idTicket"));
        tap(tickets, 0);
        TicketLottoActivity editor = open(next(tickets, TicketLottoActivity.class), TicketLottoActivity.class);
        assertEquals("2027-01-09", shown(editor, R.id.drawDate));
        // The editor restores n1..n6 as picked and leaves n7 unpicked.
        for (int n = 1; n <= 7; n++) {
            View number = editor.findViewById(editor.getResources().getIdentifier("n" + n, "id", editor.getPackageName()));
            assertEquals("n" + n, n < 7, number.getBackground() != null
                    && shadowOf(number.getBackground()).getCreatedFromResId() == R.drawable.bg_ticket_selected);
        }
        // Unpicking 6 and picking 7 gives 1 2 3 4 5 7; the new date lies on a sample draw, so the
        // ticket is checked and lost, and it moves to the bottom.
        numbers(editor, 6, 7);
        pickDate(editor, 2026, 12, 12);
        save(editor, "Zapisano kupon");
        controller.pause().resume();
        rows = rows(tickets);
        assertEquals(3, rows.size());
        assertEquals("2026-12-12 21:40 Przegrana", shown(rows.get(2), R.id.ticketDate, R.id.status));
        // The row keeps the same ticket id, so the editor updated the ticket rather than adding
        // one.
        assertEquals(waiting, rows.get(2).getTag(R.id.ticket_item));
        List<Integer> changed = new ArrayList<>();
        for (LottoTicketNumber n : app.getLottoTicketNumberDAO().selectByTicket(waiting)) changed.add(n.getNumber());
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 7), changed);

        // edit mode: nothing picked deletes nothing; a long press starts it with its row picked,
        // taps pick and unpick; Back leaves it and forgets the picks
        shadowOf(tickets).clickMenuItem(R.id.edit);
        assertEquals(View.VISIBLE, rows(tickets).get(0).findViewById(R.id.checkTicket).getVisibility());
        shadowOf(tickets).clickMenuItem(R.id.delete);
        assertEquals("Nie wybrano kuponów", ShadowToast.getTextOfLatestToast());
        ListView list = tickets.findViewById(R.id.ticketsList);
        // A long press starts edit mode with its own row checked.
        list.getOnItemLongClickListener().onItemLongClick(list, rows(tickets).get(0), 0, 0);
        tap(tickets, 2);
        // Two taps pick and unpick row 2, and in edit mode a tap opens nothing.
        tap(tickets, 2);
        assertEquals(null, shadowOf(tickets).getNextStartedActivity());
        rows = rows(tickets);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, rows.get(i).findViewById(R.id.checkTicket).getVisibility());
            assertEquals(i == 0, ((CheckBox) rows.get(i).findViewById(R.id.checkTicket)).isChecked());
        }
        // Back ends edit mode first, without finishing the list.
        tickets.onBackPressed();
        assertFalse(tickets.isFinishing());
        assertEquals(View.GONE, rows(tickets).get(0).findViewById(R.id.checkTicket).getVisibility());
        shadowOf(tickets).clickMenuItem(R.id.edit);
        tap(tickets, 0);
        // Rows 0 and 1 are now the Mini Lotto and Kaskada tickets, so only the Lotto ticket
        // remains.
        tap(tickets, 1);
        shadowOf(tickets).clickMenuItem(R.id.delete);
        assertEquals("Usunięte kupony: 2", ShadowToast.getTextOfLatestToast());
        rows = rows(tickets);
        assertEquals(1, rows.size());
        assertEquals(waiting, rows.get(0).getTag(R.id.ticket_item));
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.checkTicket).getVisibility());
        for (int deleted : new int[]{miniTicket, kaskadaTicket}) {
            // The ticket and its number rows are both removed.
            assertEquals(null, app.getLottoTicketDAO().select(deleted));
            assertTrue(app.getLottoTicketNumberDAO().selectByTicket(deleted).isEmpty());
        }
        tickets.onBackPressed();
        // Outside edit mode, Back finishes the list.
        assertTrue(tickets.isFinishing());
    }

    @Test
    public void statusIsWonExactlyWhereTheHitsWinAPrize() {
        // The tickets are stored before the list is built, so it shows all of them.
        List<Object[]> cases = ruleTickets();
        TicketsActivity tickets = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        List<View> rows = rows(tickets);
        assertEquals(cases.size(), rows.size());
        for (View row : rows) {
            for (Object[] c : cases) {
                if (!c[0].equals(row.getTag(R.id.ticket_item))) continue;
                // A ticket is won when its main rank exists, or when its Lotto Plus rank exists;
                // -1 means no plus option.
                boolean won = c[2] != null || (c[3] != null && !c[3].equals(-1));
                assertEquals("ticket " + Arrays.toString(c),
                        won ? "Wygrana" : "Przegrana", shown(row, R.id.status));
            }
        }
    }

    @Test
    public void resultScreensShowThePrizeOfTheRankOfTheirHits() {
        // every prize made distinct: its amount is its rank id
        app.getDbHelper().getWritableDatabase().execSQL("UPDATE lotto_winnings SET amount = rank_id");
        for (Object[] c : ruleTickets()) {
            Activity result = Robolectric.buildActivity(RESULTS[(Integer) c[1]].asSubclass(Activity.class),
                    new Intent().putExtra("idTicket", (Integer) c[0])).create().get();
            String what = "ticket " + Arrays.toString(c);
            Integer rank = (Integer) c[2];
            // Rank id 9 is expected as the given multiplied text; every other rank shows its id as
            // the amount.
            assertEquals(what, rank == null ? NO_PRIZE : rank == 9 ? "240 x 0,04 zł" : rank + ",00 zł",
                    shown(result, R.id.amount));
            // The Lotto Plus amount is checked whenever the plus option was used; null means the
            // plus draw wins nothing.
            if (c[3] == null || !c[3].equals(-1)) {
                assertEquals(what, c[3] == null ? NO_PRIZE : c[3] + ",00 zł", shown(result, R.id.amount2));
            } else if ((Integer) c[1] == 1) {
                assertEquals(what, View.GONE, result.findViewById(R.id.winRow2).getVisibility());
            }
        }
    }
}
