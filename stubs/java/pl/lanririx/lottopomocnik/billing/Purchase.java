/*
 * Stand-in for a purchase of the store's in-app billing service, which is not rebuilt here.
 * It carries the item type ("inapp" or "subs"), the sku and the developer payload. Only tests
 * and IabHelper (the stand-in) create it.
 */
package pl.lanririx.lottopomocnik.billing;

public class Purchase {
	private String itemType;
	private String sku;
	private String developerPayload;

	/**
	 * Google's Purchase is built from the store's JSON and signature instead.
	 */
	public Purchase(String itemType, String sku, String developerPayload) {
		this.itemType = itemType;
		this.sku = sku;
		this.developerPayload = developerPayload;
	}

	public String getItemType() {
		return itemType;
	}

	public String getSku() {
		return sku;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
