package com.s.tagmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The mappings the tag copy uses; registered by whoever sets up the handler. */
public final class TagMappings {
    public static final List<TagMapping> DEFAULT = new CopyOnWriteArrayList<>();

    private TagMappings() {
    }
}
