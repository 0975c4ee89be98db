/*
 * Three transaction types; their ordinals follow declaration order, purchase first.
 */
package com.sdk.types;

public enum TransactionType2 {
    PURCHASE, REFUND, PURCHASE_WITH_CASHBACK
}
