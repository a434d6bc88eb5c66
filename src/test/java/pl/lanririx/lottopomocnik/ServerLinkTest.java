/*
 * Exercises the app's server link end to end against a separate JVM running
 * stubs/server/ServerStub.java, which writes one line per request it takes to a log file. The stub
 * process, its URL and its log are shared by every test: @BeforeClass starts them, @Before empties
 * the log and points the app's serverUrl preference at the stub, and @AfterClass kills the
 * process. Each test then drives the update alarm, UserActivityService or ClientServer directly,
 * and checks both what the app stored and what received() reads back from the log. Failure cases
 * swap serverUrl for an unknown path, a throw-away HttpServer or a closed port.
 */
package pl.lanririx.lottopomocnik;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.activity.HomeActivity;
import pl.lanririx.lottopomocnik.activity.RegActivity;
import pl.lanririx.lottopomocnik.activity.StatsListActivity;
import pl.lanririx.lottopomocnik.communication.ClientServer;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.entity.LottoNotification;
import pl.lanririx.lottopomocnik.entity.LottoWinnings;
import pl.lanririx.lottopomocnik.entity.UserActivity;
import pl.lanririx.lottopomocnik.entity.UserFriendData;
import pl.lanririx.lottopomocnik.service.UserActivityService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18-20 against the server stand-in (stubs/server/ServerStub.java), and ClientServer's answer check. */
@RunWith(RobolectricTestRunner.class)
public class ServerLinkTest {

    private static Process stub;
    private static String stubUrl;
    /**
     * Log the stub writes one line per request to, handed over as the stub.received system
     * property; it is emptied before each test.
     */
    private static File receivedLog;
    private LottoPomocnik app;

    @BeforeClass
    public static void startStub() throws Exception {
        receivedLog = File.createTempFile("received", ".log");
        // Launches the stub source file with the JVM running the tests; stderr is merged into
        // stdout so the first line read below comes from a single stream.
        stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-Dstub.received=" + receivedLog, "stubs/server/ServerStub.java", "0")
                .redirectErrorStream(true).start();
        String line = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
        stubUrl = line.substring(line.indexOf("http://"));
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
        receivedLog.delete();
    }

    @Before
    public void pointAppAtStub() throws Exception {
        // Truncates the shared log to zero bytes so records from earlier tests never show up in
        // received().
        Files.write(receivedLog.toPath(), new byte[0]);
        app = (LottoPomocnik) RuntimeEnvironment.getApplication();
        // Every test starts pointed at the stub; tests that need another server call setServer
        // again.
        setServer(stubUrl);
    }

    private void setServer(String url) {
        // commit writes synchronously, and ClientServer reads this key on each call, which the
        // tests that switch servers mid-test rely on.
        app.getSharedPreferences().edit().putString("serverUrl", url).commit();
    }

    /** The stand-in's records of this test: each a path and the JSON body sent. */
    private List<String[]> received() throws Exception {
        List<String[]> records = new ArrayList<>();
        for (String line : Files.readAllLines(receivedLog.toPath(), StandardCharsets.UTF_8)) {
            // The limit of 2 keeps spaces inside the body in the second element, e.g.
            // "/rest/useractivity {"name":"a b"}" gives the path and the whole JSON.
            records.add(line.split(" ", 2));
        }
        return records;
    }

