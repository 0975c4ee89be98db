package com.sdk.steps;

/** Closes a configured step tree. */
public final class ConfigMarker implements Step {
}
