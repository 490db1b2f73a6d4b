/*
 * Adapts NewsLetterModule's provideNewsLetterView$app_release to a Dagger Factory. Each get()
 * calls the module again, so any caching is left to the caller, as DaggerNewsLetterComponent does
 * with DoubleCheck.
 */
package com.weltanix.presentation.scene.profile.newsletter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsLetterModule_ProvideNewsLetterView$app_releaseFactory implements Factory<NewsLetterView> {
  private final NewsLetterModule module;

  public NewsLetterModule_ProvideNewsLetterView$app_releaseFactory(NewsLetterModule module) {
    this.module = module;
  }

  @Override
  public NewsLetterView get() {
    return provideNewsLetterView$app_release(module);
  }

  public static NewsLetterModule_ProvideNewsLetterView$app_releaseFactory create(NewsLetterModule module) {
    return new NewsLetterModule_ProvideNewsLetterView$app_releaseFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so
   * callers never receive a null view.
   */
  public static NewsLetterView provideNewsLetterView$app_release(NewsLetterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsLetterView$app_release());
  }
}
