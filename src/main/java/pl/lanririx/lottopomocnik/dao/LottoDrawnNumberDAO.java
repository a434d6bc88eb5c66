/*
 * Reads drawn lotto numbers and computes frequency statistics over them for one game. Two methods
 * fetch a single draw's numbers through the ORMLite query builder. The rest run raw SQLite
 * aggregates that join lotto_drawn_number to lotto_draw, filter by game and a date or year range,
 * and group by number, pair, moon phase, month, weekday or day of month. Each aggregate returns
 * model objects sorted by count, highest first. Every query goes through getDao, which creates the
 * ORMLite Dao on first use and keeps it; the raw-query methods return an empty list when the query
 * fails, while the builder-based ones return null.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.field.DataType;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.statsmodel.BestNumber;
import pl.lanririx.lottopomocnik.statsmodel.DayMonthNumber;
import pl.lanririx.lottopomocnik.statsmodel.DayWeekNumber;
import pl.lanririx.lottopomocnik.statsmodel.MonthNumber;
import pl.lanririx.lottopomocnik.statsmodel.MoonNumber;
import pl.lanririx.lottopomocnik.statsmodel.NumbersPair;
import pl.lanririx.lottopomocnik.util.DBHelper;
import pl.lanririx.lottopomocnik.util.DateParser;

/**
 * Holds no state besides the lazily created dao, so the public methods are independent and can be
 * called in any order.
 */
public class LottoDrawnNumberDAO extends AbstractDAO<LottoDrawnNumber> {

    /**
     * Null until the first getDao call, then reused for the life of this object.
     */
    private Dao<LottoDrawnNumber, Integer> dao;

    public LottoDrawnNumberDAO(DBHelper helper) {
        super(helper);
    }

