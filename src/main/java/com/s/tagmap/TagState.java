package com.s.tagmap;

import com.s.eb.DataObjectList;

/** A handler's data object list, filled from the card's data. */
public final class TagState {
    public final DataObjectList values;

    public TagState(DataObjectList values) {
        this.values = values;
    }
}
