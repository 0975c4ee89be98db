package com.s.callback;

import com.s.message.Message;

/** Told when a handler fails on a message. */
public interface ErrorCallback {
    void onError(Message message, Exception error);
}
