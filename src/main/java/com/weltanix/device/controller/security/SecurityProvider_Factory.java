package com.weltanix.device.controller.security;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityProvider_Factory implements Factory<SecurityProvider> {
  private final Provider<Context> contextProvider;

  public SecurityProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityProvider get() {
    return newInstance(contextProvider.get());
  }

  public static SecurityProvider_Factory create(Provider<Context> contextProvider) {
    return new SecurityProvider_Factory(contextProvider);
  }

  public static SecurityProvider newInstance(Context context) {
    return new SecurityProvider(context);
  }
}
