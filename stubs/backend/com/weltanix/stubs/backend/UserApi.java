/*
 * Part of the backend stand-in (see BackendServer): accounts, login and tokens, account recovery,
 * profile, favourite cinemas, newsletter, push token and stored credit cards. Passwords and card
 * numbers arrive encrypted by the app for this server's key (prefixed CMK__, see Rsa); passwords are
 * kept and compared as plain text, a card keeps only its BIN and last four digits.
 */
package com.weltanix.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.weltanix.stubs.backend.BackendServer.Call;
import com.weltanix.stubs.backend.BackendServer.HttpError;
import com.weltanix.stubs.backend.Store.Card;
import com.weltanix.stubs.backend.Store.Order;
import com.weltanix.stubs.backend.Store.User;

import java.util.ArrayList;
import java.util.List;

final class UserApi {
    private UserApi() {}

    static void register(BackendServer s) {
        // registration and login (the auth Retrofit)
        s.post("users/v1/add/v2", UserApi::registerUser);
        s.post("users/v1/login/{version}", UserApi::login);
        s.post("users/v1/login/google", c -> socialLogin(c, true));
        s.post("users/v1/login/facebook", c -> socialLogin(c, false));
        s.put("users/v1/token/update", UserApi::pushToken);
        s.post("users/v1/sendconfirmationemail", UserApi::sendConfirmationEmail);
        s.post("bus/v1/snackbar/snackbarorders/email", UserApi::checkEmailRegistered);
        // account recovery
        s.get("users/v1/recovery/checkexistinguser/v2/{cpf}", UserApi::checkExistingUser);
        s.post("users/v1/recovery/request", UserApi::requestEmailChange);
        s.post("users/v1/recovery/validate", UserApi::validateEmailChange);
        s.put("users/v1/recovery/update", UserApi::updateEmail);
        s.post("users/v1/users/passwordrecovery", UserApi::passwordRecovery);
        s.post("users/v1/resetpassword/v3", UserApi::resetPassword);
        s.post("users/v1/changepassword", UserApi::changePassword);
        // profile
        s.put("users/v1/update", UserApi::updateProfile);
        s.post("bus/v1/users/facebook", c -> linkSocial(c, false));
        s.post("users/v1/google", c -> linkSocial(c, true));
        s.put("users/v1/updatetermsandpolicy", UserApi::acceptTerms);
        s.get("users/v1/users/accountdelete", UserApi::accountDeleteCode);
        s.delete("users/v1/users/accountdelete/{code}", UserApi::deleteAccount);
        s.get("users/v1/users/checkdelete", UserApi::checkDelete);
        s.get("users/v1/getusersubscribereasons", UserApi::newsletter);
        s.put("users/v1/updatesubscribe", UserApi::updateNewsletter);
        // favourite cinemas
        s.get("bus/v1/social/likes/{userId}/theaters", UserApi::favourites);
        s.post("bus/v1/social/theater/{entityId}/like", c -> like(c, true));
        s.delete("bus/v1/social/theater/{entityId}/like", c -> like(c, false));
        // stored cards
        s.post("payment/v1/card", UserApi::addCard);
        s.post("payment/v1/card/list", c -> Json.arr(cards(c.requireUser())));
        s.get("payment/v1/card", c -> Json.arr(cards(c.requireUser())));
        s.delete("payment/v1/card/{cardToken}", UserApi::deleteCard);
        s.get("payment/v2/token", c -> {
            c.requireUser();
            return Json.obj("access_token", c.store.newId("dbt"), "token_type", "Bearer", "expires_in", 1200);
        });
    }

    // ---- the user as the app reads it (UserRM)

