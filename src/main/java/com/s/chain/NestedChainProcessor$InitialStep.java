package com.s.chain;

import com.s.ec.Processor;
import com.s.ec.SdkSession;

/** A step of the nested chain that hands the session on. */
public final class NestedChainProcessor$InitialStep implements Processor {
    @Override
    public void execute(SdkSession<?> session) {
        session.proceed();
    }
}
