/*
 * Wraps in-app billing. The constructor creates the four result listeners and starts setup, a
 * successful setup queries the inventory, and the query listener caches the result in inventory.
 * Purchases go through launch flows whose listener reports to the PayClient, consumes one-time
 * items and refreshes the inventory; consume results are reported and refreshed the same way. The
 * check and get methods read only the cached inventory, and while it is not loaded they ask for a
 * refresh and throw GooglePlayException.
 */
package pl.lanririx.lottopomocnik.billing;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public class PayHelper extends IabHelper {

	private PayClient payClient;
	private IabHelper.OnIabSetupFinishedListener setupFinishedListener;
	private IabHelper.QueryInventoryFinishedListener queryInventoryFinishedListener;
	private IabHelper.OnIabPurchaseFinishedListener purchaseFinishedListener;
	private IabHelper.OnConsumeFinishedListener consumeFinishedListener;

	/**
	 * True only after setup reported success; until then updateInventory retries setup instead of
	 * querying.
	 */
	private boolean payHelperStatus;
	private List<String> productSkuList;
	private List<String> subscribeSkuList;
	private Inventory inventory;

	public PayHelper(Context ctx, String base64PublicKey, PayClient payClient,
			List<String> productSkuList, List<String> subscribeSkuList) {

		super(ctx, base64PublicKey);
		this.payClient = payClient;
		this.productSkuList = productSkuList;
		this.subscribeSkuList = subscribeSkuList;
		// The listeners must exist before startSetup, since setup's callback goes on to query the
		// inventory with queryInventoryFinishedListener.
		setupFinishedListener = getIabSetupFinishedListener();
		queryInventoryFinishedListener = getQueryInventoryFinishedListener();
		purchaseFinishedListener = getPurchaseFinishedLisenter();
		consumeFinishedListener = getConsumeFinishedListener();

		startSetup(setupFinishedListener);
	}

	/**
	 * Calls flagEndAsync before querying. If the query still reports an async operation in
	 * progress, the exception is swallowed and the cached inventory is unchanged.
	 */
	public void updateInventory() {
		flagEndAsync();
		if (payHelperStatus) {
			try {
				this.queryInventoryAsync(true, productSkuList, subscribeSkuList,
						queryInventoryFinishedListener);
			} catch (IabAsyncInProgressException e) {
			}
		} else {
			startSetup(setupFinishedListener);
		}
	}

	public void purchase(Activity activity, String sku, int requestCode,
			String extraData) throws IabAsyncInProgressException {
		launchPurchaseFlow(activity, sku, requestCode, purchaseFinishedListener,
				extraData);
	}

	public void purchaseSubscribe(Activity activity, String sku,
			int requestCode, String extraData) throws IabAsyncInProgressException {
		launchSubscriptionPurchaseFlow(activity, sku, requestCode,
				purchaseFinishedListener, extraData);
	}

	public void consumePurchase(Purchase purchase)
			throws IabAsyncInProgressException {
		// Consumes only when the cached inventory holds the purchase's SKU. Otherwise it starts a
		// refresh and returns without consuming, so the caller has to try again.
		if (inventory != null && inventory.hasPurchase(purchase.getSku())) {
			consumeAsync(purchase, consumeFinishedListener);
		} else {
			updateInventory();
		}
	}

	public boolean checkPurchase(String sku) throws GooglePlayException {
		if (inventory == null) {
			updateInventory();
			throw new GooglePlayException();
		}
		return inventory.hasPurchase(sku);
	}

	public boolean checkPurchase(List<String> skuList)
			throws GooglePlayException {
		if (inventory == null) {
			updateInventory();
			throw new GooglePlayException();
		}
		// True as soon as any SKU in the list is owned; an empty list gives false.
		boolean purchaseExist = false;
		for (String sku : skuList) {
			if (inventory.hasPurchase(sku)) {
				purchaseExist = true;
				break;
			}
		}
		return purchaseExist;
	}

	public Purchase getPurchase(String sku) throws GooglePlayException {
		if (inventory == null) {
			updateInventory();
			throw new GooglePlayException();
		}
		return inventory.getPurchase(sku);
	}

	private IabHelper.OnIabSetupFinishedListener getIabSetupFinishedListener() {
		return new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
					payHelperStatus = true;
					updateInventory();
				} else {
					payHelperStatus = false;
				}
			}
		};
	}

	private IabHelper.QueryInventoryFinishedListener getQueryInventoryFinishedListener() {
		return new IabHelper.QueryInventoryFinishedListener() {
			public void onQueryInventoryFinished(IabResult result,
					Inventory inv) {
				// On a failed query the previous inventory is kept, and it stays null if no query
				// has succeeded yet.
				if (result.isSuccess()) {
					inventory = inv;
				}
			}
		};
	}

	private IabHelper.OnIabPurchaseFinishedListener getPurchaseFinishedLisenter() {
		return new IabHelper.OnIabPurchaseFinishedListener() {
			public void onIabPurchaseFinished(IabResult result, Purchase info) {
				if (result.isSuccess()) {
					payClient.onPurchaseSuccess(info);
					// one-time products are consumed right away so they can be bought again
					if (info.getItemType().equals("inapp")) {
						try {
							consumeAsync(info, consumeFinishedListener);
						} catch (IabAsyncInProgressException e) {
							// A consume that cannot start because another async operation is
							// running is reported to the client as a consume failure.
							payClient.onConsumeFailure(info);
						}
					}
				} else {
					payClient.onPurchaseFailure(info);
				}
				// The inventory is refreshed after every purchase result, success or failure.
				updateInventory();
			}
		};
	}

	private IabHelper.OnConsumeFinishedListener getConsumeFinishedListener() {
		return new IabHelper.OnConsumeFinishedListener() {
			public void onConsumeFinished(Purchase purchase, IabResult result) {
				if (result.isSuccess()) {
					payClient.onConsumeSuccess(purchase);
				} else {
					payClient.onConsumeFailure(purchase);
				}
				updateInventory();
			}
		};
	}

}
