package com.elvevo.store;

/** One store of the reader's data objects, by tag. */
public class TagStore extends com.zaldanix.store.TagStore {
}
