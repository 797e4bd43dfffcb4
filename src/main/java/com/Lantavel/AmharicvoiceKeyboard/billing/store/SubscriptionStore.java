/*
 * Declares a store of subscription records and supplies default logic that reconciles Play billing
 * SkuDetails against it. Both defaults look up the sku with findSubscription first, then call
 * either updateSubscriptionState or insertSubscription. An implementation therefore needs only
 * those lookup and write methods, plus liveSubscriptions for observers. The sync path turns the
 * free-trial period into a day count and builds a record from the details. It then inserts that
 * record for an unknown sku, or flags an existing record whose trial length or price changed.
 */
package com.Lantavel.AmharicvoiceKeyboard.billing.store;

import androidx.lifecycle.LiveData;

import com.Lantavel.AmharicvoiceKeyboard.billing.model.SubscriptionRecord;
import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public interface SubscriptionStore {
    SkuDetails syncSkuDetails(SkuDetails skuDetails);

    void setSubscriptionState(String sku, boolean state);

    void updateSubscriptionState(String sku, boolean state);

    SubscriptionRecord findSubscription(String sku);

    LiveData<List<SubscriptionRecord>> liveSubscriptions();

    void insertSubscription(SubscriptionRecord skuDetails);

    /* Default implementations of the interface's sync logic. */
    public final class SubscriptionStoreKt {
        /**
         * REGEX is a constant string, so it can be used here even though it is declared on the
         * next line. Because the pattern is anchored at the start, find() matches at most once.
         */
        private static final Pattern PATTERN = Pattern.compile(SubscriptionStoreKt.REGEX);
        private static final String REGEX = "^P((\\d*)Y)?((\\d*)W)?((\\d*)D)?";

        /**
         * Called with the implementing store as its first argument, and returns the same
         * SkuDetails it was given.
         */
        public static SkuDetails $default$syncSkuDetails(SubscriptionStore store, SkuDetails skuDetails) {
            Intrinsics.checkNotNullParameter(skuDetails, "skuDetails");
            String sku = skuDetails.getSku();
            Intrinsics.checkNotNullExpressionValue(sku, "sku");
            SubscriptionRecord findSubscription = store.findSubscription(sku);
            Pattern pattern = PATTERN;
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(REGEX)");
            Matcher matcher = pattern.matcher(skuDetails.getFreeTrialPeriod());
            Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(this.freeTrialPeriod)");
            // converts the ISO-8601 trial period (years, weeks, days) into days
            int freeTrialDays = 0;
            // Example: for "P1W3D", group 1 is null, group 3 is "1W" and adds 7, and group 6 is
            // "3" and adds 3, giving 10 days. A period without a leading P, or one given in
            // months, adds nothing.
            while (matcher.find()) {
                if (matcher.group(1) != null) {
                    Integer years = Integer.valueOf(matcher.group(2));
                    Intrinsics.checkNotNullExpressionValue(years, "valueOf(matcher.group(2))");
                    freeTrialDays += years.intValue() * 365;
                }
                if (matcher.group(3) != null) {
                    Integer weeks = Integer.valueOf(matcher.group(4));
                    Intrinsics.checkNotNullExpressionValue(weeks, "valueOf(matcher.group(4))");
                    freeTrialDays += weeks.intValue() * 7;
                }
                if (matcher.group(5) != null) {
                    Integer days = Integer.valueOf(matcher.group(6));
                    Intrinsics.checkNotNullExpressionValue(days, "valueOf(matcher.group(6))");
                    freeTrialDays += days.intValue();
                }
            }
            // Keeps the toString text from index 12 onward as the stored detail text; text shorter
            // than 12 characters would throw.
            String substring = skuDetails.toString().substring(12);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            SubscriptionRecord skuDetail = new SubscriptionRecord(true, skuDetails.getSku(), skuDetails.getType(), skuDetails.getPrice(), skuDetails.getTitle(), skuDetails.getDescription(), substring, skuDetails.getIntroductoryPrice(), String.valueOf(freeTrialDays), skuDetails.getPriceCurrencyCode());
            if (findSubscription != null) {
                boolean subscriptionStateChanged = false;
                // An existing record is flagged only when the trial length or price differs from
                // what is stored. The record built above is stored only for a new sku.
                if (!Intrinsics.areEqual(String.valueOf(freeTrialDays), findSubscription.getFreeTrialDays()) || !Intrinsics.areEqual(skuDetails.getPrice(), findSubscription.getDetailValue())) {
                    subscriptionStateChanged = true;
                }
                if (subscriptionStateChanged) {
                    String sku2 = skuDetails.getSku();
                    Intrinsics.checkNotNullExpressionValue(sku2, "sku");
                    // Only the state flag is set to true; this method does not write the new price
                    // or trial days.
                    store.updateSubscriptionState(sku2, true);
                }
            } else {
                store.insertSubscription(skuDetail);
            }
            return skuDetails;
        }

        /**
         * Writes only when needed: an existing record is updated only if its state differs, and an
         * unknown sku gets a record holding just the state and sku, with the other fields null.
         */
        public static void $default$setSubscriptionState(SubscriptionStore store, String sku, boolean state) {
            Intrinsics.checkNotNullParameter(sku, "sku");
            SubscriptionRecord findSubscription = store.findSubscription(sku);
            if (findSubscription != null) {
                if (findSubscription.getSubscriptionState() != state) {
                    store.updateSubscriptionState(sku, state);
                }
            } else {
                store.insertSubscription(new SubscriptionRecord(state, sku, null, null, null, null, null, null, null, null));
            }
        }
    }
}
