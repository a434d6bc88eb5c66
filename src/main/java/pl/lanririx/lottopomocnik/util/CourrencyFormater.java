/*
 * Formats amounts as Polish złoty text through one shared currency formatter, built once for the
 * pl-PL locale.
 */
package pl.lanririx.lottopomocnik.util;

import java.text.NumberFormat;
import java.util.Locale;

public class CourrencyFormater {
	
	private static Locale locale=new Locale("pl", "PL"); 
	private static NumberFormat plnFormat = NumberFormat.getCurrencyInstance(locale);
	
	/**
	 * @param ammount amount
	 * @return string formatted amount 
	 */
	public static String getPln(double ammount) {
		return plnFormat.format(ammount);
	}	
}
