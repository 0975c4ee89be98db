package com.s.data;

import com.s.event.Event;

import java.util.LinkedHashMap;
import java.util.Map;

/** The kernel's data records by tag, carried as a message's step. */
public class KernelData implements Event {
    public final Records records = new Records();

    @Override
    public void log() {
    }

    /** Records by tag. */
    public static final class Records {
        private final Map<Integer, Object> byTag = new LinkedHashMap<>();

        public void put(int tag, Object record) {
            byTag.put(tag, record);
        }

        public Object find(int tag) {
            return byTag.get(tag);
        }
    }
}
