/*
 * Qualifier tagging the Unit subject and Observable pair for cartSnacksRemoved events.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CartSnacksRemovedDO
