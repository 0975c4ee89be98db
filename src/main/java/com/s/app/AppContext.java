package com.s.app;

import com.s.message.Message;

import java.util.ArrayList;
import java.util.List;

/** Where the handlers post the messages they answer with. */
public class AppContext {
    /** The posted messages, in order. */
    public final List<Message> posted = new ArrayList<>();

    public void post(Message message) {
        posted.add(message);
    }
}
