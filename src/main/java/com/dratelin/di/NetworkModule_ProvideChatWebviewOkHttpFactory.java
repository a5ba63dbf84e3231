/*
 * Provides the OkHttpClient for the chat web view path by passing a HeaderChatInterceptor into
 * NetworkModule.provideChatWebviewOkHttp. The module object is given to create and kept as a
 * field, so the provides method runs on that instance, and the interceptor is resolved from its
 * provider on every get.
 */
package com.dratelin.di;

import com.dratelin.data.network.intercepters.HeaderChatInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideChatWebviewOkHttpFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<HeaderChatInterceptor> headerChatInterceptorProvider;

  public NetworkModule_ProvideChatWebviewOkHttpFactory(NetworkModule module,
      Provider<HeaderChatInterceptor> headerChatInterceptorProvider) {
    this.module = module;
    this.headerChatInterceptorProvider = headerChatInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideChatWebviewOkHttp(module, headerChatInterceptorProvider.get());
  }

  public static NetworkModule_ProvideChatWebviewOkHttpFactory create(NetworkModule module,
      Provider<HeaderChatInterceptor> headerChatInterceptorProvider) {
    return new NetworkModule_ProvideChatWebviewOkHttpFactory(module, headerChatInterceptorProvider);
  }

  public static OkHttpClient provideChatWebviewOkHttp(NetworkModule instance,
      HeaderChatInterceptor headerChatInterceptor) {
    // If the module method returns a null client, checkNotNullFromProvides throws instead of
    // passing the null on.
    return Preconditions.checkNotNullFromProvides(instance.provideChatWebviewOkHttp(headerChatInterceptor));
  }
}
