/*
 * Turns user actions in a ticket and snack purchase app into Firebase Analytics events: each log
 * method copies its arguments into an Android Bundle under fixed keys and hands it, with an event
 * name, to the injected FirebaseAnalytics. Most methods return a Completable from
 * Completable.fromAction, so nothing is logged until a caller subscribes, and each further
 * subscription logs again. Commerce events build per-item bundles through initializeBundle,
 * itemBundle, itemBundleView, itemBundleMovieList and itemLoyaltyBundleView and attach them as an
 * items array. Two date formatters are the only state the methods share beyond the injected
 * objects. Nested types hold key names and item data.
 */
package com.weltanix.analytics.firebase

import android.app.Activity
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.weltanix.presentation.common.getLocale
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

class FirebaseAnalyticsRecorder @Inject constructor(
        private val activity: Activity,
        private val firebaseAnalytics: FirebaseAnalytics
) {

    /**
     * Key and event-name constants. The private ones are visible only inside this class. The
     * EVENT_* values at the end have no modifier, so they are public and callers can read them
     * through the class name. Several entries share one string, for example PARAM_CITY_ID and
     * city_id, so either name writes the same Bundle key.
     */
    companion object {
        /**
         * Event names used by logPwdRecovery, logPwdRecoveryConfirmation, logAddPaymentInfo and
         * logLoyaltyAddPaymentInfo. The last two both log EVENT_ADD_PAYMENT_INFO, so movie and
         * loyalty payment steps are recorded under one event name and differ only in their
         * parameters.
         */
        private const val EVENT_PWD_RECOVERY = "pwd_recovery"
        private const val EVENT_PWD_RECOVERY_CONFIRMATION = "pwd_recovery_confirmation"
        private const val EVENT_ADD_PAYMENT_INFO = "add_payment_info"

        /**
         * Order-level parameter keys. Only some methods read them, mainly logAddPaymentInfo, the
         * password-recovery methods and the loyalty select methods. Many other methods write the
         * same keys as string literals, so changing a value here does not change the keys those
         * methods send.
         */
        private const val PARAM_CURRENCY = "currency"
        private const val PARAM_VALUE = "value"
        private const val PARAM_CITY_ID = "city_id"
        private const val PARAM_THEATER_ID = "theater_id"
        private const val PARAM_USER_ID = "user_id"
        private const val PARAM_USER_ID_METHOD = "user_id_method"
        private const val PARAM_USER_ID_ANONYMOUS = "user_id_anonymous"
        private const val PARAM_MOVIE_NAME = "movie_name"
        private const val PARAM_MOVIE_ID = "movie_id"
        private const val PARAM_SNACKBAR = "snackbar"
        private const val PARAM_LOGGED_IN = "logged_in"
        private const val PARAM_COUPON = "coupon"
        private const val PARAM_CLUB_NAME = "club_name"
        private const val PARAM_PAYMENT_TYPE = "payment_type"

        /**
         * Fixed currency code written by logLoyaltyAddToCart, logLoyaltyAddBeginCheckout and
         * logLoyaltyAddPaymentInfo. In those methods the single item's price is also the order
         * value, so one unit at price 10.0 reports value 10.0 in this currency.
         */
        private const val PRICE_CURRENCY_BRL = "BRL"
        /**
         * LOGGED_IN and KEY_USER_CLUB_NAME hold the same text as PARAM_LOGGED_IN and
         * PARAM_USER_CLUB_NAME. EVENT_SELECT_ITEM, EVENT_ADD_TO_CART and EVENT_BEGIN_CHECKOUT
         * equal the standard Firebase event names that the movie flow writes through
         * FirebaseAnalytics.Event, so loyalty and movie steps share event names.
         */
        private const val LOGGED_IN = "logged_in"
        private const val EVENT_SELECT_ITEM = "select_item"
        private const val EVENT_ADD_TO_CART = "add_to_cart"
        private const val EVENT_LOGIN_PURCHASE = "login_purchase"
        private const val EVENT_BEGIN_CHECKOUT = "begin_checkout"
        private const val KEY_USER_CLUB_NAME = "user_club_name"

        /**
         * Lower-case constants read by logLoyaltyPurchase, logLoyaltyPurchaseError and the loyalty
         * home and select methods. Inside a method that has a parameter of the same name, such as
         * logAddPaymentInfo's currency and value, the parameter shadows the constant. That is why
         * those methods use the PARAM_* names instead.
         */
        private const val purchase_error = "purchase_error"
        private const val city_id = "city_id"
        private const val theater_id = "theater_id"
        private const val value = "value"
        private const val currency = "currency"
        private const val payment_type = "payment_type"

        /**
         * YES and NO are the two texts written for boolean flags. NONE_USER_PLAN replaces an empty
         * userClubName in the loyalty select methods through ifEmpty, so that key is never sent
         * empty from those methods.
         */
        private const val PARAM_ITEM_LIST_NAME = "item_list_name"
        private const val PARAM_USER_CLUB_NAME = "user_club_name"
        private const val YES = "YES"
        private const val NO = "NO"
        private const val NONE_USER_PLAN = "Nenhum"
        /**
         * Public loyalty menu event names. Each equals a value in Keys.EventsTags, for example
         * HOME_LOYALTY_SELECT_VOUCHERS or LOYALTY_SELECT_CANCEL_CLUB. Either constant names the
         * same event, and both must change together if an event is renamed.
         */
        const val EVENT_LOYALTY_SELECT_VOUCHERS = "select_trocar_vouchers"
        const val EVENT_LOYALTY_SELECT_RESGATAR = "select_resgatar"
        const val EVENT_LOYALTY_SELECT_MEUS_RESGATES = "select_meus_resgates"
        const val EVENT_LOYALTY_SELECT_BENEFITS = "select_beneficios"
        const val EVENT_CANCEL_CLUB = "cancelar_club"
        const val EVENT_SELECT_INFO_PAYMENT_CLUB = "select_informacoes_pagamento_club"
        const val EVENT_SELECT_SERVICE_CLUB = "select_atendimento_club"
        const val EVENT_LOYALTY_NOT_AVAILABLE = "loyalty_not_available_in_state"
    }

    /**
     * Formats hours and minutes on a 24-hour clock for Horario_Sessao. Neither formatter sets a
     * time zone, so the device's default zone at formatting time decides the hour shown.
     * SimpleDateFormat keeps mutable state while it formats, and both instances are shared by
     * every method here that formats a date.
     */
    private val timeFormatter = SimpleDateFormat("HH:mm", getLocale())
    /**
     * Writes a two-digit day, a two-digit month and a four-digit year separated by slashes.
     * Callers pass epoch milliseconds as a Long, and each method wraps that value in Date before
     * formatting. The time of day is dropped, so two timestamps on the same local day give the
     * same text.
     */
    private val dateFormatter = SimpleDateFormat("dd/MM/yyyy", getLocale())

    /**
     * Unlike its neighbours, this method returns Unit and subscribes to its own Completable at
     * once. The event is therefore logged synchronously on the calling thread before the method
     * returns, and callers cannot defer or retry it. The Disposable is dropped, and subscribe()
     * with no error consumer passes any exception thrown by the action to RxJavaPlugins.
     */
    fun logSeatSelectionChannel(
            cineId: Int,
            sessionId: Int,
            channel: String) {

        val action = Completable.fromAction {

            // A new Bundle is built on every subscription, so events never share parameter maps.
            // The two ids are stored with putInt and reach analytics as numbers, while the channel
            // is text.
            val bundle = Bundle()

            // Canal, Sessao_Id and Cine_Id equal Keys.Attributes.CHANNEL, SESSION_ID and CINE_ID.
            // Sessao_Id is also the key of the suggested-session events further down.
            bundle.putString("Canal",  channel)
            bundle.putInt("Sessao_Id", sessionId)
            bundle.putInt("Cine_Id",   cineId)

            // The event name equals Keys.Events.DYNAMIC_OPEN_SEAT_MAP, so callers that compare
            // against that constant see the same text.
            firebaseAnalytics.logEvent("Abrir_mapa_de_assento_dinamico", bundle)
        }

        action.subscribe()
    }

    /**
     * Sets the current screen rather than logging a custom event. The constructor's activity is
     * passed so Firebase ties the screen name to it. A null class override leaves the screen class
     * at Firebase's default, which is taken from the activity. Firebase documents that
     * setCurrentScreen must run on the main thread, so the returned Completable needs to be
     * subscribed there.
     */
    fun logScreenOpening(
            screenName: String) : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.setCurrentScreen(activity, screenName, null)
        }

        return action
    }

    /**
     * Logs the chosen bottom-menu item as the Item parameter of Menu_Inferior.
     * Keys.Events.FLOW_CHANGE and Keys.Attributes.FLOW_NAME hold the same two strings, so callers
     * that read those constants stay in step with this method.
     */
    fun logFlowOpening(
            flow: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Item", flow)

            firebaseAnalytics.logEvent("Menu_Inferior", bundle)
        }

        return action
    }

    /**
     * The closed screen's name goes under Nome. The same key carries promotion names in
     * logPromotionSelected and cart screen names in logCartSelected, so only the event name tells
     * these payloads apart. Keys.Events.SCREEN_EXIT equals this event name.
     */
    fun logScreenExit(
            screenName: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Nome", screenName)

            firebaseAnalytics.logEvent("Tela_Fechada", bundle)
        }

        return action
    }

    /**
     * The banner title goes under Titulo_banner, the key also used by the home promotions banner
     * method and the home mania banner method. Keys.Attributes.BANNER_TITLE holds it and
     * Keys.Events.BANNER_SELECTED holds the event name.
     */
    fun logBannerSelected(
            bannerTitle: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Titulo_banner", bannerTitle)

            firebaseAnalytics.logEvent("Banner_do_Filme_Selecionado", bundle)
        }

        return action
    }

    /**
     * Titulo_filme is the key most movie events share, including the read-more, day-filter,
     * session and seat-map events. Keys.Attributes.MOVIE_TITLE repeats it, and
     * Keys.Events.MOVIE_SELECTED repeats this event name.
     */
    fun logMovieSelected(
            movieTitle: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Titulo_filme", movieTitle)

            firebaseAnalytics.logEvent("Filme_Selecionado", bundle)
        }

        return action
    }

    /**
     * The category text goes under Descricao, equal to Keys.Attributes.CATEGORY_DESCRIPTION. The
     * text is logged as given, with no trimming or case change.
     */
    fun logCategorySelected(
            categoryDescription: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Descricao", categoryDescription)

            firebaseAnalytics.logEvent("Categoria_de_Filme_Selecionada", bundle)
        }

        return action
    }

    /**
     * Parameterless events pass null as the Bundle, which logEvent accepts as an event with no
     * custom parameters. Every no-argument method below follows the same pattern and differs only
     * in the event name.
     */
    fun logSearchFieldSelected() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Campo_Busca_Selecionado", null)
        }

        return action
    }

    /**
     * The trailer URL is logged as given under Trailer (Keys.Attributes.MOVIE_URL). Whatever text
     * the caller passes, including any query part, is what reaches analytics.
     */
    fun logPlayerFieldSelected(
            trailerURL: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Trailer", trailerURL)

            firebaseAnalytics.logEvent("Campo_Player_Video_Selecionado", bundle)
        }

        return action
    }

    /**
     * Shares Titulo_filme with logMovieSelected, so a read-more tap and a movie tap for the same
     * film differ only by event name. Keys.Events.READ_MORE_SELECTED equals this event name.
     */
    fun logReadMoreSelected(
            movieTitle: String) : Completable {

        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Titulo_filme", movieTitle)

            firebaseAnalytics.logEvent("Campo_Leia_Mais_Selecionado", bundle)
        }

        return action
    }

    /**
     * Login button tap with no parameters. Its string matches Keys.Events.LOGIN_BUTTON_PRESSED, so
     * a caller that filters events by that constant sees the same name.
     */
    fun logLoginButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Login", null)
        }

        return action
    }

    /**
     * Forgot-password tap, matching Keys.Events.FORGOT_PASSWORD_BUTTON_PRESSED. The separate
     * pwd_recovery events carry user and city data. This one carries none.
     */
    fun logForgotPasswordButtonPressed() : Completable {

        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Esqueci_Senha", null)
        }

        return action
    }

    /**
     * The promotion name goes under Nome. Keys.Attributes.PROMOTION_NAME and SCREEN_NAME both hold
     * that same text.
     */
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

        // The profile, login, registration and change-password field-focus events all put the
        // field name under Campo (Keys.Attributes.FIELD_NAME) and differ only in event name.
        // Renaming the key therefore means changing all four methods.
        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Campo", fieldName)

            firebaseAnalytics.logEvent("Campo_do_Perfil_Selecionado", bundle)
        }

        return action
    }

    /* F-***** INICIO ****** Campo do Login *************************************************************************************************** */
    fun logLoginFieldFocusObtained(
            fieldName: String) : Completable {

        // Login-screen variant of the Campo focus event. Each subscription logs one event, so a
        // caller that subscribes on every focus change records one event per change.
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

        // Registration-screen variant, under the name held by
        // Keys.Events.REGISTRATION_FIELD_SELECTED.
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

        // Register button tap, matching Keys.Events.REGISTER_BUTTON_PRESSED.
        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Cadastrar", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão Cadastrar *************************************************************************************************** */

    /* F-***** INICIO ****** Botão Prosseguir *************************************************************************************************** */
    fun logProceedButtonPressed() : Completable {

        // Proceed button tap. Keys.Events.PROCEED_BUTTON_PRESSED holds the same name, while the
        // go-to-cart button below has its own event.
        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Prosseguir", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão Prosseguir *************************************************************************************************** */

    /* F-***** INICIO ****** Botão Ir para o Carrinho *************************************************************************************************** */
    fun logProceedToCartButtonPressed() : Completable {

        // Go-to-cart tap, matching Keys.Events.PROCEED_CART_BUTTON rather than
        // PROCEED_BUTTON_PRESSED.
        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Toque_Botao_Ir_Para_Carrinho", null)
        }

        return action
    }
    /* F-***** FIM ****** Botão Ir para o Carrinho *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Quantidade *************************************************************************************************** */
    fun logQuantityButtonPressed(
            quantity: String) : Completable {

        // The quantity arrives as a String and is stored with putString under Quantidade.
        // logAddToCart, by contrast, stores an Int under Firebase's standard quantity key, so the
        // two payloads carry different types.
        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Quantidade", quantity)

            firebaseAnalytics.logEvent("Toque_Botao_Quantidade", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Botão de Quantidade *************************************************************************************************** */

    /* F-***** INICIO ****** Seta do Tipo de Ingresso *************************************************************************************************** */
    fun logTicketsExpendedPressed(
            type: String?) : Completable {

        // type may be null. Bundle.putString accepts a null value, so in that case Tipo_Ingresso
        // is stored with a null value rather than left out of the bundle.
        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Tipo_Ingresso", type)

            firebaseAnalytics.logEvent("Toque_na_Seta_Tipo_Ingresso", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Seta do Tipo de Ingresso *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Cancelar Carrinho *************************************************************************************************** */
    fun logCancelShoppingCartButtonPressed() : Completable {

        // Cancel, keep-buying and clean-cart taps carry no parameters. Their names equal the
        // matching Keys.Events constants: CANCEL_SHOPPING_CART_BUTTON_PRESSED,
        // KEEP_BUYING_CART_BUTTON_PRESSED and CLEAN_SHOPPING_CART_BUTTON_PRESSED.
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

        // Cart tap with the screen it came from under Nome, so one event name can be broken down
        // by the screen the user was on.
        val action = Completable.fromAction {

            val bundle = Bundle()
            bundle.putString("Nome", screenName)

            firebaseAnalytics.logEvent("Toque_no_Carrinho", bundle)
        }

        return action
    }
    /* F-***** FIM ****** Seletor de Carrinho *************************************************************************************************** */

    /* F-***** INICIO ****** Cartão de Crédito Adicionado *************************************************************************************************** */
    fun logRegisterCreditCard() : Completable {

        // Records that a card was saved, as distinct from the add-card button tap logged by
        // logAddCreditCardButtonPressed. Keys.Events.CREDIT_CARD_ADDED holds this name.
        val action = Completable.fromAction {

            firebaseAnalytics.logEvent("Cartao_de_Credito_Adicionado", null)
        }

        return action
    }
    /* F-***** FIM ****** Cartão de Crédito Adicionado *************************************************************************************************** */

    /* F-***** INICIO ****** Botão de Ler a Câmera *************************************************************************************************** */
    fun logCameraReadCreditCard() : Completable {

        // Camera-read, payment, save-card checkbox and delete-card taps below are all
        // parameterless. Each name equals the Keys.Events constant of similar meaning.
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
    fun logOrdersSelected(): Completable {
        // From here the methods return Completable.fromAction directly instead of storing it in a
        // local first. Behaviour is the same: the action still runs only on subscription.
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Pedidos", null)
        }
    }
    /* F-***** FIM ****** Seletor de Meus Pedidos *************************************************************************************************** */


    fun logProfileSelected(): Completable {
        // Account menu taps: profile data, payment options and the loyalty menu. Each logs its
        // fixed name with no parameters.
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

    /**
     * Card renewal tap, matching Keys.Events.WELTANIX_MANIA_RENEW_CARD.
     */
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

    /**
     * About-app tap, matching Keys.Events.ABOUT_APP_SELECTED.
     */
    fun logAboutAppSelected(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Toque_Sobre_o_App", null)
        }
    }

    /**
     * Generic modal taps follow: buy, skip, confirm, cancel and continue. The names equal the
     * Keys.Events.MODAL_* constants, including the spelling of MODAL_CONFIRM.
     */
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

    /**
     * Change-cinema and see-on-map taps carry no cinema name. logFavoriteCineButton is the cinema
     * event here that includes one.
     */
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

    /**
     * The favourited cinema's display name goes under Nome_Cinema, the key shared with the cinema
     * filter, session and seat-map events.
     */
    fun logFavoriteCineButton(cine: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Nome_Cinema", cine)
            firebaseAnalytics.logEvent("Toque_Favoritar_Cinema", bundle)
        }
    }

    /**
     * Banner_Snackbar carries the tapped banner's text. Keys.Attributes.BANNER holds this key and
     * Keys.Events.BANNER_SNACKBAR_PRESSED holds the event name.
     */
    fun logBannerSnackBar(banner: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Banner_Snackbar", banner)
            firebaseAnalytics.logEvent("Toque_no_Banner_Snackbar", bundle)
        }
    }

    /**
     * Change-password variant of the Campo focus event described with
     * logProfileFieldFocusObtained.
     */
    fun logChangePasswordFieldFocusObtained(fieldName: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Campo", fieldName)
            firebaseAnalytics.logEvent("Campo_do_Alterar_Senha", bundle)
        }
    }

    /**
     * Confirm-profile and search button taps, matching Keys.Events.CONFIRM_PROFILE_BUTTON and
     * SEARCH_BUTTON_PRESSED.
     */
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
     * The date arrives as epoch milliseconds and only the day part is logged under Data, through
     * dateFormatter. Two taps on the same local day therefore produce the same Data value whatever
     * their hour.
     */
    fun logCineSessionTimeFilterSelected(cineName: String, date: Long): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Nome_Cinema", cineName)
            bundle.putString("Data", dateFormatter.format(Date(date)))

            firebaseAnalytics.logEvent("Filtro_Cinema_Selecionado", bundle)
        }
    }

    /**
     * Movie variant of the session filter. It uses Titulo_filme and the same day-only Data value
     * as the cinema variant above.
     */
    fun logMovieSessionTimeFilterSelected(movieName: String, date: Long): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Titulo_filme", movieName)
            bundle.putString("Data", dateFormatter.format(Date(date)))

            firebaseAnalytics.logEvent("Filtro_Filme_Selecionado", bundle)
        }
    }

    /**
     * Add-card button tap, matching Keys.Events.ADD_CREDIT_CARD_BUTTON_PRESSED. A saved card is
     * reported separately by logRegisterCreditCard.
     */
    fun logAddCreditCardButtonPressed(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Botao_Add_Cartao", null)
        }
    }

    /**
     * One timestamp feeds two keys: dateFormatter gives Data_Sessao and timeFormatter gives
     * Horario_Sessao. A session starting at 21:05 local time is logged as its day plus the text
     * 21:05. Both parts use the default time zone.
     */
    fun logSessionMoviePressed(movie: String, cine: String, date: Long): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Titulo_filme", movie)
            bundle.putString("Nome_Cinema", cine)
            bundle.putString("Data_Sessao", dateFormatter.format(Date(date)))
            bundle.putString("Horario_Sessao", timeFormatter.format(Date(date)))
            firebaseAnalytics.logEvent("Sessao_Filme_Selecionado", bundle)
        }
    }

    /**
     * Same date and time split as logSessionMoviePressed, with the room name added under
     * Sala_Sessao (Keys.Attributes.SESSION_ROOM).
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

    /**
     * Cinema search button tap, matching Keys.Events.SEARCH_CINE_BUTTON.
     */
    fun logSearchCineButtonPressed(): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent("Botao_Busca_Cinema", null)
        }
    }

    /**
     * The ticket screen, ticket order detail and snack order detail events carry no order id.
     * logOrderDetail is the variant that includes one.
     */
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

    /**
     * The order id goes under Pedido_Id (Keys.Attributes.ORDER_ID). The two confirm-order events
     * below use the same key, so one order can be followed from opening to closing.
     */
    fun logOrderDetail(orderId: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putString("Pedido_Id", orderId)
            firebaseAnalytics.logEvent("Detalhes_Pedido", bundle)
        }
    }

    /**
     * Logged when the order confirmation is shown. Its close counterpart follows with the same
     * Pedido_Id key.
     */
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
     * Uses Firebase's standard add_to_cart event with its quantity and item_name parameters placed
     * on the event itself, not inside an items array. logAddCart and logLoyaltyAddToCart also log
     * add_to_cart, but with other parameter sets.
     */
    fun logAddToCart(quantity: Int, productName: String): Completable {
        return Completable.fromAction {
            val bundle = Bundle()
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, quantity)
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
    }

    // Each method builds a Completable which logs one analytics event for a user action
    // (cart, day filter, session upsell, combos, snacks, orders, banners and vouchers).

    private fun logAddToCartEvent(quantity: Int, productName: String) {
        // Runs synchronously with no Completable. It uses the Portuguese keys Quantidade and
        // Nome_Produto, and its event name equals Keys.Events.ADD_TO_CART.
        val bundle = Bundle().apply {
            putInt("Quantidade", quantity)
            putString("Nome_Produto", productName)
        }

        firebaseAnalytics.logEvent("Adicionar_ao_Carrinho", bundle)
    }

    /**
     * Day filter for a movie: the title plus the session day in day/month/year form. The time of
     * day is not logged.
     */
    fun logDayButtonPressed(movie: String, date: Long) : Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_filme", movie)
                    putString("Data_Sessao", dateFormatter.format(Date(date)))
                }

                firebaseAnalytics.logEvent("Filtro_Dia_Selecionado", bundle)
            }

    /**
     * The suggested-session events carry only the Int session id under Sessao_Id, so analytics can
     * join them with the seat-map channel event by session.
     */
    fun logContinueSessionSuggestedPressed(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }

                firebaseAnalytics.logEvent("Continuar_Sem_Trocar_Selecionada", bundle)
            }

    /**
     * XD upcharge tap. The 3D method below differs only by event name. logSessionType reports the
     * same kind of choice through one event with a type parameter.
     */
    fun logXDSessionSuggestedPressed(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }

                firebaseAnalytics.logEvent("Upcharge_da_Sessao_Para_XD", bundle)
            }

    /**
     * 3D upcharge tap, with the name held by Keys.Events.UPCHARGE_SESSION_TO_3D.
     */
    fun log3DSessionSuggestedPressed(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }

                firebaseAnalytics.logEvent("Upcharge_da_Sessao_Para_3D", bundle)
            }

    /**
     * Combo and individual snack choices are keyed by session id only. No product name or id is
     * sent with them.
     */
    fun logSuggestedComboSelected(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }
                firebaseAnalytics.logEvent("Combo_Selecionado", bundle)
            }

    /**
     * Individual snack choice, with the name held by Keys.Events.INDIVIDUAL_SNACK_SELECTED.
     */
    fun logIndividualSnackSelected(sessionId: Int): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putInt("Sessao_Id", sessionId)
                }
                firebaseAnalytics.logEvent("Individual_Selecionado", bundle)
            }

    /**
     * Special-category and special-combo modal taps with no parameters. The names equal
     * Keys.Events.MODAL_MISS_THIS, MODAL_REALLY_WANT, MODAL_SEE_HUNGRY and
     * MODAL_REALLY_WANT_COMBO.
     */
    fun logModalSpecialCatagoryMissThis(): Completable =
        Completable.fromAction {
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

    /**
     * Order-received confirmation tap, matching Keys.Events.MODAL_ORDER_RECEIVED_OK_PRESSED.
     */
    fun logOrderReceivedOkPressed(): Completable =
            Completable.fromAction {
                firebaseAnalytics.logEvent("Toque_Modal_Pedido_Recebido_Ok", null)
            }

    /**
     * Both highlights-banner methods log Toque_Home_Banner_Destaques. A movie banner carries
     * Titulo_filme while a snack banner carries Categoria_Snack_Id, so the parameter present tells
     * which kind of banner was tapped.
     */
    fun logHomeHighlightsBannerMovie(movieTitle: String): Completable =
        Completable.fromAction {
            val bundle = Bundle().apply {
                putString("Titulo_filme", movieTitle)
            }
            firebaseAnalytics.logEvent("Toque_Home_Banner_Destaques", bundle)
        }

    /**
     * The snack category id is logged as text under Categoria_Snack_Id, which equals
     * Keys.Attributes.CATEGORY_ID.
     */
    fun logHomeHighlightsBannerSnackbar(categoryId: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Categoria_Snack_Id", categoryId)
                }
                firebaseAnalytics.logEvent("Toque_Home_Banner_Destaques", bundle)
            }


    /**
     * Home promotions banner. The title goes under Titulo_banner, the same key as the movie banner
     * event.
     */
    fun logHomePromotionsBanner(title: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_banner", title)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Promocoes", bundle)
            }

    /**
     * Home premieres banner with the movie title, matching
     * Keys.Events.HOME_PREMIERES_BANNER_PRESSED.
     */
    fun logHomePremieresBanner(movieTitle: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_filme", movieTitle)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Estreias", bundle)
            }

    /**
     * Room-guide banner. The room type goes under Tipo_Sala (Keys.Attributes.ROOM), not under the
     * Sala_Sessao key used for a session's room.
     */
    fun logHomeRoomBanner(room: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Tipo_Sala", room)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Guia_De_Salas", bundle)
            }

    /**
     * Home banner event with the banner title. Its name equals
     * Keys.Events.HOME_WELTANIX_MANIA_BANNER_PRESSED.
     */
    fun logHomeWeltanixManiaBanner(title: String): Completable =
            Completable.fromAction {
                val bundle = Bundle().apply {
                    putString("Titulo_banner", title)
                }

                firebaseAnalytics.logEvent("Toque_Home_Banner_Weltanix_Mania", bundle)
            }

    /**
     * See-more tap. The section title goes under Titulo, equal to Keys.Attributes.TITLE.
     */
    fun logHomeSeeMore(title: String): Completable =
        Completable.fromAction {
            val bundle = Bundle().apply {
                putString("Titulo", title)
            }

            firebaseAnalytics.logEvent("Toque_Home_Ver_Mais", bundle)
        }

    /**
     * Order cancellation is logged in three stages for tickets, snacks or both together. First the
     * cancel tap, then confirm or decline in the dialog. Each stage and item kind has its own
     * event name.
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

    /**
     * Dialog confirmations for the three cancel kinds, matching
     * Keys.Events.MY_ORDER_DIALOG_CONFIRM_CANCEL_*.
     */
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

    /**
     * Dialog declines. The snack name contains a doubled underscore, exactly as in
     * Keys.Events.MY_ORDER_DIALOG_DONT_CANCEL_SNACKS.
     */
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
     * The voucher-detail cancel flow follows the order-list flow: a tap, then confirm or decline,
     * separately for tickets and snacks.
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

    /**
     * Snack voucher cancel tap, matching Keys.Events.SNACK_VOUCHER_CANCEL_PRESSED.
     */
    fun logSnackVoucherCancelPressed(): Completable =
        Completable.fromAction {
            firebaseAnalytics.logEvent("Cancelar_Pedido_Snack_Detail", null)
        }

    /*
     * Builds Completables which log menu, snack, session, home and login events
     * to Firebase Analytics.
     */

    fun logSnackVoucherDialogConfirmCancel(): Completable = Completable.fromAction {
        // Snack voucher dialog confirm. Its name equals
        // Keys.Events.SNACK_VOUCHER_DIALOG_CONFIRM_CANCEL.
        firebaseAnalytics.logEvent("Confirmar_Snack_Ticket_Detail", null)
    }

    fun logSnackVoucherDialogDontConfirmCancel(): Completable = Completable.fromAction {
        // Snack voucher dialog decline, matching
        // Keys.Events.SNACK_VOUCHER_CANCEL_DONT_CONFIRM_CANCEL.
        firebaseAnalytics.logEvent("Nao_Snack_Ticket_Detail", null)
    }

    fun logContactUsSelected(): Completable = Completable.fromAction {
        // Account menu entries: contact, FAQ, attendance, terms of use and privacy policy. Each is
        // a fixed Menu_Conta_ name with no parameters.
        firebaseAnalytics.logEvent("Menu_Conta_Fale_Conosco", null)
    }

    fun logFAQSelected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Menu_Conta_FAQ", null)
    }

    fun logProfileAttendanceSelected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Menu_Conta_Atendimento", null)
    }

    fun logUseTermsSelected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Menu_Conta_Termos_de_Uso", null)
    }

    fun logPrivacyPoliceSelected(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Menu_Conta_Politica_De_Privacidade", null)
    }

    fun logMcLuckyFanRegister(): Completable = Completable.fromAction {
        // The Mc* methods below log parameterless taps. Each event name equals a Keys.Events.MC_*
        // constant, so callers that compare names stay in step.
        firebaseAnalytics.logEvent("Mc_Fa_Sortudo_Cadastre_Se", null)
    }

    fun logMcLuckyFanKnowMore(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Fa_Sortudo_Saiba_Mais", null)
    }

    fun logMcRabidFanRegister(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Fa_Carteirinha_Cadastre_Se", null)
    }

    fun logMcRabidFanKnowMore(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Fa_Carteirinha_Saiba_Mais", null)
    }

    /**
     * The first and second card screens, privacy policy, terms and regulation each have their own
     * Mc_Saiba_Mais name, matching Keys.Events.
     */
    fun logMcFirstFanCart(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Saiba_Mais_Fa_Cart_Primeiro", null)
    }

    fun logMcSecondFanCart(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Saiba_Mais_Fa_Cart_Segundo", null)
    }

    fun logMcPrivacyPolicy(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Saiba_Mais_Fa_Cart_Politica", null)
    }

    fun logMcTermsOfUse(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Saiba_Mais_Fa_Termos_De_Uso", null)
    }

    fun logMcRegulation(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Saiba_Mais_Fa_Cart_Regulamento", null)
    }

    /**
     * Proceed-to-payment tap on the Mc card flow, matching Keys.Events.MC_PROCED_PAYMENT.
     */
    fun logProcedMcPayment(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Fa_Cart_Pagamento_Prosseguir", null)
    }

    /**
     * Club regulation and club payment taps, matching Keys.Events.CLUB_REGULATION and
     * CLUB_PROCED_PAYMENT.
     */
    fun logClubRegulation(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Weltanix_Club_Regulamento", null)
    }

    fun logProcedClubPayment(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Weltanix_Club_Pagamento_Prosseguir", null)
    }

    fun logSessionType(is3D: Boolean, isXD: Boolean): Completable = Completable.fromAction {
        // Each true flag logs its own Upcharge_Ingresso_Tipo_De_Sessao event. Both true gives two
        // events, 3D first. Both false logs nothing, and the Completable still completes normally.
        if (is3D) {
            val bundle = Bundle()
            // Tipo_Sessão contains a non-ASCII letter and equals Keys.Attributes.SESSION_TYPE. The
            // two branches write different values under this one key.
            bundle.putString("Tipo_Sessão", "3D")
            firebaseAnalytics.logEvent("Upcharge_Ingresso_Tipo_De_Sessao", bundle)
        }

        if (isXD) {
            val bundle = Bundle()
            // The XD branch writes the value XDBotao, not XD, so reports have to filter on that
            // exact text.
            bundle.putString("Tipo_Sessão", "XDBotao")
            firebaseAnalytics.logEvent("Upcharge_Ingresso_Tipo_De_Sessao", bundle)
        }
    }

    fun logLastSnackOrder(): Completable = Completable.fromAction {
        // Repeat-last-snack-order tap. Its lower-case name matches Keys.Events.LAST_SNACK_ORDER.
        firebaseAnalytics.logEvent("snack_repetir_pedido", null)
    }

    fun logSessionTypeNoUpcharge(): Completable = Completable.fromAction {
        // Continue without changing the session type, matching
        // Keys.Events.CONTINUE_WITHOUT_CHANGE_SESSION.
        firebaseAnalytics.logEvent("Upcharge_Ingresso_Continuar_Sem_Troca", null)
    }

    fun logHomeEntrar(): Completable = Completable.fromAction {
        // Home sign-in, sign-up and buy-ticket taps, matching Keys.Events.HOME_ENTRAR,
        // HOME_CADASTRAR and HOME_COMPRE_SEU_INGRESSO.
        firebaseAnalytics.logEvent("HOME_Entrar", null)
    }

    fun logHomeCadastrar(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("HOME_Cadastrar", null)
    }

    fun logHomeCompreSeuIngresso(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("HOME_Compre_seu_ingresso_Destaques", null)
    }

    fun logHomeFilmes(movieTitle: String): Completable = Completable.fromAction {
        // Home film, partnership and news taps each put their title under their own key:
        // Titulo_filme, Titulo_Parceria and Titulo_Novidades.
        val bundle = Bundle()
        bundle.putString("Titulo_filme", movieTitle)
        firebaseAnalytics.logEvent("HOME_Filmes", bundle)
    }

    fun logHomeParcerias(partnershipTitle: String): Completable = Completable.fromAction {
        val bundle = Bundle()
        bundle.putString("Titulo_Parceria", partnershipTitle)
        firebaseAnalytics.logEvent("HOME_Parcerias", bundle)
    }

    fun logHomeNovidades(newsTitle: String): Completable = Completable.fromAction {
        val bundle = Bundle()
        bundle.putString("Titulo_Novidades", newsTitle)
        firebaseAnalytics.logEvent("HOME_Novidades", bundle)
    }

    fun logHomeCoupom(couponTitle: String): Completable = Completable.fromAction {
        // The coupon event name starts with Home_ rather than HOME_. It equals
        // Keys.Events.HOME_CUPONS, and its title key is Titulo_Cupom.
        val bundle = Bundle()
        bundle.putString("Titulo_Cupom", couponTitle)
        firebaseAnalytics.logEvent("Home_Cupons_de_desconto", bundle)
    }

    fun logBannerCoupomInSnack(): Completable = Completable.fromAction {
        // Coupon banner tap on the snack screen, matching Keys.Events.SNACK_CUPONS_BANNER.
        firebaseAnalytics.logEvent("Snack_Cupons_Banner", null)
    }

    fun logRooted(appVersion: String, deviceName: String, deviceModel: String, osVersion: String): Completable = Completable.fromAction {
        // The caller supplies all four device details. This method only records them under
        // Rooted_Session (Keys.Events.SESSION_ROOTED) and does not inspect the device itself.
        val bundle = Bundle()
        bundle.putString("Versao_do_Aplicativo", appVersion)
        bundle.putString("Nome_do_dispositivo", deviceName)
        bundle.putString("Modelo_do_dispositivo", deviceModel)
        bundle.putString("Versao_Android", osVersion)
        firebaseAnalytics.logEvent("Rooted_Session", bundle)
    }

    fun logLogin(cityName: String, userId: String, userIdMethod: String, userIdAnonymous: String): Completable = Completable.fromAction {
        // Login event with city, user id, id method and anonymous id under the snake_case keys
        // that the later funnel methods also use. The city argument is stored under city_id
        // exactly as passed.
        val bundle = Bundle()
        bundle.putString("city_id", cityName)
        bundle.putString("user_id", userId)
        bundle.putString("user_id_method", userIdMethod)
        bundle.putString("user_id_anonymous", userIdAnonymous)
        firebaseAnalytics.logEvent("login", bundle)
    }


    /*
     * Builds Completable actions that send analytics events for login, sign-up, selection, seat, ticket,
     * session, movie and item-list views through the Firebase analytics instance.
     */

    fun logLoginPurchase(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            // Adds theater_id, movie_name and movie_id to the four login keys. cineName fills
            // theater_id as given. The event name equals EVENT_LOGIN_PURCHASE, which the loyalty
            // login-purchase method also logs.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("login_purchase", bundle)
        }
    }

    fun logSignUp(
            cityName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String
    ): Completable {
        return Completable.fromAction {
            // Firebase's standard sign_up event with the custom user keys. Firebase's own method
            // parameter is not set.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, bundle)
        }
    }

    fun logSelectItem(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String,
            itemListId: String,
            itemListName: String
    ): Completable {
        return Completable.fromAction {
            // select_item with item_list_id and item_list_name on the event itself, through
            // Firebase's Param constants, not inside per-item bundles. Loyalty select_item puts
            // the item in an items array instead.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_ID, itemListId)
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundle)
        }
    }

    fun logSeatSelection(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            // seat_selection, ticket_selection, session_select and movie_select all send the same
            // seven keys and differ only by event name, so these steps can be compared directly.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("seat_selection", bundle)
        }
    }

    fun logTicketSelection(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            // Ticket selection step. Its event name equals Keys.EventsTags.TICKET_SELECTION.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("ticket_selection", bundle)
        }
    }

    fun logSessionSelect(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            // Session selection step, matching Keys.EventsTags.SESSION_SELECT.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("session_select", bundle)
        }
    }

    fun logMovieSelect(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String
    ): Completable {
        return Completable.fromAction {
            // Movie selection step, matching Keys.EventsTags.MOVIE_SELECT.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            firebaseAnalytics.logEvent("movie_select", bundle)
        }
    }

    fun logViewItem(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movie: MovieItemView
    ): Completable {
        return Completable.fromAction {
            // The single movie becomes an items array of length one at index 0, built by
            // itemBundleView. movie_name and movie_id on the event come from the same
            // MovieItemView, so the event and its item agree.
            val bundleItem = itemBundleView(cityName, cineName, movie, index = 0)

            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movie.itemName)
            bundle.putString("movie_id", movie.itemId)
            // putParcelableArray works because Bundle is itself Parcelable. Firebase reads the
            // items from this standard ITEMS key.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(bundleItem))
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
        }
    }

    fun logViewItemList(
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String,
            movies: List<MovieItemList>,
            itemListName: String
    ): Completable {
        return Completable.fromAction {
            // Entries are typed nullable so that null results can be collected
            // and removed in one step below.
            val bundles: MutableList<Bundle?> = mutableListOf()
            // Each movie is reported at its position in the list.
            movies.forEachIndexed { index, movie ->
                bundles.add(itemBundleMovieList(movie.itemName, movie.itemId, index.toLong(), movie.categoryName))
            }

            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            // The whole list's name goes on the event. Each item's own item_list_name holds its
            // categoryName, which may be null.
            bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, itemListName)

            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, bundles.filterNotNull().toTypedArray())
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle)
        }
    }


    // Records analytics events for home, theater info, snack options, theater map, home banner and
    // coupon clicks, and the view-item-list event.

    fun logHome(cityName: String, userId: String, userIdMethod: String, userIdAnonymous: String): Completable =
        Completable.fromAction {
            val bundle = Bundle()
            // Home view with only city and user keys. No theater_id key is written.
            bundle.putString("city_id", cityName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent("home", bundle)
        }

    fun logTheaterInfo(cityName: String,
                       cineName: String,
                       userId: String,
                       userIdMethod: String,
                       userIdAnonymous: String): Completable =
        Completable.fromAction {
            val bundle = Bundle()
            // Theater info view with the theater added, under Keys.EventsTags.THEATER_INFO.
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent("theater_info", bundle)
        }

    fun logSnackOptions(
        cityName: String,
        cineName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieName: String,
        movieId: String,
        snackbar: Boolean,
        suggestionType: String
    ) =
        Completable.fromAction {
            // The return type is inferred as Completable from fromAction. snackbar becomes the
            // text YES or NO. suggestion_type is written as given, under the key held by
            // Keys.AttributesTags.SUGGESTION_TYPE.
            val bundle = Bundle()
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            bundle.putString("snackbar", if (snackbar) "YES" else "NO")
            bundle.putString("suggestion_type", suggestionType)
            firebaseAnalytics.logEvent("snackbar_opt", bundle)
        }

    fun logTheaterMap(cityName: String, cineName: String, userId: String, userIdMethod: String, userIdAnonymous: String) =
        Completable.fromAction {
            val bundle = Bundle()
            // Theater map view with the same five keys as theater_info.
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            firebaseAnalytics.logEvent("theater_map", bundle)
        }

    fun logHomeBannerClick(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        bannerContent: String,
    ) = Completable.fromAction {
        // banner_click sends the banner's content under banner_content, with no theater key.
        val bundle = Bundle()
        bundle.putString("city_id", cityName)
        bundle.putString("user_id", userId)
        bundle.putString("user_id_method", userIdMethod)
        bundle.putString("user_id_anonymous", userIdAnonymous)
        bundle.putString("banner_content", bannerContent)
        firebaseAnalytics.logEvent("banner_click", bundle)
    }

    fun logHomeCouponClick(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        bannerContent: String,
    ) = Completable.fromAction {
        // check_coupon reuses the banner_content key for the coupon's content. The parameter is
        // named bannerContent here as well.
        val bundle = Bundle()
        bundle.putString("city_id", cityName)
        bundle.putString("user_id", userId)
        bundle.putString("user_id_method", userIdMethod)
        bundle.putString("user_id_anonymous", userIdAnonymous)
        bundle.putString("banner_content", bannerContent)
        firebaseAnalytics.logEvent("check_coupon", bundle)
    }

    /**
     * Synchronous builder that always sends exactly 24 item slots. Three movies fill slots one to
     * three with indexes 0 to 2 and leave 21 placeholders from initializeBundle. Movies after the
     * 24th are not reported. The snake_case parameters city_id and theater_id shadow the companion
     * constants of the same names inside this method.
     */
    private fun sendViewItemList(
        movieList: List<MovieItemList>,
        city_id: String,
        theater_id: String,
        user_id: String,
        user_id_method: String,
        user_id_anonymous: String,
        movie_name: String,
        movie_id: String,
        item_list_name: String,
    ) {
        // Up to 24 item slots; slots without a movie keep the default bundle.
        var parcelableItem1 = initializeBundle()
        var parcelableItem2 = initializeBundle()
        var parcelableItem3 = initializeBundle()
        var parcelableItem4 = initializeBundle()
        var parcelableItem5 = initializeBundle()
        var parcelableItem6 = initializeBundle()
        var parcelableItem7 = initializeBundle()
        var parcelableItem8 = initializeBundle()
        var parcelableItem9 = initializeBundle()
        var parcelableItem10 = initializeBundle()
        var parcelableItem11 = initializeBundle()
        var parcelableItem12 = initializeBundle()
        var parcelableItem13 = initializeBundle()
        var parcelableItem14 = initializeBundle()
        var parcelableItem15 = initializeBundle()
        var parcelableItem16 = initializeBundle()
        var parcelableItem17 = initializeBundle()
        var parcelableItem18 = initializeBundle()
        var parcelableItem19 = initializeBundle()
        var parcelableItem20 = initializeBundle()
        var parcelableItem21 = initializeBundle()
        var parcelableItem22 = initializeBundle()
        var parcelableItem23 = initializeBundle()
        var parcelableItem24 = initializeBundle()

        // Runs once per movie. The when picks the slot by the 1-based counter, and each branch
        // reads list position counter minus one. For an empty list the range 1..0 is empty and
        // every slot stays a placeholder. Counters above 24 match no branch.
        for (i in 1..movieList.size) {
            when (i) {
                1 -> parcelableItem1 = itemBundleMovieList(movieList[0].itemName, movieList[0].itemId, 0,  movieList[0].categoryName)
                2 -> parcelableItem2 = itemBundleMovieList(movieList[1].itemName, movieList[1].itemId, 1,  movieList[1].categoryName)
                3 -> parcelableItem3 = itemBundleMovieList(movieList[2].itemName, movieList[2].itemId, 2,  movieList[2].categoryName)
                4 -> parcelableItem4 = itemBundleMovieList(movieList[3].itemName, movieList[3].itemId, 3,  movieList[3].categoryName)
                5 -> parcelableItem5 = itemBundleMovieList(movieList[4].itemName, movieList[4].itemId, 4,  movieList[4].categoryName)
                6 -> parcelableItem6 = itemBundleMovieList(movieList[5].itemName, movieList[5].itemId, 5,  movieList[5].categoryName)
                7 -> parcelableItem7 = itemBundleMovieList(movieList[6].itemName, movieList[6].itemId, 6,  movieList[6].categoryName)
                8 -> parcelableItem8 = itemBundleMovieList(movieList[7].itemName, movieList[7].itemId, 7,  movieList[7].categoryName)
                9 -> parcelableItem9 = itemBundleMovieList(movieList[8].itemName, movieList[8].itemId, 8,  movieList[8].categoryName)
                10 -> parcelableItem10 = itemBundleMovieList(movieList[9].itemName, movieList[9].itemId, 9,  movieList[9].categoryName)
                11 -> parcelableItem11 = itemBundleMovieList(movieList[10].itemName, movieList[10].itemId, 10,  movieList[10].categoryName)
                12 -> parcelableItem12 = itemBundleMovieList(movieList[11].itemName, movieList[11].itemId, 11,  movieList[11].categoryName)
                13 -> parcelableItem13 = itemBundleMovieList(movieList[12].itemName, movieList[12].itemId, 12,  movieList[12].categoryName)
                14 -> parcelableItem14 = itemBundleMovieList(movieList[13].itemName, movieList[13].itemId, 13,  movieList[13].categoryName)
                15 -> parcelableItem15 = itemBundleMovieList(movieList[14].itemName, movieList[14].itemId, 14,  movieList[14].categoryName)
                16 -> parcelableItem16 = itemBundleMovieList(movieList[15].itemName, movieList[15].itemId, 15, movieList[15].categoryName)
                17 -> parcelableItem17 = itemBundleMovieList(movieList[16].itemName, movieList[16].itemId, 16, movieList[16].categoryName)
                18 -> parcelableItem18 = itemBundleMovieList(movieList[17].itemName, movieList[17].itemId, 17, movieList[17].categoryName)
                19 -> parcelableItem19 = itemBundleMovieList(movieList[18].itemName, movieList[18].itemId, 18, movieList[18].categoryName)
                20 -> parcelableItem20 = itemBundleMovieList(movieList[19].itemName, movieList[19].itemId, 19, movieList[19].categoryName)
                21 -> parcelableItem21 = itemBundleMovieList(movieList[20].itemName, movieList[20].itemId, 20, movieList[20].categoryName)
                22 -> parcelableItem22 = itemBundleMovieList(movieList[21].itemName, movieList[21].itemId, 21, movieList[21].categoryName)
                23 -> parcelableItem23 = itemBundleMovieList(movieList[22].itemName, movieList[22].itemId, 22, movieList[22].categoryName)
                24 -> parcelableItem24 = itemBundleMovieList(movieList[23].itemName, movieList[23].itemId, 23, movieList[23].categoryName)
            }
        }

        // These literal keys equal the companion constants and
        // FirebaseAnalytics.Param.ITEM_LIST_NAME, so this payload lines up with logViewItemList's.
        val bundle = Bundle()
        bundle.putString("city_id", city_id)
        bundle.putString("theater_id", theater_id)
        bundle.putString("user_id", user_id)
        bundle.putString("user_id_method", user_id_method)
        bundle.putString("user_id_anonymous", user_id_anonymous)
        bundle.putString("movie_name", movie_name)
        bundle.putString("movie_id", movie_id)
        bundle.putString("item_list_name", item_list_name)

        // The array always holds 24 entries in slot order, placeholders included, so a short list
        // still sends placeholder items after the real ones.
        bundle.putParcelableArray(
            "items", arrayOf(
                parcelableItem1,
                parcelableItem2,
                parcelableItem3,
                parcelableItem4,
                parcelableItem5,
                parcelableItem6,
                parcelableItem7,
                parcelableItem8,
                parcelableItem9,
                parcelableItem10,
                parcelableItem11,
                parcelableItem12,
                parcelableItem13,
                parcelableItem14,
                parcelableItem15,
                parcelableItem16,
                parcelableItem17,
                parcelableItem18,
                parcelableItem19,
                parcelableItem20,
                parcelableItem21,
                parcelableItem22,
                parcelableItem23,
                parcelableItem24
            )
        )
        // The event name equals FirebaseAnalytics.Event.VIEW_ITEM_LIST and
        // Keys.EventsTags.VIEW_ITEM_LIST, so these records merge with logViewItemList's and the
        // loyalty list view.
        firebaseAnalytics.logEvent("view_item_list", bundle)

    }

    // Builds the analytics events for password recovery, its confirmation and the add-payment-info event,
    // which assembles item bundles for movie and snack tickets.
    //
    // Members used here but declared elsewhere in the class:
    //   fun initializeBundle(): Bundle
    //   fun itemBundle(movieName: String, movieId: String, cityName: String, cineName: String, movieItemTag: MovieItemTag, index: Long, seatsName: String): Bundle
    //   class MovieItemTag : Parcelable

    fun logPwdRecovery(
            cityName:String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String) : Completable {
        return Completable.fromAction {
            // Uses the PARAM_* constants rather than literals, but the four keys are the same text
            // as the login event's city and user keys.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            firebaseAnalytics.logEvent(EVENT_PWD_RECOVERY, bundle)
        }
    }

    fun logPwdRecoveryConfirmation(
            cityName:String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String) : Completable {
        return Completable.fromAction {
            // Same four keys as logPwdRecovery. Only the event name,
            // EVENT_PWD_RECOVERY_CONFIRMATION, differs.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            firebaseAnalytics.logEvent(EVENT_PWD_RECOVERY_CONFIRMATION, bundle)
        }
    }

    fun logAddPaymentInfo(
            currency: String,
            value:Double,
            cityName: String,
            cineName: String,
            userId: String,
            userIdMethod: String,
            userIdAnonymous: String,
            movieName: String,
            movieId: String,
            hasSnack: Boolean,
            isLogged: Boolean,
            promoOrCoupon: String,
            clubName: String,
            paymentType: String,
            movieItemTag: List<MovieItemTag>,
            snackItemTag: List<MovieItemTag>
    ) : Completable {
        return Completable.fromAction {
            // Sixteen fixed item slots: item0 to item7 for ticket types and item8 to item15 for
            // snacks. Each starts as a separate placeholder bundle, so the items array always has
            // sixteen entries in the same order.
            var item0 = initializeBundle()
            var item1 = initializeBundle()
            var item2 = initializeBundle()
            var item3 = initializeBundle()
            var item4 = initializeBundle()
            var item5 = initializeBundle()
            var item6 = initializeBundle()
            var item7 = initializeBundle()

            // One item per distinct ticket type, listing all seats of that type
            val movieItemTagListFiltered = movieItemTag.distinctBy { it.ticketType }
            // Loops over distinct ticket types in first-seen order. With tags of types A, A, B
            // carrying seats F1, F2, G3, the list holds A then B. item0 gets variant F1, F2 and
            // item1 gets G3, while item2 to item7 stay placeholders. Types after the eighth are
            // not reported.
            for (i in 1..movieItemTagListFiltered.size) {
                when (i) {
                    1 -> {
                        // The group key comes from the distinct list built from the same tags, so
                        // the lookup always finds a group. The safe call only satisfies the
                        // nullable map get. The grouping is rebuilt inside every branch.
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[0].ticketType]?.map { it.locationOrProductSize }
                        // Seats are joined with a comma and a space and no trailing separator: the
                        // first seat starts the string and each later one is appended after the
                        // separator.
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item0 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[0], 0, seatsName)
                    }
                    2 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[1].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item1 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[1], 1, seatsName)
                    }
                    3 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[2].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item2 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[2], 2, seatsName)
                    }
                    4 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[3].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item3 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[3], 3, seatsName)
                    }
                    5 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[4].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item4 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[4], 4, seatsName)
                    }
                    6 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[5].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item5 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[5], 5, seatsName)
                    }
                    7 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[6].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item6 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[6], 6, seatsName)
                    }
                    8 -> {
                        val tickets = movieItemTag.groupBy { it.ticketType }[movieItemTagListFiltered[7].ticketType]?.map { it.locationOrProductSize }
                        var seatsName = ""
                        tickets?.forEach {seat ->
                            seatsName = if (seatsName.isEmpty()) seat else "$seatsName, $seat"
                        }
                        item7 = itemBundle(movieName, movieItemTagListFiltered[0].itemId, cityName, cineName, movieItemTagListFiltered[7], 7, seatsName)
                    }
                }
            }
            // Snack slots: one per snack tag in list order, not grouped, with no seat text. Index
            // restarts at 0, so the first ticket type and the first snack both carry index 0.
            // Snacks past the eighth are not reported.
            var item8 = initializeBundle()
            var item9 = initializeBundle()
            var item10 = initializeBundle()
            var item11 = initializeBundle()
            var item12 = initializeBundle()
            var item13 = initializeBundle()
            var item14 = initializeBundle()
            var item15 = initializeBundle()
            // For an empty snack list the range 1..0 is empty, so item8 to item15 stay
            // placeholders.
            for (j in 1..snackItemTag.size) {
                when (j) {
                    1 -> {
                        item8 = itemBundle(snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0, "")
                    }
                    2 -> {
                        item9 = itemBundle(snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1, "")
                    }
                    3 -> {
                        item10 = itemBundle(snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2, "")
                    }
                    4 -> {
                        item11 = itemBundle(snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3, "")
                    }
                    5 -> {
                        item12 = itemBundle(snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4, "")
                    }
                    6 -> {
                        item13 = itemBundle(snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5, "")
                    }
                    7 -> {
                        item14 = itemBundle(snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6, "")
                    }
                    8 -> {
                        item15 = itemBundle(snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7, "")
                    }
                }
            }
            // Order-level keys. The currency and value parameters shadow the lower-case companion
            // constants, so this block writes PARAM_CURRENCY and PARAM_VALUE. The two booleans
            // become the text YES or NO.
            val bundle = Bundle()
            bundle.putString(PARAM_CURRENCY, currency)
            bundle.putDouble(PARAM_VALUE, value)
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, cineName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_MOVIE_NAME, movieName)
            bundle.putString(PARAM_MOVIE_ID, movieId)
            bundle.putString(PARAM_SNACKBAR, if (hasSnack) "YES" else "NO")
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) "YES" else "NO")
            bundle.putString(PARAM_COUPON, promoOrCoupon)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_PAYMENT_TYPE, paymentType)
            // Ticket slots come first, then snack slots, always sixteen bundles. Readers of items
            // can rely on positions 0 to 7 for tickets and 8 to 15 for snacks.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(item0, item1, item2, item3, item4, item5, item6, item7, item8, item9, item10, item11, item12, item13, item14, item15))
            firebaseAnalytics.logEvent(EVENT_ADD_PAYMENT_INFO, bundle)
        }
    }


    /**
     * Same sixteen-slot layout as logAddPaymentInfo, logged as Firebase's standard refund event
     * with transaction_id and the fee under shipping. Ticket grouping uses the groupBy map
     * directly. Kotlin's groupBy keeps keys in first-occurrence order, so slot order follows
     * ticket order.
     */
    fun logRefund(
        currency : String,
        value : Double,
        transactionId : String,
        fee : Double,
        cityName : String,
        cineName : String,
        userId : String,
        userIdMethod : String,
        userIdAnonymous : String,
        movieName : String,
        movieId : String,
        hasSnack : Boolean,
        isLogged : Boolean,
        promoOrCoupon : String,
        clubName : String,
        paymentType : String,
        movieItemTag : List<MovieItemTag>,
        snackItemTag: List<MovieItemTag>
    ) : Completable = Completable.fromAction {
        // Eight ticket slots, each a separate placeholder until a ticket type fills it.
        var ticketBundle01 : Bundle = initializeBundle()
        var ticketBundle02 : Bundle = initializeBundle()
        var ticketBundle03 : Bundle = initializeBundle()
        var ticketBundle04 : Bundle = initializeBundle()
        var ticketBundle05 : Bundle = initializeBundle()
        var ticketBundle06 : Bundle = initializeBundle()
        var ticketBundle07 : Bundle = initializeBundle()
        var ticketBundle08 : Bundle = initializeBundle()

        // Mapeando a lista para consolidar os tickets
        val newMovieItem : Map<String, List<MovieItemTag>> =
            movieItemTag.groupBy { it.ticketType } // Sem Duplicidade
        // Transformando Map em List e validando tamanho para evitar preencher Bundle desnecessário
        val newMovieItemSize = newMovieItem.entries.toList().size

        // Os assentos de um mesmo tipo de ingresso são unidos por ", "
        for (i in 1..newMovieItemSize) {
            // entries.toList() is rebuilt on every access. Each group's first tag supplies
            // category, price and fee data to itemBundle. Every group holds at least one tag, so
            // value[0] is always present.
            when (i) {

                // fold starts from an empty accumulator and appends each seat, so seats F1, F2, F3
                // of one type become F1, F2, F3 separated by a comma and a space. The order is the
                // tags' order in movieItemTag.
                1 -> ticketBundle01 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[0].value[0], 0L,
                    newMovieItem.entries.toList()[0].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                2 -> ticketBundle02 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[1].value[0], 1L,
                    newMovieItem.entries.toList()[1].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                3 -> ticketBundle03 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[2].value[0], 2L,
                    newMovieItem.entries.toList()[2].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                4 -> ticketBundle04 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[3].value[0], 3L,
                    newMovieItem.entries.toList()[3].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                5 -> ticketBundle05 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[4].value[0], 4L,
                    newMovieItem.entries.toList()[4].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                6 -> ticketBundle06 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[5].value[0], 5L,
                    newMovieItem.entries.toList()[5].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                7 -> ticketBundle07 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[6].value[0], 6L,
                    newMovieItem.entries.toList()[6].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                8 -> ticketBundle08 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[7].value[0], 7L,
                    newMovieItem.entries.toList()[7].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })
            }
        }

        // Eight snack slots, filled in list order below.
        var snackBundle01 : Bundle = initializeBundle()
        var snackBundle02 : Bundle = initializeBundle()
        var snackBundle03 : Bundle = initializeBundle()
        var snackBundle04 : Bundle = initializeBundle()
        var snackBundle05 : Bundle = initializeBundle()
        var snackBundle06 : Bundle = initializeBundle()
        var snackBundle07 : Bundle = initializeBundle()
        var snackBundle08 : Bundle = initializeBundle()

        // Snacks are not grouped: each tag becomes its own slot with index 0L upward and no seat
        // text. For an empty list the loop body never runs.
        val snackItemTagSize = snackItemTag.size

        for (j in 1..snackItemTagSize) {
            when (j) {
                1 -> snackBundle01 = itemBundle(
                    snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0L, ""
                )
                2 -> snackBundle02 = itemBundle(
                    snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1L, ""
                )
                3 -> snackBundle03 = itemBundle(
                    snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2L, ""
                )
                4 -> snackBundle04 = itemBundle(
                    snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3L, ""
                )
                5 -> snackBundle05 = itemBundle(
                    snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4L, ""
                )
                6 -> snackBundle06 = itemBundle(
                    snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5L, ""
                )
                7 -> snackBundle07 = itemBundle(
                    snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6L, ""
                )
                8 -> snackBundle08 = itemBundle(
                    snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7L, ""
                )
            }
        }

        // apply builds the order bundle in place. Firebase's standard CURRENCY, VALUE,
        // TRANSACTION_ID, SHIPPING, COUPON and PAYMENT_TYPE keys sit beside the custom snake_case
        // keys.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
            // The fee travels in Firebase's shipping parameter. Keys.AttributesTags.SUM_FEES holds
            // the same key, while each item's own fee goes under item_taxa.
            putDouble(FirebaseAnalytics.Param.SHIPPING, fee)
            putString("city_id", cityName)
            putString("theater_id", cineName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("movie_name", movieName)
            putString("movie_id", movieId)
            putString("snackbar", if (hasSnack) "YES" else "NO")
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            putString("club_name", clubName)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                ticketBundle01,
                ticketBundle02,
                ticketBundle03,
                ticketBundle04,
                ticketBundle05,
                ticketBundle06,
                ticketBundle07,
                ticketBundle08,
                snackBundle01,
                snackBundle02,
                snackBundle03,
                snackBundle04,
                snackBundle05,
                snackBundle06,
                snackBundle07,
                snackBundle08
            ))
        }
        // Logged under FirebaseAnalytics.Event.REFUND, whose text equals Keys.EventsTags.REFUND.
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.REFUND, bundle)
    }

    /**
     * Same grouping and sixteen-slot layout as logRefund. It adds order_state and logs under the
     * custom name view_purchase_error.
     */
    fun logViewPurchaseError(
        currency: String,
        value: Double,
        transactionId: String,
        fee: Double,
        cityName: String,
        cineName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieName: String,
        movieId: String,
        hasSnack: Boolean,
        isLogged: Boolean,
        promoOrCoupon: String,
        clubName: String,
        paymentType: String,
        orderState: String ,
        movieItemTag: List<MovieItemTag>,
        snackItemTag: List<MovieItemTag>
    ) : Completable = Completable.fromAction {
        // Eight ticket-type slots, starting as placeholders.
        var ticketBundle01 : Bundle = initializeBundle()
        var ticketBundle02 : Bundle = initializeBundle()
        var ticketBundle03 : Bundle = initializeBundle()
        var ticketBundle04 : Bundle = initializeBundle()
        var ticketBundle05 : Bundle = initializeBundle()
        var ticketBundle06 : Bundle = initializeBundle()
        var ticketBundle07 : Bundle = initializeBundle()
        var ticketBundle08 : Bundle = initializeBundle()

        // Mapeando a lista para consolidar os tickets
        val newMovieItem : Map<String, List<MovieItemTag>> =
            movieItemTag.groupBy { it.ticketType } // Sem Duplicidade
        // The number of distinct ticket types bounds the loop. Zero types leaves every ticket slot
        // a placeholder.
        val newMovieItemSize = newMovieItem.entries.toList().size

        // Os assentos de um mesmo tipo de ingresso são unidos por ", "
        for (i in 1..newMovieItemSize) {
            when (i) {

                // First ticket type, at index 0L, with its seats folded into one comma-separated
                // variant.
                1 -> ticketBundle01 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[0].value[0], 0L,
                    newMovieItem.entries.toList()[0].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                2 -> ticketBundle02 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[1].value[0], 1L,
                    newMovieItem.entries.toList()[1].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                3 -> ticketBundle03 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[2].value[0], 2L,
                    newMovieItem.entries.toList()[2].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                4 -> ticketBundle04 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[3].value[0], 3L,
                    newMovieItem.entries.toList()[3].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                5 -> ticketBundle05 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[4].value[0], 4L,
                    newMovieItem.entries.toList()[4].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                6 -> ticketBundle06 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[5].value[0], 5L,
                    newMovieItem.entries.toList()[5].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                7 -> ticketBundle07 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[6].value[0], 6L,
                    newMovieItem.entries.toList()[6].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })

                8 -> ticketBundle08 = itemBundle(
                    movieName, newMovieItem.entries.toList()[0].value[0].itemId, cityName, cineName, newMovieItem.entries.toList()[7].value[0], 7L,
                    newMovieItem.entries.toList()[7].value
                        .fold("") { seats, tag -> if (seats.isEmpty()) tag.locationOrProductSize else "$seats, ${tag.locationOrProductSize}" })
            }
        }

        // Eight snack slots filled one tag each, in list order.
        var snackBundle01 : Bundle = initializeBundle()
        var snackBundle02 : Bundle = initializeBundle()
        var snackBundle03 : Bundle = initializeBundle()
        var snackBundle04 : Bundle = initializeBundle()
        var snackBundle05 : Bundle = initializeBundle()
        var snackBundle06 : Bundle = initializeBundle()
        var snackBundle07 : Bundle = initializeBundle()
        var snackBundle08 : Bundle = initializeBundle()

        val snackItemTagSize = snackItemTag.size

        for (j in 1..snackItemTagSize) {
            when (j) {
                1 -> snackBundle01 = itemBundle(
                    snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0L, ""
                )
                2 -> snackBundle02 = itemBundle(
                    snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1L, ""
                )
                3 -> snackBundle03 = itemBundle(
                    snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2L, ""
                )
                4 -> snackBundle04 = itemBundle(
                    snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3L, ""
                )
                5 -> snackBundle05 = itemBundle(
                    snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4L, ""
                )
                6 -> snackBundle06 = itemBundle(
                    snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5L, ""
                )
                7 -> snackBundle07 = itemBundle(
                    snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6L, ""
                )
                8 -> snackBundle08 = itemBundle(
                    snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7L, ""
                )
            }
        }

        // Order-level keys. order_state holds the caller's state text under a lower-case key,
        // which equals Keys.EventsTags.ORDER_STATE.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, currency)
            putDouble(FirebaseAnalytics.Param.VALUE, value)
            putString("city_id", cityName)
            putString("theater_id", cineName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("movie_name", movieName)
            putString("movie_id", movieId)
            putString("snackbar", if (hasSnack) "YES" else "NO")
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            putString("club_name", clubName)
            putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
            putString("order_state", orderState)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                ticketBundle01,
                ticketBundle02,
                ticketBundle03,
                ticketBundle04,
                ticketBundle05,
                ticketBundle06,
                ticketBundle07,
                ticketBundle08,
                snackBundle01,
                snackBundle02,
                snackBundle03,
                snackBundle04,
                snackBundle05,
                snackBundle06,
                snackBundle07,
                snackBundle08
            ))
        }
        // Custom event name, not one of Firebase's standard events.
        firebaseAnalytics.logEvent("view_purchase_error", bundle)
    }



    fun logViewPurchase(
        currency: String,
        value: Double,
        transactionId: String,
        fee: Double,
        cityName: String,
        cineName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        movieName: String,
        movieId: String,
        hasSnack: Boolean,
        isLogged: Boolean,
        promoOrCoupon: String,
        clubName: String,
        paymentType: String,
        movieItemTag: List<MovieItemTag>,
        snackItemTag: List<MovieItemTag>
    ): Completable {

        return Completable.fromAction {

            // The order-level bundle is filled last, after the item slots are prepared.
            val bundleMain = Bundle()

            // Eight placeholder bundles for ticket types, declared with val. Each stays the same
            // instance throughout the method.
            val bundle1 = initializeBundle()
            val bundle2 = initializeBundle()
            val bundle3 = initializeBundle()
            val bundle4 = initializeBundle()
            val bundle5 = initializeBundle()
            val bundle6 = initializeBundle()
            val bundle7 = initializeBundle()
            val bundle8 = initializeBundle()

            //ticket
            // one item per ticket type; its seats are joined with ", "
            movieItemTag.distinctBy { it.ticketType }.indices.forEach { index ->
                val itemsSeats = movieItemTag.groupBy { it.ticketType }[movieItemTag.distinctBy { it.ticketType }[index].ticketType]
                // seatsName joins that type's seats with a comma and a space. The distinct list is
                // recomputed from movieItemTag on each use, so its order is the first-seen order
                // of ticket types.
                var seatsName = ""
                itemsSeats?.forEach {
                    seatsName = if (seatsName.isEmpty()) it.locationOrProductSize else "$seatsName, ${it.locationOrProductSize}"
                }
                // Branches use the zero-based position from indices, so position 0 pairs with
                // bundle1. Positions 8 and above match no branch.
                when (index) {
                    0 -> bundle1.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[index].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 0, seatsName) }
                    1 -> bundle2.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 1, seatsName) }
                    2 -> bundle3.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 2, seatsName) }
                    3 -> bundle4.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 3, seatsName) }
                    4 -> bundle5.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 4, seatsName) }
                    5 -> bundle6.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 5, seatsName) }
                    6 -> bundle7.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 6, seatsName) }
                    7 -> bundle8.run { itemBundle(movieName, movieItemTag.distinctBy { it.ticketType }[0].itemId, cityName, cineName, movieItemTag.distinctBy { it.ticketType }[index], 7, seatsName) }
                }
            }

            // Eight placeholder bundles for snacks.
            val bundle2_1 = initializeBundle()
            val bundle2_2 = initializeBundle()
            val bundle2_3 = initializeBundle()
            val bundle2_4 = initializeBundle()
            val bundle2_5 = initializeBundle()
            val bundle2_6 = initializeBundle()
            val bundle2_7 = initializeBundle()
            val bundle2_8 = initializeBundle()

            //snak Bar
            snackItemTag.indices.forEach { qtde ->
                when (qtde) {
                    0 -> bundle2_1.run {
                        itemBundle(
                            snackItemTag[0].itemName,
                            snackItemTag[0].itemId,
                            cityName,
                            cineName,
                            snackItemTag[0],
                            0,
                            ""
                        )
                    }
                    1 -> bundle2_2.run {
                        itemBundle(
                            snackItemTag[1].itemName,
                            snackItemTag[1].itemId,
                            cityName,
                            cineName,
                            snackItemTag[1],
                            1,
                            ""
                        )
                    }
                    2 -> bundle2_3.run {
                        itemBundle(
                            snackItemTag[2].itemName,
                            snackItemTag[2].itemId,
                            cityName,
                            cineName,
                            snackItemTag[2],
                            2,
                            ""
                        )
                    }
                    3 -> bundle2_4.run {
                        itemBundle(
                            snackItemTag[3].itemName,
                            snackItemTag[3].itemId,
                            cityName,
                            cineName,
                            snackItemTag[3],
                            3,
                            ""
                        )
                    }
                    4 -> bundle2_5.run {
                        itemBundle(
                            snackItemTag[4].itemName,
                            snackItemTag[4].itemId,
                            cityName,
                            cineName,
                            snackItemTag[4],
                            4,
                            ""
                        )
                    }
                    5 -> bundle2_6.run {
                        itemBundle(
                            snackItemTag[5].itemName,
                            snackItemTag[5].itemId,
                            cityName,
                            cineName,
                            snackItemTag[5],
                            5,
                            ""
                        )
                    }
                    6 -> bundle2_7.run {
                        itemBundle(
                            snackItemTag[6].itemName,
                            snackItemTag[6].itemId,
                            cityName,
                            cineName,
                            snackItemTag[6],
                            6,
                            ""
                        )
                    }
                    7 -> bundle2_8.run {
                        itemBundle(
                            snackItemTag[7].itemName,
                            snackItemTag[7].itemId,
                            cityName,
                            cineName,
                            snackItemTag[7],
                            7,
                            ""
                        )
                    }
                }
            }

            /*********Bundle Main */
            bundleMain.run {
                // Literal keys equal Firebase's standard names, such as transaction_id and
                // payment_type. Here the fee goes under fee, whereas logRefund puts it under
                // shipping.
                putString("currency", currency)
                putDouble("value", value)
                putString("transaction_id", transactionId)
                putDouble("fee", fee)
                putString("city_id", cityName)
                putString("theater_id", cineName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("movie_name", movieName)
                putString("movie_id", movieId)
                // Both flags become YES or NO, like the other order events.
                putString("snackbar", if (hasSnack) "YES" else "NO")
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("coupon", promoOrCoupon)
                putString("club_name", clubName)
                putString("payment_type", paymentType)
            }

            // Logged under the custom name view_purchase, distinct from Firebase's standard
            // purchase event that logLoyaltyPurchase uses.
            firebaseAnalytics.logEvent("view_purchase", bundleMain)
        }
    }
    // Records analytics events through Firebase.

    fun initializeBundle() : Bundle = Bundle()
        .apply {
            // Each call returns a new placeholder carrying only item_name. Every slot in the
            // sixteen- and twenty-four-slot arrays starts from one, so an unused slot still
            // appears in items with that key alone and no two slots share an instance.
            putString(FirebaseAnalytics.Param.ITEM_NAME, "")
        }

    fun itemBundleMovieList(
        movieName: String,
        movieId: String,
        index: Long,
        categoryName: String? = null
    ): Bundle = Bundle().apply {
        // Item for a list view. index is the zero-based position and item_list_id is stored as a
        // Long one higher, so index 4 gives item_list_id 5. A null categoryName is written as a
        // null item_list_name.
        putString(FirebaseAnalytics.Param.ITEM_NAME, movieName)
        putString(FirebaseAnalytics.Param.ITEM_ID, movieId)
        putLong(FirebaseAnalytics.Param.INDEX, index)
        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryName)
        putLong(FirebaseAnalytics.Param.ITEM_LIST_ID, index + 1 )
    }

    fun itemLoyaltyBundleView(itemName: String,
                              itemId: String,
                              price: Double,
                              cityName: String,
                              itemCategoryName: String,
                              itemCategoryType: String,
                              itemCategoryPeriod: String,
                              index: Long) : Bundle {

        // Every loyalty item gets a fixed brand, the list name Loyalty, quantity 1 and a zero
        // item_taxa. price is the caller's value. cityName goes under location_id, unlike
        // itemBundle, where location_id joins city and theater.
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
            putDouble(FirebaseAnalytics.Param.PRICE, price)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, "Weltanix")
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategoryName)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, itemCategoryType)
            putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, itemCategoryPeriod)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, "Loyalty")
            // The index is the position passed in by the caller.
            putLong(FirebaseAnalytics.Param.INDEX, index)
            putLong(FirebaseAnalytics.Param.QUANTITY, 1)
            // theater_id here is fixed text rather than an argument, so every loyalty item reports
            // the same theater.
            putString("location_id",  cityName )
            putString("theater_id", "Weltanix")
            putDouble("item_taxa", 0.0)
        }

        return bundle
    }

    fun itemBundleView(cityName: String,
                       cineName: String,
                       movieItem: MovieItemView,
                       index: Long
    ) : Bundle {

        // location_id joins city and cinema with a space, a bar and a space, so city A and cinema
        // B give A | B. isPreSale becomes YES or NO. Unlike itemBundle, no price, quantity, fee or
        // seat variant is set, and the index argument fills INDEX.
        val itemBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_NAME, movieItem.itemName)
            putString(FirebaseAnalytics.Param.ITEM_ID, movieItem.itemId)
            putString(FirebaseAnalytics.Param.ITEM_BRAND, movieItem.distributor)
            putString(com.google.firebase.analytics.FirebaseAnalytics.Param.ITEM_CATEGORY5, movieItem.movieAreaName)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, movieItem.movieOrSnackCategorylistName)
            // item_list_id is a String here but a Long in itemBundleMovieList. Bundle keeps
            // whatever type each put call used.
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, movieItem.movieOrSnackCategorylistId)
            putLong(FirebaseAnalytics.Param.INDEX, index)
            putString("moviegenre", movieItem.movieGenre)
            putString("city_id", cityName)
            putString("theater_id", cineName)
            putString("location_id", "$cityName | $cineName" )
            putString("presale", if (movieItem.isPreSale) "YES" else "NO")
        }

        return itemBundle
    }


    // Builds the item bundles for movies and snacks and logs the view_cart event.

    fun itemBundle(movieName: String,
                   movieId: String,
                   cityName: String,
                   cineName: String,
                   movieItemTag: MovieItemTag,
                   index: Long,
                   seatsName: String
    ): Bundle {
        // Shared per-item builder for the cart, checkout, payment, refund and purchase events. Its
        // literal keys equal Firebase's item parameter names, plus custom keys. seatsName fills
        // item_variant, so tickets carry their joined seats and snacks carry no seat text.
        val itemBundle = Bundle()
        itemBundle.putString("item_name", movieName)
        itemBundle.putString("item_id", movieId)
        // price comes from ticketPrice for both tickets and snacks. For a grouped ticket type,
        // this is the price of the group's first tag, not a sum over its seats.
        itemBundle.putDouble("price", movieItemTag.ticketPrice)
        itemBundle.putString("item_brand", movieItemTag.distributor)
        // item_category to item_category5 come from beingPurchased, productSubType, sessionDate,
        // ticketType and movieAreaName, in that order. Keys.AttributesTags names the same mapping,
        // for example PRODUCT_TYPE_TICKET for item_category4.
        itemBundle.putString("item_category", movieItemTag.beingPurchased)
        itemBundle.putString("item_category2", movieItemTag.productSubType)
        itemBundle.putString("item_category3", movieItemTag.sessionDate)
        itemBundle.putString("item_category4", movieItemTag.ticketType)
        itemBundle.putString("item_category5", movieItemTag.movieAreaName)
        itemBundle.putString("item_variant", seatsName)
        itemBundle.putString("item_list_name", movieItemTag.movieOrSnackCategorylistName)
        itemBundle.putString("item_list_id", movieItemTag.movieOrSnackCategorylistId)
        // index comes from the caller's slot position, while quantity is the tag's
        // productQuantity.
        itemBundle.putLong("index", index)
        itemBundle.putLong("quantity", movieItemTag.productQuantity)
        itemBundle.putString("moviegenre", movieItemTag.movieGenre)
        itemBundle.putString("city_id", cityName)
        itemBundle.putString("theater_id", cineName)
        // Same city | theater form as itemBundleView, built with plus instead of a template.
        itemBundle.putString("location_id", cityName + " | " + cineName)
        itemBundle.putString("presale", if (movieItemTag.isPreSale) "YES" else "NO")
        // Per-item fee under item_taxa, equal to Keys.AttributesTags.PRODUCT_FEE.
        itemBundle.putDouble("item_taxa", movieItemTag.feeValue)
        return itemBundle

    }

    /**
     * Same eight-plus-eight slot layout as logAddPaymentInfo, logged as Firebase's standard
     * view_cart event and with no payment type. item1 to item8 hold ticket types and item9 to
     * item16 hold snacks.
     */
    fun logViewCart(currency: String,
                    value: Double,
                    cityName: String,
                    cineName: String,
                    userId: String,
                    userIdMethod: String,
                    userIdAnonymous: String,
                    movieName: String,
                    movieId: String,
                    hasSnack: Boolean,
                    isLogged: Boolean,
                    promoOrCoupon: String,
                    clubName: String,
                    movieItemTag: List<MovieItemTag>,
                    snackItemTag: List<MovieItemTag>
    ): Completable {
        return Completable.fromAction {

            // Sixteen slot variables. The first eight are reassigned per ticket type, the rest per
            // snack.
            var item1 = initializeBundle()
            var item2 = initializeBundle()
            var item3 = initializeBundle()
            var item4 = initializeBundle()
            var item5 = initializeBundle()
            var item6 = initializeBundle()
            var item7 = initializeBundle()
            var item8 = initializeBundle()
            // one item per distinct ticket type, with the seats of that type joined in item_variant
            val movieCateg = movieItemTag.distinctBy { it.ticketType }
            // getValue is safe here because each key comes from the distinct list built from the
            // same tags. It would throw NoSuchElementException for a key with no group, which this
            // construction never produces.
            for (i in 1..movieCateg.size) {
                when (i) {
                    1 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[0].ticketType).map { it.locationOrProductSize }
                        // The seats are joined with plus: the first seat starts the text and later
                        // ones follow a comma and a space, giving F1, F2 for two seats.
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item1 =
                            itemBundle(
                                movieName,
                                movieCateg[0].itemId,
                                cityName,
                                cineName,
                                movieCateg[0],
                                0,
                                numberSeats

                            )
                    }
                    2 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[1].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item2 =
                                itemBundle(
                                    movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[1],
                                    1,
                                    numberSeats)
                    }
                    3 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[2].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item3 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[2],
                                    2,
                                    numberSeats
                                )

                    }
                    4 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[3].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item4 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[3],
                                    3,
                                    numberSeats
                                )
                    }
                    5-> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[4].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item5 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[4],
                                    4,
                                    numberSeats
                                )
                    }
                    6 -> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[5].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item6 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[5],
                                    5,
                                    numberSeats
                                )}
                    7-> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[6].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item7 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[6],
                                    6,
                                    numberSeats
                                )
                    }
                    8-> {
                        val seatsList =
                            movieItemTag.groupBy { it.ticketType }.getValue(movieCateg[7].ticketType).map { it.locationOrProductSize }
                        var numberSeats: String = ""
                        seatsList.forEach { numberSeat ->
                            numberSeats = if (numberSeats.isEmpty()) {
                                numberSeat
                            } else {
                                numberSeats.plus(", ").plus(numberSeat)
                            }
                        }
                        item8 =
                                itemBundle(movieName,
                                    movieCateg[0].itemId,
                                    cityName,
                                    cineName,
                                    movieCateg[7],
                                    7,
                                    numberSeats
                                )
                    }
                }
            }

            // Snack slots item9 to item16, one per tag with an empty variant and index from 0.
            var item9 = initializeBundle()
            var item10 = initializeBundle()
            var item11 = initializeBundle()
            var item12 = initializeBundle()
            var item13 = initializeBundle()
            var item14 = initializeBundle()
            var item15 = initializeBundle()
            var item16 = initializeBundle()
            // Reuses the counter name i from the ticket loop. This is a separate loop, so the two
            // counters do not interfere.
            for (i in 1..snackItemTag.size) {
                when (i) {
                    1 -> {
                        item9 =
                            itemBundle(snackItemTag[0].itemName,
                                snackItemTag[0].itemId,
                                cityName,
                                cineName,
                                snackItemTag[0],
                                0,
                                "")
                    }
                    2 -> {
                        item10 =
                            itemBundle(snackItemTag[1].itemName,
                                snackItemTag[1].itemId,
                                cityName,
                                cineName,
                                snackItemTag[1],
                                1,
                                "")
                    }
                    3 -> {
                        item11 =
                            itemBundle(snackItemTag[2].itemName,
                                snackItemTag[2].itemId,
                                cityName,
                                cineName,
                                snackItemTag[2],
                                2,
                                "")
                    }
                    4 -> {
                        item12 =
                            itemBundle(snackItemTag[3].itemName,
                                snackItemTag[3].itemId,
                                cityName,
                                cineName,
                                snackItemTag[3],
                                3,
                                "")
                    }
                    5 -> {
                        item13 =
                            itemBundle(snackItemTag[4].itemName,
                                snackItemTag[4].itemId,
                                cityName,
                                cineName,
                                snackItemTag[4],
                                4,
                                "")
                    }
                    6 -> {
                        item14 =
                            itemBundle(snackItemTag[5].itemName,
                                snackItemTag[5].itemId,
                                cityName,
                                cineName,
                                snackItemTag[5],
                                5,
                                "")
                    }
                    7 -> {
                        item15 =
                            itemBundle(snackItemTag[6].itemName,
                                snackItemTag[6].itemId,
                                cityName,
                                cineName,
                                snackItemTag[6],
                                6,
                                "")
                    }
                    8 -> {
                        item16 =
                            itemBundle(snackItemTag[7].itemName,
                                snackItemTag[7].itemId,
                                cityName,
                                cineName,
                                snackItemTag[7],
                                7,
                                "")
                    }
                }
            }

            // Order-level keys as literals, matching the PARAM_* values. No payment type is sent
            // at the cart stage.
            val viewCartBundle = Bundle()
            viewCartBundle.putString("currency", currency)
            viewCartBundle.putDouble("value", value)
            viewCartBundle.putString("city_id", cityName)
            viewCartBundle.putString("theater_id", cineName)
            viewCartBundle.putString("user_id", userId)
            viewCartBundle.putString("user_id_method", userIdMethod)
            viewCartBundle.putString("user_id_anonymous", userIdAnonymous)
            viewCartBundle.putString("movie_name", movieName)
            viewCartBundle.putString("movie_id", movieId)
            viewCartBundle.putString("snackbar", if (hasSnack) "YES" else "NO")
            viewCartBundle.putString("logged_in", if (isLogged) "YES" else "NO")
            viewCartBundle.putString("coupon", promoOrCoupon)
            viewCartBundle.putString("club_name", clubName)
            // Ticket slots first, then snack slots, sixteen in all.
            viewCartBundle.putParcelableArray("items",
                arrayOf(item1, item2, item3, item4, item5, item6, item7, item8, item9 ,item10,item11,item12,item13,item14, item15, item16 )
            )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART, viewCartBundle)
        }
    }



    /**
     * Firebase's standard begin_checkout with the same sixteen-slot items array. productMovie to
     * productMovie8 hold ticket-type slots and productSnack to productSnack8 hold snack slots.
     */
    fun logBeginCheckout(currency: String,
                         value: Double,
                         cityName: String,
                         cineName: String,
                         userId: String,
                         userIdMethod: String,
                         userIdAnonymous: String,
                         movieName: String,
                         movieId: String,
                         hasSnack: Boolean,
                         isLogged: Boolean,
                         promoOrCoupon: String,
                         clubName: String,
                         movieItemTag: List<MovieItemTag>,
                         snackItemTag: List<MovieItemTag>): Completable {
        return Completable.fromAction {
            // Sixteen placeholders, movie slots and then snack slots.
            var productMovie: Bundle = initializeBundle()
            var productMovie2: Bundle = initializeBundle()
            var productMovie3: Bundle = initializeBundle()
            var productMovie4: Bundle = initializeBundle()
            var productMovie5: Bundle = initializeBundle()
            var productMovie6: Bundle = initializeBundle()
            var productMovie7: Bundle = initializeBundle()
            var productMovie8: Bundle = initializeBundle()
            var productSnack: Bundle = initializeBundle()
            var productSnack2: Bundle = initializeBundle()
            var productSnack3: Bundle = initializeBundle()
            var productSnack4: Bundle = initializeBundle()
            var productSnack5: Bundle = initializeBundle()
            var productSnack6: Bundle = initializeBundle()
            var productSnack7: Bundle = initializeBundle()
            var productSnack8: Bundle = initializeBundle()

            // One item per ticket type (at most eight), carrying that type's seats joined by ", "
            val distinctList = movieItemTag.distinctBy { it.ticketType }

            // A when without a subject tests i against each value in turn. It behaves the same as
            // the when(i) form used elsewhere.
            for (i in 1..distinctList.size) {
                when {
                    i == 1 -> {
                        var seatLocationArray = ""
                        // map is used only for its side effect of extending seatLocationArray. The
                        // list of results it returns is discarded, and the seats end up joined in
                        // tag order.
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[0].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[0], 0,
                                seatLocationArray)
                    }
                    i == 2 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[1].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie2 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[1], 1,
                                seatLocationArray)
                    }
                    i == 3 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[2].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie3 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[2], 2,
                                seatLocationArray)
                    }
                    i == 4 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[3].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie4 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[3], 3,
                                seatLocationArray)
                    }
                    i == 5 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[4].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie5 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[4], 4,
                                seatLocationArray)
                    }
                    i == 6 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[5].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie6 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[5], 5,
                                seatLocationArray)
                    }
                    i == 7 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[6].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie7 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[6], 6,
                                seatLocationArray)
                    }
                    i == 8 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[7].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie8 = itemBundle(movieName, distinctList[0].itemId, cityName, cineName, distinctList[7], 7,
                                seatLocationArray)
                    }
                }
            }

            // Snack slots, one per tag, at most eight, index starting at 0.
            for (i in 1..snackItemTag.size) {
                when {
                    i == 1 -> {
                        productSnack = itemBundle(snackItemTag[0].itemName, snackItemTag[0].itemId, cityName, cineName, snackItemTag[0], 0,
                                "")
                    }
                    i == 2 -> {
                        productSnack2 = itemBundle(snackItemTag[1].itemName, snackItemTag[1].itemId, cityName, cineName, snackItemTag[1], 1,
                                "")
                    }
                    i == 3 -> {
                        productSnack3 = itemBundle(snackItemTag[2].itemName, snackItemTag[2].itemId, cityName, cineName, snackItemTag[2], 2,
                                "")
                    }
                    i == 4 -> {
                        productSnack4 = itemBundle(snackItemTag[3].itemName, snackItemTag[3].itemId, cityName, cineName, snackItemTag[3], 3,
                                "")
                    }
                    i == 5 -> {
                        productSnack5 = itemBundle(snackItemTag[4].itemName, snackItemTag[4].itemId, cityName, cineName, snackItemTag[4], 4,
                                "")
                    }
                    i == 6 -> {
                        productSnack6 = itemBundle(snackItemTag[5].itemName, snackItemTag[5].itemId, cityName, cineName, snackItemTag[5], 5,
                                "")
                    }
                    i == 7 -> {
                        productSnack7 = itemBundle(snackItemTag[6].itemName, snackItemTag[6].itemId, cityName, cineName, snackItemTag[6], 6,
                                "")
                    }
                    i == 8 -> {
                        productSnack8 = itemBundle(snackItemTag[7].itemName, snackItemTag[7].itemId, cityName, cineName, snackItemTag[7], 7,
                                "")
                    }
                }
            }
            // Order-level keys mix Firebase's CURRENCY, VALUE and COUPON constants with snake_case
            // literals.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            bundle.putString("snackbar", if (hasSnack) "YES" else "NO")
            bundle.putString("logged_in", if (isLogged) "YES" else "NO")
            bundle.putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            bundle.putString("club_name", clubName)
            // Movies occupy positions 0 to 7 and snacks 8 to 15, the same layout as view_cart and
            // add_payment_info.
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    productMovie, productMovie2, productMovie3,
                    productMovie4, productMovie5, productMovie6,
                    productMovie7, productMovie8,

                    productSnack, productSnack2, productSnack3,
                    productSnack4, productSnack5, productSnack6,
                    productSnack7, productSnack8
            ))

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, bundle)
        }
    }

    /**
     * Ticket-only add_to_cart with no snack list, so the items array always holds eight ticket
     * slots. It shares the event name with logAddToCart and logLoyaltyAddToCart.
     */
    fun logAddCart(currency: String,
                   value: Double,
                   cityName: String,
                   cineName: String,
                   userId: String,
                   userIdMethod: String,
                   userIdAnonymous: String,
                   movieName: String,
                   movieId: String,
                   hasSnack: Boolean,
                   isLogged: Boolean,
                   promoOrCoupon: String,
                   clubName: String,
                   movieItemTag: List<MovieItemTag>): Completable {

        return Completable.fromAction {

            var productMovie: Bundle = initializeBundle()
            var productMovie2: Bundle = initializeBundle()
            var productMovie3: Bundle = initializeBundle()
            var productMovie4: Bundle = initializeBundle()
            var productMovie5: Bundle = initializeBundle()
            var productMovie6: Bundle = initializeBundle()
            var productMovie7: Bundle = initializeBundle()
            var productMovie8: Bundle = initializeBundle()

            // Ticket types in first-seen order, one slot each, up to eight.
            val distinctList = movieItemTag.distinctBy { it.ticketType }

            // For an empty ticket list, no slot is filled and eight placeholders are sent.
            for (i in 1..distinctList.size) {
                when {
                    i == 1 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[0].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[0],
                                0,
                                seatLocationArray
                        )
                    }
                    i == 2 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[1].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie2 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[1],
                                1,
                                seatLocationArray
                        )
                    }
                    i == 3 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[2].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie3 = itemBundle(
                                movieName,
                                distinctList[0].itemId, cityName, cineName,
                                distinctList[2],
                                2,
                                seatLocationArray
                        )
                    }
                    i == 4 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[3].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie4 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName, cineName,
                                distinctList[3],
                                3,
                                seatLocationArray
                        )
                    }
                    i == 5 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[4].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie5 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[4],
                                4,
                                seatLocationArray
                        )
                    }
                    i == 6 -> {
                        var seatLocationArray = ""
                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[5].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie6 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[5],
                                5,
                                seatLocationArray
                        )
                    }
                    i == 7 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[6].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie7 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[6],
                                6,
                                seatLocationArray
                        )
                    }
                    i == 8 -> {
                        var seatLocationArray = ""

                        movieItemTag
                                .groupBy { it.ticketType }
                                .getValue(distinctList[7].ticketType)
                                .map {
                                    seatLocationArray = if (seatLocationArray.isEmpty()) it.locationOrProductSize else "$seatLocationArray, ${it.locationOrProductSize}"
                                }

                        productMovie8 = itemBundle(
                                movieName,
                                distinctList[0].itemId,
                                cityName,
                                cineName,
                                distinctList[7],
                                7,
                                seatLocationArray
                        )
                    }
                }
            }

            // Order-level keys. No payment type or snack items are included at this step.
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, value)
            bundle.putString("city_id", cityName)
            bundle.putString("theater_id", cineName)
            bundle.putString("user_id", userId)
            bundle.putString("user_id_method", userIdMethod)
            bundle.putString("user_id_anonymous", userIdAnonymous)
            bundle.putString("movie_name", movieName)
            bundle.putString("movie_id", movieId)
            bundle.putString("snackbar", if (hasSnack) "YES" else "NO")
            bundle.putString("logged_in", if (isLogged) "YES" else "NO")
            bundle.putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
            bundle.putString("club_name", clubName)
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                    productMovie, productMovie2, productMovie3,
                    productMovie4, productMovie5, productMovie6,
                    productMovie7, productMovie8
            ))

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)
        }
    }

    fun logHomeLoyalty(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ) = Completable.fromAction {
        // loyaltyName is written under theater_id. userClubName is written as given here, while
        // most later loyalty methods replace an empty value with the fallback text.
        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", loyaltyName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("user_club_name", userClubName)
        }
        firebaseAnalytics.logEvent("home_loyalty", bundle)
    }

    fun logSelectClub(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ) = Completable.fromAction {
        // Same nine-key payload as logHomeLoyalty, under Keys.EventsTags.HOME_SELECT_CLUB.
        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", loyaltyName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("user_club_name", userClubName)
        }
        firebaseAnalytics.logEvent("select_club", bundle)
    }

    fun logSelectMyWeltanix(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ) = Completable.fromAction {
        // Same payload again, under Keys.EventsTags.HOME_SELECT_MY_WELTANIX.
        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", loyaltyName)
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("user_club_name", userClubName)
        }

        firebaseAnalytics.logEvent("select_meu_weltanix", bundle)
    }

    fun logLoyaltyViewItemList(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String,
        promoOrCoupon: String
    ) = Completable.fromAction {
        // The single item bundle carries only an index of 1, with no name or id.
        val index = 1

        val bundleViewItem = Bundle().apply {
            putLong(FirebaseAnalytics.Param.INDEX, index.toLong())
        }

        // theater_id is the fixed text Loyalty. An empty userClubName is replaced by the fallback
        // through ifEmpty, and the event name equals the one sendViewItemList and logViewItemList
        // use.
        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", "Loyalty")
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("coupon", promoOrCoupon)
            putString("user_club_name", userClubName.ifEmpty { "Nenhum" })
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                arrayOf(bundleViewItem),
            )
        }
        firebaseAnalytics.logEvent("view_item_list", bundle)
    }

    fun logLoyaltyViewItem(
        itemName: String,
        itemId: String,
        price: Double,
        cityName: String,
        itemCategoryName: String,
        itemCategoryType: String,
        itemCategoryPeriod: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String,
        promoOrCoupon: String
    ) = Completable.fromAction {

        // One item at index 0 from itemLoyaltyBundleView. The literal view_item equals
        // FirebaseAnalytics.Event.VIEW_ITEM and Keys.EventsTags.VIEW_ITEM_LOYALTY.
        val bundleViewItem = itemLoyaltyBundleView(
            itemName = itemName,
            itemId = itemId,
            price = price,
            cityName = cityName,
            itemCategoryName = itemCategoryName,
            itemCategoryType = itemCategoryType,
            itemCategoryPeriod = itemCategoryPeriod,
            index = 0
        )

        val bundle = Bundle().apply {
            putString("city_id", cityName)
            putString("theater_id", "Loyalty")
            putString("user_id", userId)
            putString("user_id_method", userIdMethod)
            putString("user_id_anonymous", userIdAnonymous)
            putString("club_name", clubName)
            putString("item_list_name", itemListName)
            putString("logged_in", if (isLogged) "YES" else "NO")
            putString("coupon", promoOrCoupon)
            putString("user_club_name", userClubName.ifEmpty { "Nenhum" })
            putParcelableArray(
                FirebaseAnalytics.Param.ITEMS,
                arrayOf(bundleViewItem),
            )
        }
        firebaseAnalytics.logEvent("view_item", bundle)
    }




    fun logLoyaltySelectItem(itemName: String,
                           itemId: String,
                           price: Double,
                           cityName: String,
                           itemCategoryName: String,
                           itemCategoryType: String,
                           itemCategoryPeriod: String,
                           userId: String,
                           userIdMethod: String,
                           userIdAnonymous: String,
                           clubName: String,
                           itemListName: String,
                           isLogged: Boolean,
                           userClubName: String,
                           promoOrCoupon: String): Completable {


        return Completable.fromAction {

            // The selected item is built at index 0, then wrapped in a one-element items array.
            val itemSelectPrices = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            // The isEmpty check gives the same fallback as ifEmpty in other methods. The event
            // name is the standard select_item.
            val selectItemBundleBundle = Bundle().apply {
                putString("city_id", cityName)
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putParcelableArray("items", arrayOf(itemSelectPrices))
            }

            firebaseAnalytics.logEvent(EVENT_SELECT_ITEM, selectItemBundleBundle)

        }

    }

    fun logLoyaltyAddToCart(itemName: String,
                          itemId: String,
                          price: Double,
                          cityName: String,
                          itemCategoryName: String,
                          itemCategoryType: String,
                          itemCategoryPeriod: String,
                          userId: String,
                          userIdMethod: String,
                          userIdAnonymous: String,
                          clubName: String,
                          itemListName: String,
                          isLogged: Boolean,
                          userClubName: String,
                          promoOrCoupon: String): Completable {


        return Completable.fromAction {

            // One loyalty item at index 0.
            val itemAddToCart = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            // value is the single item's price and currency is the fixed PRICE_CURRENCY_BRL, so
            // the order total always equals one unit's price.
            val addToCartBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, PRICE_CURRENCY_BRL)
                putDouble(FirebaseAnalytics.Param.VALUE, price)
                putString("city_id", cityName)
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putParcelableArray("items", arrayOf(itemAddToCart))
            }

            firebaseAnalytics.logEvent(EVENT_ADD_TO_CART, addToCartBundle)

        }

    }

    fun logLoginPurchaseLoyalty(cityName: String,
                               loyaltyName: String,
                               userId: String,
                               userIdMethod: String,
                               userIdAnonymous: String,
                               clubName: String,
                               itemListName: String,
                               isLogged: Boolean,
                               userClubName: String): Completable {
        return Completable.fromAction {
            // Login before a loyalty purchase. It logs the same event name as logLoginPurchase,
            // but with club keys instead of movie keys.
            val loginCheckoutParams = Bundle().apply {
                putString("city_id", cityName)
                putString("theater_id", loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }

            firebaseAnalytics.logEvent(EVENT_LOGIN_PURCHASE, loginCheckoutParams)
        }
    }

    fun logLoyaltyAddBeginCheckout(itemName: String,
                                   itemId: String,
                                   price: Double,
                                   cityName: String,
                                   itemCategoryName: String,
                                   itemCategoryType: String,
                                   itemCategoryPeriod: String,
                                   userId: String,
                                   userIdMethod: String,
                                   userIdAnonymous: String,
                                   clubName: String,
                                   itemListName: String,
                                   isLogged: Boolean,
                                   userClubName: String,
                                   promoOrCoupon: String,
                                   paymentType: String): Completable {
        return Completable.fromAction {
            // One item at index 0, as in the other loyalty commerce steps.
            val itemBeginCheckout = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            // Same currency, value and fallback rules as logLoyaltyAddToCart, logged as
            // begin_checkout.
            val beginCheckoutParams = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, PRICE_CURRENCY_BRL)
                putDouble(FirebaseAnalytics.Param.VALUE, price)
                putString("city_id", cityName)
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putParcelableArray("items", arrayOf(itemBeginCheckout))
            }

            firebaseAnalytics.logEvent(EVENT_BEGIN_CHECKOUT, beginCheckoutParams)
        }
    }

    fun logLoyaltyAddPaymentInfo(itemName: String,
                               itemId: String,
                               price: Double,
                               cityName: String,
                               itemCategoryName: String,
                               itemCategoryType: String,
                               itemCategoryPeriod: String,
                               userId: String,
                               userIdMethod: String,
                               userIdAnonymous: String,
                               clubName: String,
                               itemListName: String,
                               isLogged: Boolean,
                               userClubName: String,
                               promoOrCoupon: String,
                               paymentType: String): Completable {
        return Completable.fromAction {
            // One loyalty item at index 0.
            val itemAddPaymentInfo = itemLoyaltyBundleView(
                itemName,
                itemId,
                price,
                cityName,
                itemCategoryName,
                itemCategoryType,
                itemCategoryPeriod,
                0
            )

            // Adds payment_type to the loyalty checkout keys and logs the same event name as
            // logAddPaymentInfo.
            val addPaymentInfoParams = Bundle().apply {
                putString(FirebaseAnalytics.Param.CURRENCY, PRICE_CURRENCY_BRL)
                putDouble(FirebaseAnalytics.Param.VALUE, price)
                putString("city_id", cityName)
                putString("theater_id", "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString(LOGGED_IN, if (isLogged) "YES" else "NO")
                putString(FirebaseAnalytics.Param.COUPON, promoOrCoupon)
                putString(KEY_USER_CLUB_NAME, if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putString(FirebaseAnalytics.Param.PAYMENT_TYPE, paymentType)
                putParcelableArray("items", arrayOf(itemAddPaymentInfo))
            }

            firebaseAnalytics.logEvent(EVENT_ADD_PAYMENT_INFO, addPaymentInfoParams)
        }
    }

    // Loyalty purchase, purchase error, home and select-event recorders, each returning a Completable
    // that logs its Firebase event.

    fun logLoyaltyPurchase(
        itemName: String,
        itemId: String,
        price: Double,
        cityName: String,
        itemCategoryName: String,
        itemCategoryType: String,
        itemCategoryPeriod: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String,
        promoOrCoupon: String,
        paymentType: String,
        orderId: String
    ): Completable {
        // The item is built first, then the purchase bundle is filled around it inside one action.
        return Completable.fromAction {
            val itemBundle = itemLoyaltyBundleView(itemName, itemId, price, cityName, itemCategoryName, itemCategoryType, itemCategoryPeriod, 0)
            // Keys such as currency, value, city_id, theater_id and payment_type resolve to the
            // companion constants, because this method has no parameters with those names. Adding
            // such a parameter would change which value those calls use.
            val purchaseBundle = Bundle().apply {
                putString(currency, "BRL")
                putDouble(value, price)
                putString(city_id, cityName)
                putString(theater_id, "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("coupon", promoOrCoupon)
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putString(payment_type, paymentType)
                // orderId fills transaction_id, so Firebase's standard purchase event can be
                // matched to the order.
                putString("transaction_id", orderId)
                // Array(1) { itemBundle } makes a one-element array holding that bundle.
                val itemsList = Array(1) { itemBundle }
                putParcelableArray("items", itemsList)
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, purchaseBundle)
        }
    }

    fun logLoyaltyPurchaseError(
        itemName: String,
        itemId: String,
        price: Double,
        cityName: String,
        itemCategoryName: String,
        itemCategoryType: String,
        itemCategoryPeriod: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String,
        promoOrCoupon: String,
        paymentType: String,
        errorMessage: String
    ): Completable {
        return Completable.fromAction {
            // Same item and keys as logLoyaltyPurchase, without transaction_id.
            val itemBundle = itemLoyaltyBundleView(itemName, itemId, price, cityName, itemCategoryName, itemCategoryType, itemCategoryPeriod, 0)
            val purchaseBundle = Bundle().apply {
                putString(currency, "BRL")
                putDouble(value, price)
                putString(city_id, cityName)
                putString(theater_id, "Loyalty")
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("coupon", promoOrCoupon)
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
                putString(payment_type, paymentType)
                // The error text goes under the upper-case key ORDER_STATE, equal to
                // Keys.AttributesTags.ORDER_STATE, not the lower-case order_state that
                // logViewPurchaseError writes.
                putString("ORDER_STATE", errorMessage)
                val itemsList = Array(1) { itemBundle }
                putParcelableArray("items", itemsList)
            }
            // purchase_error is the lower-case companion constant, equal to
            // Keys.EventsTags.PURCHASE_ERROR.
            firebaseAnalytics.logEvent(purchase_error, purchaseBundle)
        }
    }

    fun logLoyaltyHomeLogged(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Lower-case constants city_id and theater_id supply the first two keys. The other
            // keys are literals with the same empty-club fallback.
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("home_fidelidade_logado", mBundle)
        }
    }

    fun logLoyaltySelectMeusIngressos(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same payload as the logged-in loyalty home, under
            // Keys.EventsTags.HOME_LOYALTY_MY_TICKETS.
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("select_meus_ingressos", mBundle)
        }
    }

    fun logLoyaltySelectCombo(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same payload, under Keys.EventsTags.HOME_LOYALTY_SELECT_COMBO.
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("select_combo", mBundle)
        }
    }

    fun logLoyaltySelectExtrato(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same payload, under Keys.EventsTags.HOME_LOYALTY_SELECT_EXTRATO.
            val mBundle = Bundle().apply {
                putString(city_id, cityName)
                putString(theater_id, loyaltyName)
                putString("user_id", userId)
                putString("user_id_method", userIdMethod)
                putString("user_id_anonymous", userIdAnonymous)
                putString("club_name", clubName)
                putString("item_list_name", itemListName)
                putString("logged_in", if (isLogged) "YES" else "NO")
                putString("user_club_name", if (userClubName.isEmpty()) "Nenhum" else userClubName)
            }
            firebaseAnalytics.logEvent("select_extrato", mBundle)
        }
    }

    // Builds deferred Completable actions that log the loyalty "select" and "not available" analytics events.

    fun logLoyaltySelectVouchers(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // The eight loyalty select methods from here build the same nine-key bundle from
            // PARAM_* constants and differ only in the event constant. YES or NO and the
            // NONE_USER_PLAN fallback come from the companion.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_VOUCHERS, bundle)
        }
    }

    fun logLoyaltySelectResgatar(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same nine keys, under EVENT_LOYALTY_SELECT_RESGATAR.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_RESGATAR, bundle)
        }
    }

    fun logLoyaltySelectMeusResgates(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same nine keys, under EVENT_LOYALTY_SELECT_MEUS_RESGATES.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_MEUS_RESGATES, bundle)
        }
    }

    fun logLoyaltySelectBenefits(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same nine keys, under EVENT_LOYALTY_SELECT_BENEFITS.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_LOYALTY_SELECT_BENEFITS, bundle)
        }
    }

    fun logLoyaltySelectPaymentInfoClub(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same nine keys, under EVENT_SELECT_INFO_PAYMENT_CLUB.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_SELECT_INFO_PAYMENT_CLUB, bundle)
        }
    }

    fun logLoyaltySelectServiceClub(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same nine keys, under EVENT_SELECT_SERVICE_CLUB.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_SELECT_SERVICE_CLUB, bundle)
        }
    }

    fun logLoyaltySelectCancelClub(
        cityName: String,
        loyaltyName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        itemListName: String,
        isLogged: Boolean,
        userClubName: String
    ): Completable {
        return Completable.fromAction {
            // Same nine keys, under EVENT_CANCEL_CLUB.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_THEATER_ID, loyaltyName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_CLUB_NAME, clubName)
            bundle.putString(PARAM_ITEM_LIST_NAME, itemListName)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_USER_CLUB_NAME, userClubName.ifEmpty { NONE_USER_PLAN })

            firebaseAnalytics.logEvent(EVENT_CANCEL_CLUB, bundle)
        }
    }

    fun logLoyaltyNotAvailable(
        cityName: String,
        userId: String,
        userIdMethod: String,
        userIdAnonymous: String,
        clubName: String,
        isLogged: Boolean
    ): Completable {
        return Completable.fromAction {
            // A smaller payload with no theater_id, item list or user club name, logged under
            // EVENT_LOYALTY_NOT_AVAILABLE.
            val bundle = Bundle()
            bundle.putString(PARAM_CITY_ID, cityName)
            bundle.putString(PARAM_USER_ID, userId)
            bundle.putString(PARAM_USER_ID_METHOD, userIdMethod)
            bundle.putString(PARAM_USER_ID_ANONYMOUS, userIdAnonymous)
            bundle.putString(PARAM_LOGGED_IN, if (isLogged) YES else NO)
            bundle.putString(PARAM_CLUB_NAME, clubName)

            firebaseAnalytics.logEvent(EVENT_LOYALTY_NOT_AVAILABLE, bundle)
        }
    }

    // Nested key classes with the constant names used for Firebase analytics events,
    // event tags, attributes and attribute tags.
    class Keys {
        /**
         * Event-name constants for callers. Each equals the literal that one log method writes,
         * for example HOME_SEE_MORE_PRESSED and logHomeSeeMore, so renaming an event means
         * changing both places.
         */
        class Events {
            companion object {
                const val HOME_SEE_MORE_PRESSED = "Toque_Home_Ver_Mais"
                const val HOME_COMPRE_SEU_INGRESSO = "HOME_Compre_seu_ingresso_Destaques"
                const val HOME_NOVIDADES = "HOME_Novidades"
                const val HOME_FILMES = "HOME_Filmes"
                const val HOME_CUPONS = "Home_Cupons_de_desconto"
                const val HOME_PARCERIAS = "HOME_Parcerias"
                const val HOME_ENTRAR = "HOME_Entrar"
                const val HOME_CADASTRAR = "HOME_Cadastrar"

                const val ORDERS_SELECTED = "Toque_Pedidos"

                const val SCREEN_EXIT = "Tela_Fechada"

                const val HOME_PREMIERES_BANNER_PRESSED = "Toque_Home_Banner_Estreias"
                const val HOME_ROOMS_BANNER_PRESSED = "Toque_Home_Banner_Guia_De_Salas"
                const val HOME_WELTANIX_MANIA_BANNER_PRESSED = "Toque_Home_Banner_Weltanix_Mania"
                const val CHANGE_CINE = "Toque_Alterar_Cinema"
                const val BANNER_SELECTED = "Banner_do_Filme_Selecionado"
                const val MOVIE_FILTER_SELECTED = "Filtro_Filme_Selecionado"
                const val MOVIE_SELECTED = "Filme_Selecionado"
                const val CATEGORY_SELECTED = "Categoria_de_Filme_Selecionada"
                const val DAY_MOVIE_SELECTED = "Filtro_Dia_Selecionado"
                const val SEAT_MAP_PRESSED = "Assento_Sessao_Selecionado"
                const val SEE_CINE_ON_MAP = "Toque_Ver_no_Mapa"
                const val CINE_FILTER_SELECTED = "Filtro_Cinema_Selecionado"
                const val SEARCH_CINE_BUTTON = "Botao_Busca_Cinema"

                const val CHANGE_PASSWORD_FIELD_SELECTED = "Campo_do_Alterar_Senha"
                const val PLAYER_FIELD_SELECTED = "Campo_Player_Video_Selecionado"
                const val REGISTRATION_FIELD_SELECTED = "Campo_do_Cadastro_Selecionado"
                const val PROFILE_FIELD_SELECTED = "Campo_do_Perfil_Selecionado"
                const val LOGIN_FIELD_SELECTED = "Campo_do_Login_Selecionado"
                const val SEARCH_FIELD_SELECTED = "Campo_Busca_Selecionado"
                const val READ_MORE_SELECTED = "Campo_Leia_Mais_Selecionado"

                const val PROFILE_SELECTED = "Toque_Meus_Dados"
                const val WELTANIX_MANIA_RENEW_CARD = "Toque_Weltanix_Mania_Renovar_Cartao"
                const val PROFILE_ATTENDANCE = "Menu_Conta_Atendimento"
                const val PROFILE_PRIVACY_POLICY = "Menu_Conta_Politica_De_Privacidade"
                const val PROFILE_USE_TERMS = "Menu_Conta_Termos_de_Uso"
                const val WELTANIX_MENU_FIDELITY_SELECTED = "Toque_Menu_Fidelidade"
                const val DELETE_CREDIT_CARD = "Toque_Deletar_Cartao"
                const val ADD_CREDIT_CARD_BUTTON_PRESSED = "Botao_Add_Cartao"
                const val CONFIRM_ORDER_VISUALIZATION = "Confirm_Order_Visualization"
                const val CONFIRM_ORDER_VISUALIZATION_CLOSE = "Confirm_Order_Visualization_Close"
                const val LAST_SNACK_ORDER = "snack_repetir_pedido"
                const val HOME_PROMOTIONS_BANNER_PRESSED = "Toque_Home_Banner_Promocoes"
                const val HOME_HIGHLIGHTS_BANNER_PRESSED = "Toque_Home_Banner_Destaques"

                const val SNACK_VOUCHER_CANCEL_PRESSED = "Cancelar_Pedido_Snack_Detail"
                const val TICKET_VOUCHER_CANCEL_PRESSED = "Cancelar_Pedido_Ticket_Detail"
                const val SNACK_VOUCHER_DIALOG_CONFIRM_CANCEL = "Confirmar_Snack_Ticket_Detail"
                const val SNACK_VOUCHER_CANCEL_DONT_CONFIRM_CANCEL = "Nao_Snack_Ticket_Detail"
                const val TICKET_VOUCHER_CANCEL_DONT_CONFIRM_CANCEL = "Nao_Cancelar_Ticket_Detail"
                const val TICKET_VOUCHER_DIALOG_CONFIRM_CANCEL = "Confirmar_Cancelar_Ticket_Detail"

                const val UPCHARGE_SESSION_TO_3D = "Upcharge_da_Sessao_Para_3D"
                const val UPCHARGE_SESSION_TO_XD = "Upcharge_da_Sessao_Para_XD"
                const val UPCHARGE_TICKET_SESSION_TYPE = "Upcharge_Ingresso_Tipo_De_Sessao"
                const val CONTINUE_WITHOUT_CHANGE_SESSION = "Upcharge_Ingresso_Continuar_Sem_Troca"

                const val ADD_TO_CART = "Adicionar_ao_Carrinho"
                const val CART_SELECTED = "Toque_no_Carrinho"
                const val CANCEL_SHOPPING_CART_BUTTON_PRESSED = "Toque_Botao_Cancelar_Carrinho"
                const val CLEAN_SHOPPING_CART_BUTTON_PRESSED = "Toque_Botao_Limpar_Carrinho"
                const val QUANTITY_BUTTON_PRESSED = "Toque_Botao_Quantidade"
                const val KEEP_BUYING_CART_BUTTON_PRESSED = "Toque_Continuar_Comprando_Carrinho"
                const val PROCEED_BUTTON_PRESSED = "Toque_Botao_Prosseguir"
                const val SNACK_CUPONS_BANNER = "Snack_Cupons_Banner"

                const val LOGIN_BUTTON_PRESSED = "Toque_Botao_Login"
                const val FORGOT_PASSWORD_BUTTON_PRESSED = "Toque_Botao_Esqueci_Senha"

                const val REGISTER_BUTTON_PRESSED = "Toque_Botao_Cadastrar"

                const val MODAL_MISS_THIS = "Toque_Modal_Vou_Perder_Essa"
                const val MODAL_ORDER_RECEIVED_OK_PRESSED = "Toque_Modal_Pedido_Recebido_Ok"
                const val MODAL_CONFIRM = "Toque_Modal_Confimar"
                const val MODAL_CANCEL = "Toque_Modal_Cancelar"
                const val MODAL_SKIP = "Toque_Modal_Pular"
                const val MODAL_CONTINUE = "Toque_Modal_Continuar"
                const val MODAL_BUY = "Toque_Modal_Comprar"
                const val MODAL_REALLY_WANT = "Toque_Modal_Quero_Muito"
                const val MODAL_REALLY_WANT_COMBO = "Toque_Modal_Combo_Quero_Muito"
                const val MODAL_SEE_HUNGRY = "Toque_Modal_Combo_Ver_Com_Fome"

                const val CONFIRM_PROFILE_BUTTON = "Botao_Alterar_Dados"
                const val SUGGESTED_COMBO_SELECTED = "Combo_Selecionado"

                const val INDIVIDUAL_SNACK_SELECTED = "Individual_Selecionado"

                const val CREDIT_CARD_ADDED = "Cartao_de_Credito_Adicionado"
                const val CONTINUE_ON_SELECTED_SESSION = "Continuar_Sem_Trocar_Selecionada"
                const val ABOUT_APP_SELECTED = "Toque_Sobre_o_App"
                const val TERMS_AND_CONDITIONS_SELECTED = "Toque_Termos_e_Condicoes"
                const val PAYMENTS_OPTIONS_SELECTED = "Toque_Pagamento_Conta"
                const val TICKET_TYPE_EXPENDED = "Toque_na_Seta_Tipo_Ingresso"

                const val BANNER_SNACKBAR_PRESSED = "Toque_no_Banner_Snackbar"
                const val CAMERA_READ_CREDIT_CARD = "Toque_Botao_Ler_Camera"
                const val SAVE_CREDIT_CARD_SELECTED = "Toque_Checkbox_Salvar_Cartao"

                const val FAVORITE_CINE_PRESSED = "Toque_Favoritar_Cinema"
                const val SEARCH_BUTTON_PRESSED = "Botao_Busca_Pressionado"
                const val PROCEED_CART_BUTTON = "Toque_Botao_Ir_Para_Carrinho"
                const val PAYMENT_SELECTED = "Toque_Botao_Pagamento"

                const val DETAIL_ORDER = "Detalhes_Pedido"
                const val DETAIL_ORDER_TICKET = "Detalhes_Pedido_Ticket"
                const val DETAIL_ORDER_SNACK = "Detalhes_Pedido_Snack"

                const val MY_ORDER_CANCEL_ALL = "Cancelar_Pedido_Junto"
                const val MY_ORDER_CANCEL_SNACKS = "Cancelar_Pedido_Snack"
                const val MY_ORDER_CANCEL_TICKET = "Cancelar_Pedido_Ticket"
                const val MY_ORDER_DIALOG_CONFIRM_CANCEL_ALL = "Confirmar_Cancelar_Pedido_Junto"
                const val MY_ORDER_DIALOG_CONFIRM_CANCEL_SNACKS = "Confirmar_Cancelar_Pedido_Snack"
                const val MY_ORDER_DIALOG_CONFIRM_CANCEL_TICKET = "Confirmar_Cancelar_Pedido_Ticket"
                const val MY_ORDER_DIALOG_DONT_CANCEL_ALL = "Nao_Cancelar_Ticket_Junto"
                const val MY_ORDER_DIALOG_DONT_CANCEL_SNACKS = "Nao_Cancelar__Snack"
                const val MY_ORDER_DIALOG_DONT_CANCEL_TICKET = "Nao_Cancelar_Ticket"

                const val MC_PROCED_PAYMENT = "Mc_Fa_Cart_Pagamento_Prosseguir"
                const val MC_PRIVACY_POLICY = "Mc_Saiba_Mais_Fa_Cart_Politica"
                const val MC_FIRST_FAN_CART = "Mc_Saiba_Mais_Fa_Cart_Primeiro"
                const val MC_SECOND_FAN_CART = "Mc_Saiba_Mais_Fa_Cart_Segundo"
                const val MC_REGULATION = "Mc_Saiba_Mais_Fa_Cart_Regulamento"
                const val CLUB_REGULATION = "Weltanix_Club_Regulamento"
                const val CLUB_PROCED_PAYMENT = "Weltanix_Club_Pagamento_Prosseguir"
                const val MC_TERMS_OF_USE = "Mc_Saiba_Mais_Fa_Termos_De_Uso"
                const val MC_LUCKY_FAN_REGISTER = "Mc_Fa_Sortudo_Cadastre_Se"
                const val MC_RABID_FAN_REGISTER = "Mc_Fa_Carteirinha_Cadastre_Se"
                const val MC_LUCKY_FAN_KNOW_MORE = "Mc_Fa_Sortudo_Saiba_Mais"
                const val MC_RABID_FAN_KNOW_MORE = "Mc_Fa_Carteirinha_Saiba_Mais"

                const val FLOW_CHANGE = "Menu_Inferior"
                const val PROFILE_FAQ = "Menu_Conta_FAQ"
                const val PROFILE_CONTACT_US = "Menu_Conta_Fale_Conosco"

                const val TICKET_SELECTION = "Selecao_de_Tickets"
                const val SESSEION_MOVIE_PRESSED = "Sessao_Filme_Selecionado"
                const val DYNAMIC_OPEN_SEAT_MAP = "Abrir_mapa_de_assento_dinamico"
                const val SESSION_ROOTED = "Rooted_Session"
                const val PROMOTION_SELECTED = "Promocao_Selecionada"
            }
        }

        /**
         * Parameter-key constants for the Portuguese-named events. SCREEN_NAME and PROMOTION_NAME
         * hold the same text, so they name one Bundle key.
         */
        class Attributes {
            companion object {
                const val MOVIE_TITLE = "Titulo_filme"
                const val MOVIE_URL = "Trailer"
                const val CINE_ID = "Cine_Id"
                const val CINE_NAME = "Nome_Cinema"
                const val SESSION_ROOM = "Sala_Sessao"
                const val SESSION_DATE = "Data_Sessao"
                const val SESSION_ID = "Sessao_Id"
                const val SESSION_TIME = "Horario_Sessao"
                const val SESSION_TYPE = "Tipo_Sessão"

                const val COUPON_TITLE = "Titulo_Cupom"
                const val BANNER_TITLE = "Titulo_banner"
                const val NEWS_TITLE = "Titulo_Novidades"
                const val CATEGORY_ID = "Categoria_Snack_Id"
                const val CATEGORY_DESCRIPTION = "Descricao"
                const val PARTNERSHIP_TITLE = "Titulo_Parceria"
                const val TITLE = "Titulo"

                const val PRODUCT_NAME = "Nome_Produto"
                const val QUANTITY = "Quantidade"
                const val DEVICE_NAME = "Nome_do_dispositivo"
                const val DEVICE_MODEL = "Modelo_do_dispositivo"
                const val TICKET_TYPE = "Tipo_Ingresso"
                const val ROOM = "Tipo_Sala"
                const val APP_VERSION = "Versao_do_Aplicativo"
                const val OS_VERSION = "Versao_Android"
                const val CHANNEL = "Canal"
                const val DATE = "Data"
                const val PROMOTION_NAME = "Nome"
                const val OLD_SESSION_TYPE = "Antigo_Tipo_Sessao"
                const val NEW_SESSION_TYPE = "Novo_Tipo_Sessao"
                const val BANNER = "Banner_Snackbar"

                const val SCREEN_NAME = "Nome"
                const val ORDER_ID = "Pedido_Id"
                const val FIELD_NAME = "Campo"
                const val FLOW_NAME = "Item"
            }
        }

        /**
         * Several pairs share a value, such as VIEW_ITEM_LIST and VIEW_ITEM_LIST_LOYALTY, or
         * ADD_TO_CART and ADD_TO_CART_LOYALTY. Firebase sees one event name for both, and loyalty
         * records stand out by theater_id set to Loyalty.
         */
        class EventsTags {
            companion object {
                const val HOME_LOYALTY = "home_loyalty"
                const val HOME_LOYALTY_LOGGED = "home_fidelidade_logado"
                const val HOME = "home"
                const val LOGIN_PURCHASE_LOYALTY = "login_purchase"
                const val LOGIN = "login"
                const val VIEW_ITEM_LIST_LOYALTY = "view_item_list"
                const val VIEW_ITEM_LIST = "view_item_list"
                const val HOME_LOYALTY_SELECT_SERVICE_CLUB = "select_atendimento_club"
                const val HOME_LOYALTY_SELECT_COMBO = "select_combo"
                const val HOME_LOYALTY_SELECT_EXTRATO = "select_extrato"
                const val HOME_LOYALTY_SELECT_BENEFITS = "select_beneficios"
                const val HOME_LOYALTY_SELECT_VOUCHERS = "select_trocar_vouchers"
                const val HOME_LOYALTY_SELECT_PAYMENT_INFO_CLUB = "select_informacoes_pagamento_club"
                const val LOYALTY_SELECT_CANCEL_CLUB = "cancelar_club"
                const val HOME_LOYALTY_MY_TICKETS = "select_meus_ingressos"
                const val HOME_LOYALTY_SELECT_MEUS_RESGATES = "select_meus_resgates"
                const val ORDER_STATE = "order_state"
                const val HOME_LOYALTY_SELECT_RESGATAR = "select_resgatar"
                const val SELECT_ITEM_LOYALTY = "select_item"
                const val VIEW_ITEM_LOYALTY = "view_item"
                const val VIEW_CART = "view_cart"
                const val PURCHASE_LOYALTY = "purchase"
                const val PURCHASE_ERROR_LOYALTY = "purchase_error"
                const val REFUND = "refund"
                const val SELECT_ITEM = "select_item"
                const val BEGIN_CHECKOUT = "begin_checkout"
                const val BEGIN_CHECKOUT_LOYALTY = "begin_checkout"
                const val ADD_TO_CART_LOYALTY = "add_to_cart"
                const val ADD_TO_CART = "add_to_cart"
                const val LOYALTY_NOT_AVAILABLE = "loyalty_not_available_in_state"
                const val ADD_PAYMENT_INFO_LOYALTY = "add_payment_info"
                const val ADD_PAYMENT_INFO = "add_payment_info"
                const val LOGIN_PURCHASE = "login_purchase"
                const val PURCHASE_ERROR = "purchase_error"
                const val PURCHASE = "purchase"

                const val SIGN_UP = "sign_up"
                const val PWD_RECOVERY = "pwd_recovery"
                const val PWD_RECOVERY_CONFIRMATION = "pwd_recovery_confirmation"
                const val MOVIE_SELECT = "movie_select"
                const val SESSION_SELECT = "session_select"
                const val VIEW_ITEM = "view_item"
                const val TICKET_SELECTION = "ticket_selection"
                const val SEAT_SELECTION = "seat_selection"
                const val SNACKBAR_OPT = "snackbar_opt"
                const val THEATER_INFO = "theater_info"
                const val THEATER_PRICE = "theater_price"
                const val THEATER_MAP = "theater_map"
                const val HOME_SELECT_MY_WELTANIX = "select_meu_weltanix"
                const val HOME_SELECT_CLUB = "select_club"
                const val HOME_BANNER_CLICK = "banner_click"
                const val HOME_CHECK_COUPON = "check_coupon"
            }
        }

        /**
         * Keys for the snake_case events. ORDER_STATE here is upper case, while
         * EventsTags.ORDER_STATE is lower case, and the two are different Bundle keys. THEATER_ID
         * and PRODUCT_THEATER_ID share one value.
         */
        class AttributesTags {
            companion object {
                const val LOGGED_IN = "logged_in"
                const val PAYMENT_TYPE = "payment_type"
                const val USER_ID_ANONYMOUS = "user_id_anonymous"
                const val USER_ID_METHOD = "user_id_method"
                const val PROMO_OR_COUPON = "coupon"
                const val MOVIES_NAME = "movie_name"
                const val PRODUCT_TYPE_MOVIE_AREA_NAME = "item_category5"
                const val PRODUCT_LOCATION_ID = "location_id"
                const val ITENS = "items"
                const val ITEM_MOVIE = "item_movie"
                const val ORDER_STATE = "ORDER_STATE"
                const val ADDED_SNACKBAR_ITEMS = "snackbar"
                const val MOVIE_ID = "movie_id"
                const val PRODUCT_MOVIE_GENRE = "moviegenre"
                const val CLUB_NAME = "club_name"
                const val CLUB_USER_NAME = "user_club_name"
                const val PRODUCT_SUBTYPE_OF_PRODUCT = "item_category2"
                const val PRODUCT_TYPE_TICKET = "item_category4"
                const val PRODUCT_SESSION_DATE = "item_category3"
                const val PRODUCT_ITEM_NAME = "item_name"
                const val CITY_ID = "city_id"
                const val PRODUCT_ITEM_LIST_NAME = "item_list_name"
                const val PRODUCT_ITEM_LIST_ID = "item_list_id"
                const val PRODUCT_THEATER_ID = "theater_id"
                const val THEATER_ID = "theater_id"
                const val TRANSACTION_ID = "transaction_id"
                const val PRODUCT_CITY_ID = "city_id"
                const val ITEM_LIST_NAME = "item_list_name"
                const val PRODUCT_ITEM_PRICE_TAX = "taxa"
                const val ITEM_LIST_ID = "item_list_id"
                const val CURRENCY = "currency"
                const val VALUE = "value"
                const val PRODUCT_QUANTITY = "quantity"
                const val PRODUCT_ITEM_DISTRIBUTOR = "item_brand"
                const val PRODUCT_BEING_PURCHASED = "item_category"
                const val PRODUCT_ITEM_PRICE = "price"
                const val PRODUCT_INDEX = "index"
                const val PRODUCT_ITEM_ID = "item_id"
                const val PRODUCT_FEE = "item_taxa"
                const val PRODUCT_PRE_SALE = "presale"
                const val PRODUCT_SEAT_LOCATION_OR_PRODUCT_SIZE = "item_variant"
                const val BANNER_CONTENT = "banner_content"
                const val SUGGESTION_TYPE = "suggestion_type"
                const val USER_ID = "user_id"
                const val SUM_FEES = "shipping"
                const val SNACKBAR = "snackbar"
            }
        }
    }

    /**
     * One ticket or snack line. Tickets are grouped by ticketType and their locationOrProductSize
     * values joined into item_variant, while snacks are reported one tag per slot. Parcelable is
     * written by hand, so writeToParcel and Creator.createFromParcel must handle fields in the
     * same order.
     */
    data class MovieItemTag(
        val itemName: String,
        val itemId: String,
        val ticketPrice: Double,
        val distributor: String,
        val beingPurchased: String,
        val productSubType: String,
        val sessionDate: String,
        val ticketType: String,
        val movieAreaName: String,
        val locationOrProductSize: String,
        val movieOrSnackCategorylistName: String,
        val movieOrSnackCategorylistId: String,
        val movieOrSnackCategoryIndex: Long?,
        val productQuantity: Long,
        val movieGenre: String,
        val isPreSale: Boolean,
        val feeValue: Double
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The String properties are non-null in Kotlin, so every writeString here writes a
            // value and the matching readString()!! finds one.
            parcel.writeString(itemName)
            parcel.writeString(itemId)
            parcel.writeDouble(ticketPrice)
            parcel.writeString(distributor)
            parcel.writeString(beingPurchased)
            parcel.writeString(productSubType)
            parcel.writeString(sessionDate)
            parcel.writeString(ticketType)
            parcel.writeString(movieAreaName)
            parcel.writeString(locationOrProductSize)
            parcel.writeString(movieOrSnackCategorylistName)
            parcel.writeString(movieOrSnackCategorylistId)
            // A leading int flag marks whether the optional index follows
            if (movieOrSnackCategoryIndex == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The Long follows only after a 1 flag, so a reader that sees 0 must not read it.
                parcel.writeLong(movieOrSnackCategoryIndex)
            }
            // productQuantity and feeValue are written in their declared order, after the optional
            // index.
            parcel.writeLong(productQuantity)
            parcel.writeString(movieGenre)
            // Booleans are written as 1 or 0 and read back as not zero, so any non-zero int reads
            // as true.
            parcel.writeInt(if (isPreSale) 1 else 0)
            parcel.writeDouble(feeValue)
        }

        /**
         * No file descriptors are written, so the contents flag is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads in exactly the writeToParcel order. Adding a property means adding it at the same
         * position in both methods, or every later field shifts.
         */
        class Creator : Parcelable.Creator<MovieItemTag> {
            override fun createFromParcel(parcel: Parcel): MovieItemTag {
                return MovieItemTag(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readDouble()
                )
            }

            /**
             * Returns an array of nulls of the requested size, as Parcel expects when it reads a
             * typed array.
             */
            override fun newArray(size: Int): Array<MovieItemTag?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MovieItemTag> = Creator()
        }
    }

    /**
     * Input for itemBundleView. Unlike MovieItemTag it has no price, seat, quantity or fee and is
     * not Parcelable.
     */
    data class MovieItemView(
        val itemName: String,
        val itemId: String,
        val distributor: String,
        val movieAreaName: String,
        val movieOrSnackCategorylistName: String,
        val movieOrSnackCategorylistId: String,
        val movieOrSnackCategoryIndex: Long,
        val movieGenre: String,
        val isPreSale: Boolean,
    )

    /*
     * MovieItemList is nested, not inner, so needs no recorder instance.
     */
    // Carries an item's name, id and optional category.
    data class MovieItemList(
        val itemName: String,
        val itemId: String,
        val categoryName: String? = null

    )

}
