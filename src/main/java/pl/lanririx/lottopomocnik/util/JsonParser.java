package pl.lanririx.lottopomocnik.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.lanririx.lottopomocnik.entity.LottoDraw;
import pl.lanririx.lottopomocnik.entity.LottoDrawnNumber;
import pl.lanririx.lottopomocnik.entity.LottoGame;
import pl.lanririx.lottopomocnik.entity.LottoNotification;
import pl.lanririx.lottopomocnik.entity.LottoWinnings;
import pl.lanririx.lottopomocnik.entity.LottoWinningsRank;
import pl.lanririx.lottopomocnik.entity.UserActivity;
import pl.lanririx.lottopomocnik.entity.UserFriendData;

public class JsonParser {		
	

	/**
	 * Constructor
	 */
	public JsonParser() {
		
	}
	
		
	/**
	 * Parses JSON data
	 * @param jsonString JSON data
	 * @return List of LottoNotification object
	 * @throws JSONException JSON parsing error
	 */
	public List<LottoNotification> parseNotifications(String jsonString) throws JSONException {
		List<LottoNotification> result;
		// Expects a top-level JSON array. Any missing required key throws JSONException, and the
		// whole list is lost.
		JSONArray jsonArray = new JSONArray(jsonString);
		int numbers = jsonArray.length();
		JSONObject jo;
		LottoNotification lottoNotification;
		result = new ArrayList<LottoNotification>();
		for(int i=0; i<numbers; i++) {
			jo = jsonArray.getJSONObject(i);
			lottoNotification = new LottoNotification();
			lottoNotification.setIdNotification(jo.getInt("idNotification"));
			lottoNotification.setTitle(jo.getString("title"));
			lottoNotification.setText(jo.getString("text"));
			lottoNotification.setStartActivity(jo.getInt("startActivity"));
			// url is optional and stays unset when absent or JSON null. The other four keys are
			// required.
			if(!jo.isNull("url")) {
				lottoNotification.setUrl(jo.getString("url"));				
			}
			result.add(lottoNotification);
		}
		return result;
	}
	
