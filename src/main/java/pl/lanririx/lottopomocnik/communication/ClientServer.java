/*
 * Talks to the backend over HTTP. Two GET methods fetch new draws and notifications as JSON parsed
 * by JsonParser, and two PUT methods send user activity and friend data as JSON bodies. The base
 * URL is read from shared preferences on every call, so a changed setting applies to the next
 * request. All four block on the network and turn any exception or non-200 status into null or
 * false rather than throwing.
 */
package pl.lanririx.lottopomocnik.communication;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.json.JSONObject;

import pl.lanririx.lottopomocnik.LottoPomocnik;
import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoNotification;
import pl.lanririx.lottopomocnik.entity.UserActivity;
import pl.lanririx.lottopomocnik.entity.UserFriendData;
import pl.lanririx.lottopomocnik.util.JsonParser;

public class ClientServer {

	private LottoPomocnik lottoPomocnik;
	private JsonParser jsonParser;

	public ClientServer(LottoPomocnik lottoPomocnik) {
		this.lottoPomocnik = lottoPomocnik;
		jsonParser = new JsonParser();
	}

	/**
	 * Falls back to the built-in address when the preference "serverUrl" is not set.
	 */
	private String serverUrl() {
		return lottoPomocnik.getSharedPreferences().getString("serverUrl", "https://backend.example");
	}

	/**
	 * Returns null, not an empty list, on a non-200 response or on any failure in the request or
	 * parsing. updateNumber is appended as the last path segment, so 5 gives
	 * ".../rest/lotto/draw/5".
	 */
	public List<LottoDraw> getNewDraws(int updateNumber) {
		List<LottoDraw> drawList = null;
		try {
			URL url = new URL(serverUrl() + "/rest/lotto/draw/"
					+ updateNumber);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						connection.getInputStream()));
				String respons = "";
				String inputLine = null;
				// readLine strips line breaks, so the lines are joined without them before
				// parsing.
				while ((inputLine = in.readLine()) != null) {
					respons = respons + inputLine;
				}
				in.close();
				connection.disconnect();
				drawList = jsonParser.parseLottoDraw(respons);
			} else {
				connection.disconnect();
			}
		} catch (Exception e) {
		}
		return drawList;
	}

	/**
	 * The path carries the application id and then idNotification. As with draws, the result is
	 * null on any failure.
	 */
	public List<LottoNotification> getNewNotifications(int idNotification) {
		List<LottoNotification> notificationList = null;
		try {
			URL url = new URL(serverUrl() + "/rest/notification/"
					+ lottoPomocnik.getApplicationId() + "/" + idNotification);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("GET");
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						connection.getInputStream()));
				String respons = "";
				String inputLine = null;
				while ((inputLine = in.readLine()) != null) {
					respons = respons + inputLine;
				}
				in.close();
				connection.disconnect();
				notificationList = jsonParser.parseNotifications(respons);
			} else {
				connection.disconnect();
			}
		} catch (Exception e) {
		}
		return notificationList;
	}

	/**
	 * Returns true only when the HTTP status is 200 and the body parses as the number 200. A
	 * non-200 status or any exception, including a body that is not a number, gives false.
	 */
	public boolean sendUserActivity(UserActivity userActivity) {
		boolean success = false;
		try {
			success = true;
			JSONObject userActivityJS = jsonParser
					.getUserActivityJS(userActivity);
			URL url = new URL(serverUrl() + "/rest/useractivity");
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("PUT");
			connection.setRequestProperty("Content-Type", "application/json");
			// setDoOutput is needed before getOutputStream so the JSON can be written as the
			// request body, and the writer is closed before the status is read.
			connection.setDoOutput(true);
			OutputStreamWriter osw = new OutputStreamWriter(
					connection.getOutputStream(), "UTF-8");
			osw.write(userActivityJS.toString());
			osw.close();
			connection.connect();
			// For example, a 200 status with body "200" returns true and body "500" returns false.
			// Body "OK" throws NumberFormatException, which the catch turns into false.
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						connection.getInputStream()));
				String respons = "";
				String inputLine = null;
				while ((inputLine = in.readLine()) != null) {
					respons = respons + inputLine;
				}
				in.close();
				connection.disconnect();
				// the server answers with a status code in the body
				success = Integer.parseInt(respons) == HttpURLConnection.HTTP_OK;
			} else {
				connection.disconnect();
				success = false;
			}
		} catch (Exception e) {
			success = false;
		}
		return success;
	}

	/**
	 * Same exchange as sendUserActivity, sent to /rest/userfrienddata, with the same rule for
	 * success. There is no explicit connect call, because opening the output stream already
	 * connects.
	 */
	public boolean sendUserFriendData(UserFriendData userFriendData) {
		boolean success = false;
		try {
			success = true;
			JSONObject userFriendDataJS = jsonParser
					.getUserFriendDataJS(userFriendData);
			URL url = new URL(serverUrl() + "/rest/userfrienddata");
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.setRequestMethod("PUT");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setDoOutput(true);
			OutputStreamWriter osw = new OutputStreamWriter(
					connection.getOutputStream(), "UTF-8");
			osw.write(userFriendDataJS.toString());
			osw.close();
			if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				BufferedReader in = new BufferedReader(new InputStreamReader(
						connection.getInputStream()));
				String respons = "";
				String inputLine = null;
				while ((inputLine = in.readLine()) != null) {
					respons = respons + inputLine;
				}
				in.close();
				connection.disconnect();
				// the server answers with a status code in the body
				success = Integer.parseInt(respons) == HttpURLConnection.HTTP_OK;
			} else {
				connection.disconnect();
				success = false;
			}
		} catch (Exception e) {
			success = false;
		}
		return success;
	}
}
