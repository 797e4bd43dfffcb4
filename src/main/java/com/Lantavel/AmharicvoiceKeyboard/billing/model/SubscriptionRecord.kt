package com.Lantavel.AmharicvoiceKeyboard.billing.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of the AugmentedSkuDetails table (see LocalDatabase_Impl): a subscription's store details
 * plus its state. subscriptionState is the canPurchase column: false means the subscription is owned.
 */
@Entity(tableName = "AugmentedSkuDetails")
class SubscriptionRecord(
    @ColumnInfo(name = "canPurchase") val subscriptionState: Boolean,
    @PrimaryKey val sku: String,
    val type: String?,
    @ColumnInfo(name = "price") val detailValue: String?,
    val title: String?,
    val description: String?,
    val originalJson: String?,
    val introductoryPrice: String?,
    @ColumnInfo(name = "freeTrialPeriod") val freeTrialDays: String?,
    val priceCurrencyCode: String?
)
