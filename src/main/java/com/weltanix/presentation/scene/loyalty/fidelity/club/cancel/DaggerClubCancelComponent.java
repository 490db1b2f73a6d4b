/*
 * Wires the club cancel screen: a builder collects a ClubCancelModule and a parent FlowComponent,
 * and the resulting component fills either a ClubCancelFragment's analytics conductor, Cicerone
 * and presenter, or only the analytics conductor of a plain BaseFragment. Schedulers, logger,
 * repositories, activity, Firebase analytics and Cicerone all come from the FlowComponent, while
 * the view comes from the module. Only the view is cached, once per component; the presenter, its
 * three use cases and the analytics objects are built anew on every inject call. build needs both
 * builder setters to have been called first.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.cancel;

import com.weltanix.analytics.AnalyticsConductor;
import com.weltanix.analytics.firebase.FirebaseAnalyticsRecorder;
import com.weltanix.common.di.FlowComponent;
import com.weltanix.domain.usecase.CancelRecurrentClub;
import com.weltanix.domain.usecase.GetCancelTotal;
import com.weltanix.domain.usecase.GetCartProductsQuantity;
import com.weltanix.presentation.common.BaseFragment;
import com.weltanix.presentation.common.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cannot be instantiated; builder() is the only way in.
 */
public final class DaggerClubCancelComponent {
    private DaggerClubCancelComponent() {
    }

    public static DaggerClubCancelComponent.Builder builder() {
        return new DaggerClubCancelComponent.Builder();
    }

    /**
     * Each setter rejects null at once with a NullPointerException and returns the builder for
     * chaining; calling a setter twice keeps the last value.
     */
    public static final class Builder {
        private ClubCancelModule clubCancelModule;

        private FlowComponent flowComponent;

        private Builder() {
        }

        public DaggerClubCancelComponent.Builder clubCancelModule(ClubCancelModule clubCancelModule) {
            this.clubCancelModule = Preconditions.checkNotNull(clubCancelModule);
            return this;
        }

        public DaggerClubCancelComponent.Builder flowComponent(FlowComponent flowComponent) {
            this.flowComponent = Preconditions.checkNotNull(flowComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing class if a setter was never called, e.g.
         * builder().flowComponent(f).build() fails on ClubCancelModule.
         */
        public ClubCancelComponent build() {
            Preconditions.checkBuilderRequirement(clubCancelModule, ClubCancelModule.class);
            Preconditions.checkBuilderRequirement(flowComponent, FlowComponent.class);
            return new ClubCancelComponentImpl(clubCancelModule, flowComponent);
        }
    }

    private static final class ClubCancelComponentImpl implements ClubCancelComponent {
        private final DaggerClubCancelComponent.ClubCancelComponentImpl
                clubCancelComponentImpl = this;

        /**
         * Assigned in initialize during construction and read by clubCancelPresenter, so it is set
         * before any inject call can use it.
         */
        private Provider<ClubCancelView> provideClubCancelView$app_releaseProvider;

        private final FlowComponent flowComponent;

        private ClubCancelComponentImpl(ClubCancelModule clubCancelModuleParam,
                                        FlowComponent flowComponentParam) {
            this.flowComponent = flowComponentParam;
            initialize(clubCancelModuleParam, flowComponentParam);
        }

        /**
         * Each call builds a fresh recorder from the flow component's activity and Firebase
         * analytics, throwing NullPointerException if either comes back null.
         */
        private FirebaseAnalyticsRecorder firebaseAnalyticsRecorder() {
            return new FirebaseAnalyticsRecorder(
                    Preconditions.checkNotNullFromComponent(flowComponent.activity()),
                    Preconditions.checkNotNullFromComponent(flowComponent.firebaseAnalytics()));
        }

        private AnalyticsConductor analyticsConductor() {
            return new AnalyticsConductor(firebaseAnalyticsRecorder());
        }

        /**
         * The three use-case builders share the same background scheduler, main scheduler and
         * logger and differ only in their repository: credit card data for the first two, order
         * data for the cart quantity one.
         */
        private CancelRecurrentClub cancelRecurrentClub() {
            return new CancelRecurrentClub(
                    Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()),
                    Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),
                    Preconditions.checkNotNullFromComponent(flowComponent.logger()),
                    Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
        }

        private GetCancelTotal getCancelTotal() {
            return new GetCancelTotal(
                    Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()),
                    Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),
                    Preconditions.checkNotNullFromComponent(flowComponent.logger()),
                    Preconditions.checkNotNullFromComponent(flowComponent.creditCardRepository()));
        }

        private GetCartProductsQuantity getCartProductsQuantity() {
            return new GetCartProductsQuantity(
                    Preconditions.checkNotNullFromComponent(flowComponent.backgroundScheduler()),
                    Preconditions.checkNotNullFromComponent(flowComponent.mainScheduler()),
                    Preconditions.checkNotNullFromComponent(flowComponent.logger()),
                    Preconditions.checkNotNullFromComponent(flowComponent.orderDataRepository()));
        }

        /**
         * The view comes from the cached provider, so every presenter from this component gets the
         * same view object, while its three use cases are built new each time.
         */
        private ClubCancelPresenter clubCancelPresenter() {
            return new ClubCancelPresenter(
                    provideClubCancelView$app_releaseProvider.get(),
                    cancelRecurrentClub(),
                    getCancelTotal(),
                    getCartProductsQuantity());
        }

        private void initialize(final ClubCancelModule clubCancelModuleParam,
                                final FlowComponent flowComponentParam) {
            // DoubleCheck lets the module's view method run at most once, on the first get, and
            // returns that same view afterwards; without it each presenter would ask the module
            // again.
            this.provideClubCancelView$app_releaseProvider =
                    DoubleCheck.provider(
                            ClubCancelModule_ProvideClubCancelView$app_releaseFactory.create(
                                    clubCancelModuleParam));
        }

        /**
         * Java picks the overload by static type, so a ClubCancelFragment passed here as a
         * BaseFragment only gets its analytics conductor, with no Cicerone or presenter.
         */
        @Override
        public void inject(BaseFragment sceneFragment) {
            injectBaseFragment(sceneFragment);
        }

        @Override
        public void inject(ClubCancelFragment clubCancelFragment) {
            injectClubCancelFragment(clubCancelFragment);
        }

        private BaseFragment injectBaseFragment(BaseFragment instance) {
            BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
            return instance;
        }

        /**
         * Same order as ClubCancelFragment_MembersInjector: base-class analytics conductor, then
         * the flow component's Cicerone (NullPointerException if it is null), then a new
         * presenter.
         */
        private ClubCancelFragment injectClubCancelFragment(ClubCancelFragment instance) {
            BaseFragment_MembersInjector.injectAnalyticsConductor(instance, analyticsConductor());
            ClubCancelFragment_MembersInjector.injectCicerone(
                    instance, Preconditions.checkNotNullFromComponent(flowComponent.provideCicerone()));
            ClubCancelFragment_MembersInjector.injectClubCancelPresenter(
                    instance, clubCancelPresenter());
            return instance;
        }
    }
}
