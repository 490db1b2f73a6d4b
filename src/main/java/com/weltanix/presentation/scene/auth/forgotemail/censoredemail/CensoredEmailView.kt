/*
 * View contract adding nothing to BasePrimeView; CensoredEmailFragment implements it.
 */
package com.weltanix.presentation.scene.auth.forgotemail.censoredemail

import com.weltanix.presentation.common.BasePrimeView

interface CensoredEmailView : BasePrimeView
