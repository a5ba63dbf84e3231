/*
 * Integer ids that name the binding variables. Each setVariable compares against them to pick its
 * setter.
 */
package com.dratelin.assignments;

public class BR {
  public static final int _all = 0;

  public static final int assignmentsItem = 2;

  public static final int choice = 6;

  public static final int course = 8;

  public static final int currentRole = 10;

  public static final int position = 38;

  public static final int prefs = 39;

  public static final int question = 41;

  public static final int selectedPosition = 50;

  public static final int settings = 51;
}
