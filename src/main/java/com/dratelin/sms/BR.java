/*
 * Integer variable ids that this module's bindings compare in setVariable to route a value to its
 * setter.
 */
package com.dratelin.sms;

public class BR {
  public static final int _all = 0;

  public static final int recipient = 42;

  public static final int role = 46;

  public static final int sms = 54;

  public static final int smsReportHandlers = 55;
}
