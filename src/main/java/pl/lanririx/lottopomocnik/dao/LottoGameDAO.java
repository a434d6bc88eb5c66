/*
 * Reads lotto games through an ORMLite Dao that getDao creates on first call and caches,
 * rethrowing a creation failure as a RuntimeException after logging it. The two selections pick
 * games by fixed ids and return null, without logging, if the query throws.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import pl.lanririx.lottopomocnik.entity.LottoGame;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class LottoGameDAO extends AbstractDAO<LottoGame> {

    private Dao<LottoGame, Integer> dao;

    public LottoGameDAO(DBHelper helper) {
        super(helper);
    }

    @Override
    protected Dao<LottoGame, Integer> getDao() {
        if (dao == null) {
            try {
                dao = dbHelper.getDao(LottoGame.class);
            } catch (SQLException e) {
                Log.e(LottoGame.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }

        return dao;
    }

    /**
     * Returns the games with id 1, 3, 4 or 5 by chaining idEq with or(); an id missing from the
     * table simply adds no row.
     */
    public List<LottoGame> selectForGenerator() {
        List<LottoGame> result = null;
        try {
            result = getDao().queryBuilder().where().idEq(1).or().idEq(3)
                    .or().idEq(4).or().idEq(5).query();
        } catch (SQLException e) {
        }

        return result;
    }

    /**
     * Returns every game except the one with id 2.
     */
    public List<LottoGame> selectWithoutLottoPlus() {
        List<LottoGame> result = null;
        try {
            result = getDao().queryBuilder().where().not().idEq(2).query();
        } catch (SQLException e) {
        }

        return result;
    }
}
