package com.unionpay.kernel.common;

public final class TagConstants {
    /**
     * The tag whose presence in a tag-and-length list marks its group. No file gives the value:
     * 9F66 (Terminal Transaction Qualifiers) is the one a card's PDOL names for the quick contactless path.
     */
    public static final String FLAG_TAG = "9F66";

    private TagConstants() {
    }
}
