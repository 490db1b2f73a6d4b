/*
 * Converts network response models into the models kept in the local cache. There is one extension
 * function per remote type, and nested objects are converted by calling the matching mapper for
 * each child. Date strings go through the shared ISO parser at the top and are stored as epoch
 * milliseconds. Missing strings, flags and counts are often replaced by fixed defaults such as an
 * empty string, false, 0, -1 or 30.0. Text labels from the server for seat types, ticket types,
 * order statuses and card states become cache enums or sealed subtypes by exact string matching,
 * most of them after lowercasing. Orders map to a full model and to a lighter summary, which treat
 * empty lists and some prices differently.
 */
package com.weltanix.data.mapper

import com.weltanix.data.cache.model.AuditoriumCM
import com.weltanix.data.cache.model.CineCM
import com.weltanix.data.cache.model.WeltanixClubPlanCM
import com.weltanix.data.cache.model.CityCM
import com.weltanix.data.cache.model.CouponDiscountTypeCM
import com.weltanix.data.cache.model.CreditCardCM
import com.weltanix.data.cache.model.ExternalCouponCM
import com.weltanix.data.cache.model.FavoriteCineCM
import com.weltanix.data.cache.model.FlatRoomsCM
import com.weltanix.data.cache.model.LastOrderCM
import com.weltanix.data.cache.model.LastOrderProductCM
import com.weltanix.data.cache.model.LoyaltPlanCM
import com.weltanix.data.cache.model.ManiaCardCM
import com.weltanix.data.cache.model.ManiaCardStatusCM
import com.weltanix.data.cache.model.ManiaCardTypeCM
import com.weltanix.data.cache.model.MovieCM
import com.weltanix.data.cache.model.MovieCategoryCM
import com.weltanix.data.cache.model.OrderAccountCM
import com.weltanix.data.cache.model.OrderCM
import com.weltanix.data.cache.model.OrderProductAccompanimentCM
import com.weltanix.data.cache.model.OrderProductCM
import com.weltanix.data.cache.model.OrderProductDiscountsCM
import com.weltanix.data.cache.model.OrderProductSummaryCM
import com.weltanix.data.cache.model.OrderStatusCM
import com.weltanix.data.cache.model.OrderSummaryCM
import com.weltanix.data.cache.model.OrderTicketCM
import com.weltanix.data.cache.model.OrderTicketCineCM
import com.weltanix.data.cache.model.OrderTicketMovieCM
import com.weltanix.data.cache.model.OrderTicketSessionCM
import com.weltanix.data.cache.model.OrderTicketSummaryCM
import com.weltanix.data.cache.model.OrderTicketTypeCM
import com.weltanix.data.cache.model.OtherItemsCM
import com.weltanix.data.cache.model.OtherItemsSummaryCM
import com.weltanix.data.cache.model.PartnerCouponCM
import com.weltanix.data.cache.model.PixPaymentCM
import com.weltanix.data.cache.model.PixPaymentSummaryCM
import com.weltanix.data.cache.model.PromotionCM
import com.weltanix.data.cache.model.SeatTypeCM
import com.weltanix.data.cache.model.SnackOptionsCM
import com.weltanix.data.cache.model.StablishmentsCM
import com.weltanix.data.cache.model.StateCM
import com.weltanix.data.cache.model.UserCM
import com.weltanix.data.cache.model.UserCreditCardCM
import com.weltanix.data.remote.model.AuditoriumRM
import com.weltanix.data.remote.model.CineRM
import com.weltanix.data.remote.model.WeltanixClubPlanRM
import com.weltanix.data.remote.model.CityRM
import com.weltanix.data.remote.model.CouponRM
import com.weltanix.data.remote.model.CreditCardRM
import com.weltanix.data.remote.model.ExternalCouponRM
import com.weltanix.data.remote.model.FacebookUserRM
import com.weltanix.data.remote.model.FavoriteCineRM
import com.weltanix.data.remote.model.FlatRoomsRM
import com.weltanix.data.remote.model.GoogleUserRM
import com.weltanix.data.remote.model.LastOrderProductRM
import com.weltanix.data.remote.model.LastOrderRM
import com.weltanix.data.remote.model.LoyaltPlanRM
import com.weltanix.data.remote.model.ManiaCardRM
import com.weltanix.data.remote.model.MovieCategoryRM
import com.weltanix.data.remote.model.MovieRM
import com.weltanix.data.remote.model.OrderAccountRM
import com.weltanix.data.remote.model.OrderProductAccompanimentRM
import com.weltanix.data.remote.model.OrderProductDiscountsRM
import com.weltanix.data.remote.model.OrderProductRM
import com.weltanix.data.remote.model.OrderProductSummaryRM
import com.weltanix.data.remote.model.OrderRM
import com.weltanix.data.remote.model.OrderSummaryRM
import com.weltanix.data.remote.model.OrderTicketRM
import com.weltanix.data.remote.model.OrderTicketSummaryRM
import com.weltanix.data.remote.model.OtherItemsRM
import com.weltanix.data.remote.model.PixPaymentRM
import com.weltanix.data.remote.model.PromotionRM
import com.weltanix.data.remote.model.SnackOptionsRM
import com.weltanix.data.remote.model.StablishmentsRM
import com.weltanix.data.remote.model.StateRM
import com.weltanix.data.remote.model.UserCreditCardRM
import com.weltanix.data.remote.model.UserRM

