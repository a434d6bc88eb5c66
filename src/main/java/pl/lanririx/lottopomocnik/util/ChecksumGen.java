package pl.lanririx.lottopomocnik.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ChecksumGen {
	/**
	 * Generates a SHA-256 for given input string
	 *
	 * @param input input string
	 * @return SHA-256 hash
	 */
	public static String getSHA256(String input) {
		String retval = null;
		// Returns null only if the platform lacks SHA-256; a null input throws at getBytes.
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			byte sha256[] = md.digest(input.getBytes());
			retval = new String(sha256);
		} catch (NoSuchAlgorithmException e) {
			// should never happen
		}
		return retval;
	}
}
