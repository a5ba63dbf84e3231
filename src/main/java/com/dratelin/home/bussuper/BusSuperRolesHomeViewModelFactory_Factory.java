/*
 * Builds BusSuperRolesHomeViewModelFactory objects for Dagger's object graph. The constructor
 * keeps one javax.inject Provider per dependency, and get() pulls a value from each provider and
 * hands all five to newInstance, which calls the class's constructor. create is the static entry
 * point that wires the providers in. Nothing is resolved until get() runs, so the order is create,
 * then get.
 */
package com.dratelin.home.bussuper;

import android.app.Application;

import com.dratelin.data.prefs.Prefs;
import com.dratelin.data.repositories.home.HomeRepository;
import com.dratelin.data.repositories.trip.BusSupervisorRepository;
import com.dratelin.data.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusSuperRolesHomeViewModelFactory_Factory implements Factory<BusSuperRolesHomeViewModelFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<BusSupervisorRepository> busSupervisorRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public BusSuperRolesHomeViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BusSupervisorRepository> busSupervisorRepositoryProvider,
      Provider<Prefs> prefsProvider, Provider<HomeRepository> homeRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.busSupervisorRepositoryProvider = busSupervisorRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Each call asks all five providers again and constructs a fresh object, so two calls never
   * return the same instance; whether the dependencies themselves are shared is up to the
   * providers.
   */
  @Override
  public BusSuperRolesHomeViewModelFactory get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), busSupervisorRepositoryProvider.get(), prefsProvider.get(), homeRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is requested here.
   */
  public static BusSuperRolesHomeViewModelFactory_Factory create(
      Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<BusSupervisorRepository> busSupervisorRepositoryProvider,
      Provider<Prefs> prefsProvider, Provider<HomeRepository> homeRepositoryProvider) {
    return new BusSuperRolesHomeViewModelFactory_Factory(applicationProvider, userRepositoryProvider, busSupervisorRepositoryProvider, prefsProvider, homeRepositoryProvider);
  }

  /**
   * Argument order must match the constructor: application, user repository, bus supervisor
   * repository, prefs, home repository.
   */
  public static BusSuperRolesHomeViewModelFactory newInstance(Application application,
      UserRepository userRepository, BusSupervisorRepository busSupervisorRepository, Prefs prefs,
      HomeRepository homeRepository) {
    return new BusSuperRolesHomeViewModelFactory(application, userRepository, busSupervisorRepository, prefs, homeRepository);
  }
}