import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Shared Joda parser for ISO-8601 date and date-time strings, with optional time and offset. It
 * has no zone set, so a string without an offset is read in the JVM default zone. Its parseMillis
 * throws IllegalArgumentException on text it cannot parse, so every mapper that calls it fails on
 * a malformed date instead of storing a default.
 */
private val gmtDateTimeFormatterRM = ISODateTimeFormat.dateTimeParser()

/**
 * Keeps only the cine id, which is all the cache stores for a favorite.
 */
internal fun FavoriteCineRM.toCacheModel(): FavoriteCineCM = FavoriteCineCM(
	cineId = this.cineId
)

/**
 * Copies a cine field by field, converting latitude and longitude to Double. City and state are
 * flattened to their name and abbreviation, and either becomes null when that object is missing.
 * Auditoriums and flatRooms stay null when absent. snackOptions is mapped without a null check, so
 * the remote list must be present.
 */
internal fun CineRM.toCacheModel(): CineCM = CineCM(
	id = this.id,
	name = this.name,
	latitude = this.latitude.toDouble(),
	longitude = this.longitude.toDouble(),
	address = this.address,
	cityName = this.city?.name,
	stateAbbreviation = this.state?.abbreviation,
	isSnackbarAvailable = this.isSnackbarAvailable,
	snackbarPOSCode = this.snackbarPOSCode,
	auditoriums = this.auditoriums?.map { it.toCacheModel() },
	appSale = this.appSale,
	licence = this.licence,
	licenceDate = this.licenceDate,
	avcb = this.avcb,
	avcbDate = this.avcbDate,
	priceTableHTML = this.priceTableHTML,
	isPrepareSnackAvailable = this.isPrepareSnackAvailable,
	isNormalTicketPurchaseAvailable = this.isNormalTicketPurchaseAvailable,
	isIndoorSaleTicketPurchaseAvailable = this.isIndoorSaleTicketPurchaseAvailable,
	snackType = this.snackType,
	snackOptions = snackOptions.map { it.toCacheModel() },
	seatMapMessage = this.seatMapMessage,
	isFavorite = this.isFavorite,
	cityId = this.cityId,
	flatRooms = this.flatRooms?.toCacheModel()
)

/**
 * Maps a category together with its movies, keeping the remote order of the list.
 */
internal fun MovieCategoryRM.toCacheModel(): MovieCategoryCM = MovieCategoryCM(
	categoryId = this.categoryId,
	categoryName = this.categoryName,
	categoryType = this.categoryType,
	movies = this.movies.map { it.toCacheModel() }
)

/**
 * Replaces each missing text field with an empty string and a missing duration with 0, so the
 * cached movie never holds null for these. The snack, accessibility and rating description and
 * image fields are copied as they are and may stay null.
 */
internal fun MovieRM.toCacheModel(): MovieCM = MovieCM(
	id = this.id,
	title = this.title ?: "",
	localTitle = this.localTitle ?: "",
	durationInMinutes = this.durationInMinutes ?: 0,
	rating = this.rating ?: "",
	releaseDate = this.releaseDate ?: "",
	posterImageUrl = this.posterImageUrl ?: "",
	trailerImageUrl = this.trailerImageUrl ?: "",
	trailerVideoUrl = this.trailerVideoUrl ?: "",
	imageLabelText = this.imageLabelText ?: "",
	synopsis = this.synopsis ?: "",
	director = this.director ?: "",
	distributor = this.distributor ?: "",
	cast = this.cast ?: "",
	genre = this.genre ?: "",
	nationality = this.nationality ?: "",
	isPrivateMovie = this.isPrivateMovie,
	snackCategoryId = this.snackCategoryId,
	snackCategoryIconUrl = this.snackCategoryIconUrl,
	snackPartnerId = this.snackPartnerId,
	snackPromotionalMessage = this.snackPromotionalMessage,
	accessibility = this.accessibility,
	ratingDescription = this.ratingDescription,
	ratingImageUrl = this.ratingImageUrl
)

/**
 * Copies the auditorium id and seat count unchanged.
 */
internal fun AuditoriumRM.toCacheModel(): AuditoriumCM = AuditoriumCM(
	id = this.id,
	totalSeats = this.totalSeats
)

/**
 * Copies the snack type and both URLs unchanged.
 */
internal fun SnackOptionsRM.toCacheModel(): SnackOptionsCM = SnackOptionsCM(
	snackType = this.snackType,
	url = this.url,
	urlCatalog = this.urlCatalog
)

/**
 * Converts each auditorium code to Int with toInt, keeping the list order.
 */
internal fun FlatRoomsRM.toCacheModel(): FlatRoomsCM = FlatRoomsCM(
	message = this.message,
	auditoriumsCode = this.auditoriumsCode.map { it.toInt() }
)

/**
 * A missing abbreviation becomes an empty string, and id and name are copied as they are.
 */
internal fun StateRM.toCacheModel(): StateCM = StateCM(
	id = this.id,
	name = this.name,
	abbreviation = this.abbreviation ?: "",
)

/**
 * Copies the loyalty plan dates and active flag without parsing the dates.
 */
internal fun LoyaltPlanRM.toCacheModel(): LoyaltPlanCM = LoyaltPlanCM(
	expiredDate = this.expiredDate,
	associateDate = this.associateDate,
	active = this.active
)

