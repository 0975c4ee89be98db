package com.stripe.core.contentprovider

import android.net.Uri

/**
 * A ProtoContentProviderRemoteWriter writes a protobuf to a content
 * provider. These config elements are required to do this for all
 * fields.
 */
data class ProtoContentProviderConfig(val uri: Uri, val insertKey: String?)
