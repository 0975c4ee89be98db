package com.runtime.state;

/** The loop position shared by the hidden-string routines that use it; it decodes nothing itself. */
public final class IndexHolder {
    public int position;
}
