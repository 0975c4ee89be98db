package com.talrolio.mpos.sdk.core.emv.tlv

/** EMV data element formats: binary, numeric (BCD), compressed numeric, alphanumeric and special. */
enum class TlvFormat {
    B, N, CN, AN, ANS
}
