/*
 * Brings local data up to date and posts new server notifications each time the broadcast arrives.
 * onReceive passes the work to a background thread and keeps the broadcast alive with goAsync.
 * That thread first runs updateDraws, which fetches draws after the stored update number and
 * writes each draw with its numbers and winnings. It then runs updateNotifications, which fetches
 * notifications after the saved id, posts each one and saves the highest id seen. Both steps use
 * the server client and DAOs held by the LottoPomocnik application object.
 */
package pl.lanririx.lottopomocnik.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.List;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.R;
import pl.lanririx.lottopomocnik.activity.HomeActivity;
import pl.lanririx.lottopomocnik.activity.StatsListActivity;
import pl.lanririx.lottopomocnik.dao.LottoDrawDAO;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.entity.LottoNotification;
import pl.lanririx.lottopomocnik.entity.LottoWinnings;

/**
 * Wywoływany przez alarm (LottoPomocnik.setAlarm): pobiera z serwera nowe losowania i zapisuje je
 * w bazie, potem pobiera nowe powiadomienia i je wyświetla. Praca sieciowa i bazodanowa działa w
 * osobnym wątku (goAsync), nie w onReceive.
 */
public class UpdaterReceiver extends BroadcastReceiver {

    /**
     * The same id goes to createNotificationChannel and to every builder, so notifications posted
     * from Build.VERSION_CODES.O on land in that channel.
     */
    private static final String CHANNEL_ID = "lottoPomocnik";

    @Override
    public void onReceive(Context context, Intent intent) {
        final LottoPomocnik lottoPomocnik = (LottoPomocnik) context.getApplicationContext();
        // goAsync lets onReceive return while the thread works. finish in the finally block
        // releases the broadcast even when an update throws, though an exception in updateDraws
        // skips updateNotifications.
        final PendingResult pendingResult = goAsync();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    updateDraws(lottoPomocnik);
                    updateNotifications(lottoPomocnik);
                } finally {
                    pendingResult.finish();
                }
            }
        }).start();
    }

    private void updateDraws(LottoPomocnik lottoPomocnik) {
        LottoDrawDAO lottoDrawDAO = lottoPomocnik.getLottoDrawDAO();
        // A null update number is sent to the server as 0.
        Integer lastUpdateNumber = lottoDrawDAO.getLastUpdateNumber();
        List<LottoDraw> drawList = lottoPomocnik.getClientServer()
                .getNewDraws(lastUpdateNumber == null ? 0 : lastUpdateNumber);
        // A null list ends the update with nothing written.
        if (drawList == null) {
            return;
        }
        for (LottoDraw lottoDraw : drawList) {
            // create/update losowania nie zapisuje list podrzędnych, więc liczby i wygrane osobno
            lottoDrawDAO.insertOrUpdate(lottoDraw);
            for (LottoDrawnNumber lottoDrawnNumber : lottoDraw.getLottoDrawnNumberList()) {
                lottoPomocnik.getLottoDrawnNumberDAO().insertOrUpdate(lottoDrawnNumber);
            }
            for (LottoWinnings lottoWinnings : lottoDraw.getLottoWinningsList()) {
                lottoPomocnik.getLottoWinningsDAO().insertOrUpdate(lottoWinnings);
            }
        }
    }

    private void updateNotifications(LottoPomocnik lottoPomocnik) {
        SharedPreferences sharedPreferences = lottoPomocnik.getSharedPreferences();
        // The highest notification id posted so far; 0 before the first run.
        int lastNotification = sharedPreferences.getInt("lastNotification", 0);
        List<LottoNotification> notificationList = lottoPomocnik.getClientServer()
                .getNewNotifications(lastNotification);
        if (notificationList == null) {
            return;
        }
        NotificationManager notificationManager =
                (NotificationManager) lottoPomocnik.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Build.VERSION_CODES.O on. Creating a channel whose id already
        // exists is allowed, so this runs on every update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    "Powiadomienia", NotificationManager.IMPORTANCE_DEFAULT));
        }
        for (LottoNotification lottoNotification : notificationList) {
            Intent notificationIntent;
            // A url wins. Otherwise startActivity 0 opens HomeActivity and any other value opens
            // StatsListActivity with that value as selectedGame; both app screens get "notify".
            if (lottoNotification.getUrl() != null) {
                notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(lottoNotification.getUrl()));
            } else if (lottoNotification.getStartActivity() == 0) {
                notificationIntent = new Intent(lottoPomocnik, HomeActivity.class)
                        .putExtra("notify", true);
            } else {
                notificationIntent = new Intent(lottoPomocnik, StatsListActivity.class)
                        .putExtra("notify", true)
                        .putExtra("selectedGame", (int) lottoNotification.getStartActivity());
            }
            // This flag is needed because the activity is started from the application context,
            // not from an activity.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Osobny requestCode dla każdego powiadomienia, żeby PendingIntenty się nie nadpisywały
            PendingIntent pendingIntent = PendingIntent.getActivity(lottoPomocnik,
                    lottoNotification.getIdNotification(), notificationIntent, 0);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(lottoPomocnik, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_lotto)
                    .setContentTitle(lottoNotification.getTitle())
                    .setContentText(lottoNotification.getText())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true);
            // The notification id equals the request code used above, so a repeated id replaces
            // the earlier notification.
            notificationManager.notify(lottoNotification.getIdNotification(), builder.build());
            // The maximum is tracked rather than the last id, so list order does not matter: with
            // 4 stored and ids 7, 5, 6 arriving, 7 is saved.
            if (lottoNotification.getIdNotification() > lastNotification) {
                lastNotification = lottoNotification.getIdNotification();
            }
        }
        // commit writes synchronously, which is acceptable on this worker thread; the saved value
        // is what the next run passes to getNewNotifications.
        sharedPreferences.edit().putInt("lastNotification", lastNotification).commit();
    }
}
