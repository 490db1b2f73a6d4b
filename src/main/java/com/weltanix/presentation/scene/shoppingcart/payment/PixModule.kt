package com.weltanix.presentation.scene.shoppingcart.payment

import android.app.Activity

import dagger.Module

/**
 * Scene module of the Pix screen. It holds the host activity; the scene needs no bindings of its
 * own, so nothing is provided here.
 */
@Module
class PixModule(val activity: Activity)
