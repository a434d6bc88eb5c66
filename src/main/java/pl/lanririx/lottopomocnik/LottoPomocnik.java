/*
 * Sets up the process-wide state when the application starts. It opens one DBHelper and builds
 * nine DAOs that all share it, creates a ClientServer, saves phone identifiers into private
 * preferences, and schedules a repeating broadcast to UpdaterReceiver. Other code reaches these
 * objects through the getters, so they rely on onCreate having run first; Android runs it before
 * any activity or receiver of the process starts. The selected option and selected game are plain
 * fields that every screen shares, and they are reset each time the process starts.
 */
package pl.lanririx.lottopomocnik;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;
import android.view.animation.AlphaAnimation;

import java.util.Date;

import pl.lanririx.lottopomocnik.communication.ClientServer;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.dao.LottoDrawnNumberDAO;
import pl.lanririx.lottopomocnik.dao.LottoGameDAO;
import pl.lanririx.lottopomocnik.dao.LottoTicketDAO;
import pl.lanririx.lottopomocnik.dao.LottoTicketNumberDAO;
import pl.lanririx.lottopomocnik.dao.LottoWinningsDAO;
import pl.lanririx.lottopomocnik.dao.LottoWinningsRankDAO;
import pl.lanririx.lottopomocnik.dao.UserActivityDAO;
import pl.lanririx.lottopomocnik.dao.UserFriendDataDAO;
import pl.lanririx.lottopomocnik.receiver.UpdaterReceiver;
import pl.lanririx.lottopomocnik.util.DBHelper;

public class LottoPomocnik extends Application {

    private DBHelper dbHelper;
    private LottoDrawDAO lottoDrawDAO;
    private LottoDrawnNumberDAO lottoDrawnNumberDAO;
    private LottoGameDAO lottoGameDAO;
    private LottoWinningsDAO lottoWinningsDAO;
    private LottoTicketDAO lottoTicketDAO;
    private LottoTicketNumberDAO lottoTicketNumberDAO;
    private LottoWinningsRankDAO lottoWinningsRankDAO;
    private UserActivityDAO userActivityDAO;
    private UserFriendDataDAO userFriendDataDAO;
    private SharedPreferences sharedPreferences;
    private ClientServer clientServer;

    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;

    private AlphaAnimation clickAnimation;
    private Integer selectedOption;
    private Integer selectedGame;


    private Integer appInstance;
    private Integer applicationId;
    private String appKey;

    @Override
    public void onCreate() {
        super.onCreate();

        // The same preferences file is returned by getSharedPreferences() and holds the DB_EXIST
        // flag and the phone identifiers.
        sharedPreferences = getSharedPreferences("lottoPomocnik", MODE_PRIVATE);

        // On first launch the flag is missing, so it is saved as true. commit writes it
        // synchronously, before any DAO is built. Either branch leaves dbHelper holding a DBHelper
        // built on this context.
        if(!sharedPreferences.getBoolean("DB_EXIST", false))
        {
            dbHelper = new DBHelper(this);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("DB_EXIST", true);
            editor.commit();

            dbHelper = new DBHelper(this);
        }
        else
        {
            dbHelper = new DBHelper(this);
        }

        // Every DAO gets the same dbHelper instance, so all of them work through one helper.
        lottoDrawDAO = new LottoDrawDAO(dbHelper);
        lottoDrawnNumberDAO = new LottoDrawnNumberDAO(dbHelper);
        lottoGameDAO = new LottoGameDAO(dbHelper);
        lottoWinningsDAO = new LottoWinningsDAO(dbHelper);
        lottoWinningsRankDAO = new LottoWinningsRankDAO(dbHelper);
        lottoTicketDAO = new LottoTicketDAO(dbHelper);
        lottoTicketNumberDAO = new LottoTicketNumberDAO(dbHelper);
        userActivityDAO = new UserActivityDAO(dbHelper);
        userFriendDataDAO = new UserFriendDataDAO(dbHelper);

        clientServer = new ClientServer(this);
        clickAnimation = new AlphaAnimation(1.0f, 0.8f);
        // These defaults (option 0, game 1) are not stored anywhere, so a restarted process starts
        // from them again.
        selectedOption = 0;
        selectedGame = 1;
        applicationId = 1;
        appInstance = 3;
        appKey = "YOUR_BASE64_PUBLIC_KEY";

        // These telephony reads need the phone-state permission to return identifiers.
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // A value is stored only while the saved one is empty, so the first non-empty reading
        // stays across launches. A null reading leaves the key absent, so the default "" makes the
        // next launch try again.
        if(sharedPreferences.getString("imei", "").equals(""))
            editor.putString("imei", telephonyManager.getDeviceId());

        if(sharedPreferences.getString("msisdn", "").equals(""))
            editor.putString("msisdn", telephonyManager.getLine1Number());

        if(sharedPreferences.getString("gsm", "").equals(""))
            editor.putString("gsm", telephonyManager.getSimOperatorName());

        // One commit writes all three edits together.
        editor.commit();

        // This runs on every process start. The PendingIntent equals the earlier one, so
        // AlarmManager replaces the existing schedule instead of adding a second one.
        this.setAlarm();
    }

    /**
     * These getters return the instances built in onCreate, and they are null if called before it.
     */
    public LottoDrawDAO getLottoDrawDAO() {
        return lottoDrawDAO;
    }

    public LottoGameDAO getLottoGameDAO() {
        return lottoGameDAO;
    }

    public LottoDrawnNumberDAO getLottoDrawnNumberDAO() {
        return lottoDrawnNumberDAO;
    }

    public LottoWinningsDAO getLottoWinningsDAO() {
        return lottoWinningsDAO;
    }

    public LottoTicketDAO getLottoTicketDAO() {
        return lottoTicketDAO;
    }

    public LottoTicketNumberDAO getLottoTicketNumberDAO() {
        return lottoTicketNumberDAO;
    }

    public LottoWinningsRankDAO getLottoWinningsRankDAO() {
        return lottoWinningsRankDAO;
    }

    public UserActivityDAO getUserActivityDAO() {
        return userActivityDAO;
    }

    public UserFriendDataDAO getUserFriendDataDAO() {
        return userFriendDataDAO;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public ClientServer getClientServer() {
        return clientServer;
    }

    public Integer getSelectedOption() {
        return selectedOption;
    }

    /**
     * null is accepted here, and getSelectedOption then returns null, so callers that unbox it
     * would fail.
     */
    public void setSelectedOption(Integer selectedOption) {
        this.selectedOption = selectedOption;
    }

    public AlphaAnimation getClickAnimation() {
        return clickAnimation;
    }

    public Integer getSelectedGame() {
        return selectedGame;
    }

    public void setSelectedGame(Integer selectedGame) {
        this.selectedGame = selectedGame;
    }

    public DBHelper getDbHelper() {
        return dbHelper;
    }

    public Integer getAppInstance() {
        return appInstance;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public String getAppKey() {
        return appKey;
    }

    // Fires UpdaterReceiver one minute from now, then every ten minutes.
    public void setAlarm()
    {
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(this, UpdaterReceiver.class);
        // Request code 0 and the same target component produce an equal PendingIntent on each
        // call, which is what lets the alarm be replaced.
        alarmIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
        // RTC uses wall-clock time and does not wake a sleeping device. A trigger that falls due
        // during sleep is delivered at the next wake-up. The first trigger is 60 * 1000 = 60000 ms
        // from now, and the interval is 600000 ms.
        alarmManager.setRepeating(AlarmManager.RTC, new Date().getTime() + 60*1000, 10*60*1000, alarmIntent);
    }
}
