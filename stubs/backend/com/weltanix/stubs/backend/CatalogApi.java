/*
 * Part of the backend stand-in (see BackendServer): movies, cinemas, sessions, prices, seat maps,
 * prebooking and ticket types, from cinemas.json, movies.json, seatmap.json and tickets.json.
 */
package com.weltanix.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.weltanix.stubs.backend.BackendServer.Call;
import com.weltanix.stubs.backend.BackendServer.HttpError;
import com.weltanix.stubs.backend.Store.Hold;
import com.weltanix.stubs.backend.Store.Session;
import com.weltanix.stubs.backend.Store.User;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CatalogApi {
    private static final DateTimeFormatter RELEASE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    private CatalogApi() {}

    static void register(BackendServer s) {
        s.get("showtime/displayarea/city/{cityId}", CatalogApi::movieCategories);
        s.get("theaters/city/{cityId}", c -> {
            List<JsonObject> out = new ArrayList<>();
            for (Json.Obj cinema : c.store.cinemasIn(c.intParam("cityId"))) out.add(cineRM(c, cinema));
            return Json.arr(out);
        });
        s.get("bus/v1/theaters/{cineId}", c -> cineRM(c, c.store.requireCinema(c.intParam("cineId"))));
        s.get("showtime/theater/{cineId}", CatalogApi::theaterShowTimes);
        s.get("bus/v1/bookings/showtimes/theaters/{cineId}", CatalogApi::theaterShowTimes);
        s.get("showtime/movie/{movieId}/{cityId}", CatalogApi::movieShowTimes);
        s.get("ticket/v1/getshowtimeticketprice/{cineId}/{movieId}/{date}", CatalogApi::ticketPrices);
        s.get("theater/v1/mapcache/v3/{cineId}/{showTimeId}/{sessionType}", CatalogApi::seatMap);
        s.get("theater/v1/getoccupation/{cineId}/{sessionCode}", CatalogApi::occupation);
        s.post("theater/v1/map/prebooking", CatalogApi::preBooking);
        s.post("ticket/v1/types", c -> Json.obj("result", ticketTypes(c, c.body())));
        s.post("ticket/v1/list-ticket", CatalogApi::ticketTypeList);
        s.post("ticket/v1/partner/validate", CatalogApi::validatePartner);
        s.post("ticket/v1/card/validate", CatalogApi::validatePartner);
        s.post("snackbar/v1/card/validate", CatalogApi::validatePartner);
        s.post("ticket/v1/supersaver/validate", CatalogApi::validateSuperSaver);
        s.get("loyalty/v1/signupfanavailable/{sessionCode}", CatalogApi::clubSignUpAvailable);
    }

    // ---- movies

    private static JsonElement movieCategories(Call c) {
        int cityId = c.intParam("cityId");
        Store st = c.store;
        Set<String> withSessions = new LinkedHashSet<>();
        for (Session s : st.sessions()) {
            Json.Obj cinema = st.cinema(s.cinema);
            if (cinema.integer("CityId", -1) == cityId && !s.expired()) withSessions.add(s.movie);
        }
        LocalDate today = Store.today();
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj category : st.movies.list("categories")) {
            List<JsonObject> movies = new ArrayList<>();
            for (Json.Obj m : st.movies.list("movies")) {
                boolean released = !st.releaseDate(m).isAfter(today);
                boolean sessions = withSessions.contains(m.str("Code"));
                String select = category.str("select");
                boolean in = "onShow".equals(select) ? sessions && released
                        : "preSale".equals(select) ? sessions && !released
                        : !sessions && !released;
                if (in) movies.add(movieRM(st, m));
            }
            out.add(Json.obj("Id", category.str("Id"), "Title", category.str("Title"),
                    "AreaType", category.integer("AreaType", 10), "Movies", movies));
        }
        return Json.arr(out);
    }

    static JsonObject movieRM(Store st, Json.Obj m) {
        LocalDate release = st.releaseDate(m);
        long daysOut = java.time.temporal.ChronoUnit.DAYS.between(release, Store.today());
        String label = release.isAfter(Store.today()) ? "Estreia " + release.format(DateTimeFormatter.ofPattern("dd/MM"))
                : daysOut < 7 ? "Estreia" : "";
        String code = m.str("Code");
        return Json.obj("Code", code, "Name", m.str("Name"), "LocalTitle", m.str("Name"), "Runtime", m.integer("Runtime", 0),
                "Rating", rating(m), "ReleaseDate", release.format(RELEASE),
                "ImageUrl", "{cdn}img/poster-" + code + ".png", "TrailerImageUrl", "{cdn}img/trailer-" + code + ".png",
                "TrailerVideoUrl", m.str("TrailerVideoUrl"), "ImageLabel", label, "Synopsis", m.str("Synopsis"),
                "Director", m.str("Director"), "Distributor", m.str("Distributor"), "Cast", m.str("Cast"),
                "Genre", m.str("Genre"), "Nationality", m.str("Nationality"), "IsPrivateMovie", false,
                "SnackCategoryId", m.integer("SnackCategoryId", 0), "SnackCategoryIconUrl", "{cdn}img/snack-icon.png",
                "SnackPartnerId", 0, "SnackPromotionalMessage", null, "Accessibility", "Legendas descritivas e audiodescrição",
                "RatingDescription", ratingText(m.str("Rating")), "RatingImageUrl", "{cdn}img/rating-" + m.str("Rating") + ".png");
    }

    /** The rating as the app names it ("Livre", "12 Anos"); the data keeps "L", "12". */
    static String rating(Json.Obj m) {
        return "L".equals(m.str("Rating")) ? "Livre" : m.str("Rating") + " Anos";
    }

    static String ratingText(String rating) {
        return "L".equals(rating) ? "Recomendado para espectadores de todas as idades" : "Não recomendado para menores de " + rating + " anos";
    }

    // ---- cinemas

    static JsonObject cineRM(Call c, Json.Obj cinema) {
        Store st = c.store;
        User user = c.user();
        int code = cinema.integer("TheaterCode", 0);
        int cityId = cinema.integer("CityId", 0);
        List<JsonObject> auditoriums = new ArrayList<>();
        int seatsPerRoom = st.seatTypes().size();
        for (int aud : cinema.ints("auditoriums")) auditoriums.add(Json.obj("AuditoriumCode", aud, "TotalSeats", seatsPerRoom));
        return Json.obj("TheaterCode", code, "Name", cinema.str("Name"), "Latitude", cinema.str("Latitude"),
                "Longitude", cinema.str("Longitude"), "Address1", cinema.str("Address1"),
                "City", st.cityRM(cityId), "State", st.stateRM(st.stateOfCity(cityId)),
                "SnackbarEnabled", cinema.bool("SnackbarEnabled", false), "Status", 1,
                "SnackbarPOSCode", cinema.str("SnackbarPOSCode", ""), "Auditoriums", auditoriums, "AppSale", true,
                "Licence", cinema.str("Licence"), "LicenceDate", cinema.str("LicenceDate"), "AVCB", cinema.str("AVCB"),
                "AVCBDate", cinema.str("AVCBDate"), "PriceTableHTML", priceTableHtml(st, cinema),
                "SendSnackPdv", cinema.bool("SendSnackPdv", false), "TicketEnabled", cinema.bool("TicketEnabled", true),
                "LobbyEnabled", cinema.bool("LobbyEnabled", false), "SnackType", cinema.integer("SnackType", 10),
                "SnackOptions", new ArrayList<>(), "SeatMapMessage", null,
                "IsFavorite", user != null && user.favouriteCinemas.contains(code), "CityId", cityId, "FlatRooms", null);
    }

    /** The cinema's price table, built from its prices and the ticket types. */
    static String priceTableHtml(Store st, Json.Obj cinema) {
        Json.Obj prices = cinema.obj("prices");
        StringBuilder html = new StringBuilder("<table><tr><th>Ingresso</th><th>Seg a Qui</th><th>Sex a Dom</th></tr>");
        for (Json.Obj type : st.tickets.list("types")) {
            if (type.has("requires")) continue;
            double f = type.dbl("factor", 1);
            html.append(String.format(Locale.ROOT, "<tr><td>%s</td><td>R$ %.2f</td><td>R$ %.2f</td></tr>", type.str("name"),
                    prices.dbl("weekday", 0) * f, prices.dbl("weekend", 0) * f));
        }
        return html.append(String.format(Locale.ROOT, "</table><p>Taxa de conveniência no app: R$ %.2f por ingresso.</p>",
                prices.dbl("fee", 0))).toString();
    }

    // ---- sessions

    private static JsonObject showTimeRM(Session s, boolean forTheater) {
        JsonObject o = Json.obj("ShowTimeId", s.id, "time", s.start.format(TIME),
                "loc", s.line.integer("loc", 20), "d3d", s.line.integer("d3d", 0), "cm", s.line.integer("cm", 0),
                "dbox", s.line.integer("dbox", 0), "prime", s.prime() ? 1 : 0, "xd", s.line.integer("xd", 0),
                "aud", s.auditorium, "MoviePrintCode", Integer.parseInt(s.movie), "IsSessionExpired", s.expired(),
                "TheaterAllow", true, "SnackCategoryId", null, "SnackCategoryIconUrl", null,
                "Suggestions", new ArrayList<>(), "pwp", false, "blue", 0, "imax", s.line.integer("imax", 0), "hibrida", 0);
        if (forTheater) o.addProperty("mov", s.movie);
        else o.addProperty("tht", String.valueOf(s.cinema));
        return o;
    }

    /** Sessions grouped by day: {"Date": ISO day, "ShowTimes": [...]}. */
    private static List<JsonObject> byDay(List<Session> sessions, boolean forTheater) {
        Map<LocalDate, List<JsonObject>> days = new LinkedHashMap<>();
        for (Session s : sessions) days.computeIfAbsent(s.day(), d -> new ArrayList<>()).add(showTimeRM(s, forTheater));
        List<JsonObject> out = new ArrayList<>();
        days.forEach((day, list) -> out.add(Json.obj("Date", Store.isoDay(day), "ShowTimes", list)));
        return out;
    }

    private static JsonElement theaterShowTimes(Call c) {
        Json.Obj cinema = c.store.requireCinema(c.intParam("cineId"));
        List<Session> sessions = new ArrayList<>();
        for (Session s : c.store.sessions()) if (s.cinema == cinema.integer("TheaterCode", 0)) sessions.add(s);
        JsonObject theater = Json.obj("TheaterCode", cinema.str("TheaterCode"), "Dates", byDay(sessions, true),
                "PriceTableHTML", priceTableHtml(c.store, cinema), "Licence", cinema.str("Licence", ""),
                "AVCB", cinema.str("AVCB", ""), "LicenceDate", cinema.str("LicenceDate", ""), "AVCBDate", cinema.str("AVCBDate", ""));
        return Json.obj("Theaters", sessions.isEmpty() ? new ArrayList<>() : List.of(theater));
    }

    private static JsonElement movieShowTimes(Call c) {
        String movie = c.param("movieId");
        int cityId = c.intParam("cityId");
        List<Session> sessions = new ArrayList<>();
        for (Session s : c.store.sessions()) {
            if (s.movie.equals(movie) && c.store.cinema(s.cinema).integer("CityId", -1) == cityId) sessions.add(s);
        }
        List<JsonObject> movies = new ArrayList<>();
        if (!sessions.isEmpty()) movies.add(Json.obj("MovieCode", movie, "Dates", byDay(sessions, false)));
        return Json.obj("Movies", movies);
    }

    /** The day a path value names: an ISO date or date-time, dd/MM/yyyy, or epoch milliseconds. */
    static LocalDate dayOf(String value) {
        Matcher iso = Pattern.compile("(\\d{4})-(\\d{2})-(\\d{2})").matcher(value);
        if (iso.find()) return LocalDate.of(Integer.parseInt(iso.group(1)), Integer.parseInt(iso.group(2)), Integer.parseInt(iso.group(3)));
        Matcher br = Pattern.compile("(\\d{2})[/.-](\\d{2})[/.-](\\d{4})").matcher(value);
        if (br.find()) return LocalDate.of(Integer.parseInt(br.group(3)), Integer.parseInt(br.group(2)), Integer.parseInt(br.group(1)));
        if (value.matches("\\d{10,}")) return java.time.Instant.ofEpochMilli(Long.parseLong(value)).atZone(Store.ZONE).toLocalDate();
        return null;
    }

    private static JsonElement ticketPrices(Call c) {
        int cineId = c.intParam("cineId");
        String movie = c.param("movieId");
        LocalDate day = dayOf(c.param("date"));
        Json.Obj cinema = c.store.requireCinema(cineId);
        List<JsonObject> showtimes = new ArrayList<>();
        for (Session s : c.store.sessions()) {
            if (s.cinema != cineId || !s.movie.equals(movie) || (day != null && !s.day().equals(day))) continue;
            List<JsonObject> prices = new ArrayList<>();
            for (Json.Obj type : c.store.tickets.list("types")) {
                double price = ticketPrice(s, type, "Normal", c.store);
                prices.add(Json.obj("name", type.str("name"), "price", price, "service", s.fee(), "serviceType", "R$",
                        "total", price + s.fee(), "minQuantity", 1, "maxQuantity", type.integer("maxQuantity", 10),
                        "order", type.integer("order", 0), "typeName", type.str("typeName"), "ticketAvailable", true,
                        "showLoyaltySignUp", false, "partner", type.integer("partner", 0), "dynamic", false,
                        "displayName", type.str("name")));
            }
            showtimes.add(Json.obj("id", s.id, "tickets", prices, "showTimeId", s.id, "d3D", s.line.integer("d3d", 0),
                    "xd", s.line.integer("xd", 0), "imax", s.line.integer("imax", 0), "dbox", s.line.integer("dbox", 0),
                    "prime", s.prime() ? 1 : 0, "hibrida", 0, "loc", s.line.integer("loc", 20), "date", Store.isoDay(s.day()),
                    "time", s.start.format(TIME), "tht", String.valueOf(s.cinema), "mov", s.movie,
                    "moviePrintCode", Integer.parseInt(s.movie), "aud", s.auditorium, "blue", 0, "cm", 0));
        }
        return Json.obj("showtimes", showtimes, "priceTableHTML", priceTableHtml(c.store, cinema));
    }

    // ---- prices

    /** A ticket of this type for a seat of this kind in this session. */
    static double ticketPrice(Session s, Json.Obj type, String seatType, Store st) {
        double base = s.basePrice() + st.cinemas.obj("seatTypeExtras").dbl(seatType == null ? "" : seatType, 0);
        return Json.money(base * type.dbl("factor", 1)).doubleValue();
    }

    static Json.Obj ticketType(Store st, String typeNameOrName) {
        for (Json.Obj type : st.tickets.list("types")) {
            if (type.str("typeName").equalsIgnoreCase(typeNameOrName) || type.str("name").equalsIgnoreCase(typeNameOrName)) return type;
        }
        return null;
    }

    // ---- seats

    private static JsonElement seatMap(Call c) {
        Session s = c.store.requireSession(c.param("showTimeId"));
        Map<String, Hold> holds = c.store.seatsOf(s.id);
        Json.Obj types = c.store.seatMap.obj("types");
        List<JsonObject> seats = new ArrayList<>();
        int row = 0;
        int columns = 0;
        for (Map.Entry<String, JsonElement> r : c.store.seatMap.obj("rows").o.entrySet()) {
            row++;
            String letters = r.getValue().getAsString();
            columns = Math.max(columns, letters.length());
            int number = 0;
            for (int col = 1; col <= letters.length(); col++) {
                char kind = letters.charAt(col - 1);
                if (kind == '.') continue;
                number++;
                String code = String.valueOf(row * 100 + number);
                boolean taken = holds.containsKey(code);
                String type = types.str(String.valueOf(kind));
                seats.add(Json.obj("Row", row, "Col", col, "Code", code, "Name", r.getKey() + " " + number,
                        "Status", taken ? "1" : "0", "Type", type, "Subtype", type, "Realtype", type,
                        "StatusReservation", taken ? "OCUPADO" : "LIVRE", "Description", null,
                        "DescriptionDBOX", s.flag("dbox") ? "Poltrona com movimento" : null, "Selectable", !taken));
            }
        }
        JsonArray subtitles = c.store.seatMap.get("subtitles").getAsJsonArray();
        // the room's Name is what the app later sends back as the session code
        JsonObject room = Json.obj("Id", s.auditorium, "Name", s.id, "Avail", !s.expired(), "SectorCode", columns,
                "Positions", seats, "Subtitles", subtitles, "DivisionAlert", null);
        return Json.obj("Room", List.of(room));
    }

    private static JsonElement occupation(Call c) {
        Session s = c.store.requireSession(c.param("sessionCode"));
        List<JsonObject> out = new ArrayList<>();
        for (String code : c.store.seatsOf(s.id).keySet()) {
            out.add(Json.obj("code", Integer.parseInt(code), "status", "1", "StatusReservation", "OCUPADO",
                    "Description", null, "DescriptionDBOX", null));
        }
        return Json.arr(out);
    }

    /**
     * Takes the seats for the customer (the device id the app sends); step 99 gives back the
     * customer's seats. A seat another customer holds or bought is refused (Success false, with the message).
     */
    private static JsonElement preBooking(Call c) {
        Json.Obj b = c.body();
        Session s = c.store.requireSession(b.str("sessionId"));
        String customer = b.str("customerIdentification", "");
        int step = b.integer("step", 1);
        List<String> wanted = b.strings("seatCodes");
        Map<String, Hold> holds = c.store.seatsOf(s.id);
        if (step == 99) {
            holds.entrySet().removeIf(e -> e.getValue().orderId == null && e.getValue().holder.equals(customer)
                    && (wanted.isEmpty() || wanted.contains(e.getKey())));
            return Json.obj("Success", true, "Message", "Reserva cancelada.");
        }
        if (s.expired()) throw HttpError.userMessage("Esta sessão já começou.");
        Map<String, String> seatTypes = c.store.seatTypes();
        for (String code : wanted) {
            if (!seatTypes.containsKey(code)) throw HttpError.userMessage("Assento " + code + " não existe nesta sala.");
            Hold hold = holds.get(code);
            if (hold != null && (hold.orderId != null || !hold.holder.equals(customer))) {
                // the app reads a refusal from Success (a failed request only means "try on")
                return Json.obj("Success", false, "Message", "Um dos assentos escolhidos acabou de ser reservado. Escolha outro assento.");
            }
        }
        if (step == 1) {
            holds.entrySet().removeIf(e -> e.getValue().orderId == null && e.getValue().holder.equals(customer) && !wanted.contains(e.getKey()));
        }
        for (String code : wanted) holds.putIfAbsent(code, new Hold(customer));
        return Json.obj("Success", true, "Message", wanted.size() + " assento(s) reservado(s).");
    }

    // ---- ticket types

    private static List<JsonObject> ticketTypes(Call c, Json.Obj request) {
        Store st = c.store;
        Session s = st.requireSession(request.str("SessionCode"));
        String seatCode = request.str("ElementCode", "");
        String seatType = st.seatTypes().get(seatCode);
        if (seatType == null) throw HttpError.userMessage("Assento " + seatCode + " não existe nesta sala.");
        User user = c.user();
        boolean club = user != null && user.club != null && !user.club.cancelled;
        Json.Obj cinema = st.cinema(s.cinema);
        String discountCode = request.str("DiscountCode", "");
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj type : st.tickets.list("types")) {
            String requires = type.str("requires", "");
            double price = ticketPrice(s, type, seatType, st);
            JsonObject discount = null;
            if (!discountCode.isEmpty() && cinema.bool("LobbyEnabled", false)) {
                boolean valid = discountCode.equalsIgnoreCase(cinema.str("lobbyCode", ""));
                discount = Json.obj("code", discountCode, "description", "Desconto de compra no cinema",
                        "value", valid ? cinema.dbl("lobbyDiscount", 0) : null,
                        "message", valid ? "Desconto aplicado" : "Código inválido para este cinema",
                        "isCodeValid", valid, "isSessionValid", !s.expired());
            }
            double total = price + s.fee();
            out.add(Json.obj("internalId", s.id + "-" + seatCode + "-" + type.integer("order", 0), "name", type.str("name"),
                    "price", price, "service", s.fee(), "serviceType", "R$", "total", total,
                    "maxQuantity", type.integer("maxQuantity", 10), "messageHelp", type.str("messageHelp", ""),
                    "order", type.integer("order", 0), "typeId", String.valueOf(type.integer("order", 0)),
                    "typeName", type.str("typeName"), "ticketAvailable", !"club".equals(requires) || club,
                    "partner", type.integer("partner", 0), "discount", discount,
                    "showLoyaltySignUp", "club".equals(requires) && !club && user != null,
                    "displayName", type.str("name"), "description", type.str("messageHelp", ""), "urlBanner", null,
                    "loyaltySignUp", null, "points", Math.ceil(total / st.loyalty.dbl("realPerPoint", 0.02))));
        }
        return out;
    }

    private static JsonElement ticketTypeList(Call c) {
        if (c.body == null || !c.body.isJsonArray()) throw HttpError.badRequest("a list of ticket requests is expected");
        List<JsonObject> out = new ArrayList<>();
        for (Json.Obj request : Json.objects(c.body.getAsJsonArray())) {
            out.add(Json.obj("elementCode", request.integer("ElementCode", 0), "listTicketType", ticketTypes(c, request)));
        }
        return Json.obj("result", out);
    }

    // ---- partner cards and vouchers

    private static JsonElement validatePartner(Call c) {
        Json.Obj b = c.body();
        int partnerId = b.integer("partner", 0);
        String code = b.str("code", "").replaceAll("\\s", "");
        Json.Obj partner = null;
        for (Json.Obj p : c.store.tickets.list("partners")) if (p.integer("partner", -1) == partnerId) partner = p;
        int codigo;
        String message;
        Integer remaining = null;
        if (partner == null) {
            codigo = 2;
            message = "Parceiro não encontrado.";
        } else if (code.length() < 6 || !partner.strings("bins").contains(code.substring(0, 6))) {
            codigo = 1;
            message = "Este cartão não participa da promoção " + partner.str("name") + ".";
        } else {
            remaining = partner.integer("benefitsPerCode", 1) - c.store.codeUses.getOrDefault(code, 0);
            codigo = remaining > 0 ? 0 : 3;
            message = remaining > 0 ? "Cartão validado." : "O limite de benefícios deste cartão foi atingido.";
        }
        JsonObject transaction = Json.obj("parceiroId", partnerId, "codigo", codigo, "mensagem", message,
                "beneficios", remaining == null ? null : List.of(Json.obj("quantidade", Math.max(remaining, 0))),
                "especificacaoIngresso", Json.obj("clubFan", false));
        return Json.obj("acceptedEloOptIn", false, "transacao", transaction, "transacaoSecundaria", null);
    }

    static Json.Obj voucher(Store st, String code) {
        for (Json.Obj v : st.tickets.list("superSaverVouchers")) if (v.str("code").equalsIgnoreCase(code == null ? "" : code.trim())) return v;
        return null;
    }

    private static JsonElement validateSuperSaver(Call c) {
        Json.Obj b = c.body();
        Json.Obj v = voucher(c.store, b.str("code"));
        int codigo;
        String message;
        if (v == null || v.integer("snackProductId", 0) != 0) {
            codigo = 1;
            message = "Voucher Super Saver inválido.";
        } else if (c.store.codeUses.getOrDefault(v.str("code"), 0) >= v.integer("uses", 1)) {
            codigo = 2;
            message = "Este voucher já foi utilizado.";
        } else {
            codigo = 0;
            message = "Voucher válido.";
        }
        return Json.obj("transacao", Json.obj("codigo", codigo, "mensagem", message));
    }

    private static JsonElement clubSignUpAvailable(Call c) {
        User user = c.user();
        boolean member = user != null && user.club != null && !user.club.cancelled;
        boolean available = c.store.session(c.param("sessionCode")) != null && !member;
        return Json.obj("isAvailable", available,
                "message", available ? "Assine o Weltanix Club e pague preço de sócio neste ingresso." : null,
                "urlImage", available ? "{cdn}img/club-signup.png" : null);
    }
}
