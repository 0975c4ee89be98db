package com.s.workflow;

import com.sdk.chain.ChainStep;

/** A step of a nested chain; each processor is one. */
public interface Step extends ChainStep<Object> {
}
