/*
 * Checked exception that DateUtil throws for null, malformed or out-of-range dates.
 */
package com.s.exception;

public final class DateFormatException extends Exception {
  public DateFormatException(String message) {
    super(message);
  }
}
