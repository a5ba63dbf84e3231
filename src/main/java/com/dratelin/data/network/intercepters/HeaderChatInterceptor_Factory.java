/*
 * Builds HeaderChatInterceptor objects for Dagger. Each get call asks the injected provider for a
 * Prefs and passes it to newInstance, which constructs a new interceptor every time.
 */
package com.dratelin.data.network.intercepters;

import com.dratelin.data.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderChatInterceptor_Factory implements Factory<HeaderChatInterceptor> {
  private final Provider<Prefs> prefsProvider;

  public HeaderChatInterceptor_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public HeaderChatInterceptor get() {
    return newInstance(prefsProvider.get());
  }

  public static HeaderChatInterceptor_Factory create(Provider<Prefs> prefsProvider) {
    return new HeaderChatInterceptor_Factory(prefsProvider);
  }

  /**
   * Static path for callers that already hold a Prefs and need no provider lookup.
   */
  public static HeaderChatInterceptor newInstance(Prefs prefs) {
    return new HeaderChatInterceptor(prefs);
  }
}