/**
 * Copies the club plan dates, active flag, category and category type unchanged.
 */
internal fun WeltanixClubPlanRM.toCacheModel(): WeltanixClubPlanCM = WeltanixClubPlanCM(
	associateDate = this.associateDate,
	expirationDate = this.expirationDate,
	active = this.active,
	weltanixClubCategory = this.weltanixClubCategory,
	weltanixClubCategoryType = this.weltanixClubCategoryType,
)

/**
 * The nested state is mapped only when present and is otherwise stored as null.
 */
internal fun CityRM.toCacheModel(): CityCM = CityCM(
	id = this.id,
	name = this.name,
	state = this.state?.toCacheModel()
)

/**
 * Returns the decimal text of the value, or null for null: 42L gives "42".
 */
internal fun Long?.toStringOrNull(): String? = this?.toString()

/**
 * Builds the cached user from the logged-in account payload, with the bio passed in separately.
 * The name joins name, middleName and lastName with single spaces and skips any part that is null
 * or empty, so "Ana" with no middle name and "Souza" gives "Ana Souza". A missing id becomes -1.
 * Phone, city and birth date come from the nested member. An empty or missing birth date is stored
 * as null, and any other value is parsed to millis. uuid and guidId are both filled from uuid.
 */
internal fun UserRM.toCacheModel(userBio: String?): UserCM = UserCM(
	id = this.id ?: -1,
	name = "$name${if (middleName.isNullOrEmpty().not()) " $middleName" else ""}${if (lastName.isNullOrEmpty().not()) " $lastName" else ""}",
	gender = this.gender,
	email = this.email,
	phoneNumber = this.member.phoneNumber,
	cpf = this.cpf ?: "",
	cpfNf = this.cpfNf ?: false,
	city = this.member.city.let { it?.toCacheModel() },
	birthDate = this.member.birthDate.let { if (it.isNullOrEmpty()) null else gmtDateTimeFormatterRM.parseMillis(it) },
	facebookUserId = this.facebookUser?.facebookUserId?.toString(),
	nickname = this.nickname,
	uuid = this.uuid ?: "",
	termsOfUseAcceptedVersion = this.termsOfUseAcceptedVersion,
	privacyPolicyAcceptedVersion = this.privacyPolicyAcceptedVersion,
	clubActive = this.clubActive,
	code = this.code ?: "",
	guidId = this.uuid ?: "",
	needUpdate = this.needUpdate ?: false,
	messageUpdate = this.messageUpdate ?: "",
	googleUserId = this.googleUser?.googleUserId,
	state = this.state?.toCacheModel(),
	loyaltPlanCM = this.loyaltPlan?.toCacheModel(),
	weltanixClubPlanCM = this.weltanixClubPlan?.toCacheModel(),
	userBio = userBio
)

/**
 * Same mapping as the plain user, read from the wrapped facebookUser. The name uses only name and
 * lastName, googleUserId is always an empty string, and no bio is passed.
 */
internal fun FacebookUserRM.toCacheModel(): UserCM = UserCM(
	id = this.facebookUser.id ?: -1,
	name = "${this.facebookUser.name}${if (this.facebookUser.lastName.isNullOrEmpty()
			.not()
	) " ${this.facebookUser.lastName}" else ""}",
	gender = this.facebookUser.gender,
	email = this.facebookUser.email,
	phoneNumber = this.facebookUser.member.phoneNumber,
	cpf = this.facebookUser.cpf ?: "",
	cpfNf = this.facebookUser.cpfNf ?: false,
	city = this.facebookUser.member.city.let { it?.toCacheModel() },
	birthDate = this.facebookUser.member.birthDate.let { if (it.isNullOrEmpty()) null else gmtDateTimeFormatterRM.parseMillis(it) },
	facebookUserId = this.facebookUser.facebookUser?.facebookUserId?.toString(),
	nickname = this.facebookUser.nickname,
	uuid = this.facebookUser.uuid ?: "",
	termsOfUseAcceptedVersion = this.facebookUser.termsOfUseAcceptedVersion,
	privacyPolicyAcceptedVersion = this.facebookUser.privacyPolicyAcceptedVersion,
	clubActive = this.facebookUser.clubActive,
	code = this.facebookUser.code ?: "",
	guidId = this.facebookUser.uuid ?: "",
	needUpdate = this.facebookUser.needUpdate ?: false,
	messageUpdate = this.facebookUser.messageUpdate ?: "",
	googleUserId = "",
	state = this.facebookUser.state?.toCacheModel(),
	loyaltPlanCM = this.facebookUser.loyaltPlan?.toCacheModel(),
	weltanixClubPlanCM = this.facebookUser.weltanixClubPlan?.toCacheModel()
)

/**
 * Same mapping as the plain user, read from the wrapped googleUser. The name uses only name and
 * lastName, googleUserId comes from the nested google account, and no bio is passed.
 */
