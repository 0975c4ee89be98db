/*
 * Event wrapping a terminal profile, with an empty log. It also holds a static cache of the
 * current thread id that is shared by every caller in the process.
 */
package com.s.tlv;

import com.gardatia.kernel.TerminalProfile2;
import com.s.logging.Logger;

public final class ProfileTlv implements com.s.event.Event {
  public ProfileTlv(final TerminalProfile2 profile) {
    this.profile = profile;
  }

  private Logger logger = Logger.create("ContactlessReaderSdk::core",
      getClass().getSimpleName(), "3.0.4");

  public TerminalProfile2 profile;

  @Override
  public final void log() {
  }


  public static int  counter;
  public static  int cachedTid;

  // Refreshes the cached thread id only once every 6636631 calls.
  public static int currentTid() {
    // counter is read before it is incremented, so the first call (counter 0) reads the tid fresh,
    // as do the calls where counter is 6636631, 13273262 and so on; every other call returns
    // cachedTid.
    int remainder = counter % 6636631;
    counter++;
    if (remainder != 0) {
      return cachedTid;
    }

    return cachedTid = android.os.Process.myTid();
  }
}
