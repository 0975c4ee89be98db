package com.gardatia.kernel;

/** What a tag stands for in card responses. */
public final class CardType {
    private CardType() {
    }

    public enum Kind {
        /** A data object holding a value. */
        PRIMITIVE,
        /** A template the card wraps its data objects in (6F, A5, BF0C, 61, 70, 73, 77). */
        TEMPLATE,
        /** A constructed data object that is no known template. */
        UNKNOWN
    }

    private static final int[] TEMPLATES = {0x6F, 0xA5, 0xBF0C, 0x61, 0x70, 0x73, 0x77};

    public static Kind kindOf(int tag, boolean constructed) {
        if (!constructed) {
            return Kind.PRIMITIVE;
        }
        for (int template : TEMPLATES) {
            if (template == tag) {
                return Kind.TEMPLATE;
            }
        }
        return Kind.UNKNOWN;
    }
}
