/*
 * Empty marker type that the fragment implements so the module can bind it.
 */
package com.weltanix.presentation.scene.profile.menutermsandconditions

interface TermsAndConditionsView
