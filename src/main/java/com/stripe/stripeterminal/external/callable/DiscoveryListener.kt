/*
 * Receives each updated list of discovered readers during reader discovery.
 */
package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.Reader

interface DiscoveryListener {
    fun onUpdateDiscoveredReaders(readers: List<Reader>)
}
