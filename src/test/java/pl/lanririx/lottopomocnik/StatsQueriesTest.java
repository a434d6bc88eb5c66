/*
 * Checks the counting queries of LottoDrawnNumberDAO against counts taken straight from the app's
 * database with raw SQL, so each rule is proved by a matching total rather than a fixed figure.
 * The helpers sql and drawn run those raw counts through the application's DbHelper, and sum adds
 * up the count field of whatever statistic rows a DAO call returns. Every test works on the
 * application and DAO that setUp takes from Robolectric before it runs. The tests cover inclusive
 * date and year bounds, the split between main and extra numbers, and the descending order and
 * 200-row cap of the results.
 */
package pl.lanririx.lottopomocnik;

import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.statsmodel.BestNumber;
import pl.lanririx.lottopomocnik.statsmodel.DayMonthNumber;
import pl.lanririx.lottopomocnik.statsmodel.DayWeekNumber;
import pl.lanririx.lottopomocnik.statsmodel.MonthNumber;
import pl.lanririx.lottopomocnik.statsmodel.MoonNumber;
import pl.lanririx.lottopomocnik.statsmodel.NumbersPair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the statistics queries (LottoDrawnNumberDAO) against counts taken from the shipped
 * database with plain SQL.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsQueriesTest {

    /**
     * The application under test: its DbHelper serves the raw SQL counts, and its DAO serves the
     * counts being checked.
     */
    private LottoPomocnik app;
    private LottoDrawnNumberDAO dao;

    @Before
    public void setUp() {
        // The cast holds only while Robolectric builds a LottoPomocnik as the application; any
        // other class would throw ClassCastException here.
        app = (LottoPomocnik) RuntimeEnvironment.getApplication();
        dao = app.getLottoDrawnNumberDAO();
    }

    /** First column of the first row of a query on the shipped database. */
    private int sql(String query, String... args) {
        // A new cursor sits before its first row, so moveToFirst must come before getInt(0); a
        // count(*) or max() query always returns exactly one row, so there is always a row to
        // read. Try-with-resources closes the cursor even when an assertion later fails.
        try (Cursor c = app.getDbHelper().getReadableDatabase().rawQuery(query, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Drawn numbers of a game in one year ("%" for all), extra: "0", "1" or "%". */
    private int drawn(int game, String year, String extra) {
        // The year is matched with LIKE against the first four characters of the stored date, so
        // "2025" matches that year only and "%" matches any year; extra is matched the same way,
        // so "%" counts main and extra numbers together. The game id goes in as a string because
        // rawQuery binds only String arguments.
        return sql("SELECT count(*) FROM lotto_drawn_number n, lotto_draw d WHERE n.draw_id = d.idDraw"
                + " AND d.game_id = ? AND substr(d.date, 1, 4) LIKE ? AND n.extra LIKE ?", "" + game, year, extra);
    }

    /**
     * Adds up getCount of every row, whichever of the six statistic classes it is; the instanceof
     * chain reaches each class's own getter. A row that matches none of the first five is cast to
     * DayMonthNumber, and an empty list gives 0.
     */
    private static int sum(List<?> rows) {
        int sum = 0;
        for (Object row : rows) {
            if (row instanceof BestNumber) sum += ((BestNumber) row).getCount();
            else if (row instanceof NumbersPair) sum += ((NumbersPair) row).getCount();
            else if (row instanceof MoonNumber) sum += ((MoonNumber) row).getCount();
            else if (row instanceof MonthNumber) sum += ((MonthNumber) row).getCount();
            else if (row instanceof DayWeekNumber) sum += ((DayWeekNumber) row).getCount();
            else sum += ((DayMonthNumber) row).getCount();
        }
        return sum;
    }

    /**
     * A single Lotto draw must be counted when both bounds equal its exact instant, and dropped
     * once both bounds move one second away: six numbers give 6 rows of count 1 and 6·5/2 = 15
     * pairs.
     */
    @Test
    public void dateBoundsAreInclusive() {
        // Lotto draw of Saturday 2026-12-12 21:40: 2, 5, 9, 32, 41, 46
        Date draw = new GregorianCalendar(2026, 11, 12, 21, 40).getTime();
        Date second = new Date(draw.getTime() + 1000);
        // With from and to both equal to the draw time, each drawn number forms its own row with
        // count 1, so the row count and the summed count are both 6.
        List<BestNumber> best = dao.selectNumberCount(1, draw, draw);
        assertEquals(6, best.size());
        assertEquals(6, sum(best));
        // The four-argument form with false counts the main pool only; still getting 6 shows that
        // all six numbers of this draw are main numbers.
        assertEquals(6, sum(dao.selectNumberCount(1, draw, draw, false)));
        // Each unordered pair of the six numbers is counted once: 6·5/2 = 15.
        assertEquals(15, sum(dao.selectNumbersPairCount(1, draw, draw)));
        List<DayWeekNumber> week = dao.selectDayWeekNumberCount(1, draw, draw);
        assertEquals(6, sum(week));
        assertEquals(6, sum(dao.selectDayWeekNumberCount(1, draw, draw, false)));
        // Every weekday row carries the label of the draw's own day, so a single Saturday draw
        // yields "Sobota" throughout.
        for (DayWeekNumber dwn : week) {
            assertEquals("Sobota", dwn.getDay());
        }
        // one second later, or one second earlier, leaves the draw out
        assertEquals(0, dao.selectNumberCount(1, second, second).size());
        assertEquals(0, dao.selectNumbersPairCount(1, second, second).size());
        // Moves both bounds one second earlier, so the draw now falls after the range.
        assertEquals(0, dao.selectDayWeekNumberCount(1, new Date(draw.getTime() - 1000), new Date(draw.getTime() - 1000)).size());
    }

    /**
     * Year bounds include both end years: if 2025 holds a drawn numbers and 2026 holds b, the
     * range 2025-2026 must sum to a + b, and each single year must sum to its own count.
     */
    @Test
    public void yearBoundsAreInclusive() {
        int in2025 = drawn(1, "2025", "%");
        int in2026 = drawn(1, "2026", "%");
        // Needs draws in both years; if either count were 0, the equalities below would hold no
        // matter how the bounds were treated.
        assertTrue(in2025 > 0 && in2026 > 0);
        assertEquals(in2025, sum(dao.selectMoonNumberCount(1, "2025", "2025")));
        assertEquals(in2026, sum(dao.selectMoonNumberCount(1, "2026", "2026")));
        assertEquals(in2025 + in2026, sum(dao.selectMoonNumberCount(1, "2025", "2026")));
        assertEquals(in2025, sum(dao.selectMonthNumberCount(1, "2025", "2025")));
        assertEquals(in2025 + in2026, sum(dao.selectMonthNumberCount(1, "2025", "2026", false)));
        assertEquals(in2026, sum(dao.selectDayMonthNumberCount(1, "2026", "2026")));
        // Years without draws give an empty list rather than rows with zero counts.
        assertEquals(0, dao.selectMonthNumberCount(1, "2027", "2030").size());
        // each month label stands for the draws of that month: Lotto drew 6 numbers in December 2026
        int december = 0;
        // Only the December rows are summed; the raw query counts dates starting "2026-12-", so a
        // month label must not take in numbers from other months.
        for (MonthNumber mn : dao.selectMonthNumberCount(1, "2026", "2026")) {
            if (mn.getMonth().equals("Grudzień")) december += mn.getCount();
        }
        assertEquals(sql("SELECT count(*) FROM lotto_drawn_number n, lotto_draw d WHERE n.draw_id = d.idDraw"
                + " AND d.game_id = 1 AND d.date LIKE '2026-12-%'"), december);
    }

    @Test
    public void mainAndExtraPools() {
        Date from = new GregorianCalendar(2000, 0, 1).getTime();
        Date to = new GregorianCalendar(2030, 0, 1).getTime();
        // Ekstra Pensja: 5 of 35 and 1 of 4
        List<BestNumber> main = dao.selectNumberCount(3, from, to, false);
        List<BestNumber> extra = dao.selectNumberCount(3, from, to, true);
        assertEquals(drawn(3, "%", "0"), sum(main));
        assertEquals(drawn(3, "%", "1"), sum(extra));
        // Every extra number of game 3 lies in 1..4.
        for (BestNumber bn : extra) {
            assertTrue(bn.getNumber() >= 1 && bn.getNumber() <= 4);
        }
        // The month form applies the same extra flag, over years 2000-2030, which take in all the
        // sample draws.
        assertEquals(drawn(3, "%", "1"), sum(dao.selectMonthNumberCount(3, "2000", "2030", true)));
        assertEquals(drawn(3, "%", "0"), sum(dao.selectDayWeekNumberCount(3, from, to, false)));
        // Multi Multi: the plus ball is one of the 20 numbers, so the three-argument forms count both
        assertEquals(drawn(4, "%", "%"), sum(dao.selectNumberCount(4, from, to)));
        // true gives only the numbers flagged extra, which for game 4 are the plus balls.
        assertEquals(drawn(4, "%", "1"), sum(dao.selectDayWeekNumberCount(4, from, to, true)));
        assertEquals(drawn(4, "%", "%"), sum(dao.selectMonthNumberCount(4, "2000", "2030")));
    }

    @Test
    public void ekstraPensjaLeavesExtrasOutOfPairsMoonAndMonthDays() {
        Date from = new GregorianCalendar(2000, 0, 1).getTime();
        Date to = new GregorianCalendar(2030, 0, 1).getTime();
        // Counts draws, not drawn numbers, because each draw adds a fixed 10 pairs.
        int draws = sql("SELECT count(*) FROM lotto_draw WHERE game_id = 3");
        List<NumbersPair> pairs = dao.selectNumbersPairCount(3, from, to);
        // For example, 3 draws would give 30 pairs; extras must be left out, or a sixth number
        // would make 15 pairs per draw.
        assertEquals(draws * 10, sum(pairs)); // 5 main numbers give 10 pairs per draw
        for (NumbersPair np : pairs) {
            // Pairs are stored smaller number first, so each unordered pair appears once.
            assertTrue(np.getNumber1() < np.getNumber2());
        }
        // Moon-phase and day-of-month counts of game 3 equal the main-pool raw count, so its extra
        // numbers are excluded there.
        assertEquals(drawn(3, "%", "0"), sum(dao.selectMoonNumberCount(3, "2000", "2030")));
        assertEquals(drawn(3, "%", "0"), sum(dao.selectDayMonthNumberCount(3, "2000", "2030")));
        // other games keep their extra numbers
        assertEquals(drawn(4, "%", "%"), sum(dao.selectMoonNumberCount(4, "2000", "2030")));
    }

    /**
     * Results come sorted by count, highest first, and are cut to 200 rows when there are more.
     */
    @Test
    public void mostFrequentFirstAndLimitedTo200() {
        Date from = new GregorianCalendar(2000, 0, 1).getTime();
        Date to = new GregorianCalendar(2030, 0, 1).getTime();
        // Multi Multi has 1900 distinct pairs and 289 number/day pairs in the shipped draws
        List<NumbersPair> pairs = dao.selectNumbersPairCount(4, from, to);
        List<DayMonthNumber> days = dao.selectDayMonthNumberCount(4, "2000", "2030");
        // Both lists exceed 200 distinct entries in the sample data, so reaching exactly 200 shows
        // the cut.
        assertEquals(200, pairs.size());
        assertEquals(200, days.size());
        // Rebuilds the pair counts with a self-join on the same draw and a.number < b.number, so
        // each pair is counted once; their maximum must equal the first row's count.
        assertEquals(sql("SELECT max(c) FROM (SELECT count(*) c FROM lotto_drawn_number a, lotto_drawn_number b, lotto_draw d"
                + " WHERE a.draw_id = b.draw_id AND a.number < b.number AND d.idDraw = a.draw_id AND d.game_id = 4"
                + " GROUP BY a.number, b.number)"), (int) pairs.get(0).getCount());
        // Counts never increase down the list, in either result.
        for (int i = 1; i < 200; i++) {
            assertTrue(pairs.get(i - 1).getCount() >= pairs.get(i).getCount());
            assertTrue(days.get(i - 1).getCount() >= days.get(i).getCount());
        }
        List<BestNumber> best = dao.selectNumberCount(4, from, to);
        // The first best-number row must hold the highest count any game 4 number reaches.
        assertEquals(sql("SELECT max(c) FROM (SELECT count(*) c FROM lotto_drawn_number n, lotto_draw d"
                + " WHERE n.draw_id = d.idDraw AND d.game_id = 4 GROUP BY n.number)"), (int) best.get(0).getCount());
        // This list is checked over its own size, because it does not reach the 200-row cut.
        for (int i = 1; i < best.size(); i++) {
            assertTrue(best.get(i - 1).getCount() >= best.get(i).getCount());
        }
    }
}
