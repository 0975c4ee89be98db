package com.s.postprocessing;

import com.s.handler.TransactionHandler;

/** The step that goes on after the reader's data objects when they hold the signed dynamic application data (9F4B). */
public interface AccessoryHandler extends TransactionHandler {
}
