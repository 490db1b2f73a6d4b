/*
 * Part of the backend stand-in (see BackendServer): the loyalty programme (points, statement,
 * partner catalog), the paid club plans with their recurring payment, and the membership
 * ("Mania") cards, from loyalty.json and the users' state.
 */
package com.weltanix.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.weltanix.stubs.backend.BackendServer.Call;
import com.weltanix.stubs.backend.BackendServer.HttpError;
import com.weltanix.stubs.backend.Store.Card;
import com.weltanix.stubs.backend.Store.Club;
import com.weltanix.stubs.backend.Store.ManiaCard;
import com.weltanix.stubs.backend.Store.Transaction;
import com.weltanix.stubs.backend.Store.User;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LoyaltyApi {
    private LoyaltyApi() {}

    static void register(BackendServer s) {
        s.get("loyalty/v1/points", LoyaltyApi::points);
        s.post("points/eligible-items", LoyaltyApi::eligibleItems);
        s.get("loyalty/v1/externalcoupon/actives", c -> c.store.loyalty.get("partnerCatalog"));
        s.get("loyalty/v1/plans/v3", LoyaltyApi::plans);
        s.get("loyalty/v1/balance/v3", LoyaltyApi::balance);
        s.post("loyalty/v1/signup", LoyaltyApi::signUp);
        s.get("loyalty/v1/statement", LoyaltyApi::statement);
        s.get("bus/v2/users/checknlp/{cityId}/{stateId}", LoyaltyApi::checkNlp);
        s.post("loyalty/v1/settermsandconditions", LoyaltyApi::acceptTerms);
        s.get("payment/v1/recurrent/history", LoyaltyApi::recurrentHistory);
        s.post("payment/v1/recurrent/update", LoyaltyApi::recurrentCardUpdate);
        s.post("payment/v1/recurrent/total-cancel", c -> cancelClub(c, false));
        s.post("payment/v1/recurrent/confirm-total-cancel/v2", c -> cancelClub(c, true));
        s.get("bus/v1/membership/listcards/{userId}", LoyaltyApi::maniaCards);
        s.post("loyalty/v1/renew", LoyaltyApi::renewManiaCard);
        s.post("bus/v1/membership/registerloyalt/{userId}/{cardNumber}", LoyaltyApi::registerManiaCard);
    }

    // ---- points

    static String tier(double points) {
        return points < 5000 ? "Bronze" : points < 15000 ? "Prata" : "Ouro";
    }

    private static boolean member(User u) {
        return u.club != null && !u.club.cancelled;
    }

    private static JsonElement points(Call c) {
        User u = c.requireUser();
        return Json.obj("total", u.points, "available", u.points, "reserved", 0.0,
                "plan", member(u) ? Json.obj("category", u.club.category, "categoryImageURL", "{cdn}img/club-category-" + u.club.category + ".png") : null,
                "mandatoryPoints", c.store.loyalty.dbl("mandatoryPoints", 0));
    }

    /**
     * How far the points the user offers go: tickets first, then products, each item paid in full
     * while the points last and the rest of the last one in part. Partner tickets don't take points.
     */
    private static JsonElement eligibleItems(Call c) {
        User u = c.requireUser();
        Json.Obj b = c.body();
        double rate = c.store.loyalty.dbl("realPerPoint", 0.02);
        double budget = Math.min(b.dbl("points", 0), u.points);
        if (budget < 0) throw HttpError.userMessage("Quantidade de pontos inválida.");
        double used = 0, remainingPayment = 0;
        List<JsonObject> tickets = new ArrayList<>();
        Json.Obj session = b.obj("session");
        if (session != null) {
            for (Json.Obj t : session.list("tickets")) {
                double unit = t.dbl("unitPrice", 0);
                double points = t.integer("partnerId", 0) != 0 ? 0 : Math.min(budget - used, Math.ceil(unit / rate));
                double paid = Math.min(unit, Json.money(points * rate).doubleValue());
                used += points;
                remainingPayment += unit - paid;
                tickets.add(Json.obj("id", t.integer("id", 0), "seatType", t.str("seatType"), "name", t.str("name"), "unitPrice", unit,
                        "partnerId", t.get("partnerId"), "remainingUnitPrice", unit - paid, "points", points, "discountPrice", paid));
            }
        }
        List<JsonObject> products = new ArrayList<>();
        for (Json.Obj p : b.list("products")) {
            double unit = p.dbl("unitPrice", 0);
            double points = Math.min(budget - used, Math.ceil(unit / rate));
            double paid = Math.min(unit, Json.money(points * rate).doubleValue());
            used += points;
            remainingPayment += unit - paid;
            products.add(Json.obj("id", p.integer("id", 0), "code", p.integer("code", 0), "unitPrice", unit, "partnerId", p.get("partnerId"),
                    "remainingUnitPrice", unit - paid, "points", points, "discountPrice", paid));
        }
        return Json.obj("usablePoints", used, "remainingPoints", u.points - used, "remainingPayment", remainingPayment,
                "session", Json.obj("id", session == null ? null : session.str("id"), "tickets", tickets), "products", products);
    }

    private static JsonElement statement(Call c) {
        User u = c.requireUser();
        int page = Math.max(1, c.intQuery("page", 1));
        int size = Math.max(1, c.intQuery("pagesize", 20));
        int filter = c.intQuery("filter", 0);
        List<Transaction> lines = new ArrayList<>();
        for (Transaction t : u.statement) {
            if (filter == 0 || (filter == 1 && t.value >= 0) || (filter == 2 && t.value < 0)) lines.add(t);
        }
        int pages = Math.max(1, (lines.size() + size - 1) / size);
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        for (Transaction t : lines.subList(Math.min(lines.size(), (page - 1) * size), Math.min(lines.size(), page * size))) {
            OffsetDateTime when = OffsetDateTime.parse(t.date);
            months.computeIfAbsent(when.getYear() + "-" + when.getMonthValue(), k -> new ArrayList<>())
                    .add(Json.obj("id", t.id, "operationId", t.operationId, "description", t.description, "transactionDate", t.date,
                            "value", String.valueOf((long) t.value), "operationType", t.operationType, "imageUrl", null));
        }
        List<JsonObject> data = new ArrayList<>();
        months.forEach((key, transactions) -> {
            String[] ym = key.split("-");
            data.add(Json.obj("month", Integer.parseInt(ym[1]), "year", Integer.parseInt(ym[0]), "transactions", transactions));
        });
        return Json.obj("numberPages", pages, "currentPage", page, "numberRegistry", lines.size(), "transactionsData", data);
    }

    private static JsonElement checkNlp(Call c) {
        Json.Obj city = c.store.city(c.intParam("cityId"));
        Json.Obj state = c.store.stateOfCity(c.intParam("cityId"));
        boolean available = city != null && state.integer("StateId", -1) == c.intParam("stateId") && city.bool("Nlp", false);
        return new com.google.gson.JsonPrimitive(available);
    }

    private static JsonElement acceptTerms(Call c) {
        User u = c.requireUser();
        if (!u.pointsTermsAccepted) {
            u.pointsTermsAccepted = true;
            c.store.addPoints(u, c.store.loyalty.dbl("signupPoints", 0), 5, "Bônus de adesão ao Meu Weltanix");
        }
        return Json.obj("Success", true);
    }

    // ---- plans and the club

    static Json.Obj clubCategory(Store st, int category) {
        for (Json.Obj plan : st.loyalty.list("plans")) {
            for (Json.Obj k : plan.list("categories")) if (k.integer("weltanixClubCategory", -1) == category) return k;
        }
        return null;
    }

    private static JsonElement plans(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj plan : c.store.loyalty.list("plans")) {
            List<JsonObject> categories = new ArrayList<>();
            for (Json.Obj k : plan.list("categories")) {
                List<JsonObject> installments = new ArrayList<>();
                for (int n : k.ints("installments")) {
                    double each = k.dbl("price", 0) / n;
                    installments.add(Json.obj("installment", n, "price", each, "priceInfo", n + "x de R$ " + Json.money(each)));
                }
                JsonObject rm = Json.copy(k.o);
                rm.remove("installments");
                rm.remove("freeTicketsPerMonth");
                rm.remove("weltanixClubCategoryType");
                rm.add("installments", Json.arr(installments));
                rm.addProperty("active", true);
                rm.add("assets", Json.arr(List.of(Json.obj("url", "{cdn}img/club-category-" + k.integer("weltanixClubCategory", 0) + ".png", "type", 1))));
                categories.add(rm);
            }
            JsonObject categoryType = null;
            Json.Obj ct = plan.obj("categoryType");
            if (ct != null) {
                List<JsonObject> types = new ArrayList<>();
                for (Json.Obj t : ct.list("categoryTypes")) {
                    JsonObject type = Json.copy(t.o);
                    List<JsonObject> ofType = new ArrayList<>();
                    for (JsonObject k : categories) ofType.add(k);
                    type.add("categories", Json.arr(ofType));
                    types.add(type);
                }
                categoryType = Json.obj("title", ct.str("title"), "categoryTypes", types, "assets", ct.get("assets"));
            }
            out.add(Json.obj("id", plan.str("id"), "name", plan.str("name"), "description", plan.str("description"),
                    "buttonDescription", plan.str("buttonDescription"), "planType", plan.integer("planType", 0),
                    "assets", plan.get("assets"), "active", true, "displayOrder", plan.integer("displayOrder", 0),
                    "categories", categories, "categoryType", categoryType, "bannersBenefit", plan.get("bannersBenefit"),
                    "bannersProduct", plan.get("bannersProduct"), "faq", plan.get("faq"), "cvv", plan.str("cvv")));
        }
        return Json.arr(out);
    }

    /** Makes the user a club member of the category, paid by the card (null when paid otherwise). */
    static void join(Store st, User u, Json.Obj category, Card card, String orderNumber) {
        Club club = new Club();
        for (Json.Obj plan : st.loyalty.list("plans")) if (!plan.list("categories").isEmpty()) club.planId = plan.str("id");
        club.category = category.integer("weltanixClubCategory", 0);
        club.price = category.dbl("recurringPrice", category.dbl("price", 0));
        club.associated = Store.today();
        club.nextRecurrency = Store.today().plusMonths(category.integer("monthsToScheduleRecurrence", 1));
        club.recurrentPaymentId = st.newId("rec");
        club.orderNumber = orderNumber;
        club.card = card;
        for (int i = 0; i < category.integer("freeTicketsPerMonth", 0); i++) {
            club.freeTickets.add(new String[]{st.newId("ft"), Store.now(), Store.isoDay(club.nextRecurrency), "1", ""});
        }
        u.club = club;
        u.pointsTermsAccepted = true;
    }

    private static JsonElement signUp(Call c) {
        User u = c.requireUser();
        Json.Obj b = c.body();
        Store st = c.store;
        String planId = b.str("planId", "");
        Json.Obj category = null;
        boolean pointsPlan = false;
        for (Json.Obj plan : st.loyalty.list("plans")) {
            if (plan.str("id").equals(planId)) {
                if (plan.list("categories").isEmpty()) pointsPlan = true;
                else category = plan.list("categories").get(0);
            }
        }
        if (category == null && !pointsPlan && planId.matches("\\d+")) category = clubCategory(st, Integer.parseInt(planId));
        if (category == null && !pointsPlan) throw HttpError.userMessage("Plano não encontrado.");
        if (pointsPlan) {
            acceptTerms(c);
            return Json.obj("Success", true);
        }
        if (member(u)) throw HttpError.userMessage("Você já é sócio do Weltanix Club.");
        Json.Obj payment = b.obj("payment");
        if (payment == null) throw HttpError.userMessage("Escolha uma forma de pagamento.");
        Card card;
        if (payment.has("ProtectedCardNumber")) {
            String token = payment.str("ProtectedCardNumber");
            card = u.cards.stream().filter(k -> k.token.equals(token)).findFirst().orElse(null);
            if (card == null) throw OrderApi.paymentError("Cartão salvo não encontrado.");
        } else {
            int year = payment.integer("expiryYear", 0);
            String expiry = UserApi.expiry(String.format("%02d/%d", payment.integer("expiryMonth", 0), year < 100 ? year + 2000 : year));
            if (expiry == null || java.time.YearMonth.parse(expiry, java.time.format.DateTimeFormatter.ofPattern("MM/yyyy"))
                    .isBefore(java.time.YearMonth.now(Store.ZONE))) throw OrderApi.paymentError("Cartão vencido.");
            Json.Obj typed = new Json.Obj(Json.obj("brand", payment.str("type", ""), "expirationDate", expiry,
                    "holder", payment.str("holderName"), "cardBin", "", "type", 1));
            card = payment.bool("saveCardInformation", false) ? UserApi.storeCard(c, u, typed, payment.str("cpf")) : null;
            if (card == null) {
                card = new Card();
                card.brand = typed.str("brand");
                card.number = "************";
                card.expirationDate = expiry;
            }
        }
        join(st, u, category, card, st.newId("CLB"));
        return Json.obj("Success", true, "Message", "Bem-vindo ao " + category.str("name") + "!");
    }

    private static JsonObject cardInfo(Club club) {
        Card card = club.card;
        return Json.obj("number", card == null ? "" : card.number, "expirationDate", card == null ? "" : card.expirationDate,
                "brand", card == null ? "Pix" : card.brand);
    }

    private static JsonElement balance(Call c) {
        User u = c.requireUser();
        Store st = c.store;
        List<JsonObject> menus = new ArrayList<>();
        for (Json.Obj m : st.loyalty.list("menus")) menus.add(Json.copy(m.o));
        JsonObject myWeltanix = Json.obj("menus", menus, "associateDate", u.pointsTermsAccepted ? Store.now() : "",
                "category", tier(u.points), "expired", false, "expiredDate", Store.isoDay(Store.today().plusYears(1)),
                "termsAndConditions", u.pointsTermsAccepted);
        JsonObject club = null;
        if (u.club != null) {
            Club k = u.club;
            Json.Obj category = clubCategory(st, k.category);
            List<JsonObject> tickets = new ArrayList<>();
            for (String[] t : k.freeTickets) {
                tickets.add(Json.obj("price", 0.0, "expirationDate", t[2], "id", t[0], "createDate", t[1], "usedDate", t[4],
                        "status", Integer.parseInt(t[3]), "ticketMessage", "Ingresso do mês"));
            }
            List<JsonObject> reactivation = new ArrayList<>();
            if (k.cancelled) {
                for (Json.Obj plan : st.loyalty.list("plans")) {
                    for (Json.Obj option : plan.list("categories")) {
                        reactivation.add(Json.obj("weltanixClubCategory", option.integer("weltanixClubCategory", 0),
                                "weltanixClubCategoryType", option.integer("weltanixClubCategoryType", 1),
                                "imageUrl", "{cdn}img/club-category-" + option.integer("weltanixClubCategory", 0) + ".png",
                                "price", option.dbl("price", 0), "installments", 1, "installmentsDetail", "1x de R$ " + Json.money(option.dbl("price", 0))));
                    }
                }
            }
            club = Json.obj("menus", menus,
                    "benefits", Json.obj("id", "ben-" + u.id, "userId", (long) u.id, "planId", k.planId, "freeTickets", tickets, "birthdayCombo", null),
                    "associateDate", Store.isoDay(k.associated),
                    "paymentInfo", Json.obj("recurrentPaymentId", k.recurrentPaymentId, "nextRecurrency", Store.isoDay(k.nextRecurrency),
                            "cardInfo", cardInfo(k), "nextTicketsDate", Store.isoDay(k.nextRecurrency)),
                    "category", category == null ? "" : category.str("name"), "expired", k.cancelled && !k.nextRecurrency.isAfter(Store.today()),
                    "expiredDate", Store.isoDay(k.nextRecurrency), "termsAndConditions", true,
                    // the app reads it as "the last monthly charge was refused: change the card"; no charge fails here
                    "updateCardEnabled", false,
                    "cancelled", k.cancelled, "weltanixClubCategoryType", 1, "banners", null,
                    "cancelDate", k.cancelDate == null ? null : Store.isoDay(k.cancelDate), "reactivationOptions", reactivation,
                    "allowSignUp", k.cancelled, "allowSignUpMessage", k.cancelled ? "Volte para o clube quando quiser." : "");
        }
        return Json.obj("balance", u.points, "expired", false, "menus", menus, "meuWeltanix", u.pointsTermsAccepted ? myWeltanix : null, "weltanixClub", club,
                // the notice (an image) the app shows where the programme is not offered: the user's city has none
                "signupMessage", st.city(u.cityId) != null && !st.city(u.cityId).bool("Nlp", true) ? "{cdn}img/loyalty-not-available.png" : null,
                "showWeltanixClubSubscription", u.club != null);
    }

    // ---- the club's recurring payment

    private static Club clubOf(User u, String recurrentPaymentId) {
        if (u.club == null) throw HttpError.userMessage("Você não tem plano do clube.");
        if (recurrentPaymentId != null && !recurrentPaymentId.equals(u.club.recurrentPaymentId)) throw HttpError.userMessage("Assinatura não encontrada.");
        return u.club;
    }

    private static JsonElement recurrentHistory(Call c) {
        User u = c.requireUser();
        Club k = clubOf(u, null);
        Json.Obj category = clubCategory(c.store, k.category);
        JsonObject card = Json.obj("cardNumber", k.card == null ? "" : k.card.number, "expirationDate", k.card == null ? "" : k.card.expirationDate,
                "brand", k.card == null ? "Pix" : k.card.brand);
        JsonObject first = Json.obj("paymentNumber", 1, "recurrentPaymentId", k.recurrentPaymentId, "transactionId", "tx-" + k.orderNumber,
                "tryNumber", 1, "creditCard", card, "value", k.price, "receivedDate", Store.isoDay(k.associated),
                "nextRecurrency", Store.isoDay(k.nextRecurrency), "status", 1, "installmentsDetail", "1x de R$ " + Json.money(k.price));
        JsonObject recurrent = Json.obj("installments", 1, "recurrentPaymentId", k.recurrentPaymentId,
                "nextRecurrency", Store.isoDay(k.nextRecurrency), "endDate", Store.isoDay(k.associated.plusYears(1)), "interval", "Monthly",
                "amount", Math.round(k.price * 100), "country", "BRA", "createDate", Store.isoDay(k.associated), "currency", "BRL",
                "currentRecurrencyTry", 1, "orderNumber", k.orderNumber, "provider", "Stand-in", "recurrencyDay", k.associated.getDayOfMonth(),
                "successfulRecurrences", 1, "recurrentTransactions", List.of(first), "status", k.cancelled ? 3 : 1, "card", card);
        return Json.obj("id", "hist-" + k.recurrentPaymentId, "customer", Json.obj("name", u.name, "identity", u.cpf, "userId", (long) u.id),
                "recurrentPayment", recurrent,
                "orderInfo", Json.obj("total", k.price, "installments", 1, "weltanixClubCategory", k.category,
                        "weltanixClubCategoryDetail", category == null ? "" : category.str("name"), "weltanixClubCategoryType", 1,
                        "installmentsDetail", "1x de R$ " + Json.money(k.price)),
                "errorMessage", null);
    }

    private static JsonElement recurrentCardUpdate(Call c) {
        User u = c.requireUser();
        Json.Obj b = c.body();
        Club k = clubOf(u, b.str("recurrentPaymentId"));
        if (k.cancelled) throw HttpError.userMessage("A assinatura está cancelada.");
        Json.Obj typed = b.obj("creditCard");
        String expiry = typed == null ? null : UserApi.expiry(typed.str("expirationDate"));
        if (expiry == null || java.time.YearMonth.parse(expiry, java.time.format.DateTimeFormatter.ofPattern("MM/yyyy"))
                .isBefore(java.time.YearMonth.now(Store.ZONE))) throw OrderApi.paymentError("Cartão vencido.");
        Card card = new Card();
        card.brand = typed.str("brand", "");
        card.number = "************";
        card.expirationDate = expiry;
        card.holder = typed.str("holder");
        k.card = card;
        return Json.obj("Success", true);
    }

    /** The first call asks why (reasons); the confirmation, with a reason, cancels. Benefits last until the paid month ends. */
    private static JsonElement cancelClub(Call c, boolean confirm) {
        User u = c.requireUser();
        Json.Obj b = c.body();
        Club k = clubOf(u, b.str("recurrentPaymentId"));
        if (k.cancelled) throw HttpError.userMessage("A assinatura já está cancelada.");
        List<JsonObject> reasons = new ArrayList<>();
        for (Json.Obj r : c.store.loyalty.list("cancelReasons")) {
            reasons.add(Json.obj("id", "reason-" + r.integer("reasonId", 0), "reasonId", r.integer("reasonId", 0), "reasonMessage", r.str("reasonMessage")));
        }
        String until = k.nextRecurrency.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        if (!confirm) {
            return Json.obj("status", true, "message", "Tem certeza de que quer cancelar o Weltanix Club?", "reasons", reasons,
                    "additionalMessage", "Seus benefícios continuam até " + until + ".");
        }
        int reason = b.integer("reasonId", -1);
        if (reasons.stream().noneMatch(r -> r.get("reasonId").getAsInt() == reason)) throw HttpError.userMessage("Escolha um motivo.");
        k.cancelled = true;
        k.cancelDate = Store.today();
        return Json.obj("status", true, "message", "Assinatura cancelada.", "reasons", null,
                "additionalMessage", "Seus benefícios continuam até " + until + ".");
    }

    // ---- membership cards

    private static User sameUser(Call c) {
        User u = c.requireUser();
        if (u.id != c.intParam("userId")) throw HttpError.userMessage("Usuário inválido.");
        return u;
    }

    private static JsonElement maniaCards(Call c) {
        User u = sameUser(c);
        Json.Obj rules = c.store.loyalty.obj("membershipCard");
        List<JsonObject> out = new ArrayList<>();
        for (ManiaCard card : u.maniaCards) {
            boolean expired = card.expiration.isBefore(Store.today());
            out.add(Json.obj("cardNumber", card.number, "cardType", rules.str("cardType"), "cpf", u.cpf, "userCode", String.valueOf(u.id),
                    "userName", u.name, "expirationDate", Store.isoDay(card.expiration), "status", expired ? "Vencido" : card.status,
                    "renewalPrice", rules.dbl("renewalPrice", 0)));
        }
        return Json.arr(out);
    }

    private static JsonElement renewManiaCard(Call c) {
        User u = c.requireUser();
        Json.Obj b = c.body();
        Json.Obj rules = c.store.loyalty.obj("membershipCard");
        ManiaCard card = u.maniaCards.stream().filter(k -> k.number.equals(b.str("cardNumber"))).findFirst().orElse(null);
        if (card == null) return Json.obj("id", null, "errors", List.of(Json.obj("message", "Cartão não encontrado.")));
        if (Math.abs(b.dbl("Total", -1) - rules.dbl("renewalPrice", 0)) > 0.005) {
            return Json.obj("id", null, "errors", List.of(Json.obj("message", "O valor da renovação é R$ " + Json.money(rules.dbl("renewalPrice", 0)) + ".")));
        }
        Json.Obj payment = b.obj("payment");
        if (payment == null) return Json.obj("id", null, "errors", List.of(Json.obj("message", "Escolha uma forma de pagamento.")));
        if (payment.has("ProtectedCardNumber") && u.cards.stream().noneMatch(k -> k.token.equals(payment.str("ProtectedCardNumber")))) {
            return Json.obj("id", null, "errors", List.of(Json.obj("message", "Cartão salvo não encontrado.")));
        }
        LocalDate from = card.expiration.isAfter(Store.today()) ? card.expiration : Store.today();
        card.expiration = from.plusMonths(rules.integer("validityMonths", 12));
        card.status = "Ativo";
        return Json.obj("id", c.store.newId("REN"), "errors", null);
    }

    private static JsonElement registerManiaCard(Call c) {
        User u = sameUser(c);
        Json.Obj rules = c.store.loyalty.obj("membershipCard");
        String number = c.param("cardNumber").replaceAll("\\s", "");
        if (!number.matches("\\d{" + rules.integer("digits", 12) + "}") || !number.startsWith(rules.str("prefix"))) throw HttpError.userMessage("Número de cartão inválido.");
        for (User other : c.store.users.values()) {
            if (other.maniaCards.stream().anyMatch(k -> k.number.equals(number))) throw HttpError.userMessage("Este cartão já está cadastrado.");
        }
        u.maniaCards.add(new ManiaCard(number, Store.today().plusMonths(rules.integer("validityMonths", 12)), "Ativo"));
        return Json.obj("Success", true);
    }
}
