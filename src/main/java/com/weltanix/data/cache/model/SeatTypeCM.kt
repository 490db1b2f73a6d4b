package com.weltanix.data.cache.model

/**
 * Declaration order fixes each constant's ordinal and the order of values(), so inserting or
 * reordering constants shifts every later ordinal. Left and right halves of couple, VIP couple and
 * chaise longue seats are separate constants, so code handling one side must handle both.
 */
enum class SeatTypeCM {

    /**
     * Poltrona comum
     */
    NORMAL,

    /**
     * Poltrona casal a esquerda da tela
     */
    COUPLE_LEFT,

    /**
     * Poltrona casal a direita da tela
     */
    COUPLE_RIGHT,

    /**
     * Poltrona VIP
     */
    VIP,

    /**
     * Poltrona para cadeirante
     */
    WHEELCHAIR,

    /**
     * Poltrona para obeso
     */
    OBESE,

    /**
     * Poltrona referente a tela
     */
    SCREEN,

    /**
     * Poltrona para acompanhante de cadeirante
     */
    WHEELCHAIR_COMPANION,

    /**
     * Poltrona de texto livre
     */
    FREE_TEXT,

    /**
     * Poltrona para mobilidade reduzida
     */
    REDUCED_MOBILITY,

    /**
     * Poltrona para acompanhante
     */
    COMPANION,

    /**
     * Poltrona de simulador de movimento
     */
    MOTION_SIMULATOR,

    /**
     * Poltrona de chaise a esquerda da tela
     */
    CHAISE_LONGUE_LEFT,

    /**
     * Poltrona de chaise a direita da tela
     */
    CHAISE_LONGUE_RIGHT,

    /**
     * Poltrona beneficio misturado VIP
     */
    VIP_HYBRID,

    /**
     * Poltrona beneficio VIP casal a esquerda da tela
     */
    VIP_COUPLE_LEFT,

    /**
     * Poltrona beneficio VIP casal a direita da tela
     */
    VIP_COUPLE_RIGHT,

    /**
     * Poltrona beneficio VIP obeso
     */
    VIP_OBESE,

    /**
     * Poltrona beneficio VIP acompanhante de cadeirante
     */
    VIP_WHEELCHAIR_COMPANION,

    /**
     * Poltrona beneficio VIP mobilidade reduzida
     */
    VIP_REDUCED_MOBILITY,

    /**
     * Poltrona para cachorro guia
     */
    GUIDE_DOG,

    /**
     * Poltrona beneficio VIP cadeirante
     */
    VIP_WHEELCHAIR
}
