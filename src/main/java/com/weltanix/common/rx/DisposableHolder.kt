/*
 * Lets an owner collect Rx subscriptions and dispose them together.
 */
package com.weltanix.common.rx

import io.reactivex.disposables.CompositeDisposable

interface DisposableHolder {
  var disposables: CompositeDisposable
  fun disposeAll()
}
