package com.reader.kernel;

import com.reader.data.DataObject;

import java.util.HashMap;
import java.util.Map;

/** Data objects of one store (terminal, card or output data), by tag. */
public final class DataStore {
    private final Map<Integer, DataObject> objects = new HashMap<>();

    public DataObject get(int tag) {
        return objects.get(tag);
    }

    public void put(DataObject object) {
        objects.put(object.tag, object);
    }
}
