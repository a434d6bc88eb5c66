/*
 * Records one user action per intent and then tries to upload every stored action. onHandleIntent
 * builds a UserActivity from the intent's "name" extra, the current time, three stored preference
 * values and the device's build fields. It inserts the record through the application's DAO, then
 * reads all stored records back and sends each one through the application's client, deleting only
 * those whose send returns true.
 */
package pl.lanririx.lottopomocnik.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.dao.UserActivityDAO;
import pl.lanririx.lottopomocnik.entity.UserActivity;

/**
 * Zapisuje aktywność użytkownika (extra "name") i wysyła wszystkie zapisane rekordy na serwer.
 * Działa w wątku roboczym IntentService, więc połączenia z serwerem nie blokują wątku głównego.
 */
public class UserActivityService extends IntentService {

    public UserActivityService() {
        super("UserActivityService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LottoPomocnik lottoPomocnik = (LottoPomocnik) getApplication();
        UserActivityDAO userActivityDAO = lottoPomocnik.getUserActivityDAO();
        SharedPreferences sharedPreferences = lottoPomocnik.getSharedPreferences();

        UserActivity userActivity = new UserActivity();
        userActivity.setName(intent.getStringExtra("name"));
        userActivity.setDate(new Date());
        // A preference that was never stored is recorded as an empty string, not null.
        userActivity.setImei(sharedPreferences.getString("imei", ""));
        userActivity.setMsisdn(sharedPreferences.getString("msisdn", ""));
        userActivity.setGsm(sharedPreferences.getString("gsm", ""));
        userActivity.setSdk(Build.VERSION.SDK_INT);
        userActivity.setManufacturer(Build.MANUFACTURER);
        userActivity.setModel(Build.MODEL);
        userActivity.setAppInstance(lottoPomocnik.getAppInstance());
        // The new record is stored before the upload loop, so it goes through the same
        // send-and-delete path as older unsent records and stays stored if its send fails.
        userActivityDAO.insert(userActivity);

        // Wysłany rekord jest usuwany; niewysłany zostaje do następnej wysyłki.
        List<UserActivity> userActivityList = userActivityDAO.selectAll();
        // When selectAll returns null, nothing is sent and every record stays stored for the next
        // intent.
        if (userActivityList != null) {
            for (UserActivity ua : userActivityList) {
                if (lottoPomocnik.getClientServer().sendUserActivity(ua)) {
                    userActivityDAO.delete(ua);
                }
            }
        }
    }
}
