/*
 * Wires the newsletter screen with Dagger. A builder collects a NewsLetterModule and a
 * FlowComponent, checks that both were supplied, and hands them to a private component that fills
 * fields on fragments. The FlowComponent supplies the activity, Firebase analytics, schedulers,
 * logger, user repository, the user profile use case and Cicerone, while the module supplies only
 * the NewsLetterView. The view is made once per component and then shared. The analytics objects,
 * use cases and presenter are built anew on each inject call.
 */
package com.weltanix.presentation.scene.profile.newsletter;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetNewsLetter;
import com.weltanix.domain.usecase.UpdateNewsLetter;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNewsLetterComponent {
  private DaggerNewsLetterComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters must be called before build(). Each one rejects null at once, and a skipped
   * setter is caught later in build().
   */
  public static final class Builder {
    private NewsLetterModule newsLetterModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder newsLetterModule(NewsLetterModule newsLetterModule) {
      this.newsLetterModule = Preconditions.checkNotNull(newsLetterModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type if either
     * setter was skipped. Calling build() twice gives two separate components, each with its own
     * cached view, but both hold the same module and FlowComponent objects.
     */
    public NewsLetterComponent build() {
      Preconditions.checkBuilderRequirement(newsLetterModule, NewsLetterModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new NewsLetterComponentImpl(newsLetterModule, flowComponent);
    }
  }

  private static final class NewsLetterComponentImpl implements NewsLetterComponent {
    private final FlowComponent flowComponent;

    private final NewsLetterComponentImpl newsLetterComponentImpl = this;

    /**
     * Memoizing provider set in initialize(), so every presenter this component builds gets the
     * same NewsLetterView, taken from the module on first use.
     */
    private Provider<NewsLetterView> provideNewsLetterView$app_releaseProvider;

    /**
     * The FlowComponent is only stored here; the factory methods below read from it at each inject
     * call, not during construction.
     */
    private NewsLetterComponentImpl(NewsLetterModule newsLetterModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(newsLetterModuleParam, flowComponentParam);
    }

    /**
     * Builds a new recorder on each call. checkNotNullFromComponent throws NullPointerException if
     * the FlowComponent returns null for the activity or FirebaseAnalytics.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Built from four FlowComponent values: background scheduler, main scheduler, logger and user
     * repository. A new instance is made per presenter.
     */
    private GetNewsLetter getNewsLetter() {
      return new GetNewsLetter(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    /**
     * Takes the same four dependencies as GetNewsLetter, in the same order, and is also built anew
     * per presenter.
     */
    private UpdateNewsLetter updateNewsLetter() {
      return new UpdateNewsLetter(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    /**
     * The view comes from the shared provider, so two presenters from this component (for example
     * after two inject calls) point at one view, yet each has its own use cases.
     */
    private NewsLetterPresenter newsLetterPresenter() {
      return new NewsLetterPresenter(provideNewsLetterView$app_releaseProvider.get(), getNewsLetter(), updateNewsLetter(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()));
    }

    private void initialize(final NewsLetterModule newsLetterModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck wraps the module factory so that provideNewsLetterView$app_release runs at
      // most once for this component, even when called from several threads.
      this.provideNewsLetterView$app_releaseProvider = DoubleCheck.provider(NewsLetterModule_ProvideNewsLetterView$app_releaseFactory.create(newsLetterModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(NewsLetterFragment newsLetterFragment) {
      injectNewsLetterFragment(newsLetterFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Sets the inherited BaseFragment field first, then the newsletter fields. Injecting the same
     * fragment twice replaces its presenter and conductor with new ones.
     */
    private NewsLetterFragment injectNewsLetterFragment(NewsLetterFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      NewsLetterFragment_MembersInjector.injectNewsLetterPresenter(instance, newsLetterPresenter());
      NewsLetterFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
