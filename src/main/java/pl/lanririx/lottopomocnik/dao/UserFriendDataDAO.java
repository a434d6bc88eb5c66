/*
 * Supplies AbstractDAO with a lazily created, cached ORMLite Dao for UserFriendData rows, built
 * through the DBHelper handed to the constructor.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import pl.lanririx.lottopomocnik.entity.UserFriendData;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class UserFriendDataDAO extends AbstractDAO<UserFriendData> {
    private Dao<UserFriendData, Integer> dao;

    public UserFriendDataDAO(DBHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    protected Dao<UserFriendData, Integer> getDao() {
        // Only the first successful call reaches DBHelper. On a SQLException the error is logged
        // and rethrown as a RuntimeException, so the next call retries.
        if (dao == null) {
            try {
                dao = dbHelper.getDao(UserFriendData.class);
            } catch (SQLException e) {
                Log.e(UserFriendData.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }
        return dao;
    }
}
