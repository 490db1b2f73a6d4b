/*
 * Wires the notifications screen with Dagger. A builder takes a NotificationsModule and a
 * FlowComponent, checks that both are present, and passes them to a private component that fills
 * fields on fragments. The FlowComponent supplies the activity, Firebase analytics, schedulers,
 * logger, notifications repository and Cicerone, while the module supplies only the
 * NotificationsView. The view is created once per component. The analytics objects, the
 * GetNotifications use case and the presenter are new on every inject call.
 */
package com.weltanix.presentation.scene.profile.notifications;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetNotifications;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotificationsComponent {
  private DaggerNotificationsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once. A setter that is never called is caught only in build().
   */
  public static final class Builder {
    private NotificationsModule notificationsModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder notificationsModule(NotificationsModule notificationsModule) {
      this.notificationsModule = Preconditions.checkNotNull(notificationsModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming NotificationsModule or FlowComponent if that setter was
     * skipped.
     */
    public NotificationsComponent build() {
      Preconditions.checkBuilderRequirement(notificationsModule, NotificationsModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new NotificationsComponentImpl(notificationsModule, flowComponent);
    }
  }

  private static final class NotificationsComponentImpl implements NotificationsComponent {
    private final FlowComponent flowComponent;

    private final NotificationsComponentImpl notificationsComponentImpl = this;

    /**
     * Set by initialize() in the constructor, before any inject call can use it. It caches one
     * NotificationsView for this component.
     */
    private Provider<NotificationsView> provideNotificationsView$app_releaseProvider;

    private NotificationsComponentImpl(NotificationsModule notificationsModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      initialize(notificationsModuleParam, flowComponentParam);
    }

    /**
     * A fresh recorder per call. checkNotNullFromComponent turns a null activity or
     * FirebaseAnalytics from the FlowComponent into a NullPointerException.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    /**
     * Built from the background and main schedulers, the logger and the notifications data
     * repository of the FlowComponent.
     */
    private GetNotifications getNotifications() {
      return new GetNotifications(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.notificationsDataRepository()));
    }

    /**
     * The presenter needs only the shared view and a new GetNotifications, so presenters built by
     * this component share one view.
     */
    private NotificationsPresenter notificationsPresenter() {
      return new NotificationsPresenter(provideNotificationsView$app_releaseProvider.get(), getNotifications());
    }

    private void initialize(final NotificationsModule notificationsModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck makes the module's view method run at most once per component, even across
      // threads.
      this.provideNotificationsView$app_releaseProvider = DoubleCheck.provider(NotificationsModule_ProvideNotificationsView$app_releaseFactory.create(notificationsModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    /**
     * Sets the inherited analytics field, then the presenter and Cicerone. A repeat call
     * overwrites all three with new objects, apart from the Cicerone, which comes from the
     * FlowComponent.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      NotificationsFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenter());
      NotificationsFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
