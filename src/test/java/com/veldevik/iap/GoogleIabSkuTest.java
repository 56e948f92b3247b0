/*
 * Checks GoogleIabSku.fromSku, which needs both the product id and the marketplace to match.
 */
package com.veldevik.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class GoogleIabSkuTest {

    @Test
    public void fromSkuFindsTheProductWithThatIdAndMarketplace() {
        assertEquals(GoogleIabSku.COINS_60000K, GoogleIabSku.fromSku("com.eldezo.slotsbash.6wkcoins", "US"));
        assertEquals(GoogleIabSku.GEMS_10Gems, GoogleIabSku.fromSku("com.eldezo.slotsbash.10gems", "US"));
        // A known id in another marketplace gives null, and so does an unknown id.
        assertNull(GoogleIabSku.fromSku("com.eldezo.slotsbash.6wkcoins", "DE"));
        assertNull(GoogleIabSku.fromSku("com.eldezo.slotsbash.7wkcoins", "US"));
    }
}
