package com.s.data;

/** A store of the kernel's or the card's data objects by tag. */
public class TlvStore extends com.s.store.TagStore {
}
