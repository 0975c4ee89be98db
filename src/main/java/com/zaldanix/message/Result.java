package com.zaldanix.message;

/** What a card exchange answers a step with. */
public interface Result {
}
