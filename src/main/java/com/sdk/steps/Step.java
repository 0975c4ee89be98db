package com.sdk.steps;

/** One node of a configured step tree. */
public interface Step {
}
