package com.elvevo.core;

/** The terminal side of a reader flow; each kernel module's connection is one. */
public interface Terminal {
}
