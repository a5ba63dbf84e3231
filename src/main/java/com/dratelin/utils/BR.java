/*
 * Integer ids for this module's layout variables. A binding's setVariable compares its argument
 * against these to pick a setter and returns false for an id it does not own. _all is zero, the id
 * used to report a change to every property.
 */
package com.dratelin.utils;

public class BR {
  public static final int _all = 0;

  public static final int dateBottomSheetFragment = 78;

  public static final int messageBottomSheetFragmentArgs = 32;

  public static final int messageBottomSheetHandler = 33;

  public static final int selectable = 48;

  public static final int timeHourMinuteAMPMBottomSheetFragment = 64;

  public static final int timeHourMinuteSecondBottomSheetFragment = 65;
}
