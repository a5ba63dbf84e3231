/*
 * Fixed int ids, one per name, held as static constants readable without an instance. The ten
 * values shown are all distinct, and _all is 0.
 */
package com.dratelin.home;

public class BR {
  public static final int _all = 0;

  public static final int isEtaleemPakistan = 25;

  public static final int isGlobalSchool = 26;

  public static final int prefs = 39;

  public static final int profile = 80;

  public static final int statistics = 56;

  public static final int topScoresSchoolGroup = 67;

  public static final int trip = 68;

  public static final int user = 72;

  public static final int vcrItem = 74;
}