    static JsonObject userRM(Store st, User u) {
        JsonObject club = null;
        if (u.club != null) {
            club = Json.obj("AssociateDate", Store.isoDay(u.club.associated), "ExpirationDate", Store.isoDay(u.club.nextRecurrency),
                    "Active", !u.club.cancelled, "WeltanixClubCategory", u.club.category, "WeltanixClubCategoryType", 1);
        }
        return Json.obj("UserId", u.id, "Name", u.name, "Email", u.email, "MiddleName", null, "LastName", null,
                "Gender", u.gender == null ? "N" : u.gender, "CPF", u.cpf, "CpfNf", u.cpfNf,
                "Member", Json.obj("City", st.cityRM(u.cityId), "Phone1", u.phone, "DateOfBirth", u.birthDate),
                "FacebookUser", u.facebookUserId == null ? null : Json.obj("FacebookUserId", u.facebookUserId, "AccessToken", null, "AppInfo", null),
                "NickName", u.nickName, "Id", u.uuid, "TermsOfUseAcceptedVersion", u.termsVersion,
                "PrivacyPolicyAcceptedVersion", u.privacyVersion, "ClubActive", u.club != null && !u.club.cancelled,
                "Code", u.code, "NeedUpdate", false, "MessageUpdate", null,
                "GoogleUser", u.googleUserId == null ? null : Json.obj("GoogleUserId", u.googleUserId, "AccessToken", "", "AppInfo", null, "Token", ""),
                "State", st.stateRM(st.stateOfCity(u.cityId)),
                "LoyaltPlan", Json.obj("ExpiredDate", null, "AssociateDate", null, "Active", u.pointsTermsAccepted),
                "WeltanixClubPlan", club);
    }

    /** Type 7: the account still needs its registration completed (no CPF yet, e.g. made by a social login). */
    private static JsonObject loginResponse(Call c, User u, boolean tokenInBody) {
        String token = c.store.issueToken(u);
        c.responseHeaders.put("authorization", "Bearer " + token);
        boolean incomplete = u.cpf == null || u.cpf.isEmpty();
        return Json.obj("EndUserMessage", incomplete ? true : null,
                "Message", incomplete ? "Complete seu cadastro para continuar." : null,
                "Type", incomplete ? 7 : 0, "User", userRM(c.store, u), "Token", tokenInBody ? token : null);
    }

    // ---- registration and login

    private static JsonElement registerUser(Call c) {
        Json.Obj b = c.body();
        Store st = c.store;
        String email = b.str("Email", "").trim();
        String cpf = b.str("CPF", "").replaceAll("\\D", "");
        if (!email.contains("@")) throw HttpError.userMessage("Informe um e-mail válido.");
        if (st.userByEmail(email) != null) throw HttpError.userMessage("Este e-mail já possui um cadastro.");
        if (!cpf.isEmpty() && st.userByCpf(cpf) != null) throw HttpError.userMessage("Este CPF já possui um cadastro.");
        String code = b.str("Code", "");
        if (!code.isEmpty() && !code.equals(st.sentCodes.get(email.toLowerCase()))) {
            throw HttpError.userMessage("Código de confirmação inválido.");
        }
        User u = new User(st.nextUserId());
        u.name = b.str("Name");
        u.nickName = b.str("NickName");
        u.email = email;
        u.password = st.rsa.reveal(b.str("Password"));
        u.cpf = cpf;
        u.cpfNf = b.bool("CpfNf", false);
        u.gender = b.str("Gender", "N");
        u.phone = b.str("Phone1");
        u.birthDate = b.str("DateOfBirth");
        u.cityId = b.integer("CityId", b.obj("City") == null ? 0 : b.obj("City").integer("CityId", 0));
        u.googleUserId = b.str("GoogleUserId");
        if (b.has("FacebookUserId")) u.facebookUserId = Long.parseLong(b.str("FacebookUserId"));
        u.termsVersion = st.activeLawVersion(2);
        u.privacyVersion = st.activeLawVersion(1);
        st.addUser(u);
        return Json.obj("UserId", u.id, "Message", "Cadastro realizado com sucesso.");
    }

