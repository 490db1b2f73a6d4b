/*
 * Builds MovieInfoPresenter instances from a view provider and a session-time provider. get()
 * queries both providers on every call, so each presenter receives whatever they return at that
 * moment. newInstance takes ready values and skips the providers.
 */
package com.weltanix.presentation.scene.tickets.movieinfo;

import com.weltanix.domain.usecase.GetSessionTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieInfoPresenter_Factory implements Factory<MovieInfoPresenter> {
  private final Provider<MovieInfoView> movieInfoViewProvider;

  private final Provider<GetSessionTime> getSessionTimeProvider;

  public MovieInfoPresenter_Factory(Provider<MovieInfoView> movieInfoViewProvider,
      Provider<GetSessionTime> getSessionTimeProvider) {
    this.movieInfoViewProvider = movieInfoViewProvider;
    this.getSessionTimeProvider = getSessionTimeProvider;
  }

  @Override
  public MovieInfoPresenter get() {
    // Provider results are not null-checked here; they go straight into the constructor.
    return newInstance(movieInfoViewProvider.get(), getSessionTimeProvider.get());
  }

  public static MovieInfoPresenter_Factory create(Provider<MovieInfoView> movieInfoViewProvider,
      Provider<GetSessionTime> getSessionTimeProvider) {
    return new MovieInfoPresenter_Factory(movieInfoViewProvider, getSessionTimeProvider);
  }

  public static MovieInfoPresenter newInstance(MovieInfoView movieInfoView,
      GetSessionTime getSessionTime) {
    return new MovieInfoPresenter(movieInfoView, getSessionTime);
  }
}
