/*
 * Holds the fixed list of the two subscription product ids, exposed through a singleton as both
 * the subscription list and the full product list.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SubscriptionSkus {
    public static final SubscriptionSkus INSTANCE = new SubscriptionSkus();
    private static final List<String> subscriptionSkus = CollectionsKt.listOf(new String[]{"monthly_sub", "yearly_sub"});

    private static final List<String> allSkus;

    static {
        // Same list object as subscriptionSkus, not a copy.
        allSkus = subscriptionSkus;
    }

    private SubscriptionSkus() {
    }

    public final List<String> getAllSkus() {
        return allSkus;
    }

    public final List<String> getSubscriptionSkus() {
        return subscriptionSkus;
    }
}
