/*
 * Checks that the shared Gson instance writes other fields but leaves a null ByteFlagSet field out
 * of the JSON.
 */
package com.s.dr;

import static org.junit.Assert.assertEquals;

import com.s.dn.ByteFlagSet;
import org.junit.Test;

public class ByteFlagSetAdapterTest {
    private static final class Holder {
        /**
         * Left null so that the adapter's null case is tested.
         */
        ByteFlagSet flags;
        int count = 1;
    }

    @Test
    public void aNullFlagSetFieldIsLeftOutOfTheJson() {
        // Whitespace is stripped, so any pretty-printing does not matter.
        assertEquals("{\"count\":1}", GsonHolder.INSTANCE.getGson().toJson(new Holder()).replaceAll("\\s", ""));
    }
}
