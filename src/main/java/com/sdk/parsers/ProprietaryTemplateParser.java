/*
 * Pulls the application label, priority, PDOL, language preference, code table index and preferred
 * name out of a proprietary template. The issuer discretionary data goes to a nested parser.
 * Everything is combined into a ProprietaryTemplateDataSelect, whose CardApplication also carries
 * the label, priority, code table index and preferred name.
 */
package com.sdk.parsers;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.p.CardApplication;
import com.s.p.FciIssuerDataSelect;
import com.s.p.ProprietaryTemplateDataSelect;
import com.gardatia.response.ResponseParser;
import com.gardatia.response.TlvTemplateParser;
import com.s.dt.ByteUtils;

import java.util.List;
import java.util.Random;

public final class ProprietaryTemplateParser extends TlvTemplateParser {
  /**
   * Counts nextSeed calls across all instances; starting at 0, the first call draws a fresh seed.
   */
  public static int counter;

  // Returns the cached value, drawing a new random one every 6225949 calls
  public static int nextSeed() {
    int i = counter % 6225949;
    counter++;
    if (i != 0) {
      return seed;
    }
    // Unlike the bounded draw in BytesResponse, this nextInt has no bound, so the seed may be
    // negative.
    return seed = new Random().nextInt();
  }

  public static int seed;

  public ProprietaryTemplateParser(ResponseParser<?> context) {
    super(context);
  }

  @Override
  public final Object parse(byte[] data) {
    // A single scan collects all seven tags, so each findTlv below picks from this list instead of
    // rescanning the data.
    List<Tlv> list = ByteUtils.findTlvs(data, new String[] { EmvTag.APPLICATION_LABEL.getTag(), EmvTag.APPLICATION_PRIORITY_INDICATOR.getTag(), EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.getTag(), EmvTag.LANGUAGE_PREFERENCE.getTag(), EmvTag.ISSUER_CODE_TABLE_INDEX.getTag(), EmvTag.APPLICATION_PREFERRED_NAME.getTag(), EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.getTag() });
    CardApplication cardApplication = new CardApplication(findTlv(list, EmvTag.APPLICATION_LABEL.getTag()), findTlv(list, EmvTag.APPLICATION_PRIORITY_INDICATOR.getTag()));
    Tlv tlv = findTlv(list, EmvTag.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.getTag());
    Tlv tlv1 = findTlv(list, EmvTag.LANGUAGE_PREFERENCE.getTag());
    Tlv tlv2 = findTlv(list, EmvTag.ISSUER_CODE_TABLE_INDEX.getTag());
    Tlv tlv3 = findTlv(list, EmvTag.APPLICATION_PREFERRED_NAME.getTag());
    cardApplication.setCodeTableIndex(tlv2);
    cardApplication.setPreferredName(tlv3);
    // getContent() is called straight on the lookup result, so a null from findTlv would throw
    // NullPointerException here; a null content means no nested parsing.
    byte[] discretionaryData = findTlv(list, EmvTag.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.getTag()).getContent();
    // The child parser's result must be FciIssuerDataSelect, or this cast throws
    // ClassCastException.
    FciIssuerDataSelect issuerDiscretionaryData = (discretionaryData != null) ? (FciIssuerDataSelect)parseNested(discretionaryData) : null;
    // The code table index and preferred name are passed both inside cardApplication and as
    // separate arguments.
    return new ProprietaryTemplateDataSelect(cardApplication, tlv, tlv1, tlv2, tlv3, issuerDiscretionaryData);
  }
}
