package com.s.ei;

/** A mutable index shared by the steps of a loop. */
public final class IndexHolder {
    public int index;
}
