/*
 * Event wrapping a reader config; log asks the config to describe itself when one is set.
 */
package com.s.tlv;

import com.s.logging.Logger;

public final class ConfigTlv extends LoggedTlv {
  public ConfigTlv(final com.s.reader.ReaderConfig buildConfig) {
    this.buildConfig = buildConfig;
  }

  public final com.s.reader.ReaderConfig buildConfig;

  @Override
  public final void log() {
    if (buildConfig != null) {
      Logger logger = session;
      buildConfig.describe();
    }
  }
}
