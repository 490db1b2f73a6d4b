/*
 * Builds the object graph for the promotion detail screen and fills a fragment's injected fields
 * with it. A caller must set a PromotionDetailModule and a FlowComponent on the Builder before
 * build(). The resulting component pulls schedulers, logger, repositories, the activity, analytics
 * and the Cicerone instance from the FlowComponent, and takes the screen's view from the module.
 * It then wires them into a PromotionDetailPresenter and an AnalyticsConductor on every inject
 * call. Only the view is cached for the component's lifetime; the presenter, use cases and
 * analytics objects are rebuilt on each injection.
 */
package com.weltanix.presentation.scene.profile.promotion.promotiondetail;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.domain.usecase.GetPromotion;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPromotionDetailComponent {
  /**
   * Private so that instances come only through builder().
   */
  private DaggerPromotionDetailComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters may run in any order. Each one rejects null at once with a NullPointerException, so a
   * null never reaches build().
   */
  public static final class Builder {
    private PromotionDetailModule promotionDetailModule;

    private FlowComponent flowComponent;

    private Builder() {}

    public Builder promotionDetailModule(PromotionDetailModule promotionDetailModule) {
      this.promotionDetailModule = Preconditions.checkNotNull(promotionDetailModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * A setter that was never called makes build() throw an IllegalStateException naming the
     * missing class; both inputs are required.
     */
    public PromotionDetailComponent build() {
      Preconditions.checkBuilderRequirement(promotionDetailModule, PromotionDetailModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new PromotionDetailComponentImpl(promotionDetailModule, flowComponent);
    }
  }

  private static final class PromotionDetailComponentImpl implements PromotionDetailComponent {
    private final FlowComponent flowComponent;

    private final PromotionDetailComponentImpl promotionDetailComponentImpl = this;

    /**
     * Set once in initialize() and never replaced, so every presenter built by this component
     * receives the same view object.
     */
    private Provider<PromotionDetailView> providePromotionDetailView$app_releaseProvider;

    private PromotionDetailComponentImpl(PromotionDetailModule promotionDetailModule,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(promotionDetailModule, flowComponentParam);

    }

    /**
     * Builds a new recorder on each call. If the FlowComponent returns null for the activity or
     * the analytics instance, the call throws a NullPointerException instead of passing null on.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Both use cases share the FlowComponent's background scheduler, main scheduler and logger.
     * They differ only in the repository: the promotion repository here, the order repository for
     * the cart quantity below.
     */
    private GetPromotion getPromotion() {
      return new GetPromotion(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.promotionDataRepository()));
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Creates a new presenter and new use cases per call, but the view comes from the cached
     * provider. Injecting two fragments through one component therefore gives two presenters
     * holding one view.
     */
    private PromotionDetailPresenter promotionDetailPresenter() {
      return new PromotionDetailPresenter(providePromotionDetailView$app_releaseProvider.get(), getPromotion(), getCartProductsQuantity());
    }

    private void initialize(final PromotionDetailModule promotionDetailModule,
        final FlowComponent flowComponentParam) {
      // DoubleCheck makes the module's view method run at most once, on the first get(), even if
      // several threads ask at the same time.
      this.providePromotionDetailView$app_releaseProvider = DoubleCheck.provider(PromotionDetailModule_ProvidePromotionDetailView$app_releaseFactory.create(promotionDetailModule));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(PromotionDetailFragment promotionDetailFragment) {
      injectPromotionDetailFragment(promotionDetailFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Steps run in the order shown. Building the presenter resolves the view first, so a null view
     * from the module throws before the Cicerone field is assigned.
     */
    private PromotionDetailFragment injectPromotionDetailFragment(PromotionDetailFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      PromotionDetailFragment_MembersInjector.injectPromotionDetailPresenter(instance, promotionDetailPresenter());
      PromotionDetailFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
