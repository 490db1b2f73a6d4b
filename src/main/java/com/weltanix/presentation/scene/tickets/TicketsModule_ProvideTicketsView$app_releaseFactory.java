/*
 * Adapts TicketsModule's view method to a Factory. get() asks the module again on each call; the
 * tickets component wraps it in DoubleCheck so the view is created only once.
 */
package com.weltanix.presentation.scene.tickets;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TicketsModule_ProvideTicketsView$app_releaseFactory implements Factory<TicketsView> {
  private final TicketsModule module;

  public TicketsModule_ProvideTicketsView$app_releaseFactory(TicketsModule module) {
    this.module = module;
  }

  @Override
  public TicketsView get() {
    return provideTicketsView$app_release(module);
  }

  public static TicketsModule_ProvideTicketsView$app_releaseFactory create(TicketsModule module) {
    return new TicketsModule_ProvideTicketsView$app_releaseFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws here instead of handing null to
   * the presenter.
   */
  public static TicketsView provideTicketsView$app_release(TicketsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketsView$app_release());
  }
}
