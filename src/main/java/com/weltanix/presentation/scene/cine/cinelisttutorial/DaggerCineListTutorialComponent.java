/*
 * Assembles the object graph for the cine list tutorial screen from a CineListTutorialModule and a
 * parent FlowComponent. The Builder collects both, rejects null arguments and refuses to build
 * while either is missing. The component then injects fragments. The view is the only dependency
 * held in a caching provider, so all presenters built by one component share a single view. The
 * analytics conductor, the Firebase recorder, the use case and the presenter are created fresh on
 * each injection. Values taken from the FlowComponent are null-checked at the moment they are
 * used.
 */
package com.weltanix.presentation.scene.cine.cinelisttutorial;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.MarkCineListTutorialAsSeen;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCineListTutorialComponent {
  private DaggerCineListTutorialComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CineListTutorialModule cineListTutorialModule;

    private FlowComponent flowComponent;

    private Builder() {
    }

    public Builder cineListTutorialModule(CineListTutorialModule cineListTutorialModule) {
      // checkNotNull throws at once on a null module, so a bad argument fails here rather than
      // later in build().
      this.cineListTutorialModule = Preconditions.checkNotNull(cineListTutorialModule);
      return this;
    }

    public Builder flowComponent(FlowComponent flowComponent) {
      this.flowComponent = Preconditions.checkNotNull(flowComponent);
      return this;
    }

    public CineListTutorialComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. For
      // example, calling build() after only flowComponent(...) fails on CineListTutorialModule.
      Preconditions.checkBuilderRequirement(cineListTutorialModule, CineListTutorialModule.class);
      Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
      return new CineListTutorialComponentImpl(cineListTutorialModule, flowComponent);
    }
  }

  private static final class CineListTutorialComponentImpl implements CineListTutorialComponent {
    private final FlowComponent flowComponent;

    private final CineListTutorialComponentImpl cineListTutorialComponentImpl = this;

    private Provider<CineListTutorialView> cineListTutorialView$app_releaseProvider;

    private CineListTutorialComponentImpl(CineListTutorialModule cineListTutorialModuleParam,
        FlowComponent flowComponentParam) {
      this.flowComponent = flowComponentParam;
      // initialize runs inside the constructor, so the cached view provider exists before any
      // injection can build a presenter.
      initialize(cineListTutorialModuleParam, flowComponentParam);

    }

    private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
      // Each call creates a new recorder from the flow's activity and its Firebase analytics
      // instance. A null from either FlowComponent method throws a NullPointerException.
      return new FirebaseAnalyticsRecorder(Preconditions.checkNotNullFromComponent(flowComponent.activity()), Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
    }

    private AnalyticsConductor analyticsConductor() {
      // The conductor is rebuilt on every call, so two injected fragments never share one
      // conductor created here.
      return new AnalyticsConductor(firebaseAnalyticsRecorder());
    }

    private MarkCineListTutorialAsSeen markCineListTutorialAsSeen() {
      // The use case takes four flow-level objects in this order: the background scheduler, the
      // main scheduler, the logger and the user repository. Any of them being null throws.
      return new MarkCineListTutorialAsSeen(Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(flowComponent.logger()), Preconditions.checkNotNullFromComponent(flowComponent.userRepositoryProtocol()));
    }

    private CineListTutorialPresenter cineListTutorialPresenter() {
      // The view comes from the cached provider and the use case is new, so repeated injections
      // through one component get the same view but separate use cases.
      return new CineListTutorialPresenter(cineListTutorialView$app_releaseProvider.get(), markCineListTutorialAsSeen());
    }

    private void initialize(final CineListTutorialModule cineListTutorialModuleParam,
        final FlowComponent flowComponentParam) {
      // DoubleCheck wraps the factory so the module's view method runs at most once per component,
      // using double-checked locking. Later get() calls return the stored view.
      this.cineListTutorialView$app_releaseProvider = DoubleCheck.provider(CineListTutorialModule_CineListTutorialView$app_releaseFactory.create(cineListTutorialModuleParam));
    }

    @Override
    public void inject(BaseFragment sceneFragment) {
      injectBaseFragment(sceneFragment);
    }

    @Override
    public void inject(CineListTutorialFragment cineListTutorial) {
      injectCineListTutorialFragment(cineListTutorial);
    }

    /**
     * A plain BaseFragment receives only the analytics conductor; no presenter or Cicerone is set
     * on it.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      return instance;
    }

    private CineListTutorialFragment injectCineListTutorialFragment(
        CineListTutorialFragment instance) {
      // The order matches the standalone injector: base field first, then the presenter and the
      // Cicerone.
      BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
      CineListTutorialFragment_MembersInjector.injectCineListTutorialPresenter(instance, cineListTutorialPresenter());
      // The Cicerone is taken from the parent flow rather than built here, and a null from
      // provideCicerone throws.
      CineListTutorialFragment_MembersInjector.injectCicerone(instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
      return instance;
    }
  }
}