internal fun GoogleUserRM.toCacheModel(): UserCM = UserCM(
	id = this.googleUser.id ?: -1,
	name = "${this.googleUser.name}${if (this.googleUser.lastName.isNullOrEmpty()
			.not()
	) " ${this.googleUser.lastName}" else ""}",
	gender = this.googleUser.gender,
	email = this.googleUser.email,
	phoneNumber = this.googleUser.member.phoneNumber,
	cpf = this.googleUser.cpf ?: "",
	cpfNf = this.googleUser.cpfNf ?: false,
	city = this.googleUser.member.city.let { it?.toCacheModel() },
	birthDate = this.googleUser.member.birthDate.let { if (it.isNullOrEmpty()) null else gmtDateTimeFormatterRM.parseMillis(it) },
	facebookUserId = this.googleUser.facebookUser?.facebookUserId?.toString(),
	nickname = this.googleUser.nickname,
	uuid = this.googleUser.uuid ?: "",
	termsOfUseAcceptedVersion = this.googleUser.termsOfUseAcceptedVersion,
	privacyPolicyAcceptedVersion = this.googleUser.privacyPolicyAcceptedVersion,
	clubActive = this.googleUser.clubActive,
	code = this.googleUser.code ?: "",
	guidId = this.googleUser.uuid ?: "",
	needUpdate = this.googleUser.needUpdate ?: false,
	messageUpdate = this.googleUser.messageUpdate ?: "",
	googleUserId = this.googleUser.googleUser?.googleUserId,
	state = this.googleUser.state?.toCacheModel(),
	loyaltPlanCM = this.googleUser.loyaltPlan?.toCacheModel(),
	weltanixClubPlanCM = this.googleUser.weltanixClubPlan?.toCacheModel()
)

/**
 * Each product receives the order's message as its title, so all products of one last order share
 * the same title.
 */
internal fun LastOrderRM.toCacheModel(): LastOrderCM = LastOrderCM(
	message = this.message,
	products = this.products?.map { it.toCacheModel(this.message) }
)

/**
 * The title comes from the caller rather than from the product. The accompaniments are mapped only
 * when present.
 */
internal fun LastOrderProductRM.toCacheModel(title: String): LastOrderProductCM =
	LastOrderProductCM(
		id = this.id,
		name = this.name,
		urlImage = this.urlImage,
		accompaniments = this.accompaniments?.map { it.toCacheModel() },
		title = title
	)

/**
 * Builds the full cached order. Tickets, products and establishments become empty lists when
 * missing, while otherItems and externalCoupon stay null. ticketValidationTime defaults to 30.0
 * and checkinAuditoriumFlow to 0. orderDate and expirationDate must parse, or the whole mapping
 * throws.
 */
internal fun OrderRM.toCacheModel(): OrderCM {
	// The redeem window is read from the first product that has a start date. If no product has
	// one, both redeemDateStart and redeemDateEnd end up null.
	val product = products?.firstOrNull { it.redeemDateStart != null }

	// When such a product exists, its redeemDateEnd is parsed without a null check. The start, by
	// contrast, is already known to be non-null.
	return OrderCM(
		id = this.id,
		placeDate = gmtDateTimeFormatterRM.parseMillis(this.orderDate),
		expirationDate = gmtDateTimeFormatterRM.parseMillis(this.expirationDate),
		tickets = this.tickets?.map {
			// Tickets do not carry their own movie and cine ids. The order's ids are turned into
			// strings and passed to every ticket, so all tickets of one order share them.
			it.toCacheModel(
				this@toCacheModel.movieId.toString(),
				this@toCacheModel.cineId.toString()
			)
		} ?: emptyList(),
		products = this.products?.map { it.toCacheModel() } ?: emptyList(),
		feePrice = this.feePrice.price,
		redeemDateStart = product?.redeemDateStart?.let { gmtDateTimeFormatterRM.parseMillis(it) },
		redeemDateEnd = product?.let { gmtDateTimeFormatterRM.parseMillis(it.redeemDateEnd) },
		status = this.status,
		statusMessage = this.statusMessage,
		externalId = this.externalId,
		visualized = this.visualized,
		cancelAllowed = this.cancelAllowed,
		account = this.account.toCacheModel(),
		ticketValidationTime = this.ticketValidationTime ?: 30.0,
		sendSnackPdv = this.sendSnackPdv,
		stablishments = this.stablishments?.map { it.toCacheModel() } ?: emptyList(),
		establishmentName = this.establishmentName,
		cineId = this.cineId,
		checkinAuditoriumFlow = this.checkinAuditoriumFlow ?: 0,
		orderTheaterMessage = this.orderTheaterMessage,
		pixPayment = this.pixPayment?.toCacheModel(),
		ratingDescription = this.ratingDescription,
		divisionAlertMessage = this.divisionAlertMessage,
		divisionAlertMessageAdditional = this.divisionAlertMessageAdditional,
		otherItems = this.otherItems?.map { it.toCacheModel() },
		externalCoupon = this.externalCoupons?.map { it.toCacheModel() }
	)
}

/**
 * Keeps only the account identification.
 */
internal fun OrderAccountRM.toCacheModel(): OrderAccountCM = OrderAccountCM(
	identification = this.identification
)

/**
 * Copies the coupon header and body fields and maps every partner coupon. The coupons list is
 * mapped without a null check, and expirationDate is copied as it is rather than parsed.
 */
internal fun ExternalCouponRM.toCacheModel(): ExternalCouponCM = ExternalCouponCM(
	orderCode = this.orderCode,
	id = this.id,
	headerTitle = this.headerTitle,
	headerImageUrl = this.headerImageUrl,
	name = this.name,
	bodyHtml = this.bodyHtml,
	expirationDate = this.expirationDate,
	status = this.status,
	coupons = this.coupons.map { it.toCacheModel() }
)

