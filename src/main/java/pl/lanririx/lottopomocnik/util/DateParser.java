package pl.lanririx.lottopomocnik.util;

import android.os.Build;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateParser {
	/**
	 * no time data format
	 */
	private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * with date data format; used for JSON data
	 */
	private static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ");
	
	/**
	 * with date data format; used to view data (time without seconds)  
	 */
	private static final DateFormat dateTimeFormatView = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	
	/**
	 * time data format
	 */
	private static final DateFormat timeFormat = new SimpleDateFormat("HHmm");
	
	/**
	 * with date data format; SQL style
	 */
	private static final DateFormat dateTimeFormatSql = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	/**
	 * year data format
	 */
	private static final DateFormat yearFormat = new SimpleDateFormat("yyyy");

	/**
	 * Date Time data parser. Used in JSON messages 
	 * 
	 * @param dateString date as text string
	 * @return Date object; null when parsing failed
	 */
	public static Date parseDateTime(String dateString) {
		Date date = null;
		try {
			// Parse failures are swallowed, so callers must handle a null result.
			date = dateTimeFormat.parse(dateString);
		} catch (ParseException e) { 
		}
		return date;
	}
	
	/**
	 * Date Time data parser. Uses the view format (time without seconds)
	 * 
	 * @param dateString date as text string
	 * @return Date object; null when parsing failed
	 */
	public static Date parseDateTimeView(String dateString) {
		Date date = null;
		try {
			date = dateTimeFormatView.parse(dateString);
		} catch (ParseException e) { 
		}
		return date;
	}
	
	/**
	 * Formats the date part only
	 * 
	 * @param date date object
	 * @return text string 	
	 */
	public static String getTextDate(Date date) {
		return dateFormat.format(date);
	}
	
	/**
	 * Formats the time part only (hours and minutes)
	 * 
	 * @param date date object
	 * @return text string 	
	 */
	public static String getTextTime(Date date) {
		// There is no separator, so 9:05 gives "0905".
		return timeFormat.format(date);
	}
	
	
	/**
	 * Date Time data parser. Used in JSON messages 
	 * 
	 * @param date date object
	 * @return text string 	
	 */
	public static String getTextDateTime(Date date) {
		String dateTimeStr = dateTimeFormat.format(date);
		// older platforms print the zone offset without a colon
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 && 
				dateTimeStr.length()==24) {
			// Example: "2014-05-01T12:00:00+0200" is 24 characters and becomes
			// "2014-05-01T12:00:00+02:00".
			dateTimeStr = dateTimeStr.substring(0, 22) + ":" + dateTimeStr.substring(22, 24);
		}
		return dateTimeStr;
	}
	
	/**
	 * Date Time data parser. Used to view data (time without seconds)  
	 * 
	 * @param date date object
	 * @return text string 	
	 */
	public static String getTextDateTimeView(Date date) {
		return dateTimeFormatView.format(date);
	}
	
	/**
	 * Date Time data parser. SQL style with microseconds
	 * 
	 * @param date date object
	 * @return text string 	
	 */
	public static String getTextDateTimeSql(Date date) {
		String dateTimeStr = dateTimeFormatSql.format(date);
		// Always pads with six zero digits and never adds real fractions. Example: "2014-05-01
		// 12:00:00" becomes "2014-05-01 12:00:00.000000".
		dateTimeStr = dateTimeStr + ".000000";
		return dateTimeStr;
	}
	
	/**
	 * Get current year (local time)
	 * @return current year value
	 */
	public static Integer getCurrentYear() {
		// The year is formatted as text in the default time zone, then parsed back to a number.
		return Integer.parseInt(yearFormat.format(new Date()));
	}
	
}
