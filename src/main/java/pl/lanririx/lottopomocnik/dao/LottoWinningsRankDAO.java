/*
 * Supplies AbstractDAO with an ORMLite Dao for LottoWinningsRank, built on the first request and
 * reused afterwards.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import pl.lanririx.lottopomocnik.entity.LottoWinningsRank;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class LottoWinningsRankDAO extends AbstractDAO<LottoWinningsRank> {
    private Dao<LottoWinningsRank, Integer> dao;

    public LottoWinningsRankDAO(DBHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    protected Dao<LottoWinningsRank, Integer> getDao() {
        // A creation failure is logged under the entity's class name and rethrown as a
        // RuntimeException. Because dao stays null, a later call tries again.
        if (dao == null) {
            try {
                dao = dbHelper.getDao(LottoWinningsRank.class);
            } catch (SQLException e) {
                Log.e(LottoWinningsRank.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }
        return dao;
    }
}
