package com.weltanix.presentation.common.custom.clubpoints;

import com.weltanix.common.di.ApplicationComponent;
import com.weltanix.domain.usecase.GetClubPointsForCart;
import com.weltanix.domain.usecase.GetUserClubPoints;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerClubPointsComponent {
  private DaggerClubPointsComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ClubPointsModule clubPointsModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder clubPointsModule(ClubPointsModule clubPointsModule) {
      this.clubPointsModule = Preconditions.checkNotNull(clubPointsModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ClubPointsComponent build() {
      Preconditions.checkBuilderRequirement(clubPointsModule, ClubPointsModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ClubPointsComponentImpl(clubPointsModule, applicationComponent);
    }
  }

  private static final class ClubPointsComponentImpl implements ClubPointsComponent {
    private final ApplicationComponent applicationComponent;

    private final ClubPointsComponentImpl clubPointsComponentImpl = this;

    private Provider<ClubPointsView> provideCineInfoView$app_releaseProvider;

    private ClubPointsComponentImpl(ClubPointsModule clubPointsModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(clubPointsModuleParam, applicationComponentParam);
    }

    private GetUserClubPoints getUserClubPoints() {
      return new GetUserClubPoints(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()), Preconditions.checkNotNullFromComponent(applicationComponent.clubPointsRepository()));
    }

    private GetClubPointsForCart getClubPointsForCart() {
      return new GetClubPointsForCart(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()), Preconditions.checkNotNullFromComponent(applicationComponent.phoneInformationController()), Preconditions.checkNotNullFromComponent(applicationComponent.userRepositoryProtocol()), Preconditions.checkNotNullFromComponent(applicationComponent.clubPointsRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.authDataRepository()));
    }

    private ClubPointsPresenter clubPointsPresenter() {
      return new ClubPointsPresenter(provideCineInfoView$app_releaseProvider.get(), getUserClubPoints(), getClubPointsForCart());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClubPointsModule clubPointsModuleParam,
        final ApplicationComponent applicationComponentParam) {
      this.provideCineInfoView$app_releaseProvider = DoubleCheck.provider(ClubPointsModule_ProvideCineInfoView$app_releaseFactory.create(clubPointsModuleParam));
    }

    @Override
    public void inject(ClubPointsCustomView clubPointsView) {
      injectClubPointsCustomView(clubPointsView);
    }

    private ClubPointsCustomView injectClubPointsCustomView(ClubPointsCustomView instance) {
      ClubPointsCustomView_MembersInjector.injectClubPointsPresenter(instance, clubPointsPresenter());
      return instance;
    }
  }
}
