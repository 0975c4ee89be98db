package com.zaldanix.message;

/** A message between a kernel's steps and the application: what it answers to, and what it carries. */
public class Message {
    public final Object parameters;
    public final Object payload;
    public final boolean success;

    public Message(Object parameters, Object payload, boolean success) {
        this.parameters = parameters;
        this.payload = payload;
        this.success = success;
    }
}
