/*
 * Builds the combo selection dependency graph from a FlowComponent and uses it to fill fields on
 * fragments. build() fails unless flowComponent() was called first. After that, each inject call
 * creates a new analytics conductor from the activity and Firebase analytics that the
 * FlowComponent exposes. It writes that conductor into the fragment through the members injectors,
 * and for the combo fragment it also writes the cicerone and cinema-change observable.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.presentation.common.BaseCineSelectBarContainerFragment_MembersInjector;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerComboSelectionComponent {
  private DaggerComboSelectionComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * This is the only dependency the builder requires, and it stays null until flowComponent()
     * sets it.
     */
    private FlowComponent flowComponent;

    private Builder() {
    }

    @Deprecated
    public Builder comboSelectionModule(ComboSelectionModule comboSelectionModule) {
      Preconditions.checkNotNull(comboSelectionModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public ComboSelectionComponent build() {
      // checkBuilderRequirement throws an IllegalStateException when flowComponent() was never
      // called. A missing parent therefore fails here, not later during the first injection.
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new ComboSelectionComponentImpl(flowComponent);
    }
  }

  private static final class ComboSelectionComponentImpl implements ComboSelectionComponent {
    private final FlowComponent flowComponent;

    private final ComboSelectionComponentImpl comboSelectionComponentImpl = this;

    private ComboSelectionComponentImpl(FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Nothing is cached, so every call builds a new recorder. checkNotNullFromComponent throws
      // if the FlowComponent returns a null activity or analytics instance.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // Each conductor wraps its own new recorder, so two injections never share an
      // AnalyticsConductor.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(ComboSelectionFragment comboSelecitonFragment) {
      injectComboSelectionFragment(comboSelecitonFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private ComboSelectionFragment injectComboSelectionFragment(ComboSelectionFragment instance) {
      // The base-class field is set before the subclass fields. Each injection asks the
      // FlowComponent again for the cicerone and the observable, so any reuse of them depends on
      // how the FlowComponent supplies them.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());

      BaseCineSelectBarContainerFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      BaseCineSelectBarContainerFragment_MembersInjector.injectOnCineChangeObservable(instance, Preconditions.checkNotNullFromComponent(flowComponent.cineChangeObservable()));
      return instance;
    }
  }
}
