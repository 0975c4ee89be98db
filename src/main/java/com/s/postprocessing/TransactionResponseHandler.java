package com.s.postprocessing;

import com.s.handler.TransactionHandler;

/** The step that goes on after the reader's data objects when they hold no signed dynamic application data. */
public interface TransactionResponseHandler extends TransactionHandler {
}
