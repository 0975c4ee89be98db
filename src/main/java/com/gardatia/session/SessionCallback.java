/*
 * Notified by ConnectionCallback when the connector reports that its connection is set.
 */
package com.gardatia.session;

public interface SessionCallback {
    void onSessionReady();
}
