package com.zaldanix.reference;

/** The five reference values that the stored data objects DF8301 to DF8305 are compared with. */
public interface ReferenceTags {
    byte[] valueDF8301();

    byte[] valueDF8302();

    byte[] valueDF8303();

    byte[] valueDF8304();

    byte[] valueDF8305();
}
