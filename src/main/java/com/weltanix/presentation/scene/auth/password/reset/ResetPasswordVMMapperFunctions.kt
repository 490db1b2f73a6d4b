/*
 * Extension mappers from presentation models to use-case requests. Fields are copied one to one,
 * and the login mapper fixes Login.Request's last argument to false.
 */
package com.weltanix.presentation.scene.auth.password.reset

import com.weltanix.domain.usecase.Login
import com.weltanix.domain.usecase.ResetPassword

fun ResetPasswordVM.toDomainModel(): ResetPassword.Request {
    return ResetPassword.Request(
        email = email,
        code = code,
        password = password,
        confirmPassword = confirmPassword,
        appInfo = appInfo
    )
}

fun ResetPasswordLoginVM.toDomainModel(): Login.Request {
    return Login.Request(
        email,
        password,
        code,
        appInfo,
        pushToken,
        false
    )
}
