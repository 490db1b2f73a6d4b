/*
 * Qualifier separating AuthRetrofit-tagged bindings from other bindings of the same type.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthRetrofit
