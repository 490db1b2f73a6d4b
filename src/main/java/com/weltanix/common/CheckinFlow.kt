package com.weltanix.common

enum class CheckinFlow(val value: Int) {

    /**
     * Purchase flow without checkin.
     */
    NOT_ENABLED(0),

    /**
     * Purchase flow with checkin when it possible to buy
     * ticket and snacks at the same order
     **/
    SNACK_TICKET_SAME_ORDER(1),

    /**
     * Purchase flow with checkin when it possible to buy
     * ticket and snacks at different orders
     */
    SNACK_TICKET_DIFFERENT_ORDER(2),

    /**
     * Purchase flow with checkin when it possible to buy
     * just snacks during a movie session
     */
    SNACK_SESSION(3);

    /**
     * An unrecognised code, negative ones included, falls back to NOT_ENABLED instead of throwing.
     * Codes must stay unique, because firstOrNull keeps the first match.
     */
    companion object {
        fun getCheckinFlow(value: Int): CheckinFlow =
            values().firstOrNull { it.value == value } ?: NOT_ENABLED
    }

}
