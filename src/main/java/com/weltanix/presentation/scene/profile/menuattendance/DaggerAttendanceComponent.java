/*
 * Builds the object graph for the attendance screen from an AttendanceModule and a FlowComponent,
 * then uses it to fill fragments. The Builder collects both inputs, and build() refuses to
 * continue if either one is missing. The component creates a new analytics conductor, presenter
 * and use case for each injection but reuses one cached view from the module. Schedulers, logger,
 * repository, activity, Firebase analytics and the Cicerone all come from FlowComponent, and each
 * is checked for null when it is fetched.
 */
package com.weltanix.presentation.scene.profile.menuattendance;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttendanceComponent {
  private DaggerAttendanceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AttendanceComponentImpl implements AttendanceComponent {
    /**
     * initialize wraps this in DoubleCheck, so the module's view method runs at most once per
     * component and every presenter gets the same view.
     */
    private Provider<AttendanceView> provideAttendanceView$app_releaseProvider;

    private final AttendanceComponentImpl attendanceComponentImpl = this;

    private final FlowComponent flowComponent;

    /**
     * initialize runs inside the constructor, before any inject call can happen. This order
     * matters because attendanceMenuPresenter() dereferences the provider that initialize sets.
     */
    private AttendanceComponentImpl(AttendanceModule attendanceModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(attendanceModuleParam, flowComponentParam);
    }

    /**
     * A new recorder, and so a new conductor, is built on every call. Each injected fragment
     * therefore gets its own AnalyticsConductor.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(
          flowComponent.activity()), Preconditions.checkNotNullFromComponent(
          flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      // The arguments are, in order, the background scheduler, main scheduler, logger and order
      // data repository. A null from any of these flow getters throws at injection time.
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    private AttendanceMenuPresenter attendanceMenuPresenter() {
      // Of this presenter's inputs, only the view is shared across presenters; the use case is new
      // each time.
      return new AttendanceMenuPresenter(provideAttendanceView$app_releaseProvider.get(), getCartProductsQuantity());
    }

    private void initialize(final AttendanceModule attendanceModuleParam,
        final FlowComponent flowComponentParam) {
      this.provideAttendanceView$app_releaseProvider = DoubleCheck.provider(AttendanceModule_ProvideAttendanceView$app_releaseFactory.create(attendanceModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(AttendanceFragment attendanceFragment) {
      injectAttendanceFragment(attendanceFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private AttendanceFragment injectAttendanceFragment(AttendanceFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      AttendanceFragment_MembersInjector.injectAttendanceMenuPresenter(instance, attendanceMenuPresenter());
      // The Cicerone is fetched from FlowComponent on each injection, so whether screens share it
      // depends on FlowComponent.
      AttendanceFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }

  public static final class Builder {
    private AttendanceModule attendanceModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder attendanceModule(AttendanceModule attendanceModule) {
      // A null argument is rejected here at once, rather than later in build().
      this.attendanceModule = Preconditions.checkNotNull(attendanceModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Both setters must be called first. Otherwise checkBuilderRequirement throws an
     * IllegalStateException that names the missing class.
     */
    public AttendanceComponent build() {
      Preconditions.checkBuilderRequirement(attendanceModule, AttendanceModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new AttendanceComponentImpl(attendanceModule, flowComponent);
    }
  }
}