/**
 * Keeps the coupon code and points.
 */
internal fun CouponRM.toCacheModel(): PartnerCouponCM = PartnerCouponCM(
	code = this.code,
	points = this.points,
)

/**
 * Copies cpf and price, and converts description and qrCode with toString. The summary mapper
 * below builds the same four fields into a different type.
 */
internal fun PixPaymentRM.toCacheModel(): PixPaymentCM = PixPaymentCM(
	cpf = cpf,
	description = description.toString(),
	price = price,
	qrCode = qrCode.toString()
)

/**
 * Copies every field unchanged. The summary mapper below produces the same fields as a summary
 * type.
 */
internal fun OtherItemsRM.toCacheModel(): OtherItemsCM = OtherItemsCM(
	otherItemName = otherItemName,
	total = total,
	paymentType = paymentType,
	imageUrl = imageUrl,
	orderOtherItemType = orderOtherItemType,
	categoryTypeLabel = categoryTypeLabel,
	installmentsDetail = installmentsDetail
)

/**
 * Builds a full ticket from the order-level movie and cine ids. The session date must parse, and
 * missing text fields become empty strings. Distributor, genre and category are always blank
 * because the ticket payload does not hold them. isBlue and isImax default to false, and missing
 * discounts become an empty list.
 */
internal fun OrderTicketRM.toCacheModel(movieId: String, cineId: String): OrderTicketCM =
	OrderTicketCM(
		seatName = this.seatName,
		seatType = this.toCacheSeatTypeModel(),
		session = OrderTicketSessionCM(
			auditorium = this.roomNumber,
			date = gmtDateTimeFormatterRM.parseMillis(this.sessionDateTime),
			dateString = this.sessionDateTimeString ?: ""
		),
		movie = OrderTicketMovieCM(
			id = movieId,
			bannerURL = this.movieBannerURL ?: "",
			posterURL = this.moviePosterURL ?: "",
			localTitle = this.movieName ?: "",
			distributor = "",
			genre = "",
			category = ""
		),
		cine = OrderTicketCineCM(
			id = cineId,
			name = this.theaterName ?: ""
		),
		ticketType = this.toTicketTypeCacheModel(),
		code = this.integrationCode ?: "",
		barCode = this.barCode ?: "",
		status = toOrderStatusCacheModel(this.status),
		theaterAddress = this.theaterAddress,
		roomType = this.roomType,
		sessionType = this.sessionType,
		localizationType = this.localizationType,
		cancelAllowed = this.cancelAllowed,
		rating = this.rating,
		isBlue = this.isBlue ?: false,
		isImax = this.isImax ?: false,
		ratingDescription = this.ratingDescription ?: "",
		pixPayment = this.pixPayment?.toCacheModel(),
		ratingImageUrl = this.ratingImageUrl,
		discounts = this.discounts?.map { it.toCacheModel() } ?: emptyList()
	)

/**
 * Summary form of an order. Unlike the full model, a ticket or product list that is empty or
 * missing becomes null, so callers must handle null rather than an empty list.
 * ticketValidationTime also defaults to 30.0 here.
 */
internal fun OrderRM.toOrderSummaryCacheModel(): OrderSummaryCM = OrderSummaryCM(
	id = this.id,
	orderDate = gmtDateTimeFormatterRM.parseMillis(this.orderDate),
	expirationDate = gmtDateTimeFormatterRM.parseMillis(this.expirationDate),
	tickets = this.tickets?.takeIf { it.isNotEmpty() }?.map { it.toOrderTicketSummaryCacheModel() },
	products = this.products?.takeIf { it.isNotEmpty() }
		?.map { it.toOrderProductSummaryCacheModel() },
	status = this.status,
	statusMessage = this.statusMessage,
	externalId = this.externalId,
	visualized = this.visualized,
	ticketValidationTime = this.ticketValidationTime ?: 30.0,
	sendSnackPdv = this.sendSnackPdv,
	pixPayment = this.pixPayment?.toOrderTicketSummaryCacheModel(),
	otherItems = this.otherItems?.map { it.toOrderLoyaltySummaryCacheModel() },
	externalCoupon = this.externalCoupons?.map { it.toCacheModel() }
)

/**
 * Copies the same values as the full Pix mapper into the summary type.
 */
internal fun PixPaymentRM.toOrderTicketSummaryCacheModel(): PixPaymentSummaryCM =
	PixPaymentSummaryCM(
		cpf = this.cpf,
		description = this.description.toString(),
		price = this.price,
		qrCode = this.qrCode.toString()
	)

/**
 * Copies the same values as the full other-items mapper into the summary type.
 */
internal fun OtherItemsRM.toOrderLoyaltySummaryCacheModel(): OtherItemsSummaryCM =
	OtherItemsSummaryCM(
		otherItemName = this.otherItemName,
		total = this.total,
		paymentType = this.paymentType,
		imageUrl = this.imageUrl,
		orderOtherItemType = this.orderOtherItemType,
		categoryTypeLabel = this.categoryTypeLabel,
		installmentsDetail = this.installmentsDetail
	)

/**
 * Builds a ticket summary straight from a full ticket. The auditorium field takes theaterId here,
 * whereas the full ticket fills its auditorium from roomNumber. The price is unitPrice converted
 * to Double.
 */
