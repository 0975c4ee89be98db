/*
 * Assembles the bytes that a card's static data is checked against: record bytes from the
 * accounts, in account and record order, plus an optional profile value. The public constructor
 * takes the accounts, the tag list and the profile content from ProcessingData. recordData and
 * profileData return the two parts separately, and StaticDataAuthentication joins them with the
 * records first.
 */
package com.sdk.authentication

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.buffer.ByteArrayBuilder
import com.sdk.records.Account
import com.sdk.util.ByteConversions
import com.s.dq.LazyUtil

import java.util.Arrays

class StaticData private constructor(internal val accounts: List<Account>, internal val tlv: Tlv?, internal val profile: ByteArray?) {

    /**
     * The profile is null when the processing data has no application interchange profile tag.
     */
    constructor(data: ProcessingData) : this(data.accounts, data.staticDataAuthenticationTagList, data.findTag(EmvTag.APPLICATION_INTERCHANGE_PROFILE.tag())?.content)

    internal val range = 1 .. 10

    internal val cardRange = 11 .. 30

    // Records of files 1-10 are taken as read, records of files 11-30 are wrapped in a record template, all others are left out
    private val allBytes = LazyUtil.create {
        val builder = ByteArrayBuilder().apply {
            accounts
                .filter { it.entry.recordCount > 0 }
                .forEach { tag ->
                    (0 until tag.entry.recordCount).forEach {
                        var tagBytes = tag.records[it].tlv().toByteArray()
                        val tagNo = tag.entry.sfi
                        // For example, a record from SFI 12 comes out wrapped in the template tag,
                        // while one from SFI 31 adds zero bytes.
                        tagBytes = if (range.contains(tagNo))
                            tagBytes
                        else
                            if (cardRange.contains(tagNo))
                                Tlv(EmvTag.READ_RECORD_RESPONSE_MESSAGE_TEMPLATE.tag(), tagBytes).toByteArray()
                            else
                                ByteArray(0)

                        append(tagBytes)
                    }
                }
        }
        builder.build()
    }

    // The profile only belongs to the data when the tag list holds exactly the profile's tag
    private val profileBytes = LazyUtil.create {
        val content = tlv?.content
        // A null tag list, or one that names anything besides the profile tag alone, gives null,
        // and recordData then stands alone.
        if (content != null && Arrays.equals(content, ByteConversions.toBytes(EmvTag.APPLICATION_INTERCHANGE_PROFILE.tag()))) profile else null
    }

    fun profileData(): ByteArray? = profileBytes.value

    fun recordData(): ByteArray = allBytes.value
}
