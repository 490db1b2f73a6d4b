/*
 * Injectable DisposableHolder whose disposeAll disposes the current composite and swaps in a new
 * one. Subscriptions added after disposeAll are tracked again, rather than being disposed at once
 * by a dead composite.
 */
package com.weltanix.common.rx

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class DisposableHolderDelegate @Inject constructor() : DisposableHolder {
  override var disposables: CompositeDisposable = CompositeDisposable()

  override fun disposeAll() {
    disposables.dispose()
    disposables = CompositeDisposable()
  }
}
