package com.reader.data;

/** Amount, Authorised (9F02): six bytes of packed decimal digits. */
public final class AmountAuthorised extends DataObject {
    public AmountAuthorised(byte[] bytes) {
        super(0x9F02, bytes);
    }
}
