package com.weltanix.analytics.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable

/**
 * Builds Completables which log menu, snack, session, home and login events
 * to Firebase Analytics.
 */
class FirebaseAnalyticsRecorder(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Nothing is logged when this method is called: fromAction runs the logEvent only on
     * subscribe, and every new subscription logs the event again. A null Bundle logs the event
     * with no parameters.
     */
    fun logSnackVoucherDialogConfirmCancel(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Confirmar_Snack_Ticket_Detail", null)
    }

    fun logSnackVoucherDialogDontConfirmCancel(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Nao_Snack_Ticket_Detail", null)
    }

    fun logContactUsSelected(): Completable = Completable.fromAction {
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

    fun logProcedMcPayment(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Mc_Fa_Cart_Pagamento_Prosseguir", null)
    }

    fun logClubRegulation(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Weltanix_Club_Regulamento", null)
    }

    fun logProcedClubPayment(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Weltanix_Club_Pagamento_Prosseguir", null)
    }

    /**
     * Each true flag logs its own event with a fresh Bundle, so 3D plus XD logs the event twice
     * and neither flag logs nothing. The same event name is kept for both and only the
     * "Tipo_Sessão" value tells them apart.
     */
    fun logSessionType(is3D: Boolean, isXD: Boolean): Completable = Completable.fromAction {
        if (is3D) {
            val bundle = Bundle()
            bundle.putString("Tipo_Sessão", "3D")
            firebaseAnalytics.logEvent("Upcharge_Ingresso_Tipo_De_Sessao", bundle)
        }

        if (isXD) {
            val bundle = Bundle()
            bundle.putString("Tipo_Sessão", "XDBotao")
            firebaseAnalytics.logEvent("Upcharge_Ingresso_Tipo_De_Sessao", bundle)
        }
    }

    /**
     * Event names are matched exactly, case included, so this lowercase name and the mixed-case
     * names elsewhere are distinct events. Renaming any of them starts a separate event in
     * reports.
     */
    fun logLastSnackOrder(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("snack_repetir_pedido", null)
    }

    fun logSessionTypeNoUpcharge(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Upcharge_Ingresso_Continuar_Sem_Troca", null)
    }

    fun logHomeEntrar(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("HOME_Entrar", null)
    }

    fun logHomeCadastrar(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("HOME_Cadastrar", null)
    }

    fun logHomeCompreSeuIngresso(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("HOME_Compre_seu_ingresso_Destaques", null)
    }

    /**
     * The title is sent as given, as a parameter value. Firebase caps the length of string
     * parameter values, so long titles may arrive shortened.
     */
    fun logHomeFilmes(movieTitle: String): Completable = Completable.fromAction {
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
        val bundle = Bundle()
        bundle.putString("Titulo_Cupom", couponTitle)
        firebaseAnalytics.logEvent("Home_Cupons_de_desconto", bundle)
    }

    fun logBannerCoupomInSnack(): Completable = Completable.fromAction {
        firebaseAnalytics.logEvent("Snack_Cupons_Banner", null)
    }

    /**
     * Each device detail is a separate string parameter of one "Rooted_Session" event, so the four
     * values are always reported together.
     */
    fun logRooted(appVersion: String, deviceName: String, deviceModel: String, osVersion: String): Completable = Completable.fromAction {
        val bundle = Bundle()
        bundle.putString("Versao_do_Aplicativo", appVersion)
        bundle.putString("Nome_do_dispositivo", deviceName)
        bundle.putString("Modelo_do_dispositivo", deviceModel)
        bundle.putString("Versao_Android", osVersion)
        firebaseAnalytics.logEvent("Rooted_Session", bundle)
    }

    /**
     * All four values go into one event's Bundle under the keys shown. The cityName argument is
     * stored under "city_id", so any change to this key or its value changes what reports read
     * there.
     */
    fun logLogin(cityName: String, userId: String, userIdMethod: String, userIdAnonymous: String): Completable = Completable.fromAction {
        val bundle = Bundle()
        bundle.putString("city_id", cityName)
        bundle.putString("user_id", userId)
        bundle.putString("user_id_method", userIdMethod)
        bundle.putString("user_id_anonymous", userIdAnonymous)
        firebaseAnalytics.logEvent("login", bundle)
    }

}
