/*
 * Runtime-retained qualifier that marks one of several same-typed injected bindings.
 */
package com.weltanix.domain.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainScheduler
