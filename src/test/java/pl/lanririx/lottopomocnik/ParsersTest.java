/*
 * Pins down the behaviour of JsonParser and DateParser with fixed inputs. It covers which
 * notification and draw keys are required, which user activity fields are left out of the upload
 * JSON, and how date texts convert between the server, database and view forms. One JsonParser
 * instance serves all the tests, and the last test also reads the application's database to tie
 * the stored date text to DateParser's SQL form.
 */
package pl.lanririx.lottopomocnik;

import android.database.Cursor;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Instant;
import java.util.Date;
import java.util.List;

import pl.lanririx.lottopomocnik.entity.LottoNotification;
import pl.lanririx.lottopomocnik.entity.UserActivity;
import pl.lanririx.lottopomocnik.util.DateParser;
import pl.lanririx.lottopomocnik.util.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

/** The rules of JsonParser and DateParser that the server link (jobs 18-20) and the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

    private final JsonParser parser = new JsonParser();

    @Test
    public void requiredKeysMissingThrowAndUrlIsOptional() throws Exception {
        // The three notifications cover a missing url, a JSON null url and a present url; the
        // first two must both come back as null.
        List<LottoNotification> notifications = parser.parseNotifications("["
                + "{\"idNotification\":5,\"title\":\"A\",\"text\":\"a\",\"startActivity\":0},"
                + "{\"idNotification\":6,\"title\":\"B\",\"text\":\"b\",\"startActivity\":3,\"url\":null},"
                + "{\"idNotification\":7,\"title\":\"C\",\"text\":\"c\",\"startActivity\":0,\"url\":\"http://lotto.example/a\"}]");
        assertEquals(3, notifications.size());
        assertNull(notifications.get(0).getUrl());
        assertNull(notifications.get(1).getUrl());
        assertEquals(3, (int) notifications.get(1).getStartActivity());
        assertEquals("http://lotto.example/a", notifications.get(2).getUrl());

        // A notification without "text" must throw JSONException rather than parse; reaching fail
        // means no exception was thrown.
        try {
            parser.parseNotifications("[{\"idNotification\":8,\"title\":\"D\",\"startActivity\":0}]");
            fail("text is required");
        } catch (JSONException expected) {
        }
        try {
            // The draw JSON is filled in except for an empty rank object, so the JSONException is
            // expected from the missing idRank.
            parser.parseLottoDraw("[{\"idDraw\":1,\"date\":\"2026-12-15T21:40:00+0100\",\"moonPhase\":1,"
                    + "\"drawNumber\":1,\"updateNumber\":1,\"game\":{\"idGame\":1},"
                    + "\"lottoWinningsList\":[{\"idWinnings\":1,\"quantity\":2,\"amount\":3.5,\"rank\":{}}],"
                    + "\"lottoDrawnNumberList\":[]}]");
            fail("rank.idRank is required");
        } catch (JSONException expected) {
        }
    }

    @Test
    public void userActivityJsonLeavesOutEmptyFields() throws Exception {
        // Fields set to empty strings (imei, manufacturer) and fields never set (gsm, sdk) must
        // both be absent from the JSON, while the non-empty ones appear.
        UserActivity userActivity = new UserActivity();
        userActivity.setAppInstance(3);
        userActivity.setDate(DateParser.parseDateTime("2026-12-15T21:40:00+0100"));
        userActivity.setName("zarządzanie kuponami");
        userActivity.setImei("");
        userActivity.setMsisdn("600100200");
        userActivity.setManufacturer("");
        userActivity.setModel("Pixel");

        JSONObject json = parser.getUserActivityJS(userActivity);
        // The app instance is sent as a nested object holding idAppInstance, not as a bare number;
        // sdk follows the same shape with idSdk.
        assertEquals(3, json.getJSONObject("appInstance").getInt("idAppInstance"));
        assertEquals("zarządzanie kuponami", json.getString("name"));
        // Only the first 19 characters are compared, so whatever follows the seconds is not
        // pinned, and the instant of 20:40 UTC is expected to print as 21:40.
        assertEquals("2026-12-15T21:40:00", json.getString("date").substring(0, 19));
        assertEquals("600100200", json.getString("msisdn"));
        assertEquals("Pixel", json.getString("model"));
        assertFalse(json.has("imei"));
        assertFalse(json.has("gsm"));
        assertFalse(json.has("manufacturer"));
        // While sdk is unset it is left out; the last lines show that it appears once it is set to
        // 35.
        assertFalse(json.has("sdk"));

        userActivity.setSdk(35);
        assertEquals(35, parser.getUserActivityJS(userActivity).getJSONObject("sdk").getInt("idSdk"));
    }

    @Test
    public void dateFormatsOfServerDatabaseAndViews() {
        // The +0100 offset is applied, so 21:40 becomes 20:40 UTC; the summer text with +0200
        // becomes 19:40 UTC.
        Date winter = DateParser.parseDateTime("2026-12-15T21:40:00+0100");
        assertEquals(Instant.parse("2026-12-15T20:40:00Z").toEpochMilli(), winter.getTime());
        assertEquals(Instant.parse("2026-07-01T19:40:00Z").toEpochMilli(),
                DateParser.parseDateTime("2026-07-01T21:40:00+0200").getTime());
        // A text without the T and the offset returns null instead of throwing.
        assertNull(DateParser.parseDateTime("2026-12-15 21:40"));

        // The expected texts show 21:40 for the 20:40 UTC instant, so these checks assume a
        // formatting zone at UTC+1 in winter; the SQL form adds seconds and six fraction digits,
        // while the view form stops at minutes.
        assertEquals("2026-12-15 21:40:00.000000", DateParser.getTextDateTimeSql(winter));
        assertEquals("2026-12-15 21:40", DateParser.getTextDateTimeView(winter));
        assertEquals(winter, DateParser.parseDateTimeView("2026-12-15 21:40"));
        // A text in any other layout gives null rather than an exception.
        assertNull(DateParser.parseDateTimeView("15.12.2026"));
        assertEquals("2026-12-15", DateParser.getTextDate(winter));
        // The time form is zero-padded hours and minutes with no separator, so 09:05 gives "0905".
        assertEquals("0905", DateParser.getTextTime(DateParser.parseDateTimeView("2026-12-15 09:05")));

        // the raw statistics SQL compares the stored text with getTextDateTimeSql's form
        LottoPomocnik app = (LottoPomocnik) RuntimeEnvironment.getApplication();
        // Needs a draw with idDraw 74 in the shipped database; the raw stored text must equal what
        // getTextDateTimeSql makes of the same row's date after loading it through the DAO.
        Cursor cursor = app.getDbHelper().getReadableDatabase()
                .rawQuery("SELECT date FROM lotto_draw WHERE idDraw = ?", new String[]{"74"});
        cursor.moveToFirst();
        assertEquals(cursor.getString(0), DateParser.getTextDateTimeSql(app.getLottoDrawDAO().select(74).getDate()));
        cursor.close();
    }
}
