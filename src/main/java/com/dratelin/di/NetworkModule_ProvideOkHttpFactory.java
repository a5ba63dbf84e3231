/*
 * Assembles the main OkHttpClient from the application object and eighteen interceptors. The
 * constructor only stores one provider per dependency, and nothing is resolved until get asks each
 * provider in turn. get passes the results to the static provideOkHttp, which delegates to the
 * NetworkModule instance and rejects a null result. How the interceptors are arranged inside the
 * client is decided by NetworkModule.provideOkHttp, not by this factory.
 */
package com.dratelin.di;

import com.dratelin.MyApplication;
import com.dratelin.data.network.intercepters.AccessTokenInterceptor;
import com.dratelin.data.network.intercepters.AppTypeInterceptor;
import com.dratelin.data.network.intercepters.AppVersionInterceptor;
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor;
import com.dratelin.data.network.intercepters.BundleIdInterceptor;
import com.dratelin.data.network.intercepters.ChildIdnInterceptor;
import com.dratelin.data.network.intercepters.GeneralInterceptor;
import com.dratelin.data.network.intercepters.IncludeAppIdInterceptor;
import com.dratelin.data.network.intercepters.IncludeAppPlatformInterceptor;
import com.dratelin.data.network.intercepters.LanguageInterceptor;
import com.dratelin.data.network.intercepters.PaginationInterceptor;
import com.dratelin.data.network.intercepters.PreviousContentInterceptor;
import com.dratelin.data.network.intercepters.RatingDialogInterceptor;
import com.dratelin.data.network.intercepters.RefreshSchoolTokenInterceptor;
import com.dratelin.data.network.intercepters.RefreshTokenInterceptor;
import com.dratelin.data.network.intercepters.RestrictUserInterceptor;
import com.dratelin.data.network.intercepters.SchoolTokenInterceptor;
import com.dratelin.data.network.intercepters.SemesterTokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Adding one more interceptor touches eight spots that must stay in the same position: the field,
 * the constructor parameter and its assignment, the provider call in get, the create parameter,
 * create's constructor call, the provideOkHttp parameter and the argument in the module call.
 */
