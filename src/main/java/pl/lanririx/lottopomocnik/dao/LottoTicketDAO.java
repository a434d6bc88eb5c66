/*
 * Reads saved lotto tickets through an ORMLite Dao that getDao builds on first use and keeps in a
 * field. A failure to create the Dao is logged and rethrown as a RuntimeException.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import pl.lanririx.lottopomocnik.entity.LottoTicket;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class LottoTicketDAO extends AbstractDAO<LottoTicket> {

    private Dao<LottoTicket, Integer> dao;

    public LottoTicketDAO(DBHelper helper) {
        super(helper);
    }

    @Override
    protected Dao<LottoTicket, Integer> getDao() {
        if (dao == null) {
            try {
                dao = dbHelper.getDao(LottoTicket.class);
            } catch (SQLException e) {
                Log.e(LottoTicket.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }

        return dao;
    }

    /**
     * Returns all tickets, latest date first. A failed query returns null and is not logged.
     */
    public List<LottoTicket> selectDateOrder() {
        List<LottoTicket> result = null;
        try {
            result = getDao().queryBuilder().orderBy("date", false).query();
        } catch (SQLException e) {
        }

        return result;
    }
}
