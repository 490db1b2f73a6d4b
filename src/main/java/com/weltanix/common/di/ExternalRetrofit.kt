/*
 * Qualifier separating the external Retrofit and Retrofit.Builder from the @GeneralRetrofit ones.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ExternalRetrofit
