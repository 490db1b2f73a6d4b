/*
 * Part of the backend stand-in (see BackendServer): the data files (read once at start) and the
 * in-memory state the endpoints change. Every request runs while holding this object's lock.
 */
package com.weltanix.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    static final ZoneId ZONE = ZoneId.of("America/Sao_Paulo");
    static final DateTimeFormatter ISO = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    private static final DateTimeFormatter ID_DAY = DateTimeFormatter.ofPattern("yyMMdd");
    private static final DateTimeFormatter ID_TIME = DateTimeFormatter.ofPattern("HHmm");

    final Path dataDir;
    String cdnUrl;
    private final SecureRandom random = new SecureRandom();
    /** The key the app encrypts passwords and card numbers for (see Rsa). */
    final Rsa rsa = new Rsa();

    // ---- data files
    final List<Json.Obj> states;
    final Json.Obj movies;
    final Json.Obj cinemas;
    final Json.Obj seatMap;
    final Json.Obj tickets;
    final Json.Obj snacks;
    final Json.Obj loyalty;
    final Json.Obj content;

    // ---- state
    final Map<Integer, User> users = new LinkedHashMap<>();
    private int nextUserId = 1;
    private final Map<String, Integer> tokens = new HashMap<>();
    /** session id -> seat code -> who holds it. */
    final Map<String, Map<String, Hold>> seats = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextOrder = 1;
    /** partner card code or voucher -> times used. */
    final Map<String, Integer> codeUses = new HashMap<>();
    /** e-mail -> code sent for a confirmation, a password reset or an e-mail change. */
    final Map<String, String> sentCodes = new HashMap<>();

    Store(Path dataDir) {
        this.dataDir = dataDir;
        states = Json.objects(read("cities.json").getAsJsonArray());
        movies = obj("movies.json");
        cinemas = obj("cinemas.json");
        seatMap = obj("seatmap.json");
        tickets = obj("tickets.json");
        snacks = obj("snacks.json");
        loyalty = obj("loyalty.json");
        content = obj("content.json");
        for (Json.Obj seed : obj("users.json").list("users")) {
            User u = new User(seed.integer("UserId", nextUserId));
            u.name = seed.str("Name");
            u.nickName = seed.str("NickName");
            u.email = seed.str("Email");
            u.password = seed.str("password");
            u.cpf = seed.str("CPF");
            u.gender = seed.str("Gender", "N");
            u.cityId = seed.integer("CityId", 0);
            u.phone = seed.str("Phone1");
            u.birthDate = seed.str("DateOfBirth");
            u.pointsTermsAccepted = seed.bool("pointsProgramme", false);
            if (seed.dbl("points", 0) != 0) addPoints(u, seed.dbl("points", 0), 1, "Saldo de pontos anterior");
            u.termsVersion = activeLawVersion(2);
            u.privacyVersion = activeLawVersion(1);
            for (Json.Obj card : seed.list("maniaCards")) {
                u.maniaCards.add(new ManiaCard(card.str("cardNumber"), today().plusDays(card.integer("expiresInDays", 365)), card.str("status", "Ativo")));
            }
            for (Json.Obj saved : seed.list("cards")) seedCard(u, saved);
            Json.Obj club = seed.obj("club");
            if (club != null) {
                LoyaltyApi.join(this, u, LoyaltyApi.clubCategory(this, club.integer("category", 1)), seedCard(u, club.obj("card")), newId("CLB"));
            }
            addUser(u);
        }
    }

    /** A saved card of a seeded account (stored masked, as a card the user saved). */
    private Card seedCard(User u, Json.Obj saved) {
        Card card = new Card();
        card.token = newId("card");
        card.brand = saved.str("brand");
        card.number = saved.str("number");
        card.cardBin = card.number.substring(0, 6);
        card.expirationDate = saved.str("expirationDate");
        card.holder = saved.str("holder");
        card.cpf = u.cpf;
        card.type = 1;
        u.cards.add(card);
        return card;
    }

    private JsonElement read(String name) {
        try {
            return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Json.Obj obj(String name) {
        return new Json.Obj(read(name).getAsJsonObject());
    }

    String newId(String prefix) {
        return prefix + Long.toString(Math.abs(random.nextLong()), 36).toUpperCase();
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ---- time

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String iso(LocalDateTime time) {
        return time.withNano(0).atZone(ZONE).toOffsetDateTime().format(ISO);
    }

    static String isoDay(LocalDate day) {
        return iso(day.atStartOfDay());
    }

    static String now() {
        return OffsetDateTime.now(ZONE).withNano(0).format(ISO);
    }

    // ---- geography

    Json.Obj city(int cityId) {
        for (Json.Obj state : states) for (Json.Obj city : state.list("Cities")) if (city.integer("CityId", -1) == cityId) return city;
        return null;
    }

    Json.Obj stateOfCity(int cityId) {
        for (Json.Obj state : states) for (Json.Obj city : state.list("Cities")) if (city.integer("CityId", -1) == cityId) return state;
        return null;
    }

    JsonObject stateRM(Json.Obj state) {
        return state == null ? null : Json.obj("StateId", state.integer("StateId", 0), "Name", state.str("Name"), "Code", state.str("Code"));
    }

    JsonObject cityRM(int cityId) {
        Json.Obj city = city(cityId);
        if (city == null) return null;
        Json.Obj state = stateOfCity(cityId);
        return Json.obj("Name", city.str("Name"), "CityId", cityId, "IbgeCode", city.str("IbgeCode"),
                "State", stateRM(state), "StateId", state.integer("StateId", 0));
    }

    // ---- movies, cinemas, sessions

    Json.Obj movie(String code) {
        for (Json.Obj m : movies.list("movies")) if (m.str("Code").equals(code)) return m;
        return null;
    }

    LocalDate releaseDate(Json.Obj movie) {
        return today().plusDays(movie.integer("releaseInDays", 0));
    }

    Json.Obj cinema(int code) {
        for (Json.Obj c : cinemas.list("cinemas")) if (c.integer("TheaterCode", -1) == code) return c;
        return null;
    }

    /** The cinema whose snack bar has this point-of-sale code. */
    Json.Obj cinemaOfPos(String pos) {
        for (Json.Obj c : cinemas.list("cinemas")) if (c.str("SnackbarPOSCode", "").equals(pos)) return c;
        return null;
    }

    Json.Obj requireCinema(int code) {
        Json.Obj c = cinema(code);
        if (c == null) throw BackendServer.HttpError.userMessage("Cinema não encontrado.");
        return c;
    }

    List<Json.Obj> cinemasIn(int cityId) {
        List<Json.Obj> out = new ArrayList<>();
        for (Json.Obj c : cinemas.list("cinemas")) if (c.integer("CityId", -1) == cityId) out.add(c);
        return out;
    }

    /** A session generated from a schedule line of cinemas.json for one day and time. */
    final class Session {
        final String id;
        final Json.Obj line;
        final int cinema;
        final String movie;
        final int auditorium;
        final LocalDateTime start;

        Session(Json.Obj line, LocalDate day, LocalTime time) {
            this.line = line;
            this.cinema = line.integer("cinema", 0);
            this.movie = line.str("movie");
            this.auditorium = line.integer("aud", 1);
            this.start = day.atTime(time);
            this.id = String.format("%d%02d%s%s", cinema, auditorium, day.format(ID_DAY), time.format(ID_TIME));
        }

        boolean flag(String name) { return line.integer(name, 0) == 1; }

        boolean prime() { return cinema(cinema).ints("primeAuditoriums").contains(auditorium); }

        boolean expired() { return start.atZone(ZONE).isBefore(ZonedDateTime.now(ZONE)); }

        LocalDate day() { return start.toLocalDate(); }

        /** The price of a full ticket for a normal seat: the cinema's weekday or weekend price plus the room's extras. */
        double basePrice() {
            Json.Obj prices = cinema(cinema).obj("prices");
            DayOfWeek dow = start.getDayOfWeek();
            boolean weekend = dow == DayOfWeek.FRIDAY || dow == DayOfWeek.SATURDAY || dow == DayOfWeek.SUNDAY;
            double price = prices.dbl(weekend ? "weekend" : "weekday", 0);
            Json.Obj extras = cinemas.obj("extras");
            for (String attr : new String[]{"d3d", "xd", "dbox"}) if (flag(attr)) price += extras.dbl(attr, 0);
            if (prime()) price += extras.dbl("prime", 0);
            return price;
        }

        double fee() { return cinema(cinema).obj("prices").dbl("fee", 0); }
    }

    /** All sessions from today to the last scheduled day, in time order. */
    List<Session> sessions() {
        List<Session> out = new ArrayList<>();
        LocalDate today = today();
        for (Json.Obj line : cinemas.list("sessions")) {
            for (int day : line.ints("days")) {
                for (String time : line.strings("times")) out.add(new Session(line, today.plusDays(day), LocalTime.parse(time)));
            }
        }
        out.sort((a, b) -> a.start.compareTo(b.start));
        return out;
    }

    Session session(String id) {
        for (Session s : sessions()) if (s.id.equals(id)) return s;
        return null;
    }

    Session requireSession(String id) {
        Session s = session(id);
        if (s == null) throw BackendServer.HttpError.userMessage("Sessão não encontrada ou encerrada.");
        return s;
    }

    // ---- seats

    static final class Hold {
        final String holder;
        String orderId;

        Hold(String holder) { this.holder = holder; }
    }

    Map<String, Hold> seatsOf(String sessionId) {
        return seats.computeIfAbsent(sessionId, k -> new HashMap<>());
    }

    /** seat code -> seat type name, for the one room shape of seatmap.json. */
    Map<String, String> seatTypes() {
        Map<String, String> out = new LinkedHashMap<>();
        Json.Obj types = seatMap.obj("types");
        int row = 0;
        for (Map.Entry<String, JsonElement> r : seatMap.obj("rows").o.entrySet()) {
            row++;
            int number = 0;
            for (char c : r.getValue().getAsString().toCharArray()) {
                if (c == '.') continue;
                number++;
                out.put(String.valueOf(row * 100 + number), types.str(String.valueOf(c)));
            }
        }
        return out;
    }

    // ---- users and tokens

    static final class User {
        final int id;
        final String uuid;
        String name, nickName, email, password, cpf, gender, phone, birthDate, code;
        int cityId;
        String googleUserId;
        Long facebookUserId;
        String fcmToken;
        boolean cpfNf;
        int termsVersion, privacyVersion;
        boolean subscribed = true;
        int unsubscribeReason;
        String deleteCode;
        double points;
        boolean pointsTermsAccepted;
        final Set<Integer> favouriteCinemas = new LinkedHashSet<>();
        final Map<Integer, String> favouriteDates = new HashMap<>();
        final List<Card> cards = new ArrayList<>();
        final List<ManiaCard> maniaCards = new ArrayList<>();
        final List<Transaction> statement = new ArrayList<>();
        final Set<String> readPushes = new LinkedHashSet<>();
        /** The user's own push messages (orders, gifts), newest first. */
        final List<JsonObject> pushes = new ArrayList<>();
        Club club;

        User(int id) {
            this.id = id;
            this.uuid = java.util.UUID.nameUUIDFromBytes(("user-" + id).getBytes(StandardCharsets.UTF_8)).toString();
        }
    }

    static final class Card {
        String token, brand, number, expirationDate, holder, cpf, cardBin;
        int type;
    }

    static final class ManiaCard {
        final String number;
        LocalDate expiration;
        String status;

        ManiaCard(String number, LocalDate expiration, String status) {
            this.number = number;
            this.expiration = expiration;
            this.status = status;
        }
    }

    static final class Transaction {
        final String id, description, date, operationType;
        final int operationId;
        final double value;

        Transaction(String id, int operationId, String description, String date, double value) {
            this.id = id;
            this.operationId = operationId;
            this.description = description;
            this.date = date;
            this.value = value;
            this.operationType = value >= 0 ? "Crédito" : "Débito";
        }
    }

    static final class Club {
        String planId, recurrentPaymentId, orderNumber;
        int category;
        double price;
        LocalDate associated, nextRecurrency;
        Card card;
        boolean cancelled;
        LocalDate cancelDate;
        final List<String[]> freeTickets = new ArrayList<>();  // {id, createDate, expirationDate, status as the app reads it: "1" available, "2" used, "3" expired, usedDate}
    }

    void addUser(User u) {
        users.put(u.id, u);
        nextUserId = Math.max(nextUserId, u.id + 1);
    }

    int nextUserId() {
        return nextUserId;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userByCpf(String cpf) {
        String digits = cpf == null ? "" : cpf.replaceAll("\\D", "");
        for (User u : users.values()) if (u.cpf != null && u.cpf.equals(digits)) return u;
        return null;
    }

    /**
     * A new token for the user; the app sends it back as "Bearer <token>". It has the shape of a JWT
     * (the app reads its "exp" claim to tell an expired login), valid for a day; its third part is random, not a signature.
     */
    String issueToken(User u) {
        java.util.Base64.Encoder b64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String claims = Json.GSON.toJson(Json.obj("sub", String.valueOf(u.id), "jti", newId("tk"),
                "exp", java.time.Instant.now().plusSeconds(24 * 3600).getEpochSecond()));
        String token = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(digits(16).getBytes(StandardCharsets.UTF_8));
        tokens.put(token, u.id);
        return token;
    }

    void dropTokens(User u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    User userForToken(String authorization) {
        if (authorization == null) return null;
        String token = authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Integer id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    int activeLawVersion(int docType) {
        try {
            int version = 0;
            for (Json.Obj doc : Json.objects(JsonParser.parseString(Files.readString(dataDir.resolve("cdn/html/LawInfos.json"))).getAsJsonArray())) {
                if (doc.integer("DocType", -1) == docType && doc.bool("Active", false)) version = Math.max(version, doc.integer("Version", 0));
            }
            return version;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---- orders

    static final class Order {
        final String id;
        final int userId;
        final String orderDate;
        final JsonObject request;
        JsonObject rm;
        boolean cancelled, visualized;
        final List<String[]> seats = new ArrayList<>();   // {sessionId, seatCode}
        double pointsEarned, pointsSpent;

        Order(String id, int userId, JsonObject request) {
            this.id = id;
            this.userId = userId;
            this.request = request;
            this.orderDate = now();
        }
    }

    String nextOrderId() {
        return String.format("WX%06d", nextOrder++);
    }

    List<Order> ordersOf(User u) {
        List<Order> out = new ArrayList<>();
        for (Order o : orders.values()) if (o.userId == u.id) out.add(o);
        return out;
    }

    Order requireOrder(User u, String id) {
        Order o = orders.get(id);
        if (o == null || o.userId != u.id) throw BackendServer.HttpError.userMessage("Pedido não encontrado.");
        return o;
    }

    /** Points credited or debited, with a statement line. */
    void addPoints(User u, double points, int operationId, String description) {
        u.points += points;
        u.statement.add(0, new Transaction(newId("tr"), operationId, description, now(), points));
    }
}
