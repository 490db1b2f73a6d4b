package com.weltanix.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseAnalyticsRecorder constructor(
        private val firebaseAnalytics: FirebaseAnalytics,
        private val observability: Observability,
        private val remoteConfig: FirebaseRemoteConfig,
        private val appInformation: AppInformation?,
        private val isLogsDebugShowable: Boolean
) {
    // Nested key classes with the constant names used for Firebase analytics events,
    // event tags, attributes and attribute tags.
    class Keys {
        /**
         * Values are sent to Firebase as event names, so each must stay within Firebase's rules:
         * at most 40 characters, letters, digits and underscores only, starting with a letter.
         * Names are case-sensitive, and changing a value's spelling starts a separate event series
         * rather than renaming the existing one.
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
         * Custom parameter keys attached to the events above. Parameter names follow the same
         * 40-character, letters-digits-underscores rule as event names, and one key may appear on
         * many different events.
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

                /**
                 * Same string as PROMOTION_NAME, so screen names and promotion names arrive under
                 * one parameter key. Only the event they ride on tells them apart.
                 */
                const val SCREEN_NAME = "Nome"
                const val ORDER_ID = "Pedido_Id"
                const val FIELD_NAME = "Campo"
                const val FLOW_NAME = "Item"
            }
        }

        /**
         * Lower-case event names. Many of them ("login", "sign_up", "view_item", "select_item",
         * "add_to_cart", "view_cart", "begin_checkout", "add_payment_info", "purchase", "refund",
         * "view_item_list") equal Firebase's recommended event names, which is what lets the
         * console's e-commerce reports recognise them. Renaming one turns it into a plain custom
         * event.
         */
        class EventsTags {
            companion object {
                const val HOME_LOYALTY = "home_loyalty"
                const val HOME_LOYALTY_LOGGED = "home_fidelidade_logado"
                const val HOME = "home"
                /**
                 * Every *_LOYALTY constant here has the same value as its plain counterpart
                 * (LOGIN_PURCHASE, VIEW_ITEM_LIST, SELECT_ITEM, VIEW_ITEM, PURCHASE,
                 * PURCHASE_ERROR, BEGIN_CHECKOUT, ADD_TO_CART, ADD_PAYMENT_INFO). Firebase
                 * therefore receives one event name for both flows, and the split exists only in
                 * code. Telling them apart in reports needs a parameter.
                 */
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
                /**
                 * Lower-case "order_state" is an event name. AttributesTags.ORDER_STATE is the
                 * upper-case "ORDER_STATE". Because names are case-sensitive, these are two
                 * distinct strings.
                 */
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
         * Parameter keys, mostly Firebase's standard e-commerce names ("items", "item_id",
         * "item_name", "item_brand", "item_category" to "item_category5", "item_variant", "price",
         * "quantity", "index", "coupon", "currency", "value", "transaction_id", "shipping",
         * "payment_type", "location_id", "item_list_id", "item_list_name"). Non-standard keys such
         * as "taxa", "item_taxa", "presale" and "moviegenre" are kept as custom parameters and do
         * not feed the built-in e-commerce reports.
         */
        class AttributesTags {
            companion object {
                const val LOGGED_IN = "logged_in"
                const val PAYMENT_TYPE = "payment_type"
                const val USER_ID_ANONYMOUS = "user_id_anonymous"
                const val USER_ID_METHOD = "user_id_method"
                const val PROMO_OR_COUPON = "coupon"
                const val MOVIES_NAME = "movie_name"
                /**
                 * Firebase offers exactly five item category slots, "item_category" and
                 * "item_category2" to "item_category5", and this class assigns each a fixed
                 * meaning. Slot 1 is PRODUCT_BEING_PURCHASED, 2 is the product subtype, 3 the
                 * session date, 4 the ticket type and 5 the movie area name. Reassigning a slot
                 * mixes old and new meanings in the same report column.
                 */
                const val PRODUCT_TYPE_MOVIE_AREA_NAME = "item_category5"
                const val PRODUCT_LOCATION_ID = "location_id"
                /**
                 * Key for the item list. The PRODUCT_* keys below that equal standard item
                 * parameters are the ones Firebase reads from each entry.
                 */
                const val ITENS = "items"
                const val ITEM_MOVIE = "item_movie"
                /**
                 * Upper-case, unlike EventsTags.ORDER_STATE ("order_state"). Keep the exact case
                 * when matching this parameter in reports.
                 */
                const val ORDER_STATE = "ORDER_STATE"
                /**
                 * Same string as SNACKBAR, so both constants write the same parameter key. If both
                 * are put into one bundle, the later value replaces the earlier one.
                 */
                const val ADDED_SNACKBAR_ITEMS = "snackbar"
                const val MOVIE_ID = "movie_id"
                const val PRODUCT_MOVIE_GENRE = "moviegenre"
                const val CLUB_NAME = "club_name"
                const val CLUB_USER_NAME = "user_club_name"
                const val PRODUCT_SUBTYPE_OF_PRODUCT = "item_category2"
                const val PRODUCT_TYPE_TICKET = "item_category4"
                const val PRODUCT_SESSION_DATE = "item_category3"
                const val PRODUCT_ITEM_NAME = "item_name"
                /**
                 * CITY_ID and PRODUCT_CITY_ID share "city_id". The same holds for
                 * PRODUCT_THEATER_ID and THEATER_ID ("theater_id"), PRODUCT_ITEM_LIST_NAME and
                 * ITEM_LIST_NAME, and PRODUCT_ITEM_LIST_ID and ITEM_LIST_ID. Each pair is one key
                 * on the wire, whichever name the caller uses.
                 */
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
                /**
                 * For revenue-bearing events, Firebase computes revenue from "value" only when
                 * "currency" is sent alongside it.
                 */
                const val CURRENCY = "currency"
                const val VALUE = "value"
                const val PRODUCT_QUANTITY = "quantity"
                const val PRODUCT_ITEM_DISTRIBUTOR = "item_brand"
                const val PRODUCT_BEING_PURCHASED = "item_category"
                const val PRODUCT_ITEM_PRICE = "price"
                /**
                 * "index" is the item's position within its list.
                 */
                const val PRODUCT_INDEX = "index"
                const val PRODUCT_ITEM_ID = "item_id"
                const val PRODUCT_FEE = "item_taxa"
                const val PRODUCT_PRE_SALE = "presale"
                /**
                 * One key carries either a seat location or a product size, depending on the kind
                 * of item.
                 */
                const val PRODUCT_SEAT_LOCATION_OR_PRODUCT_SIZE = "item_variant"
                const val BANNER_CONTENT = "banner_content"
                const val SUGGESTION_TYPE = "suggestion_type"
                const val USER_ID = "user_id"
                /**
                 * The fee total goes out under Firebase's standard "shipping" parameter, so
                 * reports show it as shipping.
                 */
                const val SUM_FEES = "shipping"
                const val SNACKBAR = "snackbar"
            }
        }
    }
}
