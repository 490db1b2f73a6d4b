/*
 * Runtime-retained Dagger qualifier; injections must carry it to receive its binding.
 */
package com.weltanix.common.di

import javax.inject.Qualifier

@Qualifier
@Retention( AnnotationRetention.RUNTIME )
annotation class PartnerCartTicketsDO
