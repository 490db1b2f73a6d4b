/*
 * Retrofit calls for the order lifecycle: listing and fetching orders, starting, preparing,
 * validating, paying, cancelling, gifting, and ticket status updates. Each returns a Single that
 * sends its request on subscription. Calls that return ResponseBody give an unparsed reply, so
 * success means only a 2xx status.
 */
package com.weltanix.data.remote

import com.weltanix.data.remote.model.OrderIdRM
import com.weltanix.data.remote.model.OrderOthersRM
import com.weltanix.data.remote.model.OrderPaymentRM
import com.weltanix.data.remote.model.OrderPrepareRM
import com.weltanix.data.remote.model.OrderRM
import com.weltanix.data.remote.model.OrderRequestRM
import com.weltanix.data.remote.model.OrderSummaryRM
import com.weltanix.data.remote.model.SendGiftRM
import com.weltanix.data.remote.model.UpdateTicketStatusRequestRM
import com.weltanix.data.remote.model.ValidateCouponRM
import com.weltanix.data.remote.model.ValidateCouponRequestRM
import com.weltanix.data.remote.model.ValidateOrderRM
import com.weltanix.domain.model.OrderOtherItems

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OrderRemoteDataSource {

    @GET("order/v1/list")
    fun getOrders(): Single<List<OrderSummaryRM>>

    /**
     * The orderId string is URL-encoded into the path.
     */
    @GET("order/v1/getorder/{orderId}")
    fun getOrder(@Path("orderId") orderId: String): Single<OrderRM>

    @GET("order/v1/lastorder")
    fun getLastOrder(): Single<OrderRM>

    /**
     * startOrder and startOrderOthers post to the same order/v2/startorder path. Here the body is
     * one OrderRequestRM and the reply parses as OrderRM.
     */
    @POST("order/v2/startorder")
    fun startOrder(@Body orderRequest: OrderRequestRM): Single<OrderRM>

    @POST("order/v1/prepare")
    fun sendSnackPrepare(@Body orderPrepareRM: OrderPrepareRM): Single<ResponseBody>

    @POST("discount/cupom/validate")
    fun validateCoupon(@Body validateCouponRequest: ValidateCouponRequestRM): Single<ValidateCouponRM>

    /**
     * The order id travels in the path, and there is no body parameter.
     */
    @POST("orchestrator/v1/cancel/{orderId}")
    fun cancelOrder(@Path("orderId") orderId: String): Single<ResponseBody>

    /**
     * Sends a list of the domain type OrderOtherItems as the body instead of a remote model, and
     * parses the reply as OrderOthersRM.
     */
    @POST("order/v2/startorder")
    fun startOrderOthers(@Body orderRequest: List<OrderOtherItems>): Single<OrderOthersRM>

    /**
     * The order id is wrapped in an OrderIdRM body rather than placed in the path.
     */
    @POST("order/v1/validateprepare")
    fun getValidatePrepare(@Body orderId: OrderIdRM): Single<ValidateOrderRM>

    /**
     * The body is a list, so several payments go in one request, and an empty list posts [].
     */
    @POST("bus/v1/snackbar/snackbarorders/payments")
    fun payOrder(@Body paymentInfo: List<OrderPaymentRM>): Single<ResponseBody>

    @POST("order/v1/detailed/{orderId}")
    fun confirmOrderVisualization(@Path("orderId") orderId: String): Single<ResponseBody>

    @POST("bus/v1/snackbar/snackbarorders/order/gift")
    fun sendGift(@Body sendGift: SendGiftRM): Single<ResponseBody>

    /**
     * Several ticket updates are sent as a single list body.
     */
    @POST("order/v1/updateticketstatus")
    fun updateTicketStatus(@Body updateRequest: List<UpdateTicketStatusRequestRM>): Single<ResponseBody>
}
