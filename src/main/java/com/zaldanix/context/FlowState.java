package com.zaldanix.context;

/** What one run of a kernel's steps shares; each module's connection state is one. */
public interface FlowState {
}
