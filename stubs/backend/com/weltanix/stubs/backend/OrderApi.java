/*
 * Part of the backend stand-in (see BackendServer): orders. Starting an order prices its tickets,
 * snacks and other items from the data files (not from the prices the app sends), applies a
 * coupon, an indoor-sale code and points, takes the seats and charges the payment given; orders
 * can then be listed, read, prepared, gifted, validated and cancelled (which frees the seats).
 */
package com.weltanix.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.weltanix.stubs.backend.BackendServer.Call;
import com.weltanix.stubs.backend.BackendServer.HttpError;
import com.weltanix.stubs.backend.Store.Hold;
import com.weltanix.stubs.backend.Store.Order;
import com.weltanix.stubs.backend.Store.Session;
import com.weltanix.stubs.backend.Store.User;

import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {
    static final String TO_REDEEM = "A resgatar", PREPARING = "Preparando", REDEEMED = "Resgatado", CANCELLED = "Cancelado";
    static final int AUTHORIZED = 1, RECEIVED = 100;
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yy HH:mm");

    private OrderApi() {}

    static void register(BackendServer s) {
        s.post("order/v2/startorder", OrderApi::startOrder);
        s.get("order/v1/list", OrderApi::list);
        s.get("order/v1/getorder/{orderId}", c -> refreshed(c.store, c.store.requireOrder(c.requireUser(), c.param("orderId"))));
        s.get("order/v1/lastorder", OrderApi::lastOrder);
        s.post("order/v1/prepare", OrderApi::prepare);
        s.post("order/v1/validateprepare", OrderApi::validatePrepare);
        s.post("order/v1/detailed/{orderId}", c -> {
            c.store.requireOrder(c.requireUser(), c.param("orderId")).visualized = true;
            return Json.obj("Success", true);
        });
        s.post("order/v1/updateticketstatus", OrderApi::updateTicketStatus);
        s.post("orchestrator/v1/cancel/{orderId}", OrderApi::cancel);
        s.post("discount/cupom/validate", OrderApi::validateCoupon);
        s.post("bus/v1/snackbar/snackbarorders/order/gift", OrderApi::gift);
        s.post("bus/v1/snackbar/snackbarorders/payments", OrderApi::pay);
    }

    // ---- pricing

    /** An order's lines priced from the data files. */
    private static final class Priced {
        Json.Obj cinema;
        Session session;
        final List<JsonObject> tickets = new ArrayList<>();
        final List<JsonObject> products = new ArrayList<>();
        final List<JsonObject> otherItems = new ArrayList<>();
        final List<String[]> seats = new ArrayList<>();
        final List<String> codesUsed = new ArrayList<>();
        Json.Obj clubCategory;
        boolean pointsProgramme;
        double gross, fees, couponDiscount, lobbyDiscount;
        Json.Obj coupon;
        String couponMessage;

        double total() {
            return Math.max(0, gross + fees - couponDiscount - lobbyDiscount);
        }
    }

    private static String roomType(Session s) {
        return s.prime() ? "Prime" : s.flag("d3d") ? "3D" : s.flag("xd") ? "XD" : s.flag("dbox") ? "D-BOX" : "2D";
    }

    private static String language(Session s) {
        int loc = s.line.integer("loc", 20);
        return loc == 30 ? "Dublado" : loc == 10 ? "Nacional" : "Legendado";
    }

    private static Priced price(Call c, User u, Json.Obj req, String customer, boolean takeSeats) {
        Store st = c.store;
        Priced p = new Priced();
        p.cinema = st.cinema(req.integer("theaterId", 0));
        Map<String, String> seatTypes = st.seatTypes();
        for (Json.Obj t : req.list("tickets")) {
            Session s = st.requireSession(t.str("sessionCode"));
            if (p.cinema == null || s.cinema != p.cinema.integer("TheaterCode", 0)) p.cinema = st.cinema(s.cinema);
            p.session = s;
            if (s.expired()) throw HttpError.userMessage("A sessão das " + s.start.toLocalTime() + " já começou.");
            String seat = t.str("seatCode", "");
            String seatType = seatTypes.get(seat);
            if (seatType == null) throw HttpError.userMessage("Assento " + seat + " não existe nesta sala.");
            Hold hold = st.seatsOf(s.id).get(seat);
            if (takeSeats && hold != null && (hold.orderId != null || !hold.holder.equals(customer))) {
                throw HttpError.userMessage("O assento " + t.str("seatName", seat) + " não está mais disponível.");
            }
            Json.Obj type = CatalogApi.ticketType(st, t.str("ticketCode", ""));
            if (type == null && "Fidelidade Weltanix".equals(t.str("ticketCode"))) type = CatalogApi.ticketType(st, "Inteira");
            if (type == null) throw HttpError.userMessage("Tipo de ingresso inválido: " + t.str("ticketCode"));
            String requires = type.str("requires", "");
            double unit = CatalogApi.ticketPrice(s, type, seatType, st);
            Json.Obj promotion = t.obj("promotion");
            String promoCode = promotion == null ? "" : promotion.str("code", "");
            Json.Obj voucher = CatalogApi.voucher(st, promoCode);
            if ("club".equals(requires) && (u.club == null || u.club.cancelled)) {
                throw HttpError.userMessage("O ingresso Weltanix Club é só para sócios.");
            }
            if ("partner".equals(requires) || voucher != null) {
                String code = voucher != null ? voucher.str("code") : promoCode;
                int limit = voucher != null ? voucher.integer("uses", 1) : partnerLimit(st, type.integer("partner", 0), promoCode);
                int used = st.codeUses.getOrDefault(code, 0) + (int) p.codesUsed.stream().filter(code::equals).count();
                if (code.isEmpty() || used >= limit) throw HttpError.userMessage("O código " + code + " não é válido para este ingresso.");
                p.codesUsed.add(code);
                if (voucher != null) unit = 0;
            }
            double lobby = 0;
            String lobbyCode = promotion == null ? "" : promotion.str("validationCode", "");
            if (!lobbyCode.isEmpty() && p.cinema.bool("LobbyEnabled", false) && lobbyCode.equalsIgnoreCase(p.cinema.str("lobbyCode", ""))) {
                lobby = Math.min(unit, p.cinema.dbl("lobbyDiscount", 0));
            }
            double fee = s.fee();
            p.gross += unit;
            p.fees += fee;
            p.lobbyDiscount += lobby;
            p.seats.add(new String[]{s.id, seat});
            Json.Obj movie = st.movie(s.movie);
            List<JsonObject> discounts = new ArrayList<>();
            if (lobby > 0) discounts.add(Json.obj("type", 1, "price", lobby));
            p.tickets.add(Json.obj("theaterId", s.cinema, "ticketCode", type.str("typeName"), "seatCode", seat,
                    "seatName", t.str("seatName", seat), "unitPrice", unit, "seatType", seatType,
                    "sessionDateTime", Store.iso(s.start), "sessionDateTimeString", s.start.format(SHOWN),
                    "barCode", null, "roomNumber", s.auditorium, "movieName", movie.str("Name"),
                    "urlImage", "{cdn}img/poster-" + s.movie + ".png", "urlBanner", "{cdn}img/trailer-" + s.movie + ".png",
                    "theaterName", p.cinema.str("Name"), "fee", Json.obj("price", fee), "integrationCode", null,
                    "status", TO_REDEEM, "theaterAddress", p.cinema.str("Address1"), "roomType", List.of(roomType(s)),
                    "sessionType", List.of(language(s)), "localizationType", language(s), "cancelAllowed", true,
                    "rating", CatalogApi.rating(movie), "discount", lobby > 0 ? Json.obj("price", lobby) : null,
                    "promotion", promotion == null ? null : Json.copy(promotion.o), "isBlue", false, "isImax", s.flag("imax"),
                    "ratingDescription", CatalogApi.ratingText(movie.str("Rating")), "pixPayment", null, "ratingImageUrl", "{cdn}img/rating-" + movie.str("Rating") + ".png",
                    "discounts", discounts, "points", null, "sessionCode", s.id));
        }
        for (Json.Obj line : req.list("products")) {
            if (p.cinema == null) p.cinema = st.cinemaOfPos(line.str("theaterPOS", ""));
            if (p.cinema == null || !p.cinema.bool("SnackbarEnabled", false)) throw HttpError.userMessage("Este cinema não tem bombonière no app.");
            Json.Obj product = SnackApi.product(st, line.integer("id", 0));
            if (product == null) throw HttpError.userMessage("Produto " + line.integer("id", 0) + " não encontrado.");
            int quantity = Math.max(1, line.integer("quantity", 1));
            double unit = offerPrice(st, u, product, line.dbl("unitPrice", -1));
            List<JsonObject> comboItems = new ArrayList<>();
            List<Integer> allowed = new ArrayList<>();
            for (Json.Obj item : product.list("Combo")) allowed.addAll(item.ints("idProdutos"));
            for (Json.Obj chosen : line.list("comboItems")) {
                int id = chosen.integer("productId", chosen.integer("id", 0));
                Json.Obj option = SnackApi.product(st, id);
                if (option == null || !allowed.contains(id)) throw HttpError.userMessage("Acompanhamento " + id + " não faz parte de " + product.str("txProduto") + ".");
                comboItems.add(Json.obj("productId", id, "productName", option.str("txProduto"), "separatelyPrinted",
                        chosen.bool("separatelyPrinted", false), "price", option.dbl("Preco", 0)));
            }
            Json.Obj feeRule = st.snacks.obj("fee");
            double fee = feeRule.integer("type", 1) == 1 ? unit * feeRule.dbl("value", 0) / 100 : feeRule.dbl("value", 0);
            fee = Json.money(fee).doubleValue();
            // the menu price holds the fee: the app's cart shows the price less the fee, and the fee apart
            p.gross += (unit - fee) * quantity;
            p.fees += fee * quantity;
            int id = product.integer("idProduto", 0);
            p.products.add(Json.obj("id", id, "name", product.str("txProduto"), "urlImage", "{cdn}img/snack-" + id + ".png",
                    "quantity", quantity, "unitPrice", unit, "subTotal", unit * quantity, "comboItems", comboItems,
                    "integrationTracking", null, "status", TO_REDEEM, "theaterName", p.cinema.str("Name"),
                    "theaterAddress", p.cinema.str("Address1"), "theaterPOS", Integer.parseInt(p.cinema.str("SnackbarPOSCode", "0")),
                    "fee", Json.obj("price", fee * quantity), "redeemDateStart", Store.isoDay(Store.today()),
                    "redeemDateEnd", Store.isoDay(Store.today().plusDays(30)), "promotion", null,
                    "discount", Json.obj("price", 0.0, "type", 1), "message", null,
                    "sendSnackPdv", p.cinema.bool("SendSnackPdv", false), "preparingEstablishment", null, "isPrime", false,
                    "deliveryType", 0, "orderRefillMessage", null, "discounts", new ArrayList<>()));
        }
        for (Json.Obj item : req.list("otherItems")) p.otherItems.add(otherItem(c, p, item));
        applyCoupon(st, p, req.str("cupom", ""));
        return p;
    }

    private static int partnerLimit(Store st, int partnerId, String code) {
        for (Json.Obj partner : st.tickets.list("partners")) {
            if (partner.integer("partner", -1) == partnerId && code.length() >= 6 && partner.strings("bins").contains(code.substring(0, 6))) {
                return partner.integer("benefitsPerCode", 1);
            }
        }
        return 0;
    }

    /** The offer price when the app asks for it and an offer for the product runs; else the menu price. */
    private static double offerPrice(Store st, User u, Json.Obj product, double asked) {
        double regular = product.dbl("Preco", 0);
        boolean club = u.club != null && !u.club.cancelled;
        for (Json.Obj offer : st.content.list("snackOffers")) {
            if (offer.integer("productId", -1) == product.integer("idProduto", 0) && (club || !offer.bool("clubOnly", false))
                    && Math.abs(offer.dbl("price", 0) - asked) < 0.005) {
                return offer.dbl("price", 0);
            }
        }
        return regular;
    }

    /** A club plan category (bought or reactivated through an order), else the item at the price asked. */
    private static JsonObject otherItem(Call c, Priced p, Json.Obj item) {
        Json.Obj category = item.obj("otherItemCategory");
        int clubCategory = category == null ? 0 : category.integer("weltanixClubCategory", 0);
        double price;
        String name = item.str("description", "");
        if (clubCategory > 0) {
            p.clubCategory = LoyaltyApi.clubCategory(c.store, clubCategory);
            if (p.clubCategory == null) throw HttpError.userMessage("Plano do clube não encontrado.");
            price = p.clubCategory.dbl("price", 0);
            name = p.clubCategory.str("name");
        } else {
            p.pointsProgramme = category != null && category.integer("meuWeltanixCategory", 0) > 0;
            price = item.dbl("unitPrice", 0) * Math.max(1, item.integer("quantity", 1));
        }
        p.gross += price;
        return Json.obj("otherItemName", name, "total", price, "paymentType", 1, "imageUrl", "{cdn}img/club-logo.png",
                "orderOtherItemType", item.integer("otherItemType", 1), "categoryTypeLabel", "Mensal",
                "installmentsDetail", "1x de R$ " + Json.money(price));
    }

    private static Json.Obj coupon(Store st, String code) {
        for (Json.Obj k : st.content.list("discountCoupons")) if (k.str("code").equalsIgnoreCase(code.trim())) return k;
        return null;
    }

    /** Spreads the coupon's discount over the lines it applies to, as COUPON (3) discounts. */
    private static void applyCoupon(Store st, Priced p, String code) {
        if (code.isEmpty()) return;
        Json.Obj k = coupon(st, code);
        if (k == null) {
            p.couponMessage = "Cupom " + code + " inválido.";
            return;
        }
        boolean tickets = "tickets".equals(k.str("appliesTo"));
        List<JsonObject> lines = new ArrayList<>();
        double base = 0;
        for (JsonObject line : tickets ? p.tickets : p.products) {
            if (!tickets && k.has("productId") && line.get("id").getAsInt() != k.integer("productId", 0)) continue;
            lines.add(line);
            base += tickets ? line.get("unitPrice").getAsDouble() : line.get("subTotal").getAsDouble();
        }
        if (lines.isEmpty()) {
            p.couponMessage = "O cupom " + code + " não vale para os itens do carrinho.";
            return;
        }
        if (base < k.dbl("minTotal", 0)) {
            p.couponMessage = "O cupom " + code + " vale para compras a partir de R$ " + Json.money(k.dbl("minTotal", 0)) + ".";
            return;
        }
        double discount = Math.min(base, k.has("percent") ? base * k.dbl("percent", 0) / 100 : k.dbl("value", 0));
        discount = Json.money(discount).doubleValue();
        double left = discount;
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i);
            double lineBase = tickets ? line.get("unitPrice").getAsDouble() : line.get("subTotal").getAsDouble();
            double share = i == lines.size() - 1 ? left : Json.money(discount * lineBase / base).doubleValue();
            left -= share;
            line.getAsJsonArray("discounts").add(Json.obj("type", 3, "price", share));
        }
        p.coupon = k;
        p.couponDiscount = discount;
        p.couponMessage = k.str("description");
    }

    // ---- starting an order

    private static JsonElement startOrder(Call c) {
        User u = c.requireUser();
        if (c.body != null && c.body.isJsonArray()) return startOtherItemsOrder(c, u);
        Json.Obj req = c.body();
        Store st = c.store;
        Json.Obj appInfo = req.obj("appInfo");
        String customer = appInfo == null ? "" : appInfo.str("deviceUUID", "");
        Priced p = price(c, u, req, customer, true);
        if (p.tickets.isEmpty() && p.products.isEmpty() && p.otherItems.isEmpty()) throw HttpError.userMessage("O carrinho está vazio.");
        if (!req.str("cupom", "").isEmpty() && p.coupon == null) throw HttpError.userMessage(p.couponMessage);
        double pointsUsed = 0;
        Json.Obj points = req.obj("PointsPayment");
        if (points != null && points.integer("Total", 0) > 0) {
            pointsUsed = points.integer("Total", 0);
            if (u.points < pointsUsed) throw HttpError.userMessage("Você não tem pontos suficientes.");
        }
        double pointsValue = Math.min(p.total(), pointsUsed * st.loyalty.dbl("realPerPoint", 0.02));
        double total = Json.money(p.total() - pointsValue).doubleValue();
        Json.Obj pix = req.obj("pixPayment");
        Json.Obj payment = req.obj("payment");
        if (total > 0) charge(c, u, payment, pix);

        Order o = new Order(st.nextOrderId(), u.id, req.o);
        int status = total > 0 && pix != null && payment == null ? RECEIVED : AUTHORIZED;
        for (String code : p.codesUsed) st.codeUses.merge(code, 1, Integer::sum);
        for (String[] seat : p.seats) {
            Hold hold = new Hold(customer);
            hold.orderId = o.id;
            st.seatsOf(seat[0]).put(seat[1], hold);
        }
        int n = 0;
        for (JsonObject t : p.tickets) {
            String barcode = o.id.substring(2) + String.format("%02d", ++n) + st.digits(6);
            t.addProperty("barCode", barcode);
            t.addProperty("integrationCode", barcode);
        }
        for (JsonObject product : p.products) product.addProperty("integrationTracking", o.id + "-" + (++n));
        if (pointsUsed > 0) {
            st.addPoints(u, -pointsUsed, 2, "Pagamento com pontos do pedido " + o.id);
            o.pointsSpent = pointsUsed;
        }
        if (status == AUTHORIZED) settle(st, u, o, p, total);
        o.rm = orderRM(st, u, o, p, total, status, pix);
        st.orders.put(o.id, o);
        if (payment != null && payment.bool("saveCardInformation", false)) saveCard(c, u, payment);
        u.pushes.add(0, Json.obj("group", "Pedidos", "id", "order-" + o.id, "isRead", false,
                "title", status == AUTHORIZED ? "Pedido confirmado" : "Pedido aguardando pagamento",
                "message", "Pedido " + o.id + " de R$ " + Json.money(total) + ".", "deepLink", "weltanix://orders/" + o.id,
                "createdDate", Store.now()));
        return o.rm;
    }

    /** Points earned and a club plan bought, once the order is paid. */
    private static void settle(Store st, User u, Order o, Priced p, double total) {
        if (p.clubCategory != null) LoyaltyApi.join(st, u, p.clubCategory, null, o.id);
        if (p.pointsProgramme) u.pointsTermsAccepted = true;
        if (u.pointsTermsAccepted && total > 0) {
            o.pointsEarned = Math.floor(total * st.loyalty.dbl("pointsPerReal", 0));
            st.addPoints(u, o.pointsEarned, 1, "Pontos do pedido " + o.id);
        }
    }

    /**
     * A card payment (typed or stored) or a Pix request; a card past its expiry or a stored card the
     * user doesn't have fails in the shape of BadRequestPaymentErrorRM.
     */
    private static void charge(Call c, User u, Json.Obj payment, Json.Obj pix) {
        if (payment == null && pix == null) throw HttpError.userMessage("Escolha uma forma de pagamento.");
        if (payment == null) {
            if (pix.str("cpf", "").replaceAll("\\D", "").length() != 11) throw paymentError("Informe um CPF válido para o Pix.");
            return;
        }
        if (payment.has("ProtectedCardNumber")) {
            String token = payment.str("ProtectedCardNumber");
            if (u.cards.stream().noneMatch(card -> card.token.equals(token))) throw paymentError("Cartão salvo não encontrado.");
            if (payment.str("cvc", "").length() < 3) throw paymentError("Informe o código de segurança do cartão.");
            return;
        }
        int month = payment.integer("expiryMonth", 0);
        int year = payment.integer("expiryYear", 0);
        if (year < 100) year += 2000;
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now(Store.ZONE))) throw paymentError("Cartão vencido.");
        if (payment.str("number", "").isEmpty() || payment.str("cvc", "").isEmpty()) throw paymentError("Dados do cartão incompletos.");
    }

    static HttpError paymentError(String message) {
        return new HttpError(400, Json.obj("errors", List.of(Json.obj("message", message))));
    }

    private static void saveCard(Call c, User u, Json.Obj payment) {
        int year = payment.integer("expiryYear", 0);
        Json.Obj card = new Json.Obj(Json.obj("brand", payment.str("type", ""), "expirationDate",
                String.format("%02d/%d", payment.integer("expiryMonth", 0), year < 100 ? year + 2000 : year),
                "holder", payment.str("holderName"), "cardBin", "", "type", 1));
        UserApi.storeCard(c, u, card, payment.str("cpf"));
    }

    private static JsonElement startOtherItemsOrder(Call c, User u) {
        Store st = c.store;
        Priced p = new Priced();
        for (Json.Obj item : Json.objects(c.body.getAsJsonArray())) {
            // the app sends its domain objects here, whose names differ from the request model's
            JsonObject asRequest = Json.obj("description", item.str("description", item.str("name")),
                    "quantity", item.integer("quantity", 1), "unitPrice", item.dbl("unitPrice", item.dbl("sellPrice", 0)),
                    "otherItemType", item.integer("otherItemType", item.integer("orderOtherItemType", 1)),
                    "otherItemCategory", item.get("otherItemCategory"));
            p.otherItems.add(otherItem(c, p, new Json.Obj(asRequest)));
        }
        if (p.otherItems.isEmpty()) throw HttpError.userMessage("Nenhum item no pedido.");
        Order o = new Order(st.nextOrderId(), u.id, Json.obj("otherItems", c.body));
        o.rm = orderRM(st, u, o, p, p.total(), RECEIVED, null);
        st.orders.put(o.id, o);
        return Json.obj("id", o.id, "expirationDate", o.rm.get("expirationDate").getAsString(), "status", RECEIVED, "externalId", null);
    }

    // ---- the order as the app reads it (OrderRM)

    private static JsonObject orderRM(Store st, User u, Order o, Priced p, double total, int status, Json.Obj pix) {
        LocalDateTime expires = p.session != null ? p.session.start.plusHours(3) : LocalDateTime.now(Store.ZONE).plusDays(30);
        Json.Obj cinema = p.cinema;
        double discount = p.couponDiscount + p.lobbyDiscount;
        return Json.obj("id", o.id, "orderDate", o.orderDate, "expirationDate", Store.iso(expires),
                "theaterId", cinema == null ? 0 : cinema.integer("TheaterCode", 0),
                "movieId", p.session == null ? 0 : Integer.parseInt(p.session.movie),
                "tickets", p.tickets, "products", p.products, "total", total, "fee", Json.obj("price", p.fees),
                "status", status, "message", status == AUTHORIZED ? "Pagamento aprovado" : "Aguardando pagamento",
                "externalId", "EXT-" + o.id, "detailed", false, "cancelAllowed", p.otherItems.isEmpty(),
                "account", Json.obj("identification", u.cpf), "discount", discount > 0 ? Json.obj("price", discount, "type", 3) : null,
                "ticketTimeValidation", 30.0, "sendSnackPdv", cinema != null && cinema.bool("SendSnackPdv", false),
                "stablishments", cinema == null ? new ArrayList<>() : List.of(Json.obj("name", "Bombonière " + cinema.str("Name"),
                        "code", cinema.str("SnackbarPOSCode", ""), "prime", false, "main", true)),
                "preparingEstablishment", null, "promotion", null, "checkinAuditoriumFlow", 0,
                "orderTheaterMessage", cinema == null ? null : "Retire no " + cinema.str("Name") + ", " + cinema.str("Address1"),
                "pixPayment", pix == null ? null : Json.obj("cpf", pix.str("cpf"), "description", "Pedido " + o.id, "price", total,
                        "qrCode", "00020126580014br.gov.bcb.pix0136" + o.id + "520400005303986540" + Json.money(total) + "5802BR"),
                "ratingDescription", null, "divisionAlertMessage", null, "divisionAlertMessageAdditional", null,
                "otherItems", p.otherItems, "externalCoupons", new ArrayList<>());
    }

    /** The order with its statuses brought up to date: tickets of sessions long past are expired. */
    private static JsonObject refreshed(Store st, Order o) {
        for (JsonElement e : o.rm.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject();
            ZonedDateTime start = ZonedDateTime.parse(t.get("sessionDateTime").getAsString());
            boolean started = start.isBefore(ZonedDateTime.now(Store.ZONE));
            if (TO_REDEEM.equals(t.get("status").getAsString()) && start.plusHours(3).isBefore(ZonedDateTime.now(Store.ZONE))) {
                t.addProperty("status", "Expirado");
            }
            t.addProperty("cancelAllowed", !o.cancelled && !started && TO_REDEEM.equals(t.get("status").getAsString()));
        }
        o.rm.addProperty("detailed", o.visualized);
        return o.rm;
    }

    private static JsonElement list(Call c) {
        User u = c.requireUser();
        List<JsonObject> out = new ArrayList<>();
        List<Order> orders = c.store.ordersOf(u);
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject rm = refreshed(c.store, orders.get(i));
            Json.Obj r = new Json.Obj(rm);
            List<JsonObject> tickets = new ArrayList<>();
            for (Json.Obj t : r.list("tickets")) {
                tickets.add(Json.obj("theaterName", t.str("theaterName"), "movieName", t.str("movieName"),
                        "sessionDateTime", t.str("sessionDateTime"), "roomNumber", t.integer("roomNumber", 0),
                        "status", t.str("status"), "integrationCode", t.str("integrationCode"), "unitPrice", t.dbl("unitPrice", 0),
                        "isBlue", false, "isImax", t.bool("isImax", false)));
            }
            List<JsonObject> products = new ArrayList<>();
            for (Json.Obj pr : r.list("products")) {
                products.add(Json.obj("name", pr.str("name"), "unitPrice", pr.dbl("unitPrice", 0), "subTotal", pr.dbl("subTotal", 0),
                        "status", pr.str("status"), "integrationTracking", pr.str("integrationTracking"),
                        "theaterName", pr.str("theaterName"), "redeemDateEnd", pr.str("redeemDateEnd"), "promotion", null,
                        "message", pr.str("message")));
            }
            out.add(Json.obj("id", r.str("id"), "orderDate", r.str("orderDate"), "expirationDate", r.str("expirationDate"),
                    "tickets", tickets, "products", products, "order", rm, "status", r.integer("status", 0),
                    "message", r.str("message"), "externalId", r.str("externalId"), "detailed", r.bool("detailed", false),
                    "ticketTimeValidation", r.dbl("ticketTimeValidation", 0), "sendSnackPdv", r.bool("sendSnackPdv", false),
                    "stablishments", rm.get("stablishments"), "pixPayment", rm.get("pixPayment"),
                    // the list shows a plan line whenever otherItems is present: none is null
                    "otherItems", rm.getAsJsonArray("otherItems").isEmpty() ? null : rm.get("otherItems"),
                    "externalCoupons", rm.get("externalCoupons")));
        }
        return Json.arr(out);
    }

    private static JsonElement lastOrder(Call c) {
        List<Order> orders = c.store.ordersOf(c.requireUser());
        if (orders.isEmpty()) throw HttpError.userMessage("Você ainda não fez pedidos.");
        return refreshed(c.store, orders.get(orders.size() - 1));
    }

    // ---- after the purchase

    private static JsonElement prepare(Call c) {
        Json.Obj b = c.body();
        User u = c.requireUser();
        Order o = c.store.requireOrder(u, b.str("orderId"));
        if (o.cancelled) throw HttpError.userMessage("Este pedido foi cancelado.");
        if (!o.rm.get("sendSnackPdv").getAsBoolean()) throw HttpError.userMessage("Este cinema não prepara pedidos pelo app.");
        int prepared = 0;
        for (JsonElement e : o.rm.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!TO_REDEEM.equals(p.get("status").getAsString())) continue;
            p.addProperty("status", PREPARING);
            p.addProperty("deliveryType", b.integer("deliveryType", 0));
            p.addProperty("preparingEstablishment", o.rm.getAsJsonArray("stablishments").size() > 0
                    ? o.rm.getAsJsonArray("stablishments").get(0).getAsJsonObject().get("name").getAsString() : null);
            prepared++;
        }
        if (prepared == 0) throw HttpError.userMessage("Não há produtos a preparar neste pedido.");
        o.rm.addProperty("preparingEstablishment", o.rm.getAsJsonArray("products").get(0).getAsJsonObject().get("preparingEstablishment").getAsString());
        return Json.obj("Success", true, "Message", prepared + " produto(s) em preparo.");
    }

    /** The user's tickets for today at the order's cinema, to which a prepared order can be delivered. */
    private static JsonElement validatePrepare(Call c) {
        User u = c.requireUser();
        Order o = c.store.requireOrder(u, c.body().str("orderId"));
        int cinema = o.rm.get("theaterId").getAsInt();
        List<JsonObject> orders = new ArrayList<>();
        Map<String, List<JsonObject>> movies = new LinkedHashMap<>();
        for (Order other : c.store.ordersOf(u)) {
            if (other.cancelled) continue;
            for (Json.Obj t : new Json.Obj(other.rm).list("tickets")) {
                ZonedDateTime start = ZonedDateTime.parse(t.str("sessionDateTime"));
                if (t.integer("theaterId", -1) != cinema || !start.toLocalDate().equals(Store.today()) || !TO_REDEEM.equals(t.str("status"))) continue;
                String description = t.str("movieName") + " - Sala " + t.integer("roomNumber", 0) + " - " + start.toLocalTime();
                orders.add(Json.obj("orderTicketCode", t.str("barCode"), "showtimeDescription", description, "checkinFlow", 1));
                movies.computeIfAbsent(t.str("movieName"), k -> new ArrayList<>()).add(Json.obj("showTimeId", t.str("sessionCode"),
                        "showTimeFormat", String.join(", ", t.strings("roomType")), "auditorium", t.integer("roomNumber", 0),
                        "showTimeDate", start.toLocalDate().toString(), "showTime", start.toLocalTime().toString(),
                        "attributes", t.str("localizationType")));
            }
        }
        List<JsonObject> movieList = new ArrayList<>();
        movies.forEach((name, showTimes) -> movieList.add(Json.obj("movieName", name, "showTimes", showTimes)));
        return Json.obj("orders", orders, "showtimes", Json.obj("checkinFlow", orders.isEmpty() ? 0 : 1, "movies", movieList));
    }

    private static JsonElement updateTicketStatus(Call c) {
        User u = c.requireUser();
        if (c.body == null || !c.body.isJsonArray()) throw HttpError.badRequest("a list is expected");
        int updated = 0;
        for (Json.Obj request : Json.objects(c.body.getAsJsonArray())) {
            Order o = c.store.requireOrder(u, request.str("OrderId"));
            for (JsonElement e : o.rm.getAsJsonArray("tickets")) {
                JsonObject t = e.getAsJsonObject();
                if (request.str("BarCode", "").equals(t.get("barCode").getAsString()) && TO_REDEEM.equals(t.get("status").getAsString())
                        && request.integer("Status", 1) == 1) {
                    t.addProperty("status", REDEEMED);
                    updated++;
                }
            }
        }
        if (updated == 0) throw HttpError.userMessage("Nenhum ingresso a validar.");
        return Json.obj("Success", true);
    }

    /** Cancels an order before its session: items cancelled, seats freed, points given back. */
    private static JsonElement cancel(Call c) {
        User u = c.requireUser();
        Store st = c.store;
        Order o = st.requireOrder(u, c.param("orderId"));
        if (o.cancelled) throw HttpError.userMessage("Este pedido já foi cancelado.");
        refreshed(st, o);
        for (Json.Obj t : new Json.Obj(o.rm).list("tickets")) {
            if (!t.bool("cancelAllowed", false)) throw HttpError.userMessage("Este pedido não pode mais ser cancelado.");
        }
        for (Json.Obj p : new Json.Obj(o.rm).list("products")) {
            if (!TO_REDEEM.equals(p.str("status"))) throw HttpError.userMessage("Produtos já em preparo ou retirados não podem ser cancelados.");
        }
        if (!o.rm.getAsJsonArray("otherItems").isEmpty()) throw HttpError.userMessage("Planos são cancelados na área do clube.");
        o.cancelled = true;
        for (String key : new String[]{"tickets", "products"}) {
            for (JsonElement e : o.rm.getAsJsonArray(key)) {
                e.getAsJsonObject().addProperty("status", CANCELLED);
                e.getAsJsonObject().addProperty("cancelAllowed", false);
            }
        }
        for (Map<String, Hold> seats : st.seats.values()) seats.values().removeIf(h -> o.id.equals(h.orderId));
        if (o.pointsSpent > 0) st.addPoints(u, o.pointsSpent, 3, "Estorno de pontos do pedido " + o.id);
        if (o.pointsEarned > 0) st.addPoints(u, -o.pointsEarned, 4, "Pontos cancelados do pedido " + o.id);
        o.rm.addProperty("message", "Pedido cancelado");
        o.rm.addProperty("cancelAllowed", false);
        return Json.obj("Success", true, "Message", "Pedido " + o.id + " cancelado.");
    }

    private static JsonElement validateCoupon(Call c) {
        User u = c.requireUser();
        Json.Obj req = c.body();
        String code = req.str("cupom", "");
        Priced p = price(c, u, req, "", false);
        Json.Obj appInfo = req.obj("appInfo");
        JsonObject order = Json.obj("cupom", code, "theaterId", req.integer("theaterId", 0), "movieId", req.integer("movieId", 0),
                "movieCode", req.integer("movieCode", 0), "total", p.total(), "account", Json.obj("identification", u.cpf),
                "products", p.products, "tickets", p.tickets, "appInfo", appInfo == null ? null : appInfo.o);
        return Json.obj("status", p.coupon != null, "message", p.couponMessage == null ? "Informe um cupom." : p.couponMessage,
                "discountDescription", p.coupon == null ? "" : p.coupon.str("description"),
                "remainingDiscount", p.coupon == null || p.coupon.dbl("value", 0) <= p.couponDiscount ? ""
                        : Json.money(p.coupon.dbl("value", 0) - p.couponDiscount).toString(), "order", order);
    }

    private static JsonElement gift(Call c) {
        User u = c.requireUser();
        Json.Obj b = c.body();
        Order o = c.store.requireOrder(u, b.str("TrackingNumber"));
        String email = b.str("Email", "");
        if (!email.contains("@")) throw HttpError.userMessage("Informe um e-mail válido.");
        if (o.cancelled) throw HttpError.userMessage("Este pedido foi cancelado.");
        User friend = c.store.userByEmail(email);
        if (friend != null) {
            friend.pushes.add(0, Json.obj("group", "Pedidos", "id", "gift-" + o.id, "isRead", false, "title", "Você ganhou um presente",
                    "message", u.name + " enviou o pedido " + o.id + " para você.", "deepLink", "weltanix://orders", "createdDate", Store.now()));
        }
        return Json.obj("Success", true, "Message", "Presente enviado para " + email + ".");
    }

    /** Pays an order still waiting for payment; the amount must be the order's total. */
    private static JsonElement pay(Call c) {
        User u = c.requireUser();
        if (c.body == null || !c.body.isJsonArray()) throw HttpError.badRequest("a list is expected");
        for (Json.Obj payment : Json.objects(c.body.getAsJsonArray())) {
            Order o = c.store.requireOrder(u, payment.str("codPedido"));
            if (o.rm.get("status").getAsInt() != RECEIVED) throw HttpError.userMessage("O pedido " + o.id + " já está pago.");
            if (Math.abs(o.rm.get("total").getAsDouble() - payment.dbl("Valor", -1)) > 0.005) throw paymentError("Valor diferente do total do pedido.");
            confirmPayment(c.store, o);
        }
        return Json.obj("Success", true);
    }

    /** The payment of a waiting order (a Pix paid at the bank, or a later card payment) has arrived. */
    static void confirmPayment(Store st, Order o) {
        User u = st.users.get(o.userId);
        o.rm.addProperty("status", AUTHORIZED);
        o.rm.addProperty("message", "Pagamento aprovado");
        Priced p = new Priced();
        for (Json.Obj item : Json.objects(o.request.has("otherItems") && o.request.get("otherItems").isJsonArray()
                ? o.request.getAsJsonArray("otherItems") : new com.google.gson.JsonArray())) {
            Json.Obj category = item.obj("otherItemCategory");
            if (category != null && category.integer("weltanixClubCategory", 0) > 0) {
                p.clubCategory = LoyaltyApi.clubCategory(st, category.integer("weltanixClubCategory", 0));
            } else if (category != null && category.integer("meuWeltanixCategory", 0) > 0) {
                p.pointsProgramme = true;
            }
        }
        if (u != null) settle(st, u, o, p, o.rm.get("total").getAsDouble());
    }
}