    private static JsonElement login(Call c) {
        Json.Obj b = c.body();
        User u = c.store.userByEmail(b.str("Email"));
        String password = c.store.rsa.reveal(b.str("Password"));
        if (u == null || u.password == null || !u.password.equals(password)) {
            throw HttpError.userMessage("E-mail ou senha inválidos.");
        }
        if (b.has("Token") && !b.str("Token").isEmpty()) u.fcmToken = b.str("Token");
        return loginResponse(c, u, false);
    }

    private static JsonElement socialLogin(Call c, boolean google) {
        Json.Obj b = c.body();
        User found = null;
        for (User u : c.store.users.values()) {
            if (google ? b.str("GoogleUserId", "").equals(u.googleUserId)
                    : u.facebookUserId != null && String.valueOf(u.facebookUserId).equals(b.str("FacebookUserId"))) found = u;
        }
        if (found == null) throw HttpError.userMessage("Não há cadastro ligado a esta conta " + (google ? "Google" : "Facebook") + ".");
        if (google && b.has("Token") && !b.str("Token").isEmpty()) found.fcmToken = b.str("Token");
        return loginResponse(c, found, true);
    }

    private static JsonElement pushToken(Call c) {
        Json.Obj b = c.body();
        User u = c.user();
        if (u == null) u = c.store.users.get(b.integer("UserId", -1));
        if (u == null || u.id != b.integer("UserId", u.id)) throw new HttpError(401, Json.obj("Message", "Authorization has been denied for this request."));
        u.fcmToken = b.str("Token");
        return Json.obj("Success", true);
    }

    private static String newCode(Store st, String email) {
        String code = st.digits(6);
        st.sentCodes.put(email.toLowerCase(), code);
        System.out.println("backend replacement: code " + code + " e-mailed to " + email);
        return code;
    }

    private static JsonElement sendConfirmationEmail(Call c) {
        Json.Obj b = c.body();
        String email = b.str("email", "");
        if (c.store.userByEmail(email) != null) throw HttpError.userMessage("Este e-mail já possui um cadastro.");
        newCode(c.store, email);
        return Json.obj("message", "Enviamos um código de confirmação para " + email + ".");
    }

    private static JsonElement checkEmailRegistered(Call c) {
        String email = c.body().str("Email");
        if (c.store.userByEmail(email) == null) throw HttpError.userMessage("E-mail não cadastrado.");
        return Json.obj("Email", email);
    }

    // ---- recovery

    static String censor(String email) {
        int at = email.indexOf('@');
        String local = email.substring(0, at);
        return local.substring(0, Math.min(2, local.length())) + "*".repeat(Math.max(3, local.length() - 2)) + email.substring(at);
    }

    private static JsonElement checkExistingUser(Call c) {
        User u = c.store.userByCpf(c.param("cpf"));
        if (u == null) {
            throw new HttpError(400, Json.obj("Message", "Não encontramos cadastro com este CPF.", "Email", null, "ErrorType", 1));
        }
        return Json.obj("Email", censor(u.email));
    }

    private static User userOfCpf(Call c, String cpf) {
        User u = c.store.userByCpf(cpf);
        if (u == null) throw HttpError.userMessage("Não encontramos cadastro com este CPF.");
        return u;
    }

    private static JsonElement requestEmailChange(Call c) {
        Json.Obj b = c.body();
        User u = userOfCpf(c, b.str("cpf"));
        if (!u.email.equalsIgnoreCase(b.str("oldEmail", ""))) throw HttpError.userMessage("O e-mail antigo não confere com o cadastro.");
        if (c.store.userByEmail(b.str("email")) != null) throw HttpError.userMessage("Este e-mail já possui um cadastro.");
        newCode(c.store, b.str("email"));
        return Json.obj("message", "Enviamos um código para " + b.str("email") + ".");
    }

