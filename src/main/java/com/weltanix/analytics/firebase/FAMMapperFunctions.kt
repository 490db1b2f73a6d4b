/*
 * Translates three analytics enums into the fixed Portuguese name strings reported for screens,
 * flows and profile fields, each through an extension function built on an exhaustive when. Each
 * when is used as an expression over an enum, so adding a constant to any of the three enums fails
 * compilation until a name is mapped here; the enum files and these functions change together.
 * Callers get a plain String, and the functions keep no state.
 */
package com.weltanix.analytics.firebase

import com.weltanix.analytics.model.AnalyticsTaggedFlow
import com.weltanix.analytics.model.AnalyticsTaggedScreen
import com.weltanix.analytics.model.ProfileField

/**
 * Maps a screen to its reported name; the strings do not follow the constant names (ORDER_SUMMARY
 * reports as "Carrinho" and SNACKBAR_CINE_LIST as "Detalhes_da_Promocao"), so look names up in
 * this table rather than deriving them.
 */
fun AnalyticsTaggedScreen.toFAM(): String = when (this) {
    AnalyticsTaggedScreen.HOME -> "Home_Tela_Inicial"
    AnalyticsTaggedScreen.LOGIN -> "Login"
    AnalyticsTaggedScreen.SPLASH_PRIME -> "Bem_Vindo_Weltanix_Prime"
    AnalyticsTaggedScreen.FACEBOOK_REGISTRATION -> "Cadastro_Facebook"
    AnalyticsTaggedScreen.REGISTRATION -> "Cadastro"
    AnalyticsTaggedScreen.CINES_HOME -> "Lista_Todos_os_Cinemas"
    AnalyticsTaggedScreen.MOVIES_HOME -> "Lista_de_Filmes_Tela_Inicial"
    AnalyticsTaggedScreen.FIDELITY -> "Fidelidade"
    // MY_ACCOUNT and FIDELITY give the same strings as the matching flow constants, so a name
    // alone does not tell a screen from a flow.
    AnalyticsTaggedScreen.MY_ACCOUNT -> "Minha_Conta"
    AnalyticsTaggedScreen.SNACKBAR_CINE_LIST -> "Detalhes_da_Promocao"
    AnalyticsTaggedScreen.MY_ORDER -> "Detalhes_do_Pedido"
    AnalyticsTaggedScreen.MY_ORDER_LIST -> "Meus_Pedidos_Lista"
    AnalyticsTaggedScreen.SNACKBAR_VOUCHER -> "Voucher_de_Snackbar"
    AnalyticsTaggedScreen.CREDIT_CARD_LIST -> "Lista_de_Cartoes_de_Pagamento"
    AnalyticsTaggedScreen.CHANGE_PASSWORD -> "Alterar_Senha"
    AnalyticsTaggedScreen.MY_PROFILE -> "Meus_Dados"
    AnalyticsTaggedScreen.FAQ_CATEGORY_LIST -> "Faq_Lista_de_Categorias"
    AnalyticsTaggedScreen.FAQ_DETAIL -> "Detalhes_do_Faq"
    AnalyticsTaggedScreen.ATTENDANCE -> "Atendimento"
    AnalyticsTaggedScreen.ABOUT -> "Sobre_o_App"
    // Several names, this one included, contain accented characters while most are plain ASCII;
    // any edit to a string, even to an accent, sends a different name.
    AnalyticsTaggedScreen.TERMS_AND_CONDITIONS -> "Termos_e_Condições_menu"
    AnalyticsTaggedScreen.WELTANIX_MANIA_MENU -> "Weltanix_Mania_Menu"
    AnalyticsTaggedScreen.WELTANIX_MANIA_CARD_LIST -> "Weltanix_Mania_Lista_de_Cartoes"
    AnalyticsTaggedScreen.WELTANIX_MANIA_RENEW_CARD -> "Weltanix_Mania_Lista_Renovar_Cartão"
    AnalyticsTaggedScreen.WELTANIX_MANIA_RENEW_CARD_PAYMENT -> "Weltanix_Mania_Pagamento_Renovar_Cartão"
    AnalyticsTaggedScreen.MOVIE_LIST -> "Lista_de_Filmes"
    AnalyticsTaggedScreen.CITY_SEARCH -> "Busca_de_Cidades"
    AnalyticsTaggedScreen.STATE_SEARCH -> "Busca_de_Estados"
    AnalyticsTaggedScreen.MOVIE_INFO -> "Informacoes_do_Filme"
    AnalyticsTaggedScreen.MOVIE_DETAIL -> "Detalhes_do_Filme"
    AnalyticsTaggedScreen.CINE_SESSION_TIME_LIST -> "Lista_de_Sessoes_de_um_Cinema"
    AnalyticsTaggedScreen.MOVIE_SESSION_TIME_LIST -> "Lista_De_Sessoes_Filme"
    AnalyticsTaggedScreen.SEAT_SELECTION -> "Mapa_de_Assentos"
    AnalyticsTaggedScreen.PRODUCT_DETAIL -> "Detalhes_do_Produto"
    AnalyticsTaggedScreen.PRODUCT_LIST -> "Lista_de_Produtos"
    AnalyticsTaggedScreen.ORDER_SUMMARY -> "Carrinho"
    AnalyticsTaggedScreen.ORDER_CONFIRMED -> "Pedido_Recebido_Com_Sucesso"
    AnalyticsTaggedScreen.PRODUCT_CATEGORY_LIST -> "Categorias_de_Produtos_Snackbar"
    AnalyticsTaggedScreen.CLUB_PAYMENT_INFO -> "Club_informações_de_pagamento"
    AnalyticsTaggedScreen.PROMOTION_LIST -> "Lista_de_Promocao"
    AnalyticsTaggedScreen.PAYMENT -> "Pagamento"
    AnalyticsTaggedScreen.TICKET_VOUCHER -> "Voucher_de_Ingresso"
    AnalyticsTaggedScreen.PRODUCT_UPCHARGE_LIST_SUGGESTED -> "Lista_De_Combos_Sugeridos"
    AnalyticsTaggedScreen.COMBO_ACCOMPANIMENT -> "Lista_De_Escolha_Acompanhamentos"
}

