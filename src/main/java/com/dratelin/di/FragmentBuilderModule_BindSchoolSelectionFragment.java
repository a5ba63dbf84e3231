/*
 * Wires PaymentSchoolSelectionFragment into dagger-android injection. bindAndroidInjectorFactory
 * puts the subcomponent's Factory into the class-keyed injector map, and each subcomponent created
 * from it brings in PaymentSchoolSelectionModule.
 */
package com.dratelin.di;

import com.dratelin.payments.school_selection.PaymentSchoolSelectionFragment;
import com.dratelin.payments.school_selection.PaymentSchoolSelectionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FragmentBuilderModule_BindSchoolSelectionFragment.PaymentSchoolSelectionFragmentSubcomponent.class
)
public abstract class FragmentBuilderModule_BindSchoolSelectionFragment {
  /**
   * The private constructor keeps this abstract holder from being instantiated; Dagger reads only
   * its annotations and the abstract binding.
   */
  private FragmentBuilderModule_BindSchoolSelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentSchoolSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PaymentSchoolSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = PaymentSchoolSelectionModule.class
  )
  public interface PaymentSchoolSelectionFragmentSubcomponent extends AndroidInjector<PaymentSchoolSelectionFragment> {
    /**
     * dagger-android asks this Factory for a fresh subcomponent per injected fragment instance, so
     * each fragment gets its own graph from PaymentSchoolSelectionModule.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentSchoolSelectionFragment> {}
  }
}
