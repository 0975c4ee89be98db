package com.s.config;

/** The timing settings a module is built with. */
public final class Timing {
}
