/*
 * Builds the object graph for the promotion list screen and uses it to fill a fragment's injected
 * fields. The Builder needs both a PromotionListModule and a FlowComponent before build(). The
 * component reads schedulers, logger, repositories, the activity, analytics and the Cicerone
 * instance from the FlowComponent, and gets the list view from the module. From these it creates a
 * PromotionListPresenter and an AnalyticsConductor on each inject call. The view is created once
 * per component; everything else is created fresh per injection.
 */
package com.weltanix.presentation.scene.profile.promotion.promotionlist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetOngoingPromotions;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPromotionListComponent {
  /**
   * Private so that instances come only through builder().
   */
  private DaggerPromotionListComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters throw NullPointerException on a null argument. build() throws IllegalStateException if
   * either setter was skipped.
   */
  public static final class Builder {
    private PromotionListModule promotionListModule;

    private FlowComponent flowComponent;

    private Builder() {}

    public Builder promotionListModule(PromotionListModule promotionListModule) {
      this.promotionListModule = Preconditions.checkNotNull(promotionListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public PromotionListComponent build() {
      Preconditions.checkBuilderRequirement(promotionListModule, PromotionListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new PromotionListComponentImpl(promotionListModule, flowComponent);
    }
  }

  private static final class PromotionListComponentImpl implements PromotionListComponent {
    private final FlowComponent flowComponent;

    /**
     * Holds the FlowComponent for the component's lifetime; every accessor below reads from it
     * again on each call.
     */
    private final PromotionListComponentImpl promotionListComponentImpl = this;

    /**
     * Assigned once in initialize(); because it caches, all presenters from this component share
     * one list view.
     */
    private Provider<PromotionListView> providePromotionListView$app_releaseProvider;

    private PromotionListComponentImpl(PromotionListModule promotionListModule,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(promotionListModule, flowComponentParam);

    }

    /**
     * A new recorder on each call. A null activity or analytics instance from the FlowComponent
     * throws a NullPointerException here.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * GetOngoingPromotions and GetCartProductsQuantity take the same schedulers and logger. The
     * first reads the promotion repository and the second the order repository.
     */
    private GetOngoingPromotions getOngoingPromotions() {
      return new GetOngoingPromotions(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.promotionDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * New presenter and use cases per call, with the view taken from the cached provider.
     */
    private PromotionListPresenter promotionListPresenter() {
      return new PromotionListPresenter(providePromotionListView$app_releaseProvider.get(), getOngoingPromotions(), getCartProductsQuantity());
    }

    private void initialize(final PromotionListModule promotionListModule,
        final FlowComponent flowComponentParam) {
      // DoubleCheck delays the module's view method until the first get() and then returns that
      // result forever, even under concurrent first calls.
      this.providePromotionListView$app_releaseProvider = DoubleCheck.provider(PromotionListModule_ProvidePromotionListView$app_releaseFactory.create(promotionListModule));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(PromotionListFragment promotionListFragment) {
      injectPromotionListFragment(promotionListFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Order matters for failures: the presenter is built, and with it the view resolved, before
     * the Cicerone field is set.
     */
    private PromotionListFragment injectPromotionListFragment(PromotionListFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      PromotionListFragment_MembersInjector.injectPromotionListPresenter(instance, promotionListPresenter());
      PromotionListFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
