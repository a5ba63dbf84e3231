/*
 * Supplies IncludeAppIdInterceptor to Dagger. Each get call asks the Prefs provider for a value
 * and wraps it in a newly constructed interceptor; create and newInstance are the static entry
 * points.
 */
package com.dratelin.data.network.intercepters;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncludeAppIdInterceptor_Factory implements Factory<IncludeAppIdInterceptor> {
  private final Provider<Prefs> prefsProvider;

  public IncludeAppIdInterceptor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IncludeAppIdInterceptor get() {
    return newInstance(prefsProvider.get());
  }

  /**
   * create only stores the provider, so nothing is resolved until get runs.
   */
  public static IncludeAppIdInterceptor_Factory create(Provider<Prefs> prefsProvider) {
    return new IncludeAppIdInterceptor_Factory(prefsProvider);
  }

  public static IncludeAppIdInterceptor newInstance(Prefs prefs) {
    return new IncludeAppIdInterceptor(prefs);
  }
}
