/*
 * Assembles the credit-cards screen's objects on top of a parent FlowComponent. The Builder
 * collects the parent and a CreditCardsModule, and build hands both to CreditCardsComponentImpl.
 * That class keeps only the view in a per-component DoubleCheck and creates a new analytics
 * conductor on each injection, plus, for the fragment, a new presenter with new card use cases.
 * Schedulers, logger, repository, user-profile use case and Cicerone are read from the
 * FlowComponent on each use and null-checked.
 */
package com.weltanix.presentation.scene.profile.creditcards;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.AddCreditCard;
import com.weltanix.domain.usecase.DeleteCreditCard;
import com.weltanix.domain.usecase.GetCreditCards;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreditCardsComponent {
  private DaggerCreditCardsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FlowComponent flowComponent;

    private CreditCardsModule creditCardsModule;

    private Builder() {
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      // A null is rejected immediately, so a missing parent is reported at this call rather than
      // at build.
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public Builder creditCardsModule(CreditCardsModule creditCardsModule) {
      this.creditCardsModule = Preconditions.checkNotNull(creditCardsModule);
      return this;
    }

    public CreditCardsComponent build() {
      // build throws if either setter was never called. The module is checked first, so it is the
      // one reported when both are missing.
      Preconditions.checkBuilderRequirement(creditCardsModule, CreditCardsModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new CreditCardsComponentImpl(flowComponent, creditCardsModule);
    }
  }

  private static final class CreditCardsComponentImpl implements CreditCardsComponent {
    private final CreditCardsComponentImpl creditCardsComponentImpl = this;

    /**
     * initialize fills this field, not the constructor. It is the only cached binding here, so
     * every presenter this component makes gets the same view instance.
     */
    private Provider<CreditCardsView> provideCreditCardsView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private CreditCardsComponentImpl(FlowComponent flowComponentParam,
        CreditCardsModule creditCardsModuleParam) {
      this.flowComponent = flowComponentParam;

      // initialize has to run before any inject call, because creditCardsPresenter reads the view
      // provider that initialize sets.
      initialize(flowComponentParam, creditCardsModuleParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetCreditCards getCreditCards() {
      // All three card use cases take the same four dependencies in the same order: background
      // scheduler, main scheduler, logger, credit-card repository.
      return new GetCreditCards(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private AddCreditCard addCreditCard() {
      return new AddCreditCard(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private DeleteCreditCard deleteCreditCard() {
      return new DeleteCreditCard(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
    }

    private CreditCardsPresenter creditCardsPresenter() {
      // This runs once per fragment injection. Each fragment therefore gets its own presenter and
      // use cases, while all of them share the component's single view.
      return new CreditCardsPresenter(provideCreditCardsView$app_releaseProvider.get(), getCreditCards(), addCreditCard(), deleteCreditCard(), Preconditions.checkNotNullFromComponent(flowComponent.getUserProfile()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FlowComponent flowComponentParam,
        final CreditCardsModule creditCardsModuleParam) {
      this.provideCreditCardsView$app_releaseProvider = DoubleCheck.provider(CreditCardsModule_ProvideCreditCardsView$app_releaseFactory.create(creditCardsModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Java picks the overload from the argument's static type. A CreditCardsFragment passed as a
      // BaseFragment therefore lands here and receives only the analytics conductor, with no
      // presenter or Cicerone.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(CreditCardsFragment creditCardsFragment) {
      injectCreditCardsFragment(creditCardsFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private CreditCardsFragment injectCreditCardsFragment(CreditCardsFragment instance) {
      // The base-class field is set first, then the presenter, then Cicerone, the same order as
      // CreditCardsFragment_MembersInjector.injectMembers.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      CreditCardsFragment_MembersInjector.injectCreditCardsPresenter(instance, creditCardsPresenter());
      CreditCardsFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
