package com.weltanix.presentation.common.custom.cineinfo;

import com.weltanix.common.di.ApplicationComponent;
import com.weltanix.domain.usecase.GetUserSnackbarCine;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerCineInfoComponent {
  private DaggerCineInfoComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CineInfoModule cineInfoModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder cineInfoModule(CineInfoModule cineInfoModule) {
      this.cineInfoModule = Preconditions.checkNotNull(cineInfoModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CineInfoComponent build() {
      Preconditions.checkBuilderRequirement(cineInfoModule, CineInfoModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CineInfoComponentImpl(cineInfoModule, applicationComponent);
    }
  }

  private static final class CineInfoComponentImpl implements CineInfoComponent {
    private final ApplicationComponent applicationComponent;

    private final CineInfoComponentImpl cineInfoComponentImpl = this;

    private Provider<CineInfoView> provideCineInfoView$app_releaseProvider;

    private CineInfoComponentImpl(CineInfoModule cineInfoModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      initialize(cineInfoModuleParam, applicationComponentParam);
    }

    private GetUserSnackbarCine getUserSnackbarCine() {
      return new GetUserSnackbarCine(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()), Preconditions.checkNotNullFromComponent(applicationComponent.userRepositoryProtocol()));
    }

    private CineInfoPresenter cineInfoPresenter() {
      return new CineInfoPresenter(provideCineInfoView$app_releaseProvider.get(), getUserSnackbarCine());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CineInfoModule cineInfoModuleParam,
        final ApplicationComponent applicationComponentParam) {
      this.provideCineInfoView$app_releaseProvider = DoubleCheck.provider(CineInfoModule_ProvideCineInfoView$app_releaseFactory.create(cineInfoModuleParam));
    }

    @Override
    public void inject(CineInfoCustomView cineInfoCustomView) {
      injectCineInfoCustomView(cineInfoCustomView);
    }

    private CineInfoCustomView injectCineInfoCustomView(CineInfoCustomView instance) {
      CineInfoCustomView_MembersInjector.injectCineInfoPresenter(instance, cineInfoPresenter());
      return instance;
    }
  }
}
