/*
 * Assembles the object graph for the club catalog partner screen from a ClubCatalogPartnerModule
 * and a parent FlowComponent. The Builder collects both, refuses to build unless both were set,
 * and returns a ClubCatalogPartnerComponentImpl. That implementation caches only the view, through
 * a DoubleCheck provider set in initialize. The analytics objects, the cart quantity use case and
 * the presenter are built anew on each request from objects the FlowComponent exposes. Injection
 * writes these into a fragment through the static methods of BaseFragment_MembersInjector and
 * ClubCatalogPartnerFragment_MembersInjector.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClubCatalogPartnerComponent {
  private DaggerClubCatalogPartnerComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClubCatalogPartnerModule clubCatalogPartnerModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder clubCatalogPartnerModule(ClubCatalogPartnerModule clubCatalogPartnerModule) {
      // checkNotNull rejects null at once with a NullPointerException, so a field still unset in
      // build can only mean this setter was never called.
      this.clubCatalogPartnerModule = Preconditions.checkNotNull(clubCatalogPartnerModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ClubCatalogPartnerComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class when a
      // setter was skipped, before any component is created.
      Preconditions.checkBuilderRequirement(clubCatalogPartnerModule, ClubCatalogPartnerModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ClubCatalogPartnerComponentImpl(clubCatalogPartnerModule, flowComponent);
    }
  }

  private static final class ClubCatalogPartnerComponentImpl implements ClubCatalogPartnerComponent {
    private final FlowComponent flowComponent;

    private final ClubCatalogPartnerComponentImpl clubCatalogPartnerComponentImpl = this;

    private Provider<ClubCatalogPartnerView> provideAboutView$app_releaseProvider;

    private ClubCatalogPartnerComponentImpl(ClubCatalogPartnerModule clubCatalogPartnerModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize runs inside the constructor so the view provider exists before any inject call
      // reaches clubCatalogPartnerPresenter.
      initialize(clubCatalogPartnerModuleParam, flowComponentParam);
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Each call makes a new recorder; checkNotNullFromComponent throws if the FlowComponent
      // returns null for the activity or the Firebase analytics object.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private ClubCatalogPartnerPresenter clubCatalogPartnerPresenter() {
      // The view comes from the cached provider, so every presenter this component makes shares
      // one ClubCatalogPartnerView, while the use case is new for each presenter.
      return new ClubCatalogPartnerPresenter(provideAboutView$app_releaseProvider.get(), getCartProductsQuantity());
    }

    private void initialize(final ClubCatalogPartnerModule clubCatalogPartnerModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck wraps the factory so the module method runs at most once per component, lazily
      // on the first get, and its result is reused after that.
      this.provideAboutView$app_releaseProvider = DoubleCheck.provider(ClubCatalogPartnerModule_ProvideAboutView$app_releaseFactory.create(clubCatalogPartnerModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      // Java picks the overload by static type, so a ClubCatalogPartnerFragment passed as a
      // BaseFragment gets only its analytics conductor here, and its presenter and cicerone stay
      // unset.
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ClubCatalogPartnerFragment clubCatalogPartnerFragment) {
      injectClubCatalogPartnerFragment(clubCatalogPartnerFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ClubCatalogPartnerFragment injectClubCatalogPartnerFragment(
        ClubCatalogPartnerFragment instance) {
      // Same order as ClubCatalogPartnerFragment_MembersInjector.injectMembers: base field, then a
      // new presenter, then the Cicerone taken from the FlowComponent, which throws if the parent
      // returns null.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      ClubCatalogPartnerFragment_MembersInjector.injectClubCatalogPartnerPresenter(instance, clubCatalogPartnerPresenter());
      ClubCatalogPartnerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
