package com.stripe.core.contentprovider

import android.content.ContentValues
import android.content.Context
import com.squareup.wire.Message

/**
 * A ProtoContentProviderRemoteWriter writes protobuf-ed data to a ContentProvider.
 *
 * Users needs to configure three pieces of data:
 *
 * - proto: the protobufed String
 * - uri: the base URI the content provider listens on
 * - insertKey: the key for the protobuf-ed data.
 */
class ProtoContentProviderRemoteWriter<T : Message<T, *>> constructor(
    private val context: Context,
    private val config: ProtoContentProviderConfig
) {

    /**
     * Writes the protobuf to the config field, returning a boolean indicating
     * success/failure
     */
    fun writeData(value: T): Boolean {
        return runCatching {
            // The returns inside runCatching leave writeData itself, so a null insertKey means
            // nothing is written.
            val insertKey = config.insertKey ?: return false

            val values = ContentValues()
            values.put(insertKey, value.encode())
            val insertResult = context.contentResolver.insert(config.uri, values)
                ?: return false

            // Observers are notified only after insert returned a row URI.
            context.contentResolver.notifyChange(config.uri, null)
            return true
        }.getOrElse {
            false
        }
    }
}
