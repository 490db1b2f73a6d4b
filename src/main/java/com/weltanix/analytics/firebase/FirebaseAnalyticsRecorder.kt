package com.weltanix.analytics.firebase

import android.app.Activity
import android.os.Bundle
import com.weltanix.presentation.common.getLocale
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import java.text.SimpleDateFormat
import javax.inject.Inject

/**
 * Each method wraps one Firebase call. The event names and parameter keys are the exact strings
 * recorded in analytics, so renaming any of them starts a separate event or parameter in reports.
 * The Activity dependency ties an instance to one screen.
 */
class FirebaseAnalyticsRecorder @Inject constructor(
        private val activity: Activity,
        private val firebaseAnalytics: FirebaseAnalytics
) {

    private val timeFormatter = SimpleDateFormat("HH:mm", getLocale())
    private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", getLocale())

    fun logSeatSelectionChannel(
            cineId: Int,
            sessionId: Int,
            channel: String) {

        // Unlike the other methods, this one subscribes to its own Completable, so the event is
        // logged when the method is called. No scheduler is applied, so it runs synchronously on
        // the calling thread.
        val action = Completable.fromAction {

            val bundle = Bundle()

            bundle.putString("Canal",  channel)
            // Session and cinema ids are stored as integers, not strings. Changing the put type
            // changes the parameter type recorded for this event.
            bundle.putInt("Sessao_Id", sessionId)
            bundle.putInt("Cine_Id",   cineId)

            firebaseAnalytics.logEvent("Abrir_mapa_de_assento_dinamico", bundle)
        }

        // This subscribe has no observer, so nothing handles completion or errors. The caller
        // cannot compose or sequence this event the way it can the other returned Completables.
        action.subscribe()
    }

    fun logScreenOpening(
            screenName: String) : Completable {

        // The work is deferred. Nothing reaches Firebase until the returned Completable is
        // subscribed, which also holds for every other method returning a Completable.
        val action = Completable.fromAction {

            // This call is bound to the activity, so subscribe on the main thread. The null class
            // override makes Firebase use the activity's own class name as the screen class.
            firebaseAnalytics.setCurrentScreen(activity, screenName, null)
        }

        return action
    }

    fun logFlowOpening(
            flow: String) : Completable {

        // The flow name goes under the generic key "Item" of the bottom-menu event. Only the event
        // name tells it apart from other "Item"-like data.
        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Item", flow)

            firebaseAnalytics.logEvent("Menu_Inferior", bundle)
        }

        return action
    }

    fun logScreenExit(
            screenName: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            // "Nome" is also the key used by logPromotionSelected and logCartSelected. The meaning
            // of the value depends on the event name.
            bundle.putString("Nome", screenName)

            firebaseAnalytics.logEvent("Tela_Fechada", bundle)
        }

        return action
    }

    fun logBannerSelected(
            bannerTitle: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Titulo_banner", bannerTitle)

            firebaseAnalytics.logEvent("Banner_do_Filme_Selecionado", bundle)
        }

        return action
    }

    fun logMovieSelected(
            movieTitle: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Titulo_filme", movieTitle)

            firebaseAnalytics.logEvent("Filme_Selecionado", bundle)
        }

        return action
    }

    fun logCategorySelected(
            categoryDescription: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Descricao", categoryDescription)

            firebaseAnalytics.logEvent("Categoria_de_Filme_Selecionada", bundle)
        }

        return action
    }

    fun logSearchFieldSelected() : Completable {

        val action = Completable.fromAction {

            // A null bundle logs the event with no parameters. Events without arguments in this
            // class all follow this pattern.
            firebaseAnalytics.logEvent("Campo_Busca_Selecionado", null)
        }

        return action
    }

    fun logPlayerFieldSelected(
            trailerURL: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            // The full trailer URL is sent as a plain string parameter, with no shortening here.
            bundle.putString("Trailer", trailerURL)

            firebaseAnalytics.logEvent("Campo_Player_Video_Selecionado", bundle)
        }

        return action
    }

    fun logReadMoreSelected(
            movieTitle: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            // This uses the same "Titulo_filme" key as logMovieSelected, so both events can be
            // grouped by movie title.
            bundle.putString("Titulo_filme", movieTitle)

            firebaseAnalytics.logEvent("Campo_Leia_Mais_Selecionado", bundle)
        }

        return action
    }

    fun logLoginButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Login", null)
        }

        return action
    }

    fun logForgotPasswordButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Esqueci_Senha", null)
        }

        return action
    }

    fun logPromotionSelected(
            promotionName: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Nome", promotionName)

            firebaseAnalytics.logEvent("Promocao_Selecionada", bundle)
        }

        return action
    }

    /* F-***** INICIO ****** Campo Perfil *************************************************************************************************** */
    fun logProfileFieldFocusObtained(
            fieldName: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            // "Campo" is shared by the profile, login and registration field events. Only the
            // event name separates the three forms.
            bundle.putString("Campo", fieldName)

            firebaseAnalytics.logEvent("Campo_do_Perfil_Selecionado", bundle)
        }

        return action
    }

    /* F-***** INICIO ****** Campo do Login *************************************************************************************************** */
    fun logLoginFieldFocusObtained(
            fieldName: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Campo", fieldName)

            firebaseAnalytics.logEvent("Campo_do_Login_Selecionado", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Campo do Login *************************************************************************************************** */

    /* F-***** INICIO ****** Campo do Cadastro *************************************************************************************************** */
    fun logRegistrationFieldFocusObtained(
            fieldName: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Campo", fieldName)

            firebaseAnalytics.logEvent("Campo_do_Cadastro_Selecionado", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Campo do Cadastro *************************************************************************************************** */

    /* F-***** INICIO ****** Botão Cadastrar *************************************************************************************************** */
    fun logRegisterButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Cadastrar", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão Cadastrar *************************************************************************************************** */

    /* F-***** INICIO ****** Botão Prosseguir *************************************************************************************************** */
    fun logProceedButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Prosseguir", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão Prosseguir *************************************************************************************************** */

    /* F-***** INICIO ****** Botão Ir para o Carrinho *************************************************************************************************** */
    fun logProceedToCartButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Ir_Para_Carrinho", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão Ir para o Carrinho *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Quantidade *************************************************************************************************** */
    fun logQuantityButtonPressed(
            quantity: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            // Quantity is passed and recorded as a string, not a number, so reports treat it as a
            // category value.
            bundle.putString("Quantidade", quantity)

            firebaseAnalytics.logEvent("Toque_Botao_Quantidade", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Botão de Quantidade *************************************************************************************************** */

    /* F-***** INICIO ****** Seta do Tipo de Ingresso *************************************************************************************************** */
    fun logTicketsExpendedPressed(
            type: String?) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            // The type may be null. Bundle.putString still stores the key, with a null value.
            bundle.putString("Tipo_Ingresso", type)

            firebaseAnalytics.logEvent("Toque_na_Seta_Tipo_Ingresso", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Seta do Tipo de Ingresso *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Cancelar Carrinho *************************************************************************************************** */
    fun logCancelShoppingCartButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Cancelar_Carrinho", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão de Cancelar Carrinho *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Continuar Comprando do Carrinho *************************************************************************************************** */
    fun logKeepBuyingCartButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Continuar_Comprando_Carrinho", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão de Continuar Comprando do Carrinho *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Limpar Carrinho *************************************************************************************************** */
    fun logCleanShoppingCartButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Limpar_Carrinho", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão de Limpar Carrinho *************************************************************************************************** */

    /* F-***** INICIO ****** Seletor de Carrinho *************************************************************************************************** */
    fun logCartSelected(screenName: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            // The screen name, not a cart identifier, is recorded under "Nome" for the cart tap.
            bundle.putString("Nome", screenName)

            firebaseAnalytics.logEvent("Toque_no_Carrinho", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Seletor de Carrinho *************************************************************************************************** */

    /* F-***** INICIO ****** Cartão de Crédito Adicionado *************************************************************************************************** */
    fun logRegisterCreditCard() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Cartao_de_Credito_Adicionado", null)
        }

        return action
    }
    /* F-***** FIM ****** Cartão de Crédito Adicionado *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Ler a Câmera *************************************************************************************************** */
    fun logCameraReadCreditCard() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Ler_Camera", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão de Ler a Camera *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Pagamento *************************************************************************************************** */
    fun logPaymentSelected() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Pagamento", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão de Pagamento *************************************************************************************************** */

    /* F-***** INICIO ****** Checkbox Salvar Cartão *************************************************************************************************** */
    fun logSaveCreditCardSelected() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Checkbox_Salvar_Cartao", null)
        }

        return action
    }
    /* F-***** FIM ****** Checkbox Salvar Cartão *************************************************************************************************** */

    /* F-***** INICIO ****** Deletar Cartão *************************************************************************************************** */
    fun logDeleteCreditCardSelected() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Deletar_Cartao", null)
        }

        return action
    }
    /* F-***** FIM ****** Deletar Cartão *************************************************************************************************** */

    /* F-***** INICIO ****** Seletor de Meus Pedidos *************************************************************************************************** */
    fun logOrdersSelected() : Completable {

        val action = Completable.fromAction {

            // Inside the Action lambda, `this` refers to the enclosing FirebaseAnalyticsRecorder,
            // so recordOrdersSelected receives the recorder itself. Unlike every other method
            // here, the event name and parameters are decided there, not inline.
            recordOrdersSelected(this)
        }

        return action
    }
    /* F-***** FIM ****** Seletor de Meus Pedidos *************************************************************************************************** */
}