internal fun OrderTicketRM.toOrderTicketSummaryCacheModel(): OrderTicketSummaryCM =
	OrderTicketSummaryCM(
		theaterName = this.theaterName,
		movieName = this.movieName,
		date = gmtDateTimeFormatterRM.parseMillis(this.sessionDateTime),
		auditorium = this.theaterId,
		status = toOrderStatusCacheModel(this.status),
		code = this.integrationCode,
		price = this.unitPrice.toDouble()
	)

/**
 * The price is the unit price. A missing tracking code becomes an empty string. wasRedeemed is
 * true only when the promotion partner is 1 or 2, and a missing promotion gives false and a null
 * partnerId.
 */
internal fun OrderProductRM.toOrderProductSummaryCacheModel(): OrderProductSummaryCM =
	OrderProductSummaryCM(
		name = this.name,
		price = this.unitPrice,
		code = this.integrationTracking ?: "",
		status = toOrderStatusCacheModel(this.status),
		theaterName = this.theaterName,
		redeemDateEnd = this.redeemDateEnd?.let { gmtDateTimeFormatterRM.parseMillis(it) },
		wasRedeemed = this.promotion?.partner == 1 || this.promotion?.partner == 2,
		message = this.message,
		partnerId = this.promotion?.partner
	)

/**
 * Full product mapping. A missing tracking code, theater name or theater address becomes an empty
 * string. feePrice is read from the nested fee. wasRedeemed uses the same partner 1 or 2 rule as
 * the summary, and missing discounts become an empty list.
 */
internal fun OrderProductRM.toCacheModel(): OrderProductCM = OrderProductCM(
	id = this.id,
	name = this.name,
	imageURL = this.imageURL,
	quantity = this.quantity,
	unitPrice = this.unitPrice,
	subTotal = this.subTotal,
	code = this.integrationTracking ?: "",
	accompaniments = this.comboItems?.map { it.toCacheModel() },
	status = toOrderStatusCacheModel(this.status),
	theaterName = this.theaterName ?: "",
	theaterAddress = this.theaterAddress ?: "",
	theaterPOS = this.theaterPOS,
	feePrice = this.feePrice.price,
	wasRedeemed = this.promotion?.partner == 1 || this.promotion?.partner == 2,
	message = this.message,
	sendSnackPdv = this.sendSnackPdv,
	establishmentName = this.establishmentName,
	isPrime = this.isPrime,
	partnerId = this.promotion?.partner,
	deliveryType = this.deliveryType,
	orderRefillMessage = this.orderRefillMessage,
	discounts = this.discounts?.map { it.toCacheModel() } ?: emptyList()
)

/**
 * Delegates the type conversion to CouponDiscountTypeCM.getDiscountTypeCM and copies the value
 * unchanged.
 */
internal fun OrderProductDiscountsRM.toCacheModel(): OrderProductDiscountsCM =
	OrderProductDiscountsCM(
		type = CouponDiscountTypeCM.getDiscountTypeCM(value = this.type),
		value = this.value
	)

/**
 * Copies the establishment name, code, prime flag and main flag unchanged.
 */
internal fun StablishmentsRM.toCacheModel(): StablishmentsCM =
	StablishmentsCM(
		name = this.name,
		code = this.code,
		isPrime = this.isPrime,
		main = this.main
	)

/**
 * The cached name is taken from productName, and the other fields are copied.
 */
internal fun OrderProductAccompanimentRM.toCacheModel(): OrderProductAccompanimentCM =
	OrderProductAccompanimentCM(
		id = this.id,
		name = this.productName,
		separatelyPrinted = this.separatelyPrinted,
		price = this.price,
	)

/**
 * Converts each summary in turn, keeping the list order, so an empty list gives an empty list.
 */
internal fun List<OrderSummaryRM>.toOrderSummaryCM(): List<OrderSummaryCM> {
	// Dispatches to OrderSummaryRM.toCacheModel for each element.
	return this.map { it.toCacheModel() }
}

/**
 * Same empty-to-null rule for tickets and products as the summary built from a full order. Here a
 * missing sendSnackPdv is read as false.
 */
internal fun OrderSummaryRM.toCacheModel(): OrderSummaryCM = OrderSummaryCM(
	id = this.id,
	orderDate = gmtDateTimeFormatterRM.parseMillis(this.orderDate),
	expirationDate = gmtDateTimeFormatterRM.parseMillis(this.expirationDate),
	tickets = this.tickets?.takeIf { it.isNotEmpty() }?.map { it.toCacheModel() },
	products = this.products?.takeIf { it.isNotEmpty() }?.map { it.toCacheModel() },
	status = this.status,
	statusMessage = this.statusMessage,
	externalId = this.externalId,
	visualized = this.visualized,
	ticketValidationTime = this.ticketValidationTime ?: 30.0,
	sendSnackPdv = this.sendSnackPdv ?: false,
	pixPayment = this.pixPayment?.toOrderTicketSummaryCacheModel(),
	otherItems = this.otherItems?.map { it.toOrderLoyaltySummaryCacheModel() },
	externalCoupon = this.externalCoupons?.map { it.toCacheModel() }
)

/**
 * Missing theater name, movie name and code become empty strings. The auditorium comes from
 * roomNumber, and the price is copied without conversion.
 */
