package com.s.messaging;

/** Builds the messages one SDK takes; registered in {@link ProcessMessageBuilders} under the SDK's id. */
public interface ProcessMessageBuilder {
}
