/*
 * Loads the numbers stored for one ticket through an ORMLite Dao that getDao builds on first call
 * and keeps. Both lookups filter on ticket_id and return null, without logging, if the query
 * throws. A failure to create the Dao is logged and rethrown as a RuntimeException.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

import pl.lanririx.lottopomocnik.entity.LottoTicketNumber;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class LottoTicketNumberDAO extends AbstractDAO<LottoTicketNumber> {

    private Dao<LottoTicketNumber, Integer> dao;

    public LottoTicketNumberDAO(DBHelper helper) {
        super(helper);
    }

    @Override
    protected Dao<LottoTicketNumber, Integer> getDao() {
        if (dao == null) {
            try {
                dao = dbHelper.getDao(LottoTicketNumber.class);
            } catch (SQLException e) {
                Log.e(LottoTicketNumber.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }

        return dao;
    }

    /**
     * Returns the ticket's numbers in ascending order regardless of their extra flag, or an empty
     * list when the ticket has none.
     */
    public List<LottoTicketNumber> selectByTicket(int idTicket) {
        List<LottoTicketNumber> result = null;
        try {
            result = getDao().queryBuilder().orderBy("number", true)
                    .where().eq("ticket_id", idTicket).query();
        } catch (SQLException e) {
        }

        return result;
    }

    /**
     * Sorts by extra ascending and then by number, so the numbers sharing an extra value form one
     * ascending run.
     */
    public List<LottoTicketNumber> selectByTicketWithExtra(int idTicket) {
        List<LottoTicketNumber> result = null;
        try {
            result = getDao().queryBuilder().orderBy("extra", true)
                    .orderBy("number", true)
                    .where().eq("ticket_id", idTicket).query();
        } catch (SQLException e) {
        }

        return result;
    }
}
