/*
 * Gives ORMLite access to LottoWinnings rows. The typed Dao is created on first use, and two
 * queries are keyed on the draw_id and rank_id columns. Both query methods go through getDao, so
 * whichever runs first also builds the Dao.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import pl.lanririx.lottopomocnik.entity.LottoWinnings;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class LottoWinningsDAO extends AbstractDAO<LottoWinnings> {
    /**
     * Cached by getDao and null until that method first succeeds.
     */
    private Dao<LottoWinnings, Integer> dao;

    public LottoWinningsDAO(DBHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    protected Dao<LottoWinnings, Integer> getDao() {
        // Built once from the helper passed to the superclass. A SQLException here is logged and
        // rethrown unchecked, so callers never handle a checked exception.
        if (dao == null) {
            try {
                dao = dbHelper.getDao(LottoWinnings.class);
            } catch (SQLException e) {
                Log.e(LottoWinnings.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }
        return dao;
    }

    public List<LottoWinnings> selectByDraw(int draw_id) {
        List<LottoWinnings> lottoWinningsList = null;
        try {
            // Rows come back sorted by rank_id ascending, so index 0 holds the lowest rank id for
            // the draw.
            lottoWinningsList = getDao().queryBuilder()
                    .orderBy("rank_id", true)
                    .where().eq("draw_id", draw_id)
                    .query();
        } catch (SQLException e) {
        }
        return lottoWinningsList;
    }

    public LottoWinnings selectByDrawRank(int draw_id, int rank_id) {
        LottoWinnings lottoWinnings = null;
        try {
            // queryForFirst yields null when no row matches both columns.
            lottoWinnings = getDao().queryBuilder()
                    .where().eq("draw_id", draw_id)
                    .and().eq("rank_id", rank_id)
                    .queryForFirst();
        } catch (SQLException e) {
        }
        return lottoWinnings;
    }
}
