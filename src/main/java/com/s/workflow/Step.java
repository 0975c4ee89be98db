package com.s.workflow;

/** A step of a nested chain; each processor is one. */
public interface Step extends com.sdk.chain.Step {
}
