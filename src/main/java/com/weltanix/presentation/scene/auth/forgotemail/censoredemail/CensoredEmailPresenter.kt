/*
 * Presenter adding nothing to BasePrimePresenter; Dagger supplies the CensoredEmailView it
 * receives.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail

import com.weltanix.presentation.common.BasePrimePresenter

import javax.inject.Inject

class CensoredEmailPresenter @Inject constructor(view: CensoredEmailView) : BasePrimePresenter(view)
