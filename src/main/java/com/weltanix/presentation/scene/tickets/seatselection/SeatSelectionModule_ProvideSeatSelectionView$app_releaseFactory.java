/*
 * Supplies the SeatSelectionView by asking the held SeatSelectionModule on every get. The static
 * method gives the same result to callers that already hold a module.
 */
package com.weltanix.presentation.scene.tickets.seatselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} generated from SeatSelectionModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeatSelectionModule_ProvideSeatSelectionView$app_releaseFactory implements Factory<SeatSelectionView> {
  private final SeatSelectionModule module;

  public SeatSelectionModule_ProvideSeatSelectionView$app_releaseFactory(SeatSelectionModule module) {
    this.module = module;
  }

  @Override
  public SeatSelectionView get() {
    return provideSeatSelectionView$app_release(module);
  }

  public static SeatSelectionModule_ProvideSeatSelectionView$app_releaseFactory create(
      SeatSelectionModule module) {
    return new SeatSelectionModule_ProvideSeatSelectionView$app_releaseFactory(module);
  }

  public static SeatSelectionView provideSeatSelectionView$app_release(SeatSelectionModule instance) {
    // The module's method runs afresh on each call, and a null return throws NullPointerException
    // instead of reaching the code that asked for the view.
    return Preconditions.checkNotNullFromProvides(instance.provideSeatSelectionView$app_release());
  }
}