public final class NetworkModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  /**
   * The module is passed in rather than read from a static instance, so a null module surfaces as
   * a NullPointerException on the first get, not when the factory is created.
   */
  private final NetworkModule module;

  /**
   * Resolved first in get, before any interceptor provider, because it is the first argument after
   * the module.
   */
  private final Provider<MyApplication> myAppProvider;

  /**
   * The access-token and authentication-token interceptors are separate types with separate
   * providers, and each is resolved independently on every get.
   */
  private final Provider<AccessTokenInterceptor> accessTokenInterceptorProvider;

  private final Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider;

  /**
   * The field name differs from its type: it holds SemesterTokenInterceptor, so search by type
   * when tracing this binding.
   */
  private final Provider<SemesterTokenInterceptor> semesterAuthTokenInterceptorProvider;

  private final Provider<PaginationInterceptor> paginationInterceptorProvider;

  private final Provider<SchoolTokenInterceptor> schoolTokenInterceptorProvider;

  private final Provider<ChildIdnInterceptor> childIdnInterceptorProvider;

  private final Provider<LanguageInterceptor> languageInterceptorProvider;

  private final Provider<AppTypeInterceptor> appTypeInterceptorProvider;

  /**
   * Token refresh and school-token refresh use distinct types, RefreshTokenInterceptor and
   * RefreshSchoolTokenInterceptor, each supplied by its own provider.
   */
  private final Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider;

  private final Provider<IncludeAppIdInterceptor> includeAppIdInterceptorProvider;

  private final Provider<RefreshSchoolTokenInterceptor> refreshSchoolTokenInterceptorProvider;

  private final Provider<GeneralInterceptor> generalInterceptorProvider;

  /**
   * Likewise named apart from its type: this field holds BundleIdInterceptor.
   */
  private final Provider<BundleIdInterceptor> appBundleIdInterceptorProvider;

  private final Provider<AppVersionInterceptor> appVersionInterceptorProvider;

  private final Provider<IncludeAppPlatformInterceptor> includeAppPlatformInterceptorProvider;

  private final Provider<RatingDialogInterceptor> ratingDialogInterceptorProvider;

  private final Provider<PreviousContentInterceptor> previousContentInterceptorProvider;

  /**
   * RestrictUserInterceptor is the last argument in every list, so appending new dependencies
   * after it leaves all existing positions unchanged.
   */
  private final Provider<RestrictUserInterceptor> restrictUserInterceptorProvider;

  /**
   * Parameter order must match create, get and provideOkHttp. Every dependency type here is
   * distinct, so a swapped pair fails to compile instead of silently wiring the wrong interceptor.
   */
  public NetworkModule_ProvideOkHttpFactory(NetworkModule module,
      Provider<MyApplication> myAppProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider,
      Provider<SemesterTokenInterceptor> semesterAuthTokenInterceptorProvider,
      Provider<PaginationInterceptor> paginationInterceptorProvider,
      Provider<SchoolTokenInterceptor> schoolTokenInterceptorProvider,
      Provider<ChildIdnInterceptor> childIdnInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<AppTypeInterceptor> appTypeInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<IncludeAppIdInterceptor> includeAppIdInterceptorProvider,
      Provider<RefreshSchoolTokenInterceptor> refreshSchoolTokenInterceptorProvider,
      Provider<GeneralInterceptor> generalInterceptorProvider,
      Provider<BundleIdInterceptor> appBundleIdInterceptorProvider,
      Provider<AppVersionInterceptor> appVersionInterceptorProvider,
      Provider<IncludeAppPlatformInterceptor> includeAppPlatformInterceptorProvider,
      Provider<RatingDialogInterceptor> ratingDialogInterceptorProvider,
      Provider<PreviousContentInterceptor> previousContentInterceptorProvider,
      Provider<RestrictUserInterceptor> restrictUserInterceptorProvider) {
    // Only assignments happen here, so building the factory never triggers an application or
    // interceptor lookup.
    this.module = module;
    this.myAppProvider = myAppProvider;
    this.accessTokenInterceptorProvider = accessTokenInterceptorProvider;
    this.authenticationTokenInterceptorProvider = authenticationTokenInterceptorProvider;
    this.semesterAuthTokenInterceptorProvider = semesterAuthTokenInterceptorProvider;
    this.paginationInterceptorProvider = paginationInterceptorProvider;
    this.schoolTokenInterceptorProvider = schoolTokenInterceptorProvider;
    this.childIdnInterceptorProvider = childIdnInterceptorProvider;
    this.languageInterceptorProvider = languageInterceptorProvider;
    this.appTypeInterceptorProvider = appTypeInterceptorProvider;
    this.refreshTokenInterceptorProvider = refreshTokenInterceptorProvider;
    this.includeAppIdInterceptorProvider = includeAppIdInterceptorProvider;
    this.refreshSchoolTokenInterceptorProvider = refreshSchoolTokenInterceptorProvider;
    this.generalInterceptorProvider = generalInterceptorProvider;
    this.appBundleIdInterceptorProvider = appBundleIdInterceptorProvider;
    this.appVersionInterceptorProvider = appVersionInterceptorProvider;
    this.includeAppPlatformInterceptorProvider = includeAppPlatformInterceptorProvider;
    this.ratingDialogInterceptorProvider = ratingDialogInterceptorProvider;
    this.previousContentInterceptorProvider = previousContentInterceptorProvider;
    this.restrictUserInterceptorProvider = restrictUserInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get performs all 19 provider lookups left to right in argument order, then calls the
    // module again. If any provider throws, the later ones are not queried and no client is built.
    return provideOkHttp(module, myAppProvider.get(), accessTokenInterceptorProvider.get(), authenticationTokenInterceptorProvider.get(), semesterAuthTokenInterceptorProvider.get(), paginationInterceptorProvider.get(), schoolTokenInterceptorProvider.get(), childIdnInterceptorProvider.get(), languageInterceptorProvider.get(), appTypeInterceptorProvider.get(), refreshTokenInterceptorProvider.get(), includeAppIdInterceptorProvider.get(), refreshSchoolTokenInterceptorProvider.get(), generalInterceptorProvider.get(), appBundleIdInterceptorProvider.get(), appVersionInterceptorProvider.get(), includeAppPlatformInterceptorProvider.get(), ratingDialogInterceptorProvider.get(), previousContentInterceptorProvider.get(), restrictUserInterceptorProvider.get());
  }

  /**
   * A thin wrapper over the constructor with an identical parameter list; keep the two in step
   * when the dependency set changes.
   */
  public static NetworkModule_ProvideOkHttpFactory create(NetworkModule module,
      Provider<MyApplication> myAppProvider,
      Provider<AccessTokenInterceptor> accessTokenInterceptorProvider,
      Provider<AuthenticationTokenInterceptor> authenticationTokenInterceptorProvider,
      Provider<SemesterTokenInterceptor> semesterAuthTokenInterceptorProvider,
      Provider<PaginationInterceptor> paginationInterceptorProvider,
      Provider<SchoolTokenInterceptor> schoolTokenInterceptorProvider,
      Provider<ChildIdnInterceptor> childIdnInterceptorProvider,
      Provider<LanguageInterceptor> languageInterceptorProvider,
      Provider<AppTypeInterceptor> appTypeInterceptorProvider,
      Provider<RefreshTokenInterceptor> refreshTokenInterceptorProvider,
      Provider<IncludeAppIdInterceptor> includeAppIdInterceptorProvider,
      Provider<RefreshSchoolTokenInterceptor> refreshSchoolTokenInterceptorProvider,
      Provider<GeneralInterceptor> generalInterceptorProvider,
      Provider<BundleIdInterceptor> appBundleIdInterceptorProvider,
      Provider<AppVersionInterceptor> appVersionInterceptorProvider,
      Provider<IncludeAppPlatformInterceptor> includeAppPlatformInterceptorProvider,
      Provider<RatingDialogInterceptor> ratingDialogInterceptorProvider,
      Provider<PreviousContentInterceptor> previousContentInterceptorProvider,
      Provider<RestrictUserInterceptor> restrictUserInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpFactory(module, myAppProvider, accessTokenInterceptorProvider, authenticationTokenInterceptorProvider, semesterAuthTokenInterceptorProvider, paginationInterceptorProvider, schoolTokenInterceptorProvider, childIdnInterceptorProvider, languageInterceptorProvider, appTypeInterceptorProvider, refreshTokenInterceptorProvider, includeAppIdInterceptorProvider, refreshSchoolTokenInterceptorProvider, generalInterceptorProvider, appBundleIdInterceptorProvider, appVersionInterceptorProvider, includeAppPlatformInterceptorProvider, ratingDialogInterceptorProvider, previousContentInterceptorProvider, restrictUserInterceptorProvider);
  }

  /**
   * Static and fed already-resolved objects, so a caller holding instances can build the client
   * without any providers; it does no lookup of its own and forwards the same 19 arguments, minus
   * the module, to NetworkModule.provideOkHttp.
   */
  public static OkHttpClient provideOkHttp(NetworkModule instance, MyApplication myApp,
      AccessTokenInterceptor accessTokenInterceptor,
      AuthenticationTokenInterceptor authenticationTokenInterceptor,
      SemesterTokenInterceptor semesterAuthTokenInterceptor,
      PaginationInterceptor paginationInterceptor, SchoolTokenInterceptor schoolTokenInterceptor,
      ChildIdnInterceptor childIdnInterceptor, LanguageInterceptor languageInterceptor,
      AppTypeInterceptor appTypeInterceptor, RefreshTokenInterceptor refreshTokenInterceptor,
      IncludeAppIdInterceptor includeAppIdInterceptor,
      RefreshSchoolTokenInterceptor refreshSchoolTokenInterceptor,
      GeneralInterceptor generalInterceptor, BundleIdInterceptor appBundleIdInterceptor,
      AppVersionInterceptor appVersionInterceptor,
      IncludeAppPlatformInterceptor includeAppPlatformInterceptor,
      RatingDialogInterceptor ratingDialogInterceptor,
      PreviousContentInterceptor previousContentInterceptor,
      RestrictUserInterceptor restrictUserInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if NetworkModule.provideOkHttp returns
    // null, so dependents never receive a null OkHttpClient.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttp(myApp, accessTokenInterceptor, authenticationTokenInterceptor, semesterAuthTokenInterceptor, paginationInterceptor, schoolTokenInterceptor, childIdnInterceptor, languageInterceptor, appTypeInterceptor, refreshTokenInterceptor, includeAppIdInterceptor, refreshSchoolTokenInterceptor, generalInterceptor, appBundleIdInterceptor, appVersionInterceptor, includeAppPlatformInterceptor, ratingDialogInterceptor, previousContentInterceptor, restrictUserInterceptor));
  }
}