/**
 * Maps a navigation flow to its name; HOME reports as "Home" here but as "Home_Tela_Inicial" in
 * the screen mapping.
 */
fun AnalyticsTaggedFlow.toFAM(): String = when (this) {
    AnalyticsTaggedFlow.HOME -> "Home"
    AnalyticsTaggedFlow.MY_ACCOUNT -> "Minha_Conta"
    AnalyticsTaggedFlow.FIDELITY -> "Fidelidade"
    AnalyticsTaggedFlow.SNACK_BAR -> "Snack_Bar"
    AnalyticsTaggedFlow.MOVIES -> "Filmes"
    AnalyticsTaggedFlow.CINES -> "Cinemas"
}

/**
 * Maps a profile field to its name, which need not match the constant: EMISSAO_DE_CPF gives
 * "Emitir_CPF", and STATE gives "Estado".
 */
fun ProfileField.toFAM(): String = when (this) {
    ProfileField.NAME -> "Nome"
    ProfileField.PHONE_NUMBER -> "Número_de_Telefone"
    ProfileField.BIRTH_DATE -> "Data_de_Nascimento"
    ProfileField.GENDER -> "Sexo"
    ProfileField.WELTANIX_MANIA_NUMBER -> "Numero_Cinermark_Mania"
    ProfileField.CPF -> "CPF"
    ProfileField.EMISSAO_DE_CPF -> "Emitir_CPF"
    ProfileField.EMAIL -> "Email"
    ProfileField.ENDERECO -> "Endereco"
    ProfileField.STATE -> "Estado"
    ProfileField.CITY -> "Cidade"
    ProfileField.SENHA -> "Senha"
    ProfileField.SENHA_ANTIGA -> "Senha_Antiga"
    ProfileField.CONFIRMACAO_SENHA -> "Confirmacao_Senha"
    ProfileField.TERMOS_DE_USO -> "Termos_de_Uso"
    ProfileField.CADASTRA_CONTA -> "Cadastra_Conta"
    ProfileField.POLITICA_DE_PRIVACIDADE -> "Politica_de_Privacidade"
}
