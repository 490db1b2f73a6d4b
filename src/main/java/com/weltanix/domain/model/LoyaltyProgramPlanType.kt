/*
 * Lists the plan types; RABID_FAN is the only constant declared.
 */
package com.weltanix.domain.model

enum class LoyaltyProgramPlanType {
    RABID_FAN,
}
