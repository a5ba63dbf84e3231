/*
 * Integer ids of the binding variables; each binding class's setVariable compares the id it is
 * given against these constants to pick a setter, so each name needs its own value.
 */
package com.dratelin.weeklyplan;

public class BR {
  public static final int _all = 0;

  public static final int assignment = 1;

  public static final int attachment = 3;

  public static final int currentPosition = 9;

  public static final int monthDay = 34;

  public static final int plan = 35;

  public static final int plansHandlers = 36;

  public static final int prefs = 39;

  public static final int preparation = 40;

  public static final int selectedPosition = 50;

  public static final int userRole = 73;

  public static final int weekDay = 75;

  public static final int weeklyPlanPreparation = 76;
}
