/*
 * Qualifier that FlowModule puts on the activity when it provides the activity as a Context.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class InnerContext
