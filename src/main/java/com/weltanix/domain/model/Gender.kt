/*
 * Lists the four gender choices, including an explicit option to decline.
 */
package com.weltanix.domain.model

enum class Gender {
    MALE, FEMALE, RATHER_NOT_ANSWER, OTHERS
}
