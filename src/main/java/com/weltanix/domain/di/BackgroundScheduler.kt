/*
 * Qualifier kept at runtime, so injection can tell apart same-typed bindings.
 */
package com.weltanix.domain.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundScheduler
