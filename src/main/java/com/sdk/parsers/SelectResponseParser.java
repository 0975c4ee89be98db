/*
 * Turns the data of a SELECT response into SelectResponseData by finding the FCI template and
 * handing its contents to the injected template parser. Error data is wrapped as a
 * SelectApduError, and parse returns the same result as parseFci.
 */
package com.sdk.parsers;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.s.p.FciTemplate;
import com.s.p.ProprietaryTemplateDataSelect;
import com.gardatia.response.ApduResponseHandler;
import com.gardatia.response.TemplateParser;
import com.sdk.select.SelectResponseData;
import com.s.dt.ByteUtils;

public final class SelectResponseParser implements ApduResponseHandler {
  /**
   * Parses the FCI template contents into proprietary template data; set once by the constructor.
   */
  private final TemplateParser<ProprietaryTemplateDataSelect> parserSource;

  @Override
  public final ApduError createError(byte[] data) {
    return new SelectApduError(data);
  }

  @Override
  public final Object parse(byte[] data) {
    return parseFci(data);
  }

  public SelectResponseParser(TemplateParser<ProprietaryTemplateDataSelect> parserSource) {
    this.parserSource = parserSource;
  }

  public final SelectResponseData parseFci(byte[] data) {
    byte[] fciTemplate = ByteUtils.findValue(data, EmvTag.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.getTag());
    // When no FCI template value is found, the template parser is skipped and SelectResponseData
    // is built with null FCI data rather than failing.
    FciTemplate<ProprietaryTemplateDataSelect> fciData = (fciTemplate != null) ? this.parserSource.parseTemplate(fciTemplate) : null;
    return new SelectResponseData(fciData);
  }
}
