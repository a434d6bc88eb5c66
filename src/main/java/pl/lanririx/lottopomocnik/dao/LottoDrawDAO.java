/*
 * Reads lottery draw rows through ORMLite, reusing the generic insert, select and delete
 * operations inherited from AbstractDAO and adding queries filtered by game and date. Each query
 * method fetches the Dao through getDao, catches any SQLException and returns null or zero instead
 * of throwing.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class LottoDrawDAO extends AbstractDAO<LottoDraw> {

    /**
     * Cached ORMLite Dao, null until the first getDao call creates it.
     */
    private Dao<LottoDraw, Integer> dao = null;

    public LottoDrawDAO(DBHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    protected Dao<LottoDraw, Integer> getDao() {
        if (dao == null) {
            try {
                dao = dbHelper.getDao(LottoDraw.class);
            } catch (SQLException ex) {
                Log.e(LottoDraw.class.getName(), "Nie udało się utworzyć dao.", ex);
                // Unlike the query methods, a failure to create the Dao is rethrown unchecked, so
                // callers get an exception rather than null.
                throw new RuntimeException(ex);
            }
        }
        return dao;
    }

    public List<LottoDraw> selectByGameDate(int game_id, Date dateFrom, Date dateTo) {
        List<LottoDraw> draws = null;
        try {
            // Both date bounds are exclusive, so a draw dated exactly dateFrom or dateTo is left
            // out. Results come newest first, and the list is null if the query fails.
            draws = getDao().queryBuilder().orderBy("date", false).where()
                    .eq("game_id", game_id).and()
                    .gt("date", dateFrom).and()
                    .lt("date", dateTo).query();
        } catch (SQLException ex) {
            Log.e(LottoDraw.class.getName(), "Nie udało się pobrać danych.", ex);
        }
        return draws;
    }

    public long selectCountByGameDate(int gameId, Date dateFrom, Date dateTo) {
        long count = 0;
        try {
            // setCountOf turns the same filter into a count query, so the result equals the list
            // size from selectByGameDate with the same arguments. Zero also stands for a failed
            // query.
            PreparedQuery<LottoDraw> query = getDao().queryBuilder().setCountOf(true)
                    .orderBy("date", false)
                    .where()
                    .eq("game_id", gameId).and()
                    .gt("date", dateFrom).and()
                    .lt("date", dateTo).prepare();
            count = getDao().countOf(query);
        } catch (SQLException ex) {
            Log.e(LottoDraw.class.getName(), "Nie udało się pobrać danych.", ex);
        }
        return count;
    }

    public LottoDraw selectByGameDate(int game_id, Date date) {
        LottoDraw draw = null;
        try {
            // The date must match exactly. A null result means either that no draw matched or that
            // the query failed.
            draw = getDao().queryBuilder().where()
                    .eq("game_id", game_id).and()
                    .eq("date", date).queryForFirst();
        } catch (SQLException ex) {
            Log.e(LottoDraw.class.getName(), "Nie udało się pobrać danych.", ex);
        }
        return draw;
    }

    public LottoDraw selectLastByGame(int game_id) {
        LottoDraw draw = null;
        try {
            // The last draw is the one with the highest drawNumber, not the latest date.
            draw = getDao().queryBuilder()
                    .orderBy("drawNumber", false)
                    .where().eq("game_id", game_id).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return draw;
    }

    public Integer getLastUpdateNumber() {
        Integer lastUpdateNumber = null;
        try {
            // No game filter is applied, so the first row carries the largest updateNumber in the
            // whole table.
            LottoDraw lastDraw = getDao()
                    .queryBuilder()
                    .orderBy("updateNumber", false)
                    .queryForFirst();
            // Pusta tabela: brak losowań, więc brak numeru aktualizacji
            if (lastDraw != null) {
                lastUpdateNumber = lastDraw.getUpdateNumber();
            }
        } catch (SQLException e) {
            Log.e(LottoDraw.class.getName(), "Nie udało się pobrać danych.", e);
        }
        return lastUpdateNumber;
    }
}
