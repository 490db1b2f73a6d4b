/*
 * Lists the gender choices offered on the registration form.
 */
package com.weltanix.presentation.scene.auth.registration

enum class GenderVM { MALE, FEMALE, RATHER_NOT_ANSWER, OTHERS }