	/**
	 * Prepares JSONObject with user activity's data
	 * @param userActivity UserActivity data
	 * @return JSONObject with user activity's data
	 * @throws JSONException JSON parsing error
	 */
	public JSONObject getUserActivityJS(UserActivity userActivity) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		JSONObject jsonAppInstanceObject = new JSONObject();	
		// appInstance and sdk go out as nested objects that hold only their id.
		jsonAppInstanceObject.put("idAppInstance", userActivity.getAppInstance());
		jsonObject.put("appInstance", jsonAppInstanceObject);
		// Uses the colon offset form, for example "+02:00", on every platform version.
		jsonObject.put("date", DateParser.getTextDateTime(userActivity.getDate()));
		jsonObject.put("name", userActivity.getName());
		// Optional device fields are left out when null or empty, so empty strings are never sent.
		if(userActivity.getImei()!=null && !userActivity.getImei().equals("")) {
			jsonObject.put("imei", userActivity.getImei());
		}
		if(userActivity.getGsm()!=null && !userActivity.getGsm().equals("")) {
			jsonObject.put("gsm", userActivity.getGsm());
		}
		if(userActivity.getMsisdn()!=null && !userActivity.getMsisdn().equals("")) {
			jsonObject.put("msisdn", userActivity.getMsisdn());
		}
		if(userActivity.getSdk()!=null) {
			JSONObject jsonSdkObject = new JSONObject();	
			jsonSdkObject.put("idSdk", userActivity.getSdk());
			jsonObject.put("sdk", jsonSdkObject);
		}
		if(userActivity.getManufacturer()!=null && !userActivity.getManufacturer().equals("")) {
			jsonObject.put("manufacturer", userActivity.getManufacturer());
		}
		if(userActivity.getModel()!=null && !userActivity.getModel().equals("")) {
			jsonObject.put("model", userActivity.getModel());
		}
		return jsonObject;
	}
	
	/**
	 * Prepares JSONObject with user - friend's data
	 * @param userFriend UserFriendData data
	 * @return JSONObject with user- friend's data
	 * @throws JSONException JSON parsing error
	 */
	public JSONObject getUserFriendDataJS(UserFriendData userFriend) throws JSONException {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("date", DateParser.getTextDateTime(userFriend.getDate()));
		// Unlike the activity payload, these fields are skipped only when null; empty strings are
		// still sent.
		if(userFriend.getUserImei()!=null) {
			jsonObject.put("userImei", userFriend.getUserImei());
		}
		if(userFriend.getUserMsisdn()!=null) {
			jsonObject.put("userMsisdn", userFriend.getUserMsisdn());
		}
		if(userFriend.getFriendName()!=null) {
			jsonObject.put("friendName", userFriend.getFriendName());
		}
		if(userFriend.getFriendMsisdn()!=null) {
			jsonObject.put("friendMsisdn", userFriend.getFriendMsisdn());
		}
		return jsonObject;
	}

	/**
	 * Parses JSON object
	 * @param jsonString JSON data
	 * @return list of LottoDraw objects
	 * @throws JSONException JSON parsing error
	 */
	public List<LottoDraw> parseLottoDraw(String jsonString) throws JSONException {
		return parseLottoDraw(new JSONArray(jsonString));
	}
	
	/**
	 * Parses JSON array
	 * 
	 * @param jsonArray JSON array data
	 * @return list of LottoDraw objects
	 * @throws JSONException JSON parsing error
	 */
	private List<LottoDraw> parseLottoDraw(JSONArray jsonArray) throws JSONException {
		List<LottoDraw> result;
		int numbers = jsonArray.length();
		JSONObject jo;
		LottoDraw lottoDraw;
		LottoGame lottoGame;
		result = new ArrayList<LottoDraw>();
		for(int i=0; i<numbers; i++) {
			jo = jsonArray.getJSONObject(i);
			lottoDraw = new LottoDraw();
			lottoDraw.setIdDraw(jo.getInt("idDraw"));
			// If the date text does not match the JSON date-time format, the draw's date is left
			// null instead of throwing.
			lottoDraw.setDate(DateParser.parseDateTime(jo.getString("date")));
			lottoDraw.setMoonPhase(jo.getInt("moonPhase"));
			lottoDraw.setDrawNumber(jo.getInt("drawNumber"));
			lottoDraw.setUpdateNumber(jo.getInt("updateNumber"));
			lottoGame = new LottoGame();
			// Only the game id is read; the LottoGame holds nothing else.
			lottoGame.setIdGame(jo.getJSONObject("game").getInt("idGame"));
			lottoDraw.setGame(lottoGame);
			// Each child object gets a back-reference to this draw, so the draw must exist before
			// these calls.
			lottoDraw.setLottoWinningsList(parseLottoWinnings(jo.getJSONArray("lottoWinningsList"), lottoDraw));
			lottoDraw.setLottoDrawnNumberList(parseLottoDrawnNumber(jo.getJSONArray("lottoDrawnNumberList"), lottoDraw));
			result.add(lottoDraw);
		}
		return result;
	}
		
	/**
	 * Parses JSON array
	 * @param jsonArray JSON array data
	 * @param lottoDraw reference to LottoDraw object
	 * @return list of LottoWinnings objects
	 * @throws JSONException JSON parsing error
	 */
	private List<LottoWinnings> parseLottoWinnings(JSONArray jsonArray, LottoDraw lottoDraw) throws JSONException {
		int numbers = jsonArray.length();
		JSONObject jo;
		LottoWinnings lottoWinnings;
		LottoWinningsRank lottoWinningsRank;
 		List<LottoWinnings>  result = new ArrayList<LottoWinnings>();
 		for(int i=0; i<numbers; i++) {
			jo = jsonArray.getJSONObject(i);
			lottoWinnings = new LottoWinnings(); 
			lottoWinnings.setIdWinnings(jo.getInt("idWinnings"));
			lottoWinnings.setQuantity(jo.getInt("quantity"));
			// The amount passes through a double. BigDecimal.valueOf uses the double's shortest
			// string form, so 12.5 stays 12.5 rather than a long binary expansion.
			lottoWinnings.setAmount(BigDecimal.valueOf(jo.getDouble("amount")));
			lottoWinningsRank = new LottoWinningsRank();
			// Only the rank id is read; the rank object holds nothing else.
			lottoWinningsRank.setIdRank(jo.getJSONObject("rank").getInt("idRank"));
			lottoWinnings.setRank(lottoWinningsRank);
			lottoWinnings.setDraw(lottoDraw);
			result.add(lottoWinnings);
		}
		return result;
	}

	/**
	 * Parses JSON array
	 * 
	 * @param jsonArray JSON array data
	 * @param lottoDraw reference to LottoDraw object
	 * @return list of LottoDrawnNumber objects
	 * @throws JSONException JSON parsing error
	 */
	private List<LottoDrawnNumber> parseLottoDrawnNumber(JSONArray jsonArray, LottoDraw lottoDraw) throws JSONException {
		int numbers = jsonArray.length();
		JSONObject jo;
		LottoDrawnNumber lottoDrawnNumber;
 		List<LottoDrawnNumber>  result = new ArrayList<LottoDrawnNumber>();
 		for(int i=0; i<numbers; i++) {
			jo = jsonArray.getJSONObject(i);
			lottoDrawnNumber = new LottoDrawnNumber(); 
			lottoDrawnNumber.setIdDrawnNumber(jo.getInt("idDrawnNumber"));
			lottoDrawnNumber.setNumber(jo.getInt("number"));
			// extra must be a JSON boolean or the string "true" or "false"; anything else throws.
			lottoDrawnNumber.setExtra(jo.getBoolean("extra"));
			lottoDrawnNumber.setDraw(lottoDraw);
			result.add(lottoDrawnNumber);
		}
		return result;
	}
	
}
