/*
 * Exposes ChatWebviewRepository by passing a ChatWebviewApiService to RepositoriesModule.INSTANCE,
 * the module's static shared instance. get resolves the service from its provider on each call,
 * and the static method performs the module call and null check, so it can be used without a
 * provider.
 */
package com.dratelin.di;

import com.dratelin.data.daos.chat.ChatWebviewApiService;
import com.dratelin.data.repositories.chat.ChatWebviewRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoriesModule_ProvideChatWebviewRepositoryFactory implements Factory<ChatWebviewRepository> {
  private final Provider<ChatWebviewApiService> chatWebviewApiServiceProvider;

  public RepositoriesModule_ProvideChatWebviewRepositoryFactory(
      Provider<ChatWebviewApiService> chatWebviewApiServiceProvider) {
    this.chatWebviewApiServiceProvider = chatWebviewApiServiceProvider;
  }

  @Override
  public ChatWebviewRepository get() {
    return provideChatWebviewRepository(chatWebviewApiServiceProvider.get());
  }

  public static RepositoriesModule_ProvideChatWebviewRepositoryFactory create(
      Provider<ChatWebviewApiService> chatWebviewApiServiceProvider) {
    return new RepositoriesModule_ProvideChatWebviewRepositoryFactory(chatWebviewApiServiceProvider);
  }

  public static ChatWebviewRepository provideChatWebviewRepository(
      ChatWebviewApiService chatWebviewApiService) {
    // checkNotNullFromProvides throws when the module returns null; otherwise the repository from
    // the module is returned as is.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.INSTANCE.provideChatWebviewRepository(chatWebviewApiService));
  }
}
