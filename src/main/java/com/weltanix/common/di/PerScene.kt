/*
 * Dagger scope annotation; scoped bindings are cached once per component declaring it.
 */
package com.weltanix.common.di

import javax.inject.Scope

@Scope
@Retention( AnnotationRetention.RUNTIME )
annotation class PerScene
