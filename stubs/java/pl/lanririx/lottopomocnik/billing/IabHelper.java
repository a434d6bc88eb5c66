/*
 * Stand-in for the store's in-app billing service (Google Play In-app Billing), which is not
 * rebuilt here. It has only the members that PayHelper and the statistics screens call.
 * - Setup always succeeds.
 * - The inventory holds no purchase, so the app sees an unpaid user.
 * - A purchase flow ends in failure: the listener gets a failed IabResult and a null purchase.
 * - Only a test may call setTestPurchase: the inventory then holds that purchase, and a purchase
 *   flow for its sku succeeds, returning it with the flow's extra data as developer payload.
 * Setup, inventory queries and consumption call their listeners at once. The result of a
 * purchase flow is posted to the main looper, as it would come later from the store's screen.
 */
package pl.lanririx.lottopomocnik.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class IabHelper {

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public static class IabAsyncInProgressException extends Exception {
	}

	/**
	 * The purchase the store holds; null means none. Set only by tests.
	 */
	private static Purchase testPurchase;

	private int requestCode = -1;
	private boolean disposed;

	/**
	 * The key is ignored; Google's IabHelper keeps it to verify purchase signatures.
	 */
	public IabHelper(Context ctx, String base64PublicKey) {
	}

	/**
	 * For tests only: the store holds this purchase (null: none) from the next inventory query,
	 * and a purchase flow for its sku succeeds.
	 */
	public static void setTestPurchase(Purchase purchase) {
		testPurchase = purchase;
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		// Google's IabHelper binds to the billing service first and may report failure.
		listener.onIabSetupFinished(new IabResult(true, "Setup successful."));
	}

	/**
	 * Google's IabHelper clears its in-progress flag here; this one tracks none, so nothing throws
	 * IabAsyncInProgressException.
	 */
	public void flagEndAsync() {
	}

	public void queryInventoryAsync(boolean querySkuDetails, List<String> moreItemSkus,
			List<String> moreSubsSkus, QueryInventoryFinishedListener listener)
			throws IabAsyncInProgressException {
		Inventory inventory = new Inventory();
		if (testPurchase != null) {
			inventory.addPurchase(testPurchase);
		}
		listener.onQueryInventoryFinished(new IabResult(true, "Inventory refresh successful."), inventory);
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		launchFlow(sku, requestCode, listener, extraData);
	}

	public void launchSubscriptionPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData) {
		launchFlow(sku, requestCode, listener, extraData);
	}

	private void launchFlow(String sku, int requestCode,
			final OnIabPurchaseFinishedListener listener, String extraData) {
		this.requestCode = requestCode;
		final Purchase purchase;
		if (testPurchase != null && testPurchase.getSku().equals(sku)) {
			purchase = new Purchase(testPurchase.getItemType(), sku, extraData);
			testPurchase = purchase;
		} else {
			purchase = null;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (disposed) {
					return;
				}
				if (purchase != null) {
					listener.onIabPurchaseFinished(new IabResult(true, "Success"), purchase);
				} else {
					listener.onIabPurchaseFinished(new IabResult(false, "Purchase failed."), null);
				}
			}
		});
	}

	/**
	 * @return true when the result belongs to the last purchase flow's request code
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode and data are ignored; Google's IabHelper reads the purchase from data and
		// calls the flow's listener.
		return requestCode == this.requestCode;
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener)
			throws IabAsyncInProgressException {
		if (testPurchase != null && testPurchase.getSku().equals(purchase.getSku())) {
			testPurchase = null;
		}
		listener.onConsumeFinished(purchase, new IabResult(true, "Successful consume of sku " + purchase.getSku()));
	}

	public void dispose() throws IabAsyncInProgressException {
		// Google's IabHelper also unbinds the service.
		disposed = true;
	}
}
