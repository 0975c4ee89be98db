package com.s.store;

/** A store of data objects by tag, as the command handlers name it. */
public class DataStore extends TagStore {
}
