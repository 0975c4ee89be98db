package com.elvevo.transaction;

/** The transaction a reader flow is asked to run. */
public class TransactionRequest {
}
