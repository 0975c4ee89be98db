package com.s.core;

/** What a kernel's tasks share; each kernel's data is one. */
public interface ConnectionData {
}
