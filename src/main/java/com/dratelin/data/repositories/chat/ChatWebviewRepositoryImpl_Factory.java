/*
 * Constructs ChatWebviewRepositoryImpl from a ChatWebviewApiService that get takes from its
 * provider at call time, so the service is resolved lazily and each get yields a new repository
 * object. This factory calls the constructor directly, so no provides-method null check is
 * involved, unlike the module-based ChatWebviewRepository factory.
 */
package com.dratelin.data.repositories.chat;

import com.dratelin.data.daos.chat.ChatWebviewApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatWebviewRepositoryImpl_Factory implements Factory<ChatWebviewRepositoryImpl> {
  private final Provider<ChatWebviewApiService> apiServiceProvider;

  public ChatWebviewRepositoryImpl_Factory(Provider<ChatWebviewApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatWebviewRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ChatWebviewRepositoryImpl_Factory create(
      Provider<ChatWebviewApiService> apiServiceProvider) {
    return new ChatWebviewRepositoryImpl_Factory(apiServiceProvider);
  }

  public static ChatWebviewRepositoryImpl newInstance(ChatWebviewApiService apiService) {
    return new ChatWebviewRepositoryImpl(apiService);
  }
}