internal fun OrderTicketSummaryRM.toCacheModel(): OrderTicketSummaryCM = OrderTicketSummaryCM(
	theaterName = this.theaterName ?: "",
	movieName = this.movieName ?: "",
	date = gmtDateTimeFormatterRM.parseMillis(this.sessionDateTime),
	auditorium = this.roomNumber,
	status = toOrderStatusCacheModel(this.status),
	code = this.integrationCode ?: "",
	price = this.unitPrice
)

/**
 * Unlike the summary built from a full product, the price here is subTotal rather than unitPrice.
 * Redemption and partner follow the same partner 1 or 2 rule.
 */
internal fun OrderProductSummaryRM.toCacheModel(): OrderProductSummaryCM =
	OrderProductSummaryCM(
		name = this.name,
		price = this.subTotal,
		code = this.integrationTracking ?: "",
		status = toOrderStatusCacheModel(this.status),
		theaterName = this.theaterName,
		redeemDateEnd = this.redeemDateEnd?.let { gmtDateTimeFormatterRM.parseMillis(it) },
		wasRedeemed = this.promotion?.partner == 1 || this.promotion?.partner == 2,
		message = this.message,
		partnerId = this.promotion?.partner
	)

/**
 * Both the start and end dates are parsed to millis, so either one being malformed makes the
 * mapping throw.
 */
internal fun PromotionRM.toCacheModel(): PromotionCM = PromotionCM(
	id = this.id,
	name = this.name,
	descriptionHTML = this.descriptionHTML,
	imageURL = this.imageURL,
	startDate = gmtDateTimeFormatterRM.parseMillis(this.startDate),
	endDate = gmtDateTimeFormatterRM.parseMillis(this.endDate)
)

/**
 * Matches the lowercased seat label exactly against the listed names. Accents are not stripped
 * here, so "espaco cao guia" must arrive without accents while "vip híbrida" must keep its accent
 * to match. Surrounding spaces also prevent a match.
 */
internal fun OrderTicketRM.toCacheSeatTypeModel(): SeatTypeCM = when (seatType.lowercase()) {
	"normal" -> SeatTypeCM.NORMAL
	"cadeirante" -> SeatTypeCM.WHEELCHAIR
	"obeso" -> SeatTypeCM.OBESE
	"acompanhante" -> SeatTypeCM.COMPANION
	"vip" -> SeatTypeCM.VIP
	"namoradeira direita" -> SeatTypeCM.COUPLE_RIGHT
	"namoradeira esquerda" -> SeatTypeCM.COUPLE_LEFT
	"mobilidade reduzida" -> SeatTypeCM.REDUCED_MOBILITY
	"tela" -> SeatTypeCM.SCREEN
	"acompanhante de cadeirante" -> SeatTypeCM.WHEELCHAIR_COMPANION
	"simulador de movimento" -> SeatTypeCM.MOTION_SIMULATOR
	"espaco cao guia" -> SeatTypeCM.GUIDE_DOG
	"vip mobilidade reduzida" -> SeatTypeCM.VIP_REDUCED_MOBILITY
	"vip namoradeira direita" -> SeatTypeCM.VIP_COUPLE_RIGHT
	"vip namoradeira esquerda" -> SeatTypeCM.VIP_COUPLE_LEFT
	"vip acompanhante de cadeirante" -> SeatTypeCM.VIP_WHEELCHAIR_COMPANION
	"vip obeso" -> SeatTypeCM.VIP_OBESE
	"vip híbrida" -> SeatTypeCM.VIP_HYBRID
	"texto livre" -> SeatTypeCM.FREE_TEXT
	"chaise longue esquerda" -> SeatTypeCM.CHAISE_LONGUE_LEFT
	"chaise longue direita" -> SeatTypeCM.CHAISE_LONGUE_RIGHT
	else -> SeatTypeCM.VIP_WHEELCHAIR
}

/**
 * Picks the ticket-type subtype from the exact, case-sensitive label. For example, "Meia" matches
 * but "MEIA" falls through to Generic, which keeps the raw label as its name with partner 0. Every
 * priced branch sets total to unitPrice minus the fee price: 30.00 with a 3.50 fee gives 26.50.
 * Super Saver carries no total, price or indoor discount. "Meia Elo" and "MEIA BRADESCO" share
 * partner 3.
 */