    private static String closedPortUrl() throws Exception {
        // Binds a free port and closes it when the try ends, so the URL names a port nothing
        // listens on and connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort();
        }
    }

    private static String ballText(HomeActivity home, int rowId, int child) {
        // Child 0 of a row holds its label, so child 1 is the first ball.
        return ((TextView) ((LinearLayout) home.findViewById(rowId)).getChildAt(child)).getText().toString();
    }

    // Job 18: the alarm set at start stores the new draws (Home shows them) and posts the notifications.
    @Test
    public void alarmStoresNewDrawsAndPostsNotificationsThatOpenTheirScreens() throws Exception {
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Fires the PendingIntent of the alarm the app scheduled at start; the update finishes
        // only after main-looper work runs, hence the wait below.
        shadowOf(alarmManager).getNextScheduledAlarm().operation.send();
        long deadline = System.currentTimeMillis() + 20000;
        // Polls for up to 20 s, draining the main looper every 50 ms, until lastNotification
        // reaches 2; a timeout shows up as a plain mismatch in the assert after the loop.
        while (app.getSharedPreferences().getInt("lastNotification", 0) != 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(2, app.getSharedPreferences().getInt("lastNotification", 0));

        assertEquals(106, (int) app.getLottoDrawDAO().getLastUpdateNumber());
        // These values come from the stub's answer: draw 100003 belongs to game 3, and its sixth
        // number, 1, carries the extra flag, which Home later shows as child 7 of the Ekstra row
        // (label, five numbers, "+", extra ball).
        LottoDraw ekstra = app.getLottoDrawDAO().select(100003);
        assertEquals(3, (int) ekstra.getGame().getIdGame());
        List<LottoDrawnNumber> ekstraNumbers = app.getLottoDrawnNumberDAO().selectByDrawWithExtra(100003);
        assertEquals(6, ekstraNumbers.size());
        assertEquals(1, (int) ekstraNumbers.get(5).getNumber());
        assertTrue(ekstraNumbers.get(5).getExtra());
        List<LottoWinnings> lottoPlusWinnings = app.getLottoWinningsDAO().selectByDraw(100002);
        assertEquals(4, lottoPlusWinnings.size());
        assertEquals(9, (int) lottoPlusWinnings.get(1).getQuantity());
        // compareTo instead of equals because BigDecimal.equals also compares scale, so 3510.75
        // and 3510.750 would count as different.
        assertEquals(0, new java.math.BigDecimal("3510.75").compareTo(lottoPlusWinnings.get(1).getAmount()));

        // Home reads from the database, so its dates and balls show that the new draws were
        // stored, not just received.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("2026-12-15 21:40", ((TextView) home.findViewById(R.id.lottoDrawDate)).getText().toString());
        assertEquals("8", ballText(home, R.id.lottoResults, 1));
        assertEquals("34", ballText(home, R.id.lottoResults, 6));
        assertEquals(View.VISIBLE, home.findViewById(R.id.lottoPlusResults).getVisibility());
        assertEquals("49", ballText(home, R.id.lottoPlusResults, 6));
        assertEquals("1", ballText(home, R.id.ekstraPensjaResults, 7));
        assertEquals("2026-12-15 21:40", ((TextView) home.findViewById(R.id.kaskadaDrawDate)).getText().toString());

        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notifications = shadowOf(notificationManager).getAllNotifications();
        assertEquals(2, notifications.size());
        // getNotification looks each one up by the id it was posted with.
        Notification toHome = shadowOf(notificationManager).getNotification(1);
        Notification toStats = shadowOf(notificationManager).getNotification(2);
        assertEquals("Statystyki Lotto", toStats.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Zobacz najczęściej losowane liczby Lotto.", toStats.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // getSavedIntent exposes the Intent inside the PendingIntent, so the screen it opens can
        // be built directly from it.
        Intent statsIntent = shadowOf(toStats.contentIntent).getSavedIntent();
        assertEquals(StatsListActivity.class.getName(), statsIntent.getComponent().getClassName());
        assertTrue(statsIntent.getBooleanExtra("notify", false));
        assertEquals(1, statsIntent.getIntExtra("selectedGame", -1));
        // A different game is set first, so the check after setup shows the screen took
        // selectedGame from the Intent extra.
        app.setSelectedGame(4);
        StatsListActivity stats = Robolectric.buildActivity(StatsListActivity.class, statsIntent).setup().get();
        assertEquals(1, (int) app.getSelectedGame());
        assertEquals(6, ((ListView) stats.findViewById(R.id.statsList)).getAdapter().getCount());
        // getNextStartedService removes the Intent it returns from the queue, so each check sees
        // only the latest start; opening from a notification records a visit whose name marks the
        // notification.
        assertEquals("statystyki gry 1 notyfikacja", shadowOf(app).getNextStartedService().getStringExtra("name"));

        Intent homeIntent = shadowOf(toHome.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());
        assertTrue(homeIntent.getBooleanExtra("notify", false));
        // Home opened from its notification records its own visit, separate from the one for the
        // statistics screen.
        Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        assertEquals("start aplikacji notyfikacja", shadowOf(app).getNextStartedService().getStringExtra("name"));
    }

    // Job 19: accepting the licence records the visit; the service sends it and removes the sent record.
    @Test
    public void screenVisitIsSentToServerAndRemoved() throws Exception {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        LinearLayout form = (LinearLayout) reg.findViewById(R.id.acceptButton).getParent();
        // acceptButton is hidden until the control just before it is clicked.
        form.getChildAt(form.indexOfChild(reg.findViewById(R.id.acceptButton)) - 1).performClick();
        reg.findViewById(R.id.acceptButton).performClick();
        // Accepting only starts UserActivityService, so the test takes that Intent and runs the
        // service by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UserActivityService.class.getName(), started.getComponent().getClassName());

        // handleIntent runs the work on this thread, so the send has finished before the log is
        // read.
        Robolectric.buildIntentService(UserActivityService.class, started).create().handleIntent();

        List<String[]> records = received();
        assertEquals(1, records.size());
        assertEquals("/rest/useractivity", records.get(0)[0]);
        JSONObject record = new JSONObject(records.get(0)[1]);
        assertEquals("akceptacja regulaminu", record.getString("name"));
        assertEquals(3, record.getJSONObject("appInstance").getInt("idAppInstance"));
        // idSdk has to equal the API level of the platform Robolectric runs.
        assertEquals(Build.VERSION.SDK_INT, record.getJSONObject("sdk").getInt("idSdk"));
        // The local record is gone only because the server accepted it.
        assertTrue(app.getUserActivityDAO().selectAll().isEmpty());
    }

    // Job 19: a record the server did not take stays and goes out with the next visit.
    @Test
    public void unsentVisitStaysForNextSend() throws Exception {
        // With the connection refused the send fails, so the record has to stay in the local
        // table.
        setServer(closedPortUrl());
        Robolectric.buildIntentService(UserActivityService.class,
                new Intent(app, UserActivityService.class).putExtra("name", "pierwsza")).create().handleIntent();
        List<UserActivity> kept = app.getUserActivityDAO().selectAll();
        assertEquals(1, kept.size());
        assertEquals("pierwsza", kept.get(0).getName());

        setServer(stubUrl);
        // This run sends the backlog too, in the order stored: "pierwsza" reaches the log before
        // "druga", and both records are then removed.
        Robolectric.buildIntentService(UserActivityService.class,
                new Intent(app, UserActivityService.class).putExtra("name", "druga")).create().handleIntent();
        List<String[]> records = received();
        assertEquals(2, records.size());
        assertEquals("pierwsza", new JSONObject(records.get(0)[1]).getString("name"));
        assertEquals("druga", new JSONObject(records.get(1)[1]).getString("name"));
        assertTrue(app.getUserActivityDAO().selectAll().isEmpty());
    }

    // Job 20: new draws and notifications after a given number, and a friend's data, answered by the stand-in.
    @Test
    public void clientServerCallsAreAnsweredByStandIn() throws Exception {
        ClientServer clientServer = app.getClientServer();
        // Asks for draws after update number 104; the stub answers with two.
        List<LottoDraw> draws = clientServer.getNewDraws(104);
        assertEquals(2, draws.size());
        assertEquals(100005, (int) draws.get(0).getIdDraw());
        assertEquals(5, draws.get(0).getLottoDrawnNumberList().size());
        assertEquals(3, draws.get(0).getLottoWinningsList().size());
        assertEquals(6, (int) draws.get(1).getGame().getIdGame());

        List<LottoNotification> notifications = clientServer.getNewNotifications(1);
        assertEquals(1, notifications.size());
        assertEquals(2, (int) notifications.get(0).getIdNotification());
        // The stub's notification has no url, which has to come back as null, not an empty string.
        assertNull(notifications.get(0).getUrl());

        UserFriendData friend = new UserFriendData();
        friend.setDate(new Date());
        // An empty userImei is still sent as an empty string, while userMsisdn, never set, is left
        // out of the JSON entirely, as the last assert checks.
        friend.setUserImei("");
        friend.setFriendName("Jan Kowalski");
        friend.setFriendMsisdn("600100200");
        assertTrue(clientServer.sendUserFriendData(friend));
        List<String[]> records = received();
        assertEquals(1, records.size());
        assertEquals("/rest/userfrienddata", records.get(0)[0]);
        JSONObject record = new JSONObject(records.get(0)[1]);
        assertEquals("Jan Kowalski", record.getString("friendName"));
        assertEquals("600100200", record.getString("friendMsisdn"));
        assertEquals("", record.getString("userImei"));
        assertFalse(record.has("userMsisdn"));
    }

    // A non-200 status, a 200 whose body is not "200" (or not the JSON expected), and no server: null or false.
    @Test
    public void answersOtherThanSuccessGiveNullOrFalse() throws Exception {
        ClientServer clientServer = app.getClientServer();
        // One activity and one friend record are reused against all three failing servers.
        UserActivity activity = new UserActivity();
        activity.setDate(new Date());
        activity.setName("test");
        UserFriendData friend = new UserFriendData();
        friend.setDate(new Date());

        // An unknown path under the stub gives a non-200 status.
        setServer(stubUrl + "/brak");
        assertNull(clientServer.getNewDraws(0));
        assertNull(clientServer.getNewNotifications(0));
        assertFalse(clientServer.sendUserActivity(activity));
        assertFalse(clientServer.sendUserFriendData(friend));

        // A throw-away server on a free port answers every request with status 200 and the
        // one-byte body "0", so only the body check can reject it.
        HttpServer other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        other.createContext("/", exchange -> {
            // Reading the request body before replying lets the client finish sending its POST.
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(200, 1);
            exchange.getResponseBody().write('0');
            exchange.close();
        });
        other.start();
        try {
            setServer("http://127.0.0.1:" + other.getAddress().getPort());
            assertNull(clientServer.getNewDraws(0));
            assertFalse(clientServer.sendUserActivity(activity));
            assertFalse(clientServer.sendUserFriendData(friend));
        } finally {
            // stop(0) shuts it down without waiting for open exchanges.
            other.stop(0);
        }

        setServer(closedPortUrl());
        assertNull(clientServer.getNewDraws(0));
        assertNull(clientServer.getNewNotifications(0));
        assertFalse(clientServer.sendUserActivity(activity));
        assertFalse(clientServer.sendUserFriendData(friend));
        // The log stays empty: the stub records nothing for the unknown path, and the other two
        // servers never reached it.
        assertTrue(received().isEmpty());
    }
}
