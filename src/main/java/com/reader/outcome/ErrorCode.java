/*
 * Error indications an outcome can carry; a card data error is the only one.
 */
package com.reader.outcome;

public enum ErrorCode {
    CARD_DATA_ERROR
}
