/*
 * Assembles the About screen's object graph from an AboutModule and a parent FlowComponent.
 * Builder collects both and build creates AboutComponentImpl, which wraps the module's view in a
 * single cached provider. Every other dependency (analytics recorder, conductor, use case,
 * presenter) is built again on each inject call from values the FlowComponent supplies. Injecting
 * an AboutFragment sets the analytics field first, then the presenter, then Cicerone.
 */
package com.weltanix.presentation.scene.profile.about;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAboutComponent {
  private DaggerAboutComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class AboutComponentImpl implements AboutComponent {
    private final AboutComponentImpl aboutComponentImpl = this;

    /**
     * Set only in initialize, which the constructor calls, so it is non-null before any inject
     * method runs.
     */
    private Provider<AboutView> provideAboutView$app_releaseProvider;

    private final FlowComponent flowComponent;

    private AboutComponentImpl(AboutModule aboutModuleParam,
        FlowComponent flowComponentParam) {
      // flowComponent is assigned before initialize because the factory methods below read it on
      // every call.
      this.flowComponent = flowComponentParam;
      initialize(aboutModuleParam, flowComponentParam);

    }

    /**
     * checkNotNullFromComponent throws if the FlowComponent returns null for the activity or the
     * analytics instance, so failures surface at injection time.
     */
    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    /**
     * Each call creates a new conductor and recorder, so two fragments injected from the same
     * component do not share one.
     */
    private AnalyticsConductor analyticsConductor() {
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private GetCartProductsQuantity getCartProductsQuantity() {
      return new GetCartProductsQuantity(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
    }

    /**
     * Every presenter built here gets the same cached view but a new GetCartProductsQuantity.
     */
    private AboutPresenter aboutPresenter() {
      return new AboutPresenter(provideAboutView$app_releaseProvider.get(), getCartProductsQuantity());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutModule aboutModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck calls the module once and returns that same view for the rest of this
      // component's life.
      this.provideAboutView$app_releaseProvider = DoubleCheck.provider(AboutModule_ProvideAboutView$app_releaseFactory.create(aboutModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      AboutFragment_MembersInjector.injectAboutPresenter(instance, aboutPresenter());
      AboutFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }

  /**
   * Both setters reject null at once; build throws IllegalStateException if either one was never
   * called.
   */
  public static final class Builder {
    private AboutModule aboutModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public AboutComponent build() {
      Preconditions.checkBuilderRequirement(aboutModule, AboutModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new AboutComponentImpl(aboutModule, flowComponent);
    }
  }
}
