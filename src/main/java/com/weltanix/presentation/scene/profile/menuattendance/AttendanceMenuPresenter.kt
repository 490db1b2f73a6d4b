/*
 * Presenter for the attendance menu. It passes its view and the cart-quantity use case to
 * BasePresenter, and its view-creation hook does nothing.
 */
package com.weltanix.presentation.scene.profile.menuattendance

import com.weltanix.domain.usecase.GetCartProductsQuantity
import com.weltanix.presentation.common.BasePresenter
import javax.inject.Inject

class AttendanceMenuPresenter @Inject constructor(private val attendanceView: AttendanceView,
                                                  getCartProductsQuantity: GetCartProductsQuantity) : BasePresenter(attendanceView, getCartProductsQuantity) {

    override fun handleViewCreation() {

    }
}
