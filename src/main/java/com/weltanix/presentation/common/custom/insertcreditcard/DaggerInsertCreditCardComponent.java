/*
 * Builds the object graph for the credit-card entry custom view. Callers must give the Builder
 * both an InsertCreditCardModule and an ApplicationComponent, then call build. The returned
 * component keeps the module's view in a DoubleCheck provider, so the view is created at most once
 * per component. Each call to inject builds a new presenter with six new validation use cases.
 * Each use case takes the background scheduler, the main scheduler and the logger from the
 * application component.
 */
package com.weltanix.presentation.common.custom.insertcreditcard;

import com.weltanix.common.di.ApplicationComponent;
import com.weltanix.domain.usecase.ValidateCPF;
import com.weltanix.domain.usecase.ValidateCreditCardCVV;
import com.weltanix.domain.usecase.ValidateCreditCardExpirationDate;
import com.weltanix.domain.usecase.ValidateCreditCardInstallments;
import com.weltanix.domain.usecase.ValidateCreditCardNumber;
import com.weltanix.domain.usecase.ValidateUserFullName;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerInsertCreditCardComponent {
  private DaggerInsertCreditCardComponent() {
  }

  /**
   * Entry point of the graph. Call both setters before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InsertCreditCardModule insertCreditCardModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder insertCreditCardModule(InsertCreditCardModule insertCreditCardModule) {
      // A null argument fails here at once with a NullPointerException instead of later at build
      // time.
      this.insertCreditCardModule = Preconditions.checkNotNull(insertCreditCardModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public InsertCreditCardComponent build() {
      // Throws IllegalStateException naming the missing class if its setter was never called. Both
      // setters are required; neither has a default.
      Preconditions.checkBuilderRequirement(insertCreditCardModule, InsertCreditCardModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new InsertCreditCardComponentImpl(insertCreditCardModule, applicationComponent);
    }
  }

  private static final class InsertCreditCardComponentImpl implements InsertCreditCardComponent {
    private final ApplicationComponent applicationComponent;

    private final InsertCreditCardComponentImpl insertCreditCardComponentImpl = this;

    /**
     * Set only in initialize. It must be assigned before insertCreditCardPresenter runs, because
     * that method dereferences it.
     */
    private Provider<InsertCreditCardView> provideInsertCreditCardView$app_releaseProvider;

    private InsertCreditCardComponentImpl(InsertCreditCardModule insertCreditCardModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
      // initialize must finish inside the constructor so the view provider exists before any
      // inject call can reach insertCreditCardPresenter.
      initialize(insertCreditCardModuleParam, applicationComponentParam);
    }

    private ValidateUserFullName validateUserFullName() {
      // No caching: each call creates a new use case. checkNotNullFromComponent throws a
      // NullPointerException if the application component returns null for the scheduler or
      // logger. The five methods below follow the same pattern.
      return new ValidateUserFullName(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
    }

    private ValidateCPF validateCPF() {
      return new ValidateCPF(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
    }

    private ValidateCreditCardExpirationDate validateCreditCardExpirationDate() {
      return new ValidateCreditCardExpirationDate(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
    }

    private ValidateCreditCardCVV validateCreditCardCVV() {
      return new ValidateCreditCardCVV(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
    }

    private ValidateCreditCardNumber validateCreditCardNumber() {
      return new ValidateCreditCardNumber(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
    }

    private ValidateCreditCardInstallments validateCreditCardInstallments() {
      return new ValidateCreditCardInstallments(Preconditions.checkNotNullFromComponent(applicationComponent.backgroundScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.mainScheduler()), Preconditions.checkNotNullFromComponent(applicationComponent.logger()));
    }

    private InsertCreditCardPresenter insertCreditCardPresenter() {
      // Arguments are passed in the presenter constructor's order. The view comes from the
      // memoized provider, so two inject calls on one component give two different presenters that
      // share one view instance.
      return new InsertCreditCardPresenter(provideInsertCreditCardView$app_releaseProvider.get(), validateUserFullName(), validateCPF(), validateCreditCardExpirationDate(), validateCreditCardCVV(), validateCreditCardNumber(), validateCreditCardInstallments());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InsertCreditCardModule insertCreditCardModuleParam,
        final ApplicationComponent applicationComponentParam) {
      // DoubleCheck wraps the factory, so the module's provide method runs at most once per
      // component, on the first get, with thread-safe double-checked locking. Later gets return
      // the cached view.
      this.provideInsertCreditCardView$app_releaseProvider = DoubleCheck.provider(InsertCreditCardModule_ProvideInsertCreditCardView$app_releaseFactory.create(insertCreditCardModuleParam));
    }

    @Override
    public void inject(InsertCreditCardCustomView insertCreditCardCustomView) {
      // Example: calling inject on views A and B gives each its own presenter, and both presenters
      // hold the same InsertCreditCardView.
      injectInsertCreditCardCustomView(insertCreditCardCustomView);
    }

    private InsertCreditCardCustomView injectInsertCreditCardCustomView(
        InsertCreditCardCustomView instance) {
      // Writes the presenter field straight into the instance through the injector's static
      // helper, bypassing its Provider-based path.
      InsertCreditCardCustomView_MembersInjector.injectInsertCreditCardPresenter(instance, insertCreditCardPresenter());
      return instance;
    }
  }
}
