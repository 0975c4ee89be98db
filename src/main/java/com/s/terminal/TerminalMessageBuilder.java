package com.s.terminal;

import com.s.fy.SdkHandler;

/** Builds the messages of a terminal's kernel for its SDK. */
public class TerminalMessageBuilder extends SdkHandler {
}
