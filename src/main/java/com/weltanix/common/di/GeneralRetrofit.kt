/*
 * Qualifier that selects the Retrofit instance FlowModule injects into most remote data sources.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention( AnnotationRetention.RUNTIME )
annotation class GeneralRetrofit
