/*
 * Marker interface with no methods; StateHolder keeps a list of Node values.
 */
package com.s.dr;

public interface Node {
}
