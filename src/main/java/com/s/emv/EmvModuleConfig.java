/*
 * Holds what EmvModule needs beyond the client connection: the shared result states and state
 * graph, kept package-private so EmvModule can read them, plus timing and SDK settings.
 */
package com.s.emv;

import com.s.client.ClientContext;
import com.s.config.SdkSettings;
import com.s.config.Timing;
import com.s.billing.ConnectionBase;

public final class EmvModuleConfig extends ConnectionBase {
  public EmvModuleConfig(final ClientContext clientContext, final com.s.state.ResultStates settings,
      final com.s.flow.StateGraph graph, Timing timing, SdkSettings sdk) {
    super(clientContext);
    this.settings = settings;
    this.graph = graph;
    this.timing = timing;
    this.sdk = sdk;
  }

  com.s.state.ResultStates settings;
  com.s.flow.StateGraph graph;
  public Timing timing;
  public final SdkSettings sdk;
}
