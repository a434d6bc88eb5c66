/*
 * Supplies AbstractDAO with an ORMLite Dao for UserActivity. It is created from the DBHelper the
 * first time it is asked for and then kept in a field.
 */
package pl.lanririx.lottopomocnik.dao;

import android.util.Log;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

import pl.lanririx.lottopomocnik.entity.UserActivity;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class UserActivityDAO extends AbstractDAO<UserActivity> {
    private Dao<UserActivity, Integer> dao;

    public UserActivityDAO(DBHelper dbHelper) {
        super(dbHelper);
    }

    @Override
    protected Dao<UserActivity, Integer> getDao() {
        // The null check means creation happens once. A SQLException is logged and wrapped
        // unchecked, and dao stays null so the next call retries.
        if (dao == null) {
            try {
                dao = dbHelper.getDao(UserActivity.class);
            } catch (SQLException e) {
                Log.e(UserActivity.class.getName(), "Nie udało się utworzyć dao.", e);
                throw new RuntimeException(e);
            }
        }
        return dao;
    }
}
