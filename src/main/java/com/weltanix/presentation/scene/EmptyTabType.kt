/*
 * Tab kinds that select EmptyTabFragment's message and toolbar title.
 */
package com.weltanix.presentation.scene

enum class EmptyTabType {
    Movies, Cines, Sales, Profile
}
