/*
 * Callbacks through which PayHelper reports each purchase and consume outcome, success or failure.
 */
package pl.lanririx.lottopomocnik.billing;

public interface PayClient {
	public void onPurchaseSuccess(Purchase purchase);

	public void onPurchaseFailure(Purchase purchase);

	public void onConsumeSuccess(Purchase purchase);

	public void onConsumeFailure(Purchase purchase);
}
