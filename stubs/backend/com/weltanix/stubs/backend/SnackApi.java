/*
 * Part of the backend stand-in (see BackendServer): the snack bar menu and its vouchers, snack
 * offers (coupons), promotions, indoor-sale codes, FAQ and push messages, from snacks.json and
 * content.json.
 */
package com.weltanix.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.weltanix.stubs.backend.BackendServer.Call;
import com.weltanix.stubs.backend.BackendServer.HttpError;
import com.weltanix.stubs.backend.Store.Order;
import com.weltanix.stubs.backend.Store.User;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class SnackApi {
    private SnackApi() {}

    static void register(BackendServer s) {
        s.get("snackbar/v1/products/{theaterId}/{snackbarType}/{imageType}/{indoorSaleCode}", SnackApi::menu);
        s.get("bus/v1/snackbar/{banners}", c -> Json.arr(banners(c.store)));
        s.post("snackbar/v1/validatesupersaversnack", c -> snackVoucher(c, false));
        s.post("snackbar/v1/validatesupersaversnackloyalty", c -> snackVoucher(c, true));
        s.get("snackbar/v1/points/{cineId}/{catalogType}/10", SnackApi::pointsCatalog);
        s.get("bus/v1/offer/banners", c -> Json.arr(offerBanners(c.store)));
        s.get("snackbar/v1/offer/productcategories/theaters/{theaterId}/10", SnackApi::offers);
        s.get("bus/v1/marketing/offers", SnackApi::promotions);
        s.get("discount/validateqrcodelink/{lat}/{lon}/{code}", SnackApi::validateIndoorSale);
        s.get("bus/v1/support/faqcategories", c -> c.store.content.get("faq"));
        s.get("notification/pushes/list", SnackApi::pushes);
        s.get("notification/home", SnackApi::homeCounts);
    }

    // ---- the menu

    static Json.Obj product(Store st, int id) {
        for (Json.Obj category : st.snacks.list("categories")) {
            for (Json.Obj p : category.list("products")) if (p.integer("idProduto", -1) == id) return p;
        }
        return null;
    }

    static JsonObject productRM(Store st, Json.Obj p, Double offerPrice, boolean withPoints) {
        int id = p.integer("idProduto", 0);
        double price = offerPrice != null ? offerPrice : p.dbl("Preco", 0);
        List<JsonObject> suggestions = new ArrayList<>();
        if (p.has("upgradeTo")) {
            Json.Obj bigger = product(st, p.integer("upgradeTo", 0));
            suggestions.add(Json.obj("idSugestao", bigger.integer("idProduto", 0), "tipoSugestao", 10, "modeloSugestao", 30,
                    "PrecoUpgradeApp", bigger.dbl("Preco", 0) - p.dbl("Preco", 0)));
        }
        Json.Obj fee = st.snacks.obj("fee");
        return Json.obj("idProduto", id, "txProduto", p.str("txProduto"), "Descricao", p.str("Descricao", ""),
                "Preco", price, "urlImagem", "{cdn}img/snack-" + id + ".png", "urlBanner", "{cdn}img/snack-banner-" + id + ".png",
                "Ordem", id % 100, "Promocao", offerPrice != null, "Combo", p.get("Combo"), "QtdPermitida", 10, "IdParceria", null,
                "TaxaConveniencia", fee.dbl("value", 0), "TipoTaxaConveniencia", fee.integer("type", 1),
                "listaSugestoes", suggestions, "listaSugestoesCombo", null, "visivel", true, "Discount", null,
                "PrecoAPP", price, "PossuiDescontoAPP", false, "TxAcompanhamentoProduto", null, "AcompanhamentoUrlImagem", null,
                "Imagens", null, "Pontos", withPoints && p.has("points") ? p.dbl("points", 0) : null);
    }

    private static JsonObject categoryRM(Store st, Json.Obj category, List<JsonObject> products) {
        int id = category.integer("idCat", 0);
        return Json.obj("idCat", id, "txCat", category.str("txCat"), "visivel", category.bool("visivel", true),
                "urlImagem", "{cdn}img/snack-category-" + id + ".png", "Ordem", category.integer("Ordem", 0), "Promocao", false,
                "Produtos", products, "listaSugestoes", new ArrayList<>(), "dtInicioResgate", null, "dtFimResgate", null,
                "SubCategories", null, "categoryType", category.integer("categoryType", 0), "IdParceria", null,
                "IconUrl", "{cdn}img/snack-category-icon-" + id + ".png", "ImageIconUrl", null, "Banners", null,
                "Quantidade", 10, "idFilme", null, "TipoCategoria", 0, "Warning", null);
    }

    private static Json.Obj snackCinema(Call c, int theaterId) {
        Json.Obj cinema = c.store.requireCinema(theaterId);
        if (!cinema.bool("SnackbarEnabled", false)) throw HttpError.userMessage("Este cinema não tem bombonière no app.");
        return cinema;
    }

    private static JsonElement menu(Call c) {
        Store st = c.store;
        snackCinema(c, c.intParam("theaterId"));
        List<JsonObject> categories = new ArrayList<>();
        for (Json.Obj category : st.snacks.list("categories")) {
            List<JsonObject> products = new ArrayList<>();
            for (Json.Obj p : category.list("products")) products.add(productRM(st, p, null, false));
            categories.add(categoryRM(st, category, products));
        }
        JsonObject lastOrder = null;
        User user = c.user();
        if (user != null) {
            List<Order> orders = st.ordersOf(user);
            for (int i = orders.size() - 1; i >= 0 && lastOrder == null; i--) {
                Order o = orders.get(i);
                List<JsonObject> products = new ArrayList<>();
                for (Json.Obj p : new Json.Obj(o.rm).list("products")) {
                    products.add(Json.obj("id", p.integer("id", 0), "name", p.str("name"), "urlImage", p.str("urlImage"),
                            "comboItems", p.get("comboItems")));
                }
                if (!products.isEmpty()) lastOrder = Json.obj("message", "Peça de novo o que você pediu da última vez", "products", products);
            }
        }
        return Json.obj("productCategoryMobile", categories, "banners", banners(st), "lastOrder", lastOrder,
                "bannerCupom", st.snacks.str("couponBanner"));
    }

    private static List<JsonObject> banners(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj b : st.snacks.list("banners")) out.add(Json.copy(b.o));
        return out;
    }

    /** A super saver voucher that gives a snack: the product id, or a message when it is not valid. */
    private static JsonElement snackVoucher(Call c, boolean loyalty) {
        Json.Obj b = c.body();
        Json.Obj v = CatalogApi.voucher(c.store, b.str("SupersaverCode"));
        if (v == null || v.integer("snackProductId", 0) == 0 || v.bool("loyalty", false) != loyalty) {
            return Json.obj("ProductId", null, "Message", "Voucher inválido para a bombonière.");
        }
        if (c.store.codeUses.getOrDefault(v.str("code"), 0) >= v.integer("uses", 1)) {
            return Json.obj("ProductId", null, "Message", "Este voucher já foi utilizado.");
        }
        snackCinema(c, b.integer("TheaterCode", 0));
        return Json.obj("ProductId", List.of(v.integer("snackProductId", 0)), "Message", "Voucher válido.");
    }

    /** The products that can be paid with points, by category. */
    private static JsonElement pointsCatalog(Call c) {
        Store st = c.store;
        snackCinema(c, c.intParam("cineId"));
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj category : st.snacks.list("categories")) {
            List<JsonObject> products = new ArrayList<>();
            for (Json.Obj p : category.list("products")) if (p.has("points")) products.add(productRM(st, p, null, true));
            if (!products.isEmpty() || category.integer("idCat", 0) == -1) {
                List<JsonObject> all = products;
                if (category.integer("idCat", 0) == -1) {
                    all = new ArrayList<>();
                    for (Json.Obj p : category.list("products")) all.add(productRM(st, p, null, false));
                }
                out.add(categoryRM(st, category, all));
            }
        }
        return Json.arr(out);
    }

    // ---- offers (the coupon list)

    private static List<JsonObject> offerBanners(Store st) {
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj b : st.content.list("offerBanners")) out.add(Json.copy(b.o));
        return out;
    }

    private static JsonElement offers(Call c) {
        Store st = c.store;
        int theaterId = c.intParam("theaterId");
        snackCinema(c, theaterId);
        User user = c.user();
        boolean club = user != null && user.club != null && !user.club.cancelled;
        boolean nlp = user != null && user.pointsTermsAccepted;
        LocalDate today = Store.today();
        List<JsonObject> categories = new ArrayList<>();
        for (Json.Obj offer : st.content.list("snackOffers")) {
            if (offer.bool("clubOnly", false) && !club) continue;
            Json.Obj p = product(st, offer.integer("productId", 0));
            JsonObject coupon = productRM(st, p, offer.dbl("price", 0), false);
            coupon.remove("listaSugestoes");
            coupon.add("idsCategoriasNaoSugerir", Json.arr(List.of()));
            coupon.addProperty("TipoMenu", 0);
            coupon.addProperty("isNlpUser", nlp);
            categories.add(Json.obj("Id", "offer-" + offer.integer("idCat", 0), "idCat", offer.integer("idCat", 0),
                    "txCat", offer.str("txCat"), "visivel", true, "urlImagem", "{cdn}img/offer-" + offer.integer("idCat", 0) + ".png",
                    "Produtos", List.of(coupon), "SubCategories", null, "Ordem", offer.integer("Ordem", 0), "Promocao", true,
                    "dtInicioResgate", Store.isoDay(today), "dtFimResgate", Store.isoDay(today.plusDays(offer.integer("endInDays", 7))),
                    "IdCinema", theaterId, "idFilme", 0, "Ttegoria", 3, "AtualizadoEm", Store.now(),
                    "NomeOferta", offer.str("NomeOferta"), "isNlpUser", nlp));
        }
        // the accompaniment pool of the combos offered
        for (Json.Obj category : st.snacks.list("categories")) {
            if (category.integer("idCat", 0) != -1) continue;
            List<JsonObject> pool = new ArrayList<>();
            for (Json.Obj p : category.list("products")) {
                JsonObject rm = productRM(st, p, null, false);
                rm.add("idsCategoriasNaoSugerir", Json.arr(List.of()));
                rm.addProperty("TipoMenu", 0);
                rm.addProperty("isNlpUser", nlp);
                pool.add(rm);
            }
            categories.add(Json.obj("Id", "pool", "idCat", -1, "txCat", category.str("txCat"), "visivel", false,
                    "urlImagem", null, "Produtos", pool, "SubCategories", null, "Ordem", 99, "Promocao", false,
                    "dtInicioResgate", null, "dtFimResgate", null, "IdCinema", theaterId, "idFilme", 0, "Ttegoria", 0,
                    "AtualizadoEm", Store.now(), "NomeOferta", null, "isNlpUser", nlp));
        }
        return Json.obj("productCategoryMobile", categories, "banners", offerBanners(st), "hasWeltanixClub", club, "hasMeuWeltanix", nlp);
    }

    private static JsonElement promotions(Call c) {
        LocalDate today = Store.today();
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj p : c.store.content.list("promotions")) {
            LocalDate start = today.plusDays(p.integer("startInDays", 0));
            LocalDate end = today.plusDays(p.integer("endInDays", 0));
            if (start.isAfter(today) || end.isBefore(today)) continue;
            out.add(Json.obj("OfferId", p.integer("OfferId", 0), "Title", p.str("Title"), "Text", p.str("Text"),
                    "ImageUrl", p.str("ImageUrl"), "StartDate", Store.isoDay(start), "EndDate", Store.isoDay(end)));
        }
        return Json.arr(out);
    }

    /** An indoor-sale QR code: valid for the cinema whose lobby code it is, when the user stands within 1 km. */
    private static JsonElement validateIndoorSale(Call c) {
        String code = c.param("code");
        double lat, lon;
        try {
            lat = Double.parseDouble(c.param("lat"));
            lon = Double.parseDouble(c.param("lon"));
        } catch (NumberFormatException e) {
            throw HttpError.badRequest("latitude and longitude must be numbers");
        }
        for (Json.Obj cinema : c.store.cinemas.list("cinemas")) {
            if (!cinema.bool("LobbyEnabled", false) || !code.equalsIgnoreCase(cinema.str("lobbyCode", ""))) continue;
            double km = distanceKm(lat, lon, Double.parseDouble(cinema.str("Latitude")), Double.parseDouble(cinema.str("Longitude")));
            if (km > 1.0) throw HttpError.userMessage("Você precisa estar no " + cinema.str("Name") + " para usar este código.");
            return Json.obj("theaterId", cinema.integer("TheaterCode", 0), "code", code, "discount", cinema.dbl("lobbyDiscount", 0));
        }
        throw HttpError.userMessage("Código de compra no cinema inválido.");
    }

    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- push messages

    /** The general messages of content.json plus the user's own (orders, club), newest first. */
    static List<JsonObject> messages(Call c) {
        List<JsonObject> out = new ArrayList<>();
        User user = c.user();
        if (user != null) out.addAll(user.pushes);
        int n = 0;
        for (Json.Obj p : c.store.content.list("pushes")) {
            String id = "news-" + (++n);
            out.add(Json.obj("group", p.str("group"), "id", id, "isRead", user != null && user.readPushes.contains(id),
                    "title", p.str("title"), "message", p.str("message"), "deepLink", p.str("deepLink"),
                    "createdDate", Store.iso(Store.today().minusDays(p.integer("daysAgo", 0)).atTime(10, 0))));
        }
        return out;
    }

    private static JsonElement pushes(Call c) {
        List<JsonObject> groups = new ArrayList<>();
        int unread = 0;
        for (JsonObject m : messages(c)) {
            String group = m.get("group").getAsString();
            JsonObject target = null;
            for (JsonObject g : groups) if (g.get("title").getAsString().equals(group)) target = g;
            if (target == null) {
                target = Json.obj("title", group, "messages", new ArrayList<>());
                groups.add(target);
            }
            JsonObject message = m.deepCopy();
            message.remove("group");
            target.getAsJsonArray("messages").add(message);
            if (!message.get("isRead").getAsBoolean()) unread++;
        }
        // the list is what the app shows as read
        User user = c.user();
        if (user != null) for (JsonObject m : messages(c)) user.readPushes.add(m.get("id").getAsString());
        return Json.obj("success", true, "dataResult", Json.obj("unread", unread, "pushes", groups));
    }

    private static JsonElement homeCounts(Call c) {
        int unread = 0;
        for (JsonObject m : messages(c)) if (!m.get("isRead").getAsBoolean()) unread++;
        int orders = 0;
        User user = c.user();
        if (user != null) for (Order o : c.store.ordersOf(user)) if (!o.cancelled && !o.visualized) orders++;
        return Json.obj("success", true, "dataResult", Json.obj("totalPushes", unread, "totalOrders", orders));
    }
}
