package com.elvevo.rules;

/** What a check does when it fails. */
public interface FailureAction {
    void execute();
}
