// Stand-in for Groupie's kotlinandroidextensions module (not served): a view holder that is a LayoutContainer,
// so synthetic view lookups on it (and on its containerView) find the row's views.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer
