/*
 * Exposes the TLVs of a read record as sensitive data that holders can clear.
 */
package com.sdk.readrecord;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.sdk.security.SensitiveData;

import java.util.List;

public interface RecordContent extends SensitiveData {
  List<Tlv> getTlvs();
}
