/*
 * Enumerates three transaction types; declaration order fixes each constant's ordinal.
 */
package com.sdk.model;

public enum TransactionType2 {
    PURCHASE, REFUND, PURCHASE_WITH_CASHBACK
}
