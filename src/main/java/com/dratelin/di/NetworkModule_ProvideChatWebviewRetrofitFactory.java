/*
 * Supplies a Retrofit for the chat web view calls by combining an OkHttpClient and a Moshi through
 * NetworkModule.provideChatWebviewRetrofit. get resolves both providers and hands the results to
 * the module instance stored at construction; the static method lets callers that already hold
 * both objects skip the providers.
 */
package com.dratelin.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatWebviewRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideChatWebviewRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so if the client provider throws, Moshi is never
    // requested and the module method never runs.
    return provideChatWebviewRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideChatWebviewRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideChatWebviewRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideChatWebviewRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // checkNotNullFromProvides throws if the module returns null, so no null Retrofit reaches
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideChatWebviewRetrofit(okHttpClient, moshi));
  }
}
