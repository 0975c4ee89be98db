package com.lorlatec.tx;

/** The value a transaction's read steps run over; they read and write the run's processing data. */
public final class TransactionState {
}
