/*
 * Qualifier tagging the BehaviorSubject and Observable pair that carries CartContentType values.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CartContentTypeDO
