/*
 * Parses one TLV element from a byte range into a tag and, for constructed tags, a tree of child
 * nodes. The parser recurses down to a depth of five levels. Malformed lengths raise a
 * TlvException with PARSE_RESPONSE_ERROR.
 */
package com.unionpay.kernel.tlv;

import com.unionpay.kernel.error.KernelError;
import com.unionpay.kernel.exception.TlvException;

import java.util.Arrays;
import java.util.Vector;

public class TlvNode {

    public short tag;
    public Vector<TlvNode> children = null;

    /**
     * Here dataLen is the exclusive end offset within data, not a length; a node deeper than five
     * levels returns early, leaving tag 0 and children null.
     */
    public TlvNode(byte[] data, int offset, int dataLen, int levels) throws TlvException {
        // nesting deeper than five levels is not parsed
        if (levels > 5) {
            return;
        }
        if (dataLen > data.length) {
            throw new TlvException(KernelError.PARSE_RESPONSE_ERROR);
        }

        short[] tagLen = new short[2];

        // readTlvHeader writes the tag into tagLen[0] and the length into tagLen[1], and returns
        // the header size; a tag of 0xFF stops parsing with an empty node.
        int headerLen = TlvCodec.readTlvHeader(data, offset, tagLen);
        if (tagLen[0] == 0xFF) {
            return;
        }
        this.tag = tagLen[0];
        short len = tagLen[1];

        TlvCodec.tagName(tag);

        // bit 0x20 of the first tag byte marks a constructed tag
        short firstByte = (short) (0xFF & tag >> 8);
        // For tag 0x6F there is no high byte, and 0x6F & 0x20 is nonzero, so the tag is
        // constructed; for 0x9F02 the high byte 0x9F has bit 0x20 clear, so the tag is primitive.
        if (((firstByte != 0 ? firstByte : tag) & 0x20) > 0) {
            children = new Vector<>();
            while (true) {
                // On the first pass this skips the parent's header; after that, offset plus the
                // child's header size lands on the previous child's end.
                int childOff = offset + headerLen;
                if (childOff >= dataLen) {
                    return;
                }
                headerLen = TlvCodec.readTlvHeader(data, childOff, tagLen);
                int childEnd = childOff + headerLen + tagLen[1];
                if (headerLen <= 0 || tagLen[1] < 0 || childEnd > dataLen) {
                    throw new TlvException(KernelError.PARSE_RESPONSE_ERROR);
                }
                TlvNode node = new TlvNode(data, childOff, childEnd, levels + 1);
                children.add(node);
                // A constructed node returns only from inside this loop, once childOff reaches
                // dataLen, so the value check below applies only to primitive tags.
                offset = childOff + tagLen[1];
            }
        }

        int valueOff = offset + headerLen;
        // Rejects a negative length or a value that runs past the end bound.
        if (len < 0 || len + valueOff > dataLen) {
            TlvCodec.tagName(tag);
            throw new TlvException(KernelError.PARSE_RESPONSE_ERROR);
        }
        Arrays.copyOfRange(data, valueOff, len + valueOff);
    }
}
