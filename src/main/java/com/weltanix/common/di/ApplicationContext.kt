/*
 * Qualifier marking the application-wide Context, kept apart from other Context bindings.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationContext
