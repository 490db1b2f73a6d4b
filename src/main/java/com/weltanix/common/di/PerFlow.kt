/*
 * Dagger scope on every FlowModule binding, so each is cached per component.
 */
package com.weltanix.common.di

import javax.inject.Scope

@Scope
@Retention( AnnotationRetention.RUNTIME )
annotation class PerFlow
