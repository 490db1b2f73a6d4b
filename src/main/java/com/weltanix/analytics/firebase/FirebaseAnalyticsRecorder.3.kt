package com.weltanix.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

// Each method builds a Completable which logs one analytics event for a user action
// (cart, day filter, session upsell, combos, snacks, orders, banners and vouchers).
class FirebaseAnalyticsRecorder @Inject constructor(context: Context) {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * The pattern and locale come from the device. Formatting also uses the device's default time
     * zone, so the same instant can report a different day on devices in other zones.
     */
    private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Adding to the cart is logged at once, with no `Completable`. Quantity and product name are
     * sent as separate parameters.
     */
    private fun logAddToCartEvent(quantity: Int, productName: String) {
        val bundle = Bundle().apply {
            putInt("Quantidade", quantity)
            putString("Nome_Produto", productName)
        }

        // Event names and parameter keys are the identifiers shown in the analytics reports.
        // Renaming one starts a separate series instead of continuing the old one.
        firebaseAnalytics.logEvent("Adicionar_ao_Carrinho", bundle)
    }

    /**
     * `date` is read as milliseconds since the epoch, because that is what `Date(Long)` takes.
     * Only the day, month and year reach the event; the time of day is dropped.
     */
    fun logDayButtonPressed(movie: String, date: Long) : Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_filme", movie)
                    // This is formatted at subscription time, on whatever scheduler runs the
                    // action, and not when this method is called.
                    putString("Data_Sessao", dateFormatter.format(Date(date)))
                }

                firebaseAnalytics.logEvent("Filtro_Dia_Selecionado", bundle)
            }

    /**
     * The upsell choices below (keep, XD, 3D) share the `Sessao_Id` key. Only the event name tells
     * them apart.
     */
    fun logContinueSessionSuggestedPressed(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }

                firebaseAnalytics.logEvent("Continuar_Sem_Trocar_Selecionada", bundle)
            }

    fun logXDSessionSuggestedPressed(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }

                firebaseAnalytics.logEvent("Upcharge_da_Sessao_Para_XD", bundle)
            }

    fun log3DSessionSuggestedPressed(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }

                firebaseAnalytics.logEvent("Upcharge_da_Sessao_Para_3D", bundle)
            }

    fun logSuggestedComboSelected(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }
                firebaseAnalytics.logEvent("Combo_Selecionado", bundle)
            }

    fun logIndividualSnackSelected(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }
                firebaseAnalytics.logEvent("Individual_Selecionado", bundle)
            }

    fun logModalSpecialCatagoryMissThis(): Completable =
        Completable.fromAction {
            // A null bundle logs the event with no custom parameters.
            firebaseAnalytics.logEvent("Toque_Modal_Vou_Perder_Essa", null)
        }

    fun logModalSpecialCatagoryReallyWant(): Completable =
            Completable.fromAction {
                firebaseAnalytics.logEvent("Toque_Modal_Quero_Muito", null)
            }

    fun logModalSpecialComboSeeHungry(): Completable =
            Completable.fromAction {
                firebaseAnalytics.logEvent("Toque_Modal_Combo_Ver_Com_Fome", null)
            }

    fun logModalSpecialComboReallyWantCombo(): Completable =
            Completable.fromAction {
                firebaseAnalytics.logEvent("Toque_Modal_Combo_Quero_Muito", null)
            }

    fun logOrderReceivedOkPressed(): Completable =
            Completable.fromAction {
                firebaseAnalytics.logEvent("Toque_Modal_Pedido_Recebido_Ok", null)
            }

    fun logHomeHighlightsBannerMovie(movieTitle: String): Completable =
        Completable.fromAction {
            val bundle = Bundle().apply {
                putString("Titulo_filme", movieTitle)
            }
            // The movie banner and the snack banner below log the same event name. Which parameter
            // is present, `Titulo_filme` or `Categoria_Snack_Id`, tells the two apart.
            firebaseAnalytics.logEvent("Toque_Home_Banner_Destaques", bundle)
        }

    fun logHomeHighlightsBannerSnackbar(categoryId: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Categoria_Snack_Id", categoryId)
                }
                // Same event as the movie banner above, carrying a snack category id instead of a
                // title.
                firebaseAnalytics.logEvent("Toque_Home_Banner_Destaques", bundle)
            }


    fun logHomePromotionsBanner(title: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_banner", title)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Promocoes", bundle)
            }

    fun logHomePremieresBanner(movieTitle: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_filme", movieTitle)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Estreias", bundle)
            }

    fun logHomeRoomBanner(room: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Tipo_Sala", room)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Guia_De_Salas", bundle)
            }

    fun logHomeWeltanixManiaBanner(title: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_banner", title)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Weltanix_Mania", bundle)
            }

    fun logHomeSeeMore(title: String): Completable =
        Completable.fromAction {
            val bundle = Bundle().apply {
                putString("Titulo", title)
            }

            firebaseAnalytics.logEvent("Toque_Home_Ver_Mais", bundle)
        }

    /**
     * Cancel actions in My Orders come in three scopes: ticket, snack, or both together. The
     * button tap, the dialog confirm and the dialog decline each log a distinct event.
     */
    fun logMyOrderCancelTicket(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Cancelar_Pedido_Ticket", null)
        }

    fun logMyOrderCancelSnacks(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Cancelar_Pedido_Snack", null)
        }

    fun logMyOrderCancelAll(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Cancelar_Pedido_Junto", null)
        }

    fun logMyOrderDialogCancelTicket(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Confirmar_Cancelar_Pedido_Ticket", null)
        }

    fun logMyOrderDialogCancelSnacks(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Confirmar_Cancelar_Pedido_Snack", null)
        }

    fun logMyOrderDialogCancelAll(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Confirmar_Cancelar_Pedido_Junto", null)
        }

    fun logMyOrderDialogDontCancelTicket(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Nao_Cancelar_Ticket", null)
        }

    fun logMyOrderDialogDontCancelSnacks(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Nao_Cancelar__Snack", null)
        }

    fun logMyOrderDialogDontCancelAll(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Nao_Cancelar_Ticket_Junto", null)
        }

    /**
     * The voucher detail screens log their own cancel events, separate from the My Orders list
     * ones.
     */
    fun logTicketVoucherCancelPressed(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Cancelar_Pedido_Ticket_Detail", null)
        }

    fun logTicketVoucherDialogConfirmCancel(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Confirmar_Cancelar_Ticket_Detail", null)
        }

    fun logTicketVoucherDialogDontConfirmCancel(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Nao_Cancelar_Ticket_Detail", null)
        }

    fun logSnackVoucherCancelPressed(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Cancelar_Pedido_Snack_Detail", null)
        }

    fun logSnackVoucherDialogConfirmCancel(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Confirmar_Cancelar_Pedido_Snack_Detail", null)
        }
}
