package com.zaldanix.builders;

/** Builds the messages of one kernel's SDK; registered in {@link MessageBuilders} under the kernel's id. */
public interface ProcessMessageBuilder {
}
