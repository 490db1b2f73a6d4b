/*
 * Declares the app-level Glide module so that Glide's annotation processing can find it.
 */
package com.weltanix.presentation.common

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyAppGlideModule : AppGlideModule()
