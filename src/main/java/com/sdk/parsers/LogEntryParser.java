/*
 * Picks the log entry and form factor identifier TLVs out of the data, parses all bytes after them
 * as a TLV list, and packs the three results into an FciIssuerDataSelect.
 */
package com.sdk.parsers;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.response.TlvTemplateParser;
import com.s.p.FciIssuerDataSelect;
import com.s.dt.ByteUtils;

import kotlin.collections.ArraysKt;

public final class LogEntryParser extends TlvTemplateParser {
  @Override
  public final Object parse(byte[] data) {
    Tlv tlv1 = findTlv(ByteUtils.findTlvs(data, new String[] { EmvTag.LOG_ENTRY.getTag() }), EmvTag.LOG_ENTRY.getTag());
    Tlv tlv2 = findTlv(ByteUtils.findTlvs(data, new String[] { EmvTag.FORM_FACTOR_IDENTIFIER.getTag() }), EmvTag.FORM_FACTOR_IDENTIFIER.getTag());
    // The remaining data starts after the form factor identifier if present, else after the log entry
    int i = (tlv2.getLength() == 0) ? offsetOf(tlv1) : offsetOf(tlv2);
    return new FciIssuerDataSelect(tlv1, tlv2, ByteUtils.parseTlvs(ArraysKt.copyOfRange(data, i, data.length)));
  }

  /**
   * A zero-length TLV maps to offset 0; for example, if both TLVs above have length 0, the whole
   * data array is parsed again as the remaining TLVs.
   */
  private static int offsetOf(Tlv tlv) {
    switch (tlv.getLength()) {
      case 0:
        return tlv.getLength();
      default:
        return tlv.getLastByteIndex();
    }
  }
}
