/*
 * A Dagger Factory that creates NetworkConnectionController from a Context provider. get reads the
 * provider on every call and passes the Context to newInstance, so each get returns a separately
 * constructed controller. create and newInstance let callers build the factory or the controller
 * without going through a Dagger component.
 */
package com.weltanix.device.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkConnectionController_Factory implements Factory<NetworkConnectionController> {
  private final Provider<Context> contextProvider;

  public NetworkConnectionController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionController get() {
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectionController_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectionController_Factory(contextProvider);
  }

  public static NetworkConnectionController newInstance(Context context) {
    return new NetworkConnectionController(context);
  }
}
