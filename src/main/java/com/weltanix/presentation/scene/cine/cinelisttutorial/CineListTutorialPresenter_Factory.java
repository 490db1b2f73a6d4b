/*
 * Builds a CineListTutorialPresenter from a view and a MarkCineListTutorialAsSeen use case. get()
 * reads both values from providers on each call, so every call constructs a new presenter.
 * newInstance lets callers that already hold both values skip the providers entirely.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial;

import com.weltanix.domain.usecase.MarkCineListTutorialAsSeen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CineListTutorialPresenter_Factory implements Factory<CineListTutorialPresenter> {
  private final Provider<CineListTutorialView> cineListTutorialViewProvider;

  private final Provider<MarkCineListTutorialAsSeen> markCineListTutorialAsSeenProvider;

  public CineListTutorialPresenter_Factory(
      Provider<CineListTutorialView> cineListTutorialViewProvider,
      Provider<MarkCineListTutorialAsSeen> markCineListTutorialAsSeenProvider) {
    this.cineListTutorialViewProvider = cineListTutorialViewProvider;
    this.markCineListTutorialAsSeenProvider = markCineListTutorialAsSeenProvider;
  }

  @Override
  public CineListTutorialPresenter get() {
    // The providers are read in constructor argument order, view first and then the use case. If
    // the view provider throws, the use case is never requested.
    return newInstance(cineListTutorialViewProvider.get(), markCineListTutorialAsSeenProvider.get());
  }

  public static CineListTutorialPresenter_Factory create(
      Provider<CineListTutorialView> cineListTutorialViewProvider,
      Provider<MarkCineListTutorialAsSeen> markCineListTutorialAsSeenProvider) {
    return new CineListTutorialPresenter_Factory(cineListTutorialViewProvider, markCineListTutorialAsSeenProvider);
  }

  public static CineListTutorialPresenter newInstance(CineListTutorialView cineListTutorialView,
      MarkCineListTutorialAsSeen markCineListTutorialAsSeen) {
    // No null checks are made here; the values go straight into the presenter constructor.
    return new CineListTutorialPresenter(cineListTutorialView, markCineListTutorialAsSeen);
  }
}
