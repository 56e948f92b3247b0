/*
 * Catalog of in-app product IDs, each paired with a marketplace code; every entry uses "US".
 * fromSku turns a store ID and marketplace back into a constant.
 */
package com.veldevik.iap;

public enum GoogleIabSku {
	
	COINS_60000K("com.eldezo.slotsbash.6wkcoins", "US"),
	COINS_20000K("com.eldezo.slotsbash.2wkcoins", "US"),
	COINS_5000K("com.eldezo.slotsbash.5000kcoins", "US"),
	COINS_1500K("com.eldezo.slotsbash.1500kcoins", "US"),
	COINS_660K("com.eldezo.slotsbash.660kcoins", "US"),
	COINS_300K("com.eldezo.slotsbash.300kcoins", "US"),
	GEMS_1000Gems("com.eldezo.slotsbash.1000gems", "US"),
	GEMS_400Gems("com.eldezo.slotsbash.400gems", "US"),
	GEMS_150Gems("com.eldezo.slotsbash.150gems", "US"),
	GEMS_60Gems("com.eldezo.slotsbash.60gems", "US"),
	GEMS_30Gems("com.eldezo.slotsbash.30gems", "US"),
	GEMS_10Gems("com.eldezo.slotsbash.10gems", "US");
	
	private final String sku;
	private final String availableMarketplace;
	

	/**
	 * Linear scan in declaration order needing exact, case-sensitive matches on both strings; e.g.
	 * ("com.eldezo.slotsbash.10gems", "US") gives GEMS_10Gems, while any other marketplace or a
	 * null argument gives null.
	 */
	public static GoogleIabSku fromSku(String sku, String marketplace) {
		for (GoogleIabSku item : values()) {
			if (item.sku.equals(sku) && item.availableMarketplace.equals(marketplace)) {
				return item;
			}
		}
		return null;
	}

	public String getSku() {
		return sku;
	}
	
	public String getAvailableMarketplace() {
		return availableMarketplace;
	}

	GoogleIabSku(String sku, String marketplace) {
		this.sku = sku;
		this.availableMarketplace = marketplace;
	}
}
