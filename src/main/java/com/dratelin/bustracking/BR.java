/*
 * Variable ids the bindings compare in setVariable to choose a setter.
 */
package com.dratelin.bustracking;

public class BR {
  public static final int _all = 0;

  public static final int trip = 68;

  public static final int tripItem = 69;

  public static final int tripStudent = 70;
}
