/*
 * Single-method contract for switching an implementation on or off; StateHolder stores the flag.
 */
package com.s.dr;

public interface Switchable {
    void setEnabled(boolean z);
}
