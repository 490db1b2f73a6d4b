/*
 * Marker view contract for the home highlight scene, adding nothing to BaseView.
 */
package com.weltanix.presentation.scene.home.homehighlight

import com.weltanix.presentation.common.BaseView

interface HomeHighlightView : BaseView
