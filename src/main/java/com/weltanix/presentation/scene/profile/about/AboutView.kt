/*
 * Marker interface that lets the about screen's presenter and module type the view.
 */
package com.weltanix.presentation.scene.profile.about

import com.weltanix.presentation.common.BaseView

interface AboutView : BaseView
