/*
 * Supplies the SimpleSearchableListView declared by SearchableListModule: get() forwards to the
 * static provide method, which calls the module and checks the result. Nothing is cached here;
 * DaggerSearchableListComponent wraps this factory in DoubleCheck for that.
 */
package com.weltanix.presentation.common.searchablelist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchableListModule_ProvideSearchableListView$app_releaseFactory implements Factory<SimpleSearchableListView> {
  private final SearchableListModule module;

  public SearchableListModule_ProvideSearchableListView$app_releaseFactory(
      SearchableListModule module) {
    this.module = module;
  }

  @Override
  public SimpleSearchableListView get() {
    return provideSearchableListView$app_release(module);
  }

  public static SearchableListModule_ProvideSearchableListView$app_releaseFactory create(
      SearchableListModule module) {
    return new SearchableListModule_ProvideSearchableListView$app_releaseFactory(module);
  }

  public static SimpleSearchableListView provideSearchableListView$app_release(
      SearchableListModule instance) {
    // A null view from the module raises NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchableListView$app_release());
  }
}
