/*
 * Supplies the MyProfileView by asking the MyProfileModule on each get(), turning a null result
 * into a NullPointerException. The component wraps this factory in DoubleCheck, so the module is
 * asked only once.
 */
package com.weltanix.presentation.scene.profile.myprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyProfileModule_ProvideMyProfileView$app_releaseFactory implements Factory<MyProfileView> {
  private final MyProfileModule module;

  public MyProfileModule_ProvideMyProfileView$app_releaseFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public MyProfileView get() {
    return provideMyProfileView$app_release(module);
  }

  public static MyProfileModule_ProvideMyProfileView$app_releaseFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvideMyProfileView$app_releaseFactory(module);
  }

  /**
   * Static, so the module can be called without first creating a factory.
   */
  public static MyProfileView provideMyProfileView$app_release(MyProfileModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMyProfileView$app_release());
  }
}
