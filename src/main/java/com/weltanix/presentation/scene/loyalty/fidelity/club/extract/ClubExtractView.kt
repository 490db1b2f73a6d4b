/*
 * Contract between the presenter and the screen. The presenter pushes points and extract pages in,
 * and the screen emits page requests out.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.extract

import com.weltanix.domain.model.ClubPointsWallet
import com.weltanix.presentation.common.BaseView
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.ClubExtractRequestVM
import com.weltanix.presentation.scene.loyalty.fidelity.mycinemark.ClubExtractVM

import io.reactivex.Observable

interface ClubExtractView : BaseView {

    fun setPoints(points: ClubPointsWallet, isLoading:Boolean = false)

    fun displayExtract(extracts: ClubExtractVM)

    /**
     * Each emission carries page, pageSize and filter, which the presenter copies into
     * GetClubExtract.Request.
     */
    val onGetClubExtract: Observable<ClubExtractRequestVM>
}
