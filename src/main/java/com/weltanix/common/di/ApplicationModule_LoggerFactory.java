package com.weltanix.common.di;

import com.weltanix.domain.utility.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_LoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_LoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return logger(module);
  }

  public static ApplicationModule_LoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_LoggerFactory(module);
  }

  public static Logger logger(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.logger());
  }
}
