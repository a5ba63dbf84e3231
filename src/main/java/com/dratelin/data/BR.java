/*
 * Integer ids for the bindable property names used in data binding notifications. _all, at 0,
 * stands for every property of an object at once.
 */
package com.dratelin.data;

public class BR {
  public static final int _all = 0;

  public static final int currentTime = 11;

  public static final int enabled = 15;

  public static final int error = 16;

  public static final int errorMessage = 17;

  public static final int group = 18;

  public static final int icon = 21;

  public static final int maxProgress = 30;

  public static final int playingProgress = 37;

  public static final int selected = 49;

  public static final int showProgress = 53;

  public static final int uploading = 71;
}
