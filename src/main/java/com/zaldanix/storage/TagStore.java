package com.zaldanix.storage;

/** One store of the response handlers' data objects, by tag. */
public class TagStore extends com.zaldanix.store.TagStore {
}
