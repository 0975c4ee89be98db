package com.sdk.kernel;

import com.gardatia.kernel.CardType;
import com.sdk.bytes.ByteArray;

import java.util.List;

/** One data object of a card response: its tag, its value and, when constructed, the objects inside. */
public interface Context2 {
    int getTag();

    ByteArray getValue();

    default ByteArray value() {
        return getValue();
    }

    boolean isConstructed();

    CardType.Kind getKind();

    /** The data objects inside a constructed one. */
    List<Context2> getChildren() throws Exception;
}