    /**
     * Builds the Dao from the inherited dbHelper on first call and caches it. A SQLException is
     * logged and rethrown as a RuntimeException, which the query methods below do not catch, so a
     * Dao that cannot be created fails the call instead of producing null or an empty list.
     */
    @Override
    protected Dao<LottoDrawnNumber, Integer> getDao() {
        if (dao == null) {
            try {
                dao = dbHelper.getDao(LottoDrawnNumber.class);
            } catch (SQLException e) {
                Log.e(LottoDrawnNumber.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }

        return dao;
    }

    /**
     * Returns one draw's numbers in ascending order, whatever their extra flag. On a SQLException
     * the error is logged and null is returned, so callers must handle null as well as an empty
     * list for a draw with no rows.
     */
    public List<LottoDrawnNumber> selectByDraw(int idDraw) {
        List<LottoDrawnNumber> result = null;
        try {
            result = getDao().queryBuilder().orderBy("number", true)
                    .where().eq("draw_id", idDraw).query();
        } catch (SQLException e) {
            Log.e(LottoDrawnNumber.class.getName(), "Nie udało się pobrać danych.", e);
        }

        return result;
    }

    /**
     * Sorts by the extra column ascending and then by number, so the rows sharing an extra value
     * form one ascending run. Returns null after logging if the query fails.
     */
    public List<LottoDrawnNumber> selectByDrawWithExtra(int idDraw) {
        List<LottoDrawnNumber> result = null;
        try {
            result = getDao().queryBuilder().orderBy("extra", true)
                    .orderBy("number", true)
                    .where().eq("draw_id", idDraw).query();
        } catch (SQLException e) {
            Log.e(LottoDrawnNumber.class.getName(), "Nie udało się pobrać danych.", e);
        }

        return result;
    }

    /**
     * Counts how often each number was drawn for a game between two inclusive dates, with extra
     * and non-extra numbers counted together. Returns the counts highest first, or an empty list
     * if nothing matches or the query fails; a failure is logged.
     */
    public List<BestNumber> selectNumberCount(int gameId, Date dateFrom, Date dateTo) {
        List<BestNumber> result = new ArrayList<>();
        // The conditions on ld reject any number whose draw_id has no lotto_draw row, because a
        // NULL game_id never equals the parameter, so this LEFT JOIN acts as an inner join.
        String selectSql = "SELECT dn.number, count(*) FROM lotto_drawn_number AS dn "
                + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                + "WHERE ld.game_id = ? AND ld.date >= ? AND ld.date <= ? "
                + "GROUP BY dn.number "
                + "ORDER BY count(*) DESC;";

        GenericRawResults<Object[]> rawResults = null;
        try {
            // queryRaw takes its arguments as strings, hence String.valueOf(gameId). The DataType
            // array lists one type per selected column, here the number and the count, so
            // resultRow holds Integer objects for the casts below.
            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.INTEGER},
                    String.valueOf(gameId), DateParser.getTextDateTimeSql(dateFrom), DateParser.getTextDateTimeSql(dateTo));
        } catch (SQLException e) {
            Log.e(LottoDrawnNumber.class.getName(), "Nie udało się pobrać danych.", e);
        }

        // rawResults is still null only when queryRaw threw, and then the empty list is returned.
        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                BestNumber bn = new BestNumber((Integer) resultRow[0], (Integer) resultRow[1]);
                result.add(bn);
            }
        }

        return result;
    }

    /**
     * Counts extra numbers only when extra is true and non-extra numbers only when it is false.
     * Unlike the three-argument overload, a SQLException here is not logged, and the caller gets
     * an empty list.
     */
    public List<BestNumber> selectNumberCount(int gameId, Date dateFrom, Date dateTo, boolean extra) {
        List<BestNumber> result = new ArrayList<>();

        GenericRawResults<Object[]> rawResults = null;
        try {
            String selectSql = "SELECT dn.number, count(*) FROM lotto_drawn_number AS dn "
                    + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                    + "WHERE ld.game_id = ? AND ld.date >= ? AND ld.date <= ? AND dn.extra = ? "
                    + "GROUP BY dn.number "
                    + "ORDER BY count(*) DESC;";

            // The flag is bound as the text "1" or "0" and fills the fourth placeholder, dn.extra
            // = ?.
            rawResults = getDao().queryRaw(selectSql, new DataType[]{DataType.INTEGER, DataType.INTEGER},
                    String.valueOf(gameId), DateParser.getTextDateTimeSql(dateFrom), DateParser.getTextDateTimeSql(dateTo), extra ? "1" : "0");
        } catch (SQLException e) {
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                BestNumber bn = new BestNumber((Integer) resultRow[0], (Integer) resultRow[1]);
                result.add(bn);
            }
        }

        return result;
    }

    /**
     * Counts how often two numbers came out together in the same draw within an inclusive date
     * range. It returns at most 200 pairs, most frequent first, each holding the lower number, the
     * higher number and the count.
     */
    public List<NumbersPair> selectNumbersPairCount(int gameId, Date dateFrom, Date dateTo) {
        List<NumbersPair> result = new ArrayList<>();

        String selectSql = "";
        // Only game id 3 gets the variant that filters out extra numbers. Every other id,
        // including one with no draws, falls to default and pairs all the numbers of a draw.
        switch (gameId) {
            case 3:
                // extra numbers are left out for this game
                selectSql = "SELECT dn1.number, dn2.number, count(*) FROM "
                        + "(SELECT idDraw FROM lotto_draw WHERE game_id = ? AND date >= ? AND date <= ?) AS ld "
                        + "LEFT JOIN lotto_drawn_number AS dn1 ON ld.idDraw = dn1.draw_id "
                        + "LEFT JOIN lotto_drawn_number AS dn2 ON dn1.draw_id = dn2.draw_id "
                        + "WHERE dn1.number < dn2.number AND dn1.extra = 0 AND dn2.extra = 0 "
                        + "GROUP BY dn1.number, dn2.number "
                        + "ORDER BY count(*) DESC LIMIT 200;";
                break;
            default:
                // The subquery selects the matching draws first, then joins the numbers table to
                // itself on draw_id. Requiring dn1.number < dn2.number drops self-pairs and keeps
                // each unordered pair once per draw: a draw of 1, 7 and 9 yields (1,7), (1,9) and
                // (7,9), three of the nine joined rows.
                selectSql = "SELECT dn1.number, dn2.number, count(*) FROM "
                        + "(SELECT idDraw FROM lotto_draw WHERE game_id = ? AND date >= ? AND date <= ?) AS ld "
                        + "LEFT JOIN lotto_drawn_number AS dn1 ON ld.idDraw = dn1.draw_id "
                        + "LEFT JOIN lotto_drawn_number AS dn2 ON dn1.draw_id = dn2.draw_id "
                        + "WHERE dn1.number < dn2.number "
                        + "GROUP BY dn1.number, dn2.number "
                        + "ORDER BY count(*) DESC LIMIT 200;";
                break;
        }

        GenericRawResults<Object[]> rawResults = null;
        try {
            // Three INTEGER types cover both numbers and the count, and the same three parameters
            // fill either SQL variant.
            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.INTEGER, DataType.INTEGER},
                    String.valueOf(gameId), DateParser.getTextDateTimeSql(dateFrom), DateParser.getTextDateTimeSql(dateTo));
        } catch (SQLException e1) {
            Log.e(LottoDrawnNumber.class.getName(), "Nie udało się pobrać danych.", e1);
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                NumbersPair np = new NumbersPair((Integer) resultRow[0], (Integer) resultRow[1], (Integer) resultRow[2]);
                result.add(np);
            }
        }

        return result;
    }

    /**
     * Counts each number per moon phase over a year range. The bounds are compared as text with
     * the four-digit strftime('%Y') year, so "2015" and "2018" include every draw dated 2015
     * through 2018. Failures are not logged and yield an empty list.
     */
    public List<MoonNumber> selectMoonNumberCount(int gameId, String yearFrom, String yearTo) {
        List<MoonNumber> result = new ArrayList<>();

        String selectSql = "";
        // Both variants skip draws whose moonPhase is 0 or NULL, because NULL != 0 is not true in
        // SQL. Only game id 3 also drops extra numbers.
        switch (gameId) {
            case 3:
                // extra numbers are left out for this game
                selectSql = "SELECT dn.number, ld.moonPhase, count(*) FROM lotto_drawn_number AS dn "
                        + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                        + "WHERE ld.game_id = ? AND ld.moonPhase != 0 "
                        + "AND strftime('%Y', ld.date) >= ? AND strftime('%Y', ld.date) <= ? "
                        + "AND dn.extra = 0 "
                        + "GROUP BY dn.number, ld.moonPhase "
                        + "ORDER BY count(*) DESC;";
                break;
            default:
                selectSql = "SELECT dn.number, ld.moonPhase, count(*) FROM lotto_drawn_number AS dn "
                        + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                        + "WHERE ld.game_id = ? AND ld.moonPhase != 0 "
                        + "AND strftime('%Y', ld.date) >= ? AND strftime('%Y', ld.date) <= ? "
                        + "GROUP BY dn.number, ld.moonPhase "
                        + "ORDER BY count(*) DESC;";
                break;
        }

        GenericRawResults<Object[]> rawResults = null;
        try {
            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.INTEGER, DataType.INTEGER},
                    String.valueOf(gameId), yearFrom, yearTo);
        } catch (SQLException e) {
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                // Column 1 is the phase code and column 2 the count; the number and the count go
                // to the constructor, and the label is set below.
                MoonNumber mn = new MoonNumber((Integer) resultRow[0], (Integer) resultRow[2]);

                // Phase codes 1 to 4 get a Polish label. Any other non-zero code leaves the label
                // at the MoonNumber default, and the item is still added.
                switch ((Integer) resultRow[1]) {
                    case 1:
                        mn.setMoonPhase("I kwadra");
                        break;
                    case 2:
                        mn.setMoonPhase("Pełnia");
                        break;
                    case 3:
                        mn.setMoonPhase("III kwadra");
                        break;
                    case 4:
                        mn.setMoonPhase("Nów");
                        break;
                    default:
                        break;
                }

                result.add(mn);
            }
        }

        return result;
    }

    /**
     * Counts each number per calendar month over an inclusive year range, with extra and non-extra
     * numbers together. strftime('%m') yields two-digit text such as "03", so that column is
     * requested as STRING and parsed below. A failed query gives an empty list and is not logged.
     */
    public List<MonthNumber> selectMonthNumberCount(int gameId, String yearFrom, String yearTo) {
        List<MonthNumber> result = new ArrayList<>();

        String selectSql = "SELECT dn.number, strftime('%m', ld.date), count(*) FROM lotto_drawn_number AS dn "
                + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                + "WHERE ld.game_id = ? "
                + "AND strftime('%Y', ld.date) >= ? AND strftime('%Y', ld.date) <= ? "
                + "GROUP BY dn.number, strftime('%m', ld.date) "
                + "ORDER BY count(*) DESC;";

        GenericRawResults<Object[]> rawResults = null;
        try {
            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.STRING, DataType.INTEGER},
                    String.valueOf(gameId), yearFrom, yearTo);
        } catch (SQLException e) {
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                MonthNumber mn = new MonthNumber((Integer) resultRow[0], (Integer) resultRow[2]);

                // Integer.parseInt("03") gives 3, which selects "Marzec". A row always carries
                // month text here: strftime returns NULL for a date it cannot parse, and the year
                // comparison then rejects that row.
                switch (Integer.parseInt((String) resultRow[1])) {
                    case 1:
                        mn.setMonth("Styczeń");
                        break;
                    case 2:
                        mn.setMonth("Luty");
                        break;
                    case 3:
                        mn.setMonth("Marzec");
                        break;
                    case 4:
                        mn.setMonth("Kwiecień");
                        break;
                    case 5:
                        mn.setMonth("Maj");
                        break;
                    case 6:
                        mn.setMonth("Czerwiec");
                        break;
                    case 7:
                        mn.setMonth("Lipiec");
                        break;
                    case 8:
                        mn.setMonth("Sierpień");
                        break;
                    case 9:
                        mn.setMonth("Wrzesień");
                        break;
                    case 10:
                        mn.setMonth("Październik");
                        break;
                    case 11:
                        mn.setMonth("Listopad");
                        break;
                    case 12:
                        mn.setMonth("Grudzień");
                        break;
                    default:
                        break;
                }

                result.add(mn);
            }
        }

        return result;
    }

    /**
     * Gives the same month breakdown as the overload above, limited to extra numbers when extra is
     * true and to non-extra numbers otherwise. The flag is bound as "1" or "0".
     */
    public List<MonthNumber> selectMonthNumberCount(int gameId, String yearFrom, String yearTo, boolean extra) {
        List<MonthNumber> result = new ArrayList<>();

        GenericRawResults<Object[]> rawResults = null;
        try {
            String selectSql = "SELECT dn.number, strftime('%m', ld.date), count(*) FROM lotto_drawn_number AS dn "
                    + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                    + "WHERE ld.game_id = ? "
                    + "AND strftime('%Y', ld.date) >= ? AND strftime('%Y', ld.date) <= ? AND dn.extra = ? "
                    + "GROUP BY dn.number, strftime('%m', ld.date) "
                    + "ORDER BY count(*) DESC;";

            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.STRING, DataType.INTEGER},
                    String.valueOf(gameId), yearFrom, yearTo, extra ? "1" : "0");
        } catch (SQLException e) {
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                MonthNumber mn = new MonthNumber((Integer) resultRow[0], (Integer) resultRow[2]);

                switch (Integer.parseInt((String) resultRow[1])) {
                    case 1:
                        mn.setMonth("Styczeń");
                        break;
                    case 2:
                        mn.setMonth("Luty");
                        break;
                    case 3:
                        mn.setMonth("Marzec");
                        break;
                    case 4:
                        mn.setMonth("Kwiecień");
                        break;
                    case 5:
                        mn.setMonth("Maj");
                        break;
                    case 6:
                        mn.setMonth("Czerwiec");
                        break;
                    case 7:
                        mn.setMonth("Lipiec");
                        break;
                    case 8:
                        mn.setMonth("Sierpień");
                        break;
                    case 9:
                        mn.setMonth("Wrzesień");
                        break;
                    case 10:
                        mn.setMonth("Październik");
                        break;
                    case 11:
                        mn.setMonth("Listopad");
                        break;
                    case 12:
                        mn.setMonth("Grudzień");
                        break;
                    default:
                        break;
                }

                result.add(mn);
            }
        }

        return result;
    }

    /**
     * Counts each number per weekday within an inclusive date range, with all numbers included.
     * SQLite's strftime('%w') gives 0 for Sunday up to 6 for Saturday, which matches the order of
     * the labels below.
     */
    public List<DayWeekNumber> selectDayWeekNumberCount(int gameId, Date dateFrom, Date dateTo) {
        List<DayWeekNumber> result = new ArrayList<>();

        String selectSql = "SELECT dn.number, strftime('%w', ld.date), count(*) FROM lotto_drawn_number AS dn "
                + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                + "WHERE ld.game_id = ? "
                + "AND ld.date >= ? AND ld.date <= ? "
                + "GROUP BY dn.number, strftime('%w', ld.date) "
                + "ORDER BY count(*) DESC;";

        GenericRawResults<Object[]> rawResults = null;
        try {
            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.INTEGER, DataType.INTEGER},
                    String.valueOf(gameId), DateParser.getTextDateTimeSql(dateFrom), DateParser.getTextDateTimeSql(dateTo));
        } catch (SQLException e) {
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                DayWeekNumber dwn = new DayWeekNumber((Integer) resultRow[0], (Integer) resultRow[2]);

                // The weekday column is requested as INTEGER, so the switch unboxes it directly: a
                // draw on a Tuesday gives 2 and the label "Wtorek".
                switch ((Integer) resultRow[1]) {
                    case 0:
                        dwn.setDay("Niedziela");
                        break;
                    case 1:
                        dwn.setDay("Poniedziałek");
                        break;
                    case 2:
                        dwn.setDay("Wtorek");
                        break;
                    case 3:
                        dwn.setDay("Środa");
                        break;
                    case 4:
                        dwn.setDay("Czwartek");
                        break;
                    case 5:
                        dwn.setDay("Piątek");
                        break;
                    case 6:
                        dwn.setDay("Sobota");
                        break;
                    default:
                        break;
                }

                result.add(dwn);
            }
        }

        return result;
    }

    /**
     * Gives the weekday breakdown restricted by dn.extra to extra or non-extra numbers. The flag
     * fills the fourth placeholder as "1" or "0", and a failure returns an empty list without
     * logging.
     */
    public List<DayWeekNumber> selectDayWeekNumberCount(int gameId, Date dateFrom, Date dateTo, boolean extra) {
        List<DayWeekNumber> result = new ArrayList<>();

        GenericRawResults<Object[]> rawResults = null;
        try {
            String selectSql = "SELECT dn.number, strftime('%w', ld.date), count(*) FROM lotto_drawn_number AS dn "
                    + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                    + "WHERE ld.game_id = ? "
                    + "AND ld.date >= ? AND ld.date <= ? AND dn.extra = ? "
                    + "GROUP BY dn.number, strftime('%w', ld.date) "
                    + "ORDER BY count(*) DESC;";

            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.INTEGER, DataType.INTEGER},
                    String.valueOf(gameId), DateParser.getTextDateTimeSql(dateFrom), DateParser.getTextDateTimeSql(dateTo), extra ? "1" : "0");
        } catch (SQLException e) {
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                DayWeekNumber dwn = new DayWeekNumber((Integer) resultRow[0], (Integer) resultRow[2]);

                switch ((Integer) resultRow[1]) {
                    case 0:
                        dwn.setDay("Niedziela");
                        break;
                    case 1:
                        dwn.setDay("Poniedziałek");
                        break;
                    case 2:
                        dwn.setDay("Wtorek");
                        break;
                    case 3:
                        dwn.setDay("Środa");
                        break;
                    case 4:
                        dwn.setDay("Czwartek");
                        break;
                    case 5:
                        dwn.setDay("Piątek");
                        break;
                    case 6:
                        dwn.setDay("Sobota");
                        break;
                    default:
                        break;
                }

                result.add(dwn);
            }
        }

        return result;
    }

    /**
     * Counts each number per day of the month over an inclusive year range and keeps the 200 most
     * frequent number-and-day combinations. strftime('%d') yields zero-padded text that is parsed
     * below, and a failure yields an empty list.
     */
    public List<DayMonthNumber> selectDayMonthNumberCount(int gameId, String yearFrom, String yearTo) {
        List<DayMonthNumber> result = new ArrayList<>();

        String selectSql = "";
        // As in the other statistics, only game id 3 drops extra numbers; all other ids count
        // every drawn number.
        switch (gameId) {
            case 3:
                // extra numbers are left out for this game
                selectSql = "SELECT dn.number, strftime('%d', ld.date), count(*) FROM lotto_drawn_number AS dn "
                        + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                        + "WHERE ld.game_id = ? "
                        + "AND strftime('%Y', ld.date) >= ? AND strftime('%Y', ld.date) <= ? "
                        + "AND dn.extra = 0 "
                        + "GROUP BY dn.number, strftime('%d', ld.date) "
                        + "ORDER BY count(*) DESC LIMIT 200;";
                break;
            default:
                selectSql = "SELECT dn.number, strftime('%d', ld.date), count(*) FROM lotto_drawn_number AS dn "
                        + "LEFT JOIN lotto_draw AS ld ON dn.draw_id = ld.idDraw "
                        + "WHERE ld.game_id = ? "
                        + "AND strftime('%Y', ld.date) >= ? AND strftime('%Y', ld.date) <= ? "
                        + "GROUP BY dn.number, strftime('%d', ld.date) "
                        + "ORDER BY count(*) DESC LIMIT 200;";
                break;
        }

        GenericRawResults<Object[]> rawResults = null;
        try {
            rawResults = getDao().queryRaw(selectSql,
                    new DataType[]{DataType.INTEGER, DataType.STRING, DataType.INTEGER},
                    String.valueOf(gameId), yearFrom, yearTo);
        } catch (SQLException e) {
        }

        if (rawResults != null) {
            for (Object[] resultRow : rawResults) {
                // The columns are number, day and count, and Integer.parseInt("07") gives 7. The
                // year filter has already rejected rows whose date strftime cannot read, so the
                // day text is present.
                DayMonthNumber dmn = new DayMonthNumber((Integer) resultRow[0], Integer.parseInt((String) resultRow[1]), (Integer) resultRow[2]);
                result.add(dmn);
            }
        }

        return result;
    }
}
