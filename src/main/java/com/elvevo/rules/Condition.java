package com.elvevo.rules;

/** A condition a check reads to choose between two policies. */
public interface Condition {
    boolean evaluate();
}
