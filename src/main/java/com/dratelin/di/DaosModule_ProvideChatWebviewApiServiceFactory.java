/*
 * Turns a Retrofit into a ChatWebviewApiService by delegating to DaosModule.INSTANCE, the module's
 * static shared instance, instead of a module object passed in. get first resolves Retrofit from
 * its provider, and the static method does the work, so callers can also use it directly.
 */
package com.dratelin.di;

import com.dratelin.data.daos.chat.ChatWebviewApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaosModule_ProvideChatWebviewApiServiceFactory implements Factory<ChatWebviewApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public DaosModule_ProvideChatWebviewApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatWebviewApiService get() {
    return provideChatWebviewApiService(retrofitProvider.get());
  }

  public static DaosModule_ProvideChatWebviewApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DaosModule_ProvideChatWebviewApiServiceFactory(retrofitProvider);
  }

  public static ChatWebviewApiService provideChatWebviewApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null service.
    return Preconditions.checkNotNullFromProvides(DaosModule.INSTANCE.provideChatWebviewApiService(retrofit));
  }
}
