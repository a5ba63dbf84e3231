/*
 * Registers how ChatWebViewFragment gets injected. The subcomponent factory is bound into Dagger's
 * class-keyed map of injector factories, and the subcomponent it creates installs
 * ChatWebViewFragmentModule.
 */
package com.dratelin.di;

import com.dratelin.chat.chatWebview.ChatWebViewFragment;
import com.dratelin.chat.chatWebview.ChatWebViewFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindChatWebViewFragment.ChatWebViewFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindChatWebViewFragment {
  private FragmentBuilderModule_BindChatWebViewFragment() {}

  /**
   * Injection looks the fragment up by class, so this key must be exactly ChatWebViewFragment or
   * the fragment gets no injector.
   */
  @Binds
  @IntoMap
  @ClassKey(ChatWebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChatWebViewFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ChatWebViewFragmentModule.class
  )
  public interface ChatWebViewFragmentSubcomponent extends AndroidInjector<ChatWebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChatWebViewFragment> {}
  }
}
