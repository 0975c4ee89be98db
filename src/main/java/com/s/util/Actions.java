/*
 * Runs an Action while tolerating null; the enum has no constants, so it cannot be instantiated.
 */
package com.s.util;

public enum Actions {
  ;

  public static void run(Action action) {
    if (action != null){
      action.execute();
    }
  }
}
