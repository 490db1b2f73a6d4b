/*
 * Four gender choices, one of them declining to answer.
 */
package com.weltanix.presentation.scene.profile.myprofile

enum class GenderVM {
    MALE, FEMALE, RATHER_NOT_ANSWER, OTHERS
}
