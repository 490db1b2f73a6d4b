/*
 * Wires the card-list screen's object graph. A module supplies the view, and a FlowComponent
 * supplies schedulers, repositories, logger, analytics and navigation; the private get methods
 * combine these into use cases, the presenter and an analytics conductor. A Builder must receive
 * both the module and the FlowComponent before build() runs. The constructor then stores the
 * FlowComponent and sets up the cached view provider in initialize. The inject methods fill a
 * fragment's fields, and the card-list one also hands the fragment a Cicerone and a freshly built
 * presenter.
 */
package com.weltanix.presentation.scene.profile.cinemarkmania.cardlist;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetManiaCards;
import com.weltanix.domain.usecase.RegisterManiaCard;
import com.weltanix.domain.usecase.ValidateWeltanixManiaCardNumber;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerWeltanixManiaCardListComponent implements WeltanixManiaCardListComponent {
  /**
   * Not final because initialize assigns it, not the field declaration. DoubleCheck makes the
   * module's view get created once, so the same view goes to every presenter this component
   * builds.
   */
  private Provider<WeltanixManiaCardListView> provideManiaCardListView$app_releaseProvider;

  private final FlowComponent flowComponent;

  private DaggerWeltanixManiaCardListComponent(
      WeltanixManiaCardListModule weltanixManiaCardListModuleParam,
      FlowComponent flowComponentParam) {
    this.flowComponent = flowComponentParam;
    initialize(weltanixManiaCardListModuleParam, flowComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private FirebaseAnalyticsRecorder getFirebaseAnalyticsRecorder() {
    // Each FlowComponent accessor is passed through checkNotNull, which throws a
    // NullPointerException with the given message if the parent component returns null. This stops
    // null from reaching the recorder.
    return new FirebaseAnalyticsRecorder(Preconditions.checkNotNull(flowComponent.activity(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.firebaseAnalytics(), "Cannot return null from a non-@Nullable component method"));
  }

  private AnalyticsConductor getAnalyticsConductor() {
    return new AnalyticsConductor(getFirebaseAnalyticsRecorder());
  }

  private ValidateWeltanixManiaCardNumber getValidateWeltanixManiaCardNumber() {
    return new ValidateWeltanixManiaCardNumber(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.weltanixManiaDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"));
  }

  private RegisterManiaCard getRegisterManiaCard() {
    // Builds its own ValidateWeltanixManiaCardNumber through the getter, so the validator inside
    // this use case is a different instance from the one given directly to the presenter.
    return new RegisterManiaCard(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.weltanixManiaDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method"), getValidateWeltanixManiaCardNumber());
  }

  private GetManiaCards getGetManiaCards() {
    return new GetManiaCards(Preconditions.checkNotNull(flowComponent.backgroundScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.mainScheduler(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.logger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.weltanixManiaDataRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(flowComponent.userRepositoryProtocol(), "Cannot return null from a non-@Nullable component method"));
  }

  private WeltanixManiaCardListPresenter getWeltanixManiaCardListPresenter() {
    // Nothing is cached here: each call creates new use cases and a new presenter, while the view
    // comes from the cached provider. Every inject of a card-list fragment therefore yields a
    // fresh presenter bound to the shared view.
    return new WeltanixManiaCardListPresenter(provideManiaCardListView$app_releaseProvider.get(), getValidateWeltanixManiaCardNumber(), getRegisterManiaCard(), getGetManiaCards());
  }

  private void initialize(final WeltanixManiaCardListModule weltanixManiaCardListModuleParam,
      final FlowComponent flowComponentParam) {
    this.provideManiaCardListView$app_releaseProvider = DoubleCheck.provider(WeltanixManiaCardListModule_ProvideManiaCardListView$app_releaseFactory.create(weltanixManiaCardListModuleParam));
  }

  @Override
  public void inject(BaseFragment sceneFragment) {
    injectBaseFragment(sceneFragment);
  }

  @Override
  public void inject(WeltanixManiaCardListFragment weltanixManiaCardListFragment) {
    injectWeltanixManiaCardListFragment(weltanixManiaCardListFragment);
  }

  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    return instance;
  }

  /**
   * Fields are set in this order: the base-class analytics conductor, then navigation, then the
   * presenter. The conductor is also a new instance on each call.
   */
  private WeltanixManiaCardListFragment injectWeltanixManiaCardListFragment(
      WeltanixManiaCardListFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsConductor(instance, getAnalyticsConductor());
    WeltanixManiaCardListFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNull(flowComponent.provideCicerone(), "Cannot return null from a non-@Nullable component method"));
    WeltanixManiaCardListFragment_MembersInjector.injectPresenter(instance, getWeltanixManiaCardListPresenter());
    return instance;
  }

  public static final class Builder {
    private WeltanixManiaCardListModule weltanixManiaCardListModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder weltanixManiaCardListModule(WeltanixManiaCardListModule weltanixManiaCardListModule) {
      this.weltanixManiaCardListModule = Preconditions.checkNotNull(weltanixManiaCardListModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public WeltanixManiaCardListComponent build() {
      // Throws IllegalStateException naming the missing class if either setter was skipped. The
      // setters themselves already reject null arguments.
      Preconditions.checkBuilderRequirement(weltanixManiaCardListModule, WeltanixManiaCardListModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new DaggerWeltanixManiaCardListComponent(weltanixManiaCardListModule, flowComponent);
    }
  }
}