internal fun OrderTicketRM.toTicketTypeCacheModel(): OrderTicketTypeCM {
	// Only the two loyalty branches pass indoorMemberPrice, and they always pass null. Weltanix
	// Club always gets categoryType 0.
	return when (this.ticketType) {
		"Meia" -> OrderTicketTypeCM.HalfPrice(
			name = "Meia",
			messageHelp = "messageHelp",
			partner = 0,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		"Meia Vivo" -> OrderTicketTypeCM.HalfPriceVivo(
			name = "MEIA VIVO",
			messageHelp = "messageHelp",
			partner = 2,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		"Inteira" -> OrderTicketTypeCM.FullPrice(
			name = "Inteira",
			messageHelp = "messageHelp",
			partner = 0,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points,
		)
		"Meia Elo" -> OrderTicketTypeCM.HalfPriceElo(
			name = "Meia Elo",
			messageHelp = "messageHelp",
			partner = 3,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		"MEIA CHUBB" -> OrderTicketTypeCM.HalfPriceChubb(
			name = "MEIA CHUBB",
			messageHelp = "messageHelp",
			partner = 5,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		"Fidelidade Weltanix" -> OrderTicketTypeCM.LoyaltyProgram(
			name = "Fidelidade Weltanix",
			messageHelp = "messageHelp",
			partner = 6,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			hasLoyaltyProgramSubscription = null,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		"Weltanix Club" -> OrderTicketTypeCM.LoyaltyProgramClub(
			name = "Weltanix Club",
			messageHelp = "messageHelp",
			partner = 8,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			hasLoyaltyProgramSubscription = null,
			quantity = 0,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		"Super Saver" -> OrderTicketTypeCM.SuperSaver(
			name = "Super Saver",
			messageHelp = "messageHelp",
			partner = 1,
			available = true,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		"MEIA BRADESCO" -> OrderTicketTypeCM.HalfPriceBradesco(
			name = "MEIA BRADESCO",
			messageHelp = "messageHelp",
			partner = 3,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
		else -> OrderTicketTypeCM.Generic(
			name = this.ticketType,
			messageHelp = "messageHelp",
			partner = 0,
			total = this.unitPrice.subtract(this.fee.price),
			price = this.unitPrice,
			available = true,
			indoorDiscount = this.indoorDiscount?.indoorSaleDiscount,
			displayName = "",
			description = "",
			urlBanner = "",
			vivoClubFanCategoryType = 0,
			vivoClubFanPartner = 0,
			points = this.points
		)
	}
}

// Accents are stripped before the status label is matched
internal fun toOrderStatusCacheModel(status: String?): OrderStatusCM = when (
	status?.let {
		// NFD splits each accented letter into a base letter plus combining marks, the regex
		// removes those marks, and the result is lowercased. For example, "Cancelado" and
		// "CANCELADO" both become "cancelado".
		Normalizer.normalize(it, Normalizer.Form.NFD)
			.replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "")
			.lowercase()
	}
) {
	// A missing status counts as still being prepared. Any text that matches none of the listed
	// labels is treated as expired.
	null -> OrderStatusCM.TO_PREPARE
	"preparando" -> OrderStatusCM.TO_PREPARE
	"preparado" -> OrderStatusCM.READY
	"a resgatar" -> OrderStatusCM.TO_REDEEM
	"cancelado" -> OrderStatusCM.CANCELED
	"resgatado" -> OrderStatusCM.REDEEMED
	else -> OrderStatusCM.EXPIRED
}

/**
 * The card type and status strings are mapped through the two helpers below. The expiration date
 * must parse as ISO, or the mapping throws.
 */
internal fun ManiaCardRM.toCacheModel(): ManiaCardCM = ManiaCardCM(
	number = this.number,
	cardType = this.cardType.toManiaCardTypeCacheModel(),
	cpf = this.cpf,
	userCode = this.userCode,
	holderName = this.holderName,
	expirationDate = gmtDateTimeFormatterRM.parseMillis(this.expirationDate),
	status = this.status.toManiaCardStatusCacheModel(),
	renewalPrice = this.renewalPrice
)

/**
 * Only "titular", in any letter case, gives HOLDER. Every other value, including an empty string,
 * gives DEPENDENT.
 */
internal fun String.toManiaCardTypeCacheModel(): ManiaCardTypeCM = when (this.lowercase()) {
	"titular" -> ManiaCardTypeCM.HOLDER
	else -> ManiaCardTypeCM.DEPENDENT
}

/**
 * Both "vencido" and "cancelado", in any letter case, give EXPIRED. Every other value gives
 * ASSOCIATE.
 */
internal fun String.toManiaCardStatusCacheModel(): ManiaCardStatusCM = when (this.lowercase()) {
	"vencido" -> ManiaCardStatusCM.EXPIRED
	"cancelado" -> ManiaCardStatusCM.EXPIRED
	else -> ManiaCardStatusCM.ASSOCIATE
}

/**
 * The id is a fresh random UUID on every call, so mapping the same remote card twice yields two
 * different ids. A missing token or cpf becomes an empty string.
 */
internal fun UserCreditCardRM.toCacheModel(): UserCreditCardCM = UserCreditCardCM(
	id = UUID.randomUUID().toString(),
	token = this.token.orEmpty(),
	cpf = this.cpf.orEmpty(),
	creditCard = this.creditCard?.toCacheModel(),
)

/**
 * Copies the card fields and rewrites the expiration from a four-digit to a two-digit year. A
 * missing cardBin becomes an empty string.
 */
internal fun CreditCardRM.toCacheModel(): CreditCardCM = CreditCardCM(
	brand = this.brand,
	number = this.number,
	expirationDate = expirationDate.let {
		// Parses the text with the MM/yyyy pattern in Locale.ROOT. Text that does not fit the
		// pattern throws ParseException.
		val simpleDateFormat =
			SimpleDateFormat("MM/yyyy", Locale.ROOT).parse(this.expirationDate)
		// Wraps the parsed Date in a Joda DateTime in the default zone. That is the same zone the
		// parser used, so the month does not shift.
		val dateTime = DateTime(simpleDateFormat)
		// Formats back as MM/yy, so only the month and the last two digits of the year are stored.
		dateTime.toString("MM/yy")
	},
	holderName = this.holderName,
	securityCode = this.securityCode,
	cardBin = this.cardBin ?: "",
	type = this.type
)
