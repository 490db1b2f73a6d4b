/*
 * Builds a NewsLetterPresenter from four providers: the view, GetNewsLetter, UpdateNewsLetter and
 * GetUserProfile. get() pulls one value from each provider and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so each get() returns a new presenter with whatever
 * the providers hand out. DaggerNewsLetterComponent in this document calls the presenter
 * constructor itself rather than using this factory.
 */
package com.weltanix.presentation.scene.profile.newsletter;

import com.weltanix.domain.usecase.GetNewsLetter;
import com.weltanix.domain.usecase.GetUserProfile;
import com.weltanix.domain.usecase.UpdateNewsLetter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsLetterPresenter_Factory implements Factory<NewsLetterPresenter> {
  private final Provider<NewsLetterView> newsLetterViewProvider;

  private final Provider<GetNewsLetter> getNewsLetterProvider;

  private final Provider<UpdateNewsLetter> updateNewsLetterProvider;

  private final Provider<GetUserProfile> getUserProfileProvider;

  public NewsLetterPresenter_Factory(Provider<NewsLetterView> newsLetterViewProvider,
      Provider<GetNewsLetter> getNewsLetterProvider,
      Provider<UpdateNewsLetter> updateNewsLetterProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    this.newsLetterViewProvider = newsLetterViewProvider;
    this.getNewsLetterProvider = getNewsLetterProvider;
    this.updateNewsLetterProvider = updateNewsLetterProvider;
    this.getUserProfileProvider = getUserProfileProvider;
  }

  @Override
  public NewsLetterPresenter get() {
    // Arguments are evaluated left to right, so the providers are queried in constructor order:
    // view, get use case, update use case, user profile.
    return newInstance(newsLetterViewProvider.get(), getNewsLetterProvider.get(), updateNewsLetterProvider.get(), getUserProfileProvider.get());
  }

  public static NewsLetterPresenter_Factory create(Provider<NewsLetterView> newsLetterViewProvider,
      Provider<GetNewsLetter> getNewsLetterProvider,
      Provider<UpdateNewsLetter> updateNewsLetterProvider,
      Provider<GetUserProfile> getUserProfileProvider) {
    return new NewsLetterPresenter_Factory(newsLetterViewProvider, getNewsLetterProvider, updateNewsLetterProvider, getUserProfileProvider);
  }

  /**
   * Builds from ready values with no null checks and no providers involved.
   */
  public static NewsLetterPresenter newInstance(NewsLetterView newsLetterView,
      GetNewsLetter getNewsLetter, UpdateNewsLetter updateNewsLetter,
      GetUserProfile getUserProfile) {
    return new NewsLetterPresenter(newsLetterView, getNewsLetter, updateNewsLetter, getUserProfile);
  }
}
