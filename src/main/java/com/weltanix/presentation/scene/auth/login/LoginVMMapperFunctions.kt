/*
 * Converts presentation login models into the request types of the Login and FacebookLogin use
 * cases.
 */
package com.weltanix.presentation.scene.auth.login

import com.weltanix.common.validator.WeltanixFunctions
import com.weltanix.domain.usecase.FacebookLogin
import com.weltanix.domain.usecase.Login
import com.weltanix.presentation.common.facebookAuth.SocialNetworkCredentialVM

/**
 * Arguments are positional and must follow Login.Request's constructor order; email and password
 * each pass through decrypt on a new WeltanixFunctions, and the other fields pass through
 * unchanged.
 */
internal fun LoginVM.toDomainModel() = Login.Request(
    WeltanixFunctions().decrypt(email),
    WeltanixFunctions().decrypt(password),
    code,
    appInfo,
    pushToken,
    isBiometricActive
)

internal fun SocialNetworkCredentialVM.toDomainModel() = FacebookLogin.Request(
    facebookUserId.toLong(),
    accessToken
)
