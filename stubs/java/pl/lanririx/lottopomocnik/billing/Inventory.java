/*
 * Stand-in for the inventory of the store's in-app billing service, which is not rebuilt here.
 * It holds the purchases that IabHelper (the stand-in) puts in: none, unless a test set one.
 */
package pl.lanririx.lottopomocnik.billing;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no sku details, unlike Google's Inventory.
 */
public class Inventory {
	private Map<String, Purchase> purchaseMap = new HashMap<>();

	Inventory() {
	}

	void addPurchase(Purchase purchase) {
		purchaseMap.put(purchase.getSku(), purchase);
	}

	public boolean hasPurchase(String sku) {
		return purchaseMap.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchaseMap.get(sku);
	}
}
