/*
 * Stand-in for the result type of the store's in-app billing service, which is not rebuilt here.
 * It carries only success and a message; IabHelper (the stand-in) creates it.
 */
package pl.lanririx.lottopomocnik.billing;

public class IabResult {
	private boolean success;
	private String message;

	/**
	 * Takes a boolean; Google's IabResult takes a response code.
	 */
	public IabResult(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
