/*
 * Supplies the combo selection view by calling the matching provide method on a
 * ComboSelectionModule. A component can either keep this object and call get() for each request,
 * or skip it and call the static provide method with the module directly.
 */
package com.weltanix.presentation.scene.snackbar.productselection.comboselection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComboSelectionModule_ProvideComboSelectionView$app_releaseFactory implements Factory<ComboSelectionView> {
  private final ComboSelectionModule module;

  public ComboSelectionModule_ProvideComboSelectionView$app_releaseFactory(
      ComboSelectionModule module) {
    this.module = module;
  }

  @Override
  public ComboSelectionView get() {
    return provideComboSelectionView$app_release(module);
  }

  public static ComboSelectionModule_ProvideComboSelectionView$app_releaseFactory create(
      ComboSelectionModule module) {
    return new ComboSelectionModule_ProvideComboSelectionView$app_releaseFactory(module);
  }

  public static ComboSelectionView provideComboSelectionView$app_release(
      ComboSelectionModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no caller ever receives a null view.
    return Preconditions.checkNotNullFromProvides(
        instance.provideComboSelectionView$app_release());
  }
}
