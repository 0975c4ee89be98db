/*
 * An abstract Event with no members of its own, so each concrete subclass must implement log.
 */
package com.s.event;

public abstract class AbstractEvent implements Event {
}
