package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each method wraps its logEvent call in Completable.fromAction. Nothing is recorded until the
 * result is subscribed, and every subscription records the event again. An exception thrown by the
 * call reaches the subscriber as onError.
 */
class FirebaseAnalyticsRecorder(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val timeFormatter: SimpleDateFormat,
    private val dateFormatter: SimpleDateFormat
) {

    fun logOrdersSelected(): Completable {
        return Completable.fromAction {
            // A null bundle sends the event with no parameters.
            firebaseAnalytics.logEvent("Toque_Pedidos", null)
        }
    }

    fun logProfileSelected(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Meus_Dados", null)
        }
    }

    fun logPaymentOptionSelected(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Pagamento_Conta", null)
        }
    }

    fun logMenuFidelitySelected(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Menu_Fidelidade", null)
        }
    }

    fun logWeltanixManiaRenewCardPayment(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Weltanix_Mania_Renovar_Cartao", null)
        }
    }

    fun logPromotionsSelected(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Termos_e_Condicoes", null)
        }
    }

    fun logTermsAndConditionsSelected(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Termos_e_Condicoes", null)
        }
    }

    fun logAboutAppSelected(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Sobre_o_App", null)
        }
    }

    fun logModalBuy(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Modal_Comprar", null)
        }
    }

    fun logModalSkip(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Modal_Pular", null)
        }
    }

    fun logChangeCine(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Alterar_Cinema", null)
        }
    }

    fun logSeeCineOnMap(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Ver_no_Mapa", null)
        }
    }

    fun logModalConfirm(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Modal_Confimar", null)
        }
    }

    fun logModalCancel(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Modal_Cancelar", null)
        }
    }

    fun logModalContinue(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Modal_Continuar", null)
        }
    }

    fun logFavoriteCineButton(cine: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            // The cinema name is passed through unchanged, so an empty string is recorded as an
            // empty value.
            bundle.putString("Nome_Cinema", cine)
            firebaseAnalytics.logEvent("Toque_Favoritar_Cinema", bundle)
        }
    }

    fun logBannerSnackBar(banner: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Banner_Snackbar", banner)
            firebaseAnalytics.logEvent("Toque_no_Banner_Snackbar", bundle)
        }
    }

    fun logChangePasswordFieldFocusObtained(fieldName: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Campo", fieldName)
            firebaseAnalytics.logEvent("Campo_do_Alterar_Senha", bundle)
        }
    }

    fun logConfirmProfileButton(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Botao_Alterar_Dados", null)
        }
    }

    fun logSearchButtonPressed(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Botao_Busca_Pressionado", null)
        }
    }

    /**
     * date is read as epoch milliseconds because Date(Long) takes milliseconds since 1970-01-01
     * UTC. The recorded text depends on dateFormatter's pattern and time zone.
     */
    fun logCineSessionTimeFilterSelected(cineName: String, date: Long): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Nome_Cinema", cineName)
            // The instant is sent as formatted text under "Data", not as a number.
            bundle.putString("Data", dateFormatter.format(Date(date)))

            firebaseAnalytics.logEvent("Filtro_Cinema_Selecionado", bundle)
        }
    }

    fun logMovieSessionTimeFilterSelected(movieName: String, date: Long): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Titulo_filme", movieName)
            bundle.putString("Data", dateFormatter.format(Date(date)))

            firebaseAnalytics.logEvent("Filtro_Filme_Selecionado", bundle)
        }
    }

    fun logAddCreditCardButtonPressed(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Botao_Add_Cartao", null)
        }
    }

    /**
     * One instant feeds two parameters. dateFormatter gives the day and timeFormatter gives the
     * time of day, both in the formatters' own time zones.
     */
    fun logSessionMoviePressed(movie: String, cine: String, date: Long): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Titulo_filme", movie)
            bundle.putString("Nome_Cinema", cine)
            // Data_Sessao and Horario_Sessao must come from the same date value so that both
            // describe the same session.
            bundle.putString("Data_Sessao", dateFormatter.format(Date(date)))
            bundle.putString("Horario_Sessao", timeFormatter.format(Date(date)))
            firebaseAnalytics.logEvent("Sessao_Filme_Selecionado", bundle)
        }
    }

    /**
     * This sends the same session parameters as logSessionMoviePressed plus the room.
     */
    fun logSeatMapPressed(movie: String, cine: String, date: Long, room: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Titulo_filme", movie)
            bundle.putString("Nome_Cinema", cine)
            bundle.putString("Data_Sessao", dateFormatter.format(Date(date)))
            bundle.putString("Horario_Sessao", timeFormatter.format(Date(date)))
            bundle.putString("Sala_Sessao", room)
            firebaseAnalytics.logEvent("Assento_Sessao_Selecionado", bundle)
        }
    }

    fun logSearchCineButtonPressed(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Botao_Busca_Cinema", null)
        }
    }

    fun logTicketScreen(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Selecao_de_Tickets", null)
        }
    }

    fun logDetailOrderTicket(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Detalhes_Pedido_Ticket", null)
        }
    }

    fun logDetailOrderSnack(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Detalhes_Pedido_Snack", null)
        }
    }

    fun logOrderDetail(orderId: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            // The order id is the event's only parameter.
            bundle.putString("Pedido_Id", orderId)
            firebaseAnalytics.logEvent("Detalhes_Pedido", bundle)
        }
    }

    fun logConfirmOrderVisualization(orderId: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Pedido_Id", orderId)
            firebaseAnalytics.logEvent("Confirm_Order_Visualization", bundle)
        }
    }

    fun logConfirmOrderVisualizationClose(orderId: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Pedido_Id", orderId)
            firebaseAnalytics.logEvent("Confirm_Order_Visualization_Close", bundle)
        }
    }

    /**
     * This uses Firebase's predefined event and parameter constants instead of custom names, so
     * the event is recorded under the standard add-to-cart name.
     */
    fun logAddToCart(quantity: Int, productName: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            // Quantity is stored with putInt, so it is sent as a number rather than text.
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, quantity)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
    }

}
