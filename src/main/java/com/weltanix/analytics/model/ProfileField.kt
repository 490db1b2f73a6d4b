/*
 * Profile and registration form fields tagged for analytics, each named through
 * ProfileField.toFAM.
 */
package com.weltanix.analytics.model

enum class ProfileField{
    NAME,
    PHONE_NUMBER,
    BIRTH_DATE,
    GENDER,
    WELTANIX_MANIA_NUMBER,
    CPF,
    EMISSAO_DE_CPF,
    EMAIL,
    ENDERECO,
    STATE,
    CITY,
    SENHA,
    SENHA_ANTIGA,
    CONFIRMACAO_SENHA,
    TERMOS_DE_USO,
    CADASTRA_CONTA,
    POLITICA_DE_PRIVACIDADE
}