    private static JsonElement validateEmailChange(Call c) {
        Json.Obj b = c.body();
        userOfCpf(c, b.str("cpf"));
        String email = b.str("email", "");
        User other = c.store.userByEmail(email);
        if (other != null) throw HttpError.userMessage("Este e-mail já possui um cadastro.");
        newCode(c.store, email);
        return Json.obj("message", "Enviamos um código para " + email + ".");
    }

    private static JsonElement updateEmail(Call c) {
        Json.Obj b = c.body();
        User u = userOfCpf(c, b.str("cpf"));
        String email = b.str("email", "");
        if (!b.str("code", "").equals(c.store.sentCodes.get(email.toLowerCase()))) throw HttpError.userMessage("Código inválido.");
        c.store.sentCodes.remove(email.toLowerCase());
        u.email = email;
        if (b.has("password")) u.password = c.store.rsa.reveal(b.str("password"));
        c.store.dropTokens(u);
        return Json.obj("message", "E-mail alterado para " + email + ".");
    }

    private static JsonElement passwordRecovery(Call c) {
        String email = c.body().str("Email");
        if (c.store.userByEmail(email) == null) throw HttpError.userMessage("E-mail não cadastrado.");
        newCode(c.store, email);
        return Json.obj("message", "Enviamos um código para " + email + ".");
    }

    /** Errors in the shape of BadRequestResetPasswordErrorRM: ErrorCode 2 is a wrong code. */
    private static JsonElement resetPassword(Call c) {
        Json.Obj b = c.body();
        User u = c.store.userByEmail(b.str("Email"));
        String sent = u == null ? null : c.store.sentCodes.get(u.email.toLowerCase());
        if (sent == null || !sent.equals(b.str("Code", "").trim())) {
            throw new HttpError(400, Json.obj("Messages", List.of(Json.obj("Message", "Código inválido.", "ErrorCode", 2))));
        }
        c.store.sentCodes.remove(u.email.toLowerCase());
        u.password = c.store.rsa.reveal(b.str("NewPassword"));
        c.store.dropTokens(u);
        return Json.obj("message", "Senha alterada.");
    }

    /** The signed-in user (token) changes the password after giving the current one. */
    private static JsonElement changePassword(Call c) {
        Json.Obj b = c.body();
        User u = c.requireUser();
        if (b.integer("UserId", u.id) != u.id) throw HttpError.userMessage("Usuário inválido.");
        if (!c.store.rsa.reveal(b.str("CurrentPassword", "")).equals(u.password)) throw HttpError.userMessage("Senha atual incorreta.");
        if (b.str("NewPassword", "").isEmpty()) throw HttpError.userMessage("Informe a nova senha.");
        u.password = c.store.rsa.reveal(b.str("NewPassword"));
        return Json.obj("message", "Senha alterada.");
    }

    // ---- profile

    private static JsonElement updateProfile(Call c) {
        Json.Obj b = c.body();
        User u = c.requireUser();
        String email = b.str("Email", u.email);
        User other = c.store.userByEmail(email);
        if (other != null && other != u) throw HttpError.userMessage("Este e-mail já possui um cadastro.");
        String cpf = b.str("CPF", u.cpf == null ? "" : u.cpf).replaceAll("\\D", "");
        other = cpf.isEmpty() ? null : c.store.userByCpf(cpf);
        if (other != null && other != u) throw HttpError.userMessage("Este CPF já possui um cadastro.");
        u.name = b.str("Name", u.name);
        u.nickName = b.str("NickName", u.nickName);
        u.gender = b.str("Gender", u.gender);
        u.email = email;
        u.cpf = cpf;
        u.cpfNf = b.bool("CpfNf", u.cpfNf);
        u.phone = b.str("Phone1", u.phone);
        u.birthDate = b.str("DateOfBirth", u.birthDate);
        Json.Obj city = b.obj("City");
        u.cityId = b.integer("CityId", city == null ? u.cityId : city.integer("CityId", u.cityId));
        return userRM(c.store, u);
    }

