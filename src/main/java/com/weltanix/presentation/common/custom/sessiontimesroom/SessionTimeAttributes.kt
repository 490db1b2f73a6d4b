/*
 * Lists the attributes a session can have. Each one has a display label returned by toString.
 */
package com.weltanix.presentation.common.custom.sessiontimesroom

enum class SessionTimeAttributes {
    DUB,
    LEG,
    ORIG,
    D2D,
    D3D,
    MAT,
    DBOX,
    PRIME,
    XD,
    BLUE,
    IMAX,
    HIBRIDA;



    /**
     * Most labels match the constant name. The exceptions are D2D as 2D, D3D as 3D, DBOX as D-BOX
     * and BLUE as AZL. The exhaustive when forces a label for any new constant.
     */
    override fun toString(): String {
        return when (this) {
            DUB -> "DUB"
            LEG -> "LEG"
            ORIG -> "ORIG"
            D2D -> "2D"
            D3D -> "3D"
            MAT -> "MAT"
            DBOX -> "D-BOX"
            PRIME -> "PRIME"
            XD -> "XD"
            BLUE -> "AZL"
            IMAX -> "IMAX"
            HIBRIDA -> "HIBRIDA"
        }
    }

}
