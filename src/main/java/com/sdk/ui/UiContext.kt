package com.sdk.ui

/** The run that a UI request comes from. */
interface UiContext