    private static JsonElement linkSocial(Call c, boolean google) {
        Json.Obj b = c.body();
        User u = c.requireUser();
        String id = b.str(google ? "GoogleUserId" : "FacebookUserId", "");
        for (User other : c.store.users.values()) {
            boolean same = google ? id.equals(other.googleUserId) : other.facebookUserId != null && id.equals(String.valueOf(other.facebookUserId));
            if (same && other != u) throw HttpError.userMessage("Esta conta já está ligada a outro cadastro.");
        }
        if (google) u.googleUserId = id;
        else u.facebookUserId = Long.parseLong(id);
        return Json.obj("Success", true);
    }

    private static JsonElement acceptTerms(Call c) {
        User u = c.requireUser();
        u.termsVersion = c.store.activeLawVersion(2);
        u.privacyVersion = c.store.activeLawVersion(1);
        return Json.obj("Success", true);
    }

    private static JsonElement accountDeleteCode(Call c) {
        User u = c.requireUser();
        u.deleteCode = c.store.digits(6);
        System.out.println("backend replacement: account deletion code " + u.deleteCode + " e-mailed to " + u.email);
        return Json.obj("message", "Enviamos um código para " + censor(u.email) + ".");
    }

    private static boolean pending(Order o) {
        if (o.cancelled) return false;
        for (Json.Obj t : new Json.Obj(o.rm).list("tickets")) {
            if ("A resgatar".equals(t.str("status"))) return true;
        }
        for (Json.Obj p : new Json.Obj(o.rm).list("products")) {
            String status = p.str("status", "");
            if (status.equals("A resgatar") || status.equals("Preparando") || status.equals("Preparado")) return true;
        }
        return false;
    }

    private static JsonElement checkDelete(Call c) {
        User u = c.requireUser();
        boolean pending = false;
        for (Order o : c.store.ordersOf(u)) pending |= pending(o);
        return Json.obj("HasOrdersPending", pending, "Success", !pending,
                "Message", pending ? "Você tem pedidos a resgatar. Use ou cancele antes de excluir a conta." : "Sua conta pode ser excluída.",
                "Title", pending ? "Pedidos pendentes" : "Excluir conta");
    }

    private static JsonElement deleteAccount(Call c) {
        User u = c.requireUser();
        if (u.deleteCode == null || !u.deleteCode.equals(c.param("code"))) throw HttpError.userMessage("Código inválido.");
        c.store.dropTokens(u);
        c.store.users.remove(u.id);
        return Json.obj("Success", true, "Message", "Conta excluída.");
    }

    private static JsonElement newsletter(Call c) {
        User u = c.requireUser();
        List<JsonObject> reasons = new ArrayList<>();
        for (Json.Obj r : c.store.content.list("newsletterReasons")) reasons.add(Json.copy(r.o));
        return Json.obj("Success", true, "Message", u.subscribed,
                "userSubscribeReason", Json.obj("Id", "sub-" + u.id, "UserId", u.id, "Subscribe", u.subscribed, "Reasons", reasons));
    }

    private static JsonElement updateNewsletter(Call c) {
        Json.Obj b = c.body();
        User u = c.requireUser();
        boolean subscribe = b.bool("subscribe", u.subscribed);
        int reason = b.integer("codeReason", 0);
        if (!subscribe) {
            boolean known = false;
            for (Json.Obj r : c.store.content.list("newsletterReasons")) known |= r.integer("Code", -1) == reason;
            if (!known) throw HttpError.userMessage("Escolha um motivo.");
        }
        u.subscribed = subscribe;
        u.unsubscribeReason = subscribe ? 0 : reason;
        return Json.obj("Success", true, "Message", subscribe ? "Você voltará a receber nossas novidades." : "Você não receberá mais nossas novidades.");
    }

    // ---- favourites

