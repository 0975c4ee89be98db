package com.s.kernel;

/** What a step handler works on: the data its module's steps share. */
public interface KernelEventContext {
}