    private static User sameUser(Call c, int userId) {
        User u = c.requireUser();
        if (u.id != userId) throw HttpError.userMessage("Usuário inválido.");
        return u;
    }

    private static JsonElement favourites(Call c) {
        User u = sameUser(c, c.intParam("userId"));
        List<JsonObject> out = new ArrayList<>();
        for (int cinema : u.favouriteCinemas) {
            out.add(Json.obj("VoteId", u.id * 1000 + cinema, "UserId", u.id, "Date", u.favouriteDates.get(cinema),
                    "EntityId", cinema, "EntityType", 1, "Comment", "", "Cancelled", false));
        }
        return Json.arr(out);
    }

    private static JsonElement like(Call c, boolean add) {
        Json.Obj b = c.body();
        User u = sameUser(c, b.integer("UserId", -1));
        int cinema = c.intParam("entityId");
        c.store.requireCinema(cinema);
        if (add) {
            u.favouriteCinemas.add(cinema);
            u.favouriteDates.put(cinema, Store.now());
        } else if (!u.favouriteCinemas.remove(cinema)) {
            throw HttpError.userMessage("Este cinema não está nos seus favoritos.");
        }
        return Json.obj("Success", true);
    }

    // ---- cards

    static List<JsonObject> cards(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (Card card : u.cards) {
            out.add(Json.obj("tokenReference", card.token, "errorMessage", null, "identification", card.cpf,
                    "card", Json.obj("brand", card.brand, "number", card.number, "expirationDate", card.expirationDate,
                            "holder", card.holder, "securityCode", "", "cardBin", card.cardBin, "type", card.type)));
        }
        return out;
    }

    /** "MM/yy" or "MM/yyyy" as "MM/yyyy"; null when it is neither or the month is out of range. */
    static String expiry(String value) {
        if (value == null || !value.matches("\\d{2}/(\\d{2}|\\d{4})")) return null;
        int month = Integer.parseInt(value.substring(0, 2));
        if (month < 1 || month > 12) return null;
        return value.length() == 5 ? value.substring(0, 3) + "20" + value.substring(3) : value;
    }

    static Card storeCard(Call c, User u, Json.Obj card, String cpf) {
        String expiration = expiry(card.str("expirationDate"));
        if (expiration == null) throw new HttpError(400, Json.obj("errorMessage", "Data de validade inválida."));
        String number = c.store.rsa.reveal(card.str("number", "")).replaceAll("\\D", "");
        String bin = card.str("cardBin", "");
        if (bin.isEmpty() && number.length() >= 6) bin = number.substring(0, 6);
        Card stored = new Card();
        stored.token = c.store.newId("card");
        stored.brand = card.str("brand", "");
        // kept masked: the BIN and the last four digits
        stored.number = (bin.length() >= 6 ? bin.substring(0, 6) : "******") + "******" + (number.length() >= 4 ? number.substring(number.length() - 4) : "");
        stored.cardBin = bin;
        stored.expirationDate = expiration;
        stored.holder = card.str("holder", u.name);
        stored.cpf = cpf == null ? u.cpf : cpf;
        stored.type = card.integer("type", 1);
        u.cards.add(stored);
        return stored;
    }

    private static JsonElement addCard(Call c) {
        Json.Obj b = c.body();
        User u = c.requireUser();
        Json.Obj card = b.obj("card");
        if (card == null) throw new HttpError(400, Json.obj("errorMessage", "Informe os dados do cartão."));
        Card stored = storeCard(c, u, card, b.str("identification"));
        return cards(u).get(u.cards.indexOf(stored));
    }

    private static JsonElement deleteCard(Call c) {
        User u = c.requireUser();
        if (!u.cards.removeIf(card -> card.token.equals(c.param("cardToken")))) {
            throw new HttpError(400, Json.obj("errorMessage", "Cartão não encontrado."));
        }
        return Json.obj("Success", true);
    }
}
