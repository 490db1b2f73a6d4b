/*
 * Holds a product's display, pricing and suggestion data and lets it pass between Android
 * components as a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so adding or reordering a field means changing both, or every later read is
 * misaligned. Each nullable value except the strings is preceded by an int flag, where 1 means a
 * value follows and 0 means null. Lists carry their size before their items, and nested ProductVM
 * lists recurse through CREATOR.
 */
package com.weltanix.presentation.scene.snackbar.productselection

import android.os.Parcel
import android.os.Parcelable

data class ProductVM(
    val id: Int,
    val name: String,
    val bannerUrl: String,
    val imageUrl: String,
    val description: String,
    val price: Double,
    val partner: Partner,
    val convenienceFee: Double,
    val accompanimentCategories: List<ProductAccompanimentCategoryVM>?,
    val maxAllowed: Int,
    val snackComboSuggestions: List<ProductVM>,
    val exclusiveSuggestedProducts: List<ProductVM>,
    val indoorDiscount: Double?,
    val priceAPP: Double,
    val showDiscountAPP: Boolean,
    val txAcompanhamentoProduto: String?,
    val acompanhamentoUrlImagem: String?,
    val suggestionId: Int? = null,
    val suggestionModel: Int? = null,
    val suggestionPriceUpgrade: Double? = null,
    val suggestions: List<SuggestionVM>?,
    val imagens: List<ImagensVM>?,
    val points: Double? = null,
    val productPickVM: ProductPickVM? = null
) : Parcelable {
    /**
     * Each non-null String read uses !!, so a parcel that holds null in one of those slots throws
     * here. The partner enum comes back from its written name through valueOf, which throws on a
     * name the enum lacks.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        name = parcel.readString()!!,
        bannerUrl = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        description = parcel.readString()!!,
        price = parcel.readDouble(),
        partner = Partner.valueOf(parcel.readString()!!),
        convenienceFee = parcel.readDouble(),
        accompanimentCategories = if (parcel.readInt() == 0) null else {
            // This point is reached only after a flag of 1. The size comes next and then that many
            // category payloads. A flag of 0 gives null, which is different from an empty list.
            val size = parcel.readInt()
            val array = ArrayList<ProductAccompanimentCategoryVM>(size)
            for (i in 0 until size) {
                array.add(ProductAccompanimentCategoryVM.CREATOR.createFromParcel(parcel))
            }
            array
        },
        maxAllowed = parcel.readInt(),
        snackComboSuggestions = (0 until parcel.readInt()).map {
            // These lists have no null flag, so a count of 0 yields an empty list. Each element is
            // a full ProductVM, including its own nested suggestion lists, read recursively.
            CREATOR.createFromParcel(parcel)
        },
        exclusiveSuggestedProducts = (0 until parcel.readInt()).map {
            CREATOR.createFromParcel(parcel)
        },
        indoorDiscount = if (parcel.readInt() == 0) null else parcel.readDouble(),
        priceAPP = parcel.readDouble(),
        showDiscountAPP = parcel.readInt() != 0,
        txAcompanhamentoProduto = parcel.readString(),
        acompanhamentoUrlImagem = parcel.readString(),
        suggestionId = if (parcel.readInt() == 0) null else parcel.readInt(),
        suggestionModel = if (parcel.readInt() == 0) null else parcel.readInt(),
        suggestionPriceUpgrade = if (parcel.readInt() == 0) null else parcel.readDouble(),
        suggestions = if (parcel.readInt() == 0) null else {
            // Uses the same flag, size and items layout as accompanimentCategories.
            val size = parcel.readInt()
            val array = ArrayList<SuggestionVM>(size)
            for (i in 0 until size) {
                array.add(SuggestionVM.CREATOR.createFromParcel(parcel))
            }
            array
        },
        imagens = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val array = ArrayList<ImagensVM>(size)
            for (i in 0 until size) {
                array.add(ImagensVM.CREATOR.createFromParcel(parcel))
            }
            array
        },
        points = if (parcel.readInt() == 0) null else parcel.readDouble(),
        productPickVM = if (parcel.readInt() == 0) null else ProductPickVM.CREATOR.createFromParcel(parcel)
    )

    /**
     * Every write here must match the read order in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(bannerUrl)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeString(partner.name)
        parcel.writeDouble(convenienceFee)
        // The let block ends with a writeToParcel call that returns Unit, not null, so the elvis
        // branch runs only when the list itself is null. For example, two categories write 1, then
        // 2, then the two category payloads.
        accompanimentCategories?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (it in list) {
                it.writeToParcel(parcel, flags)
            }
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeInt(maxAllowed)
        // The list is non-null, so there is only a size and no flag. An empty list writes the
        // single int 0.
        parcel.writeInt(snackComboSuggestions.size)
        for (it in snackComboSuggestions) {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(exclusiveSuggestedProducts.size)
        for (it in exclusiveSuggestedProducts) {
            it.writeToParcel(parcel, flags)
        }
        // A discount of 5.0 writes 1 followed by 5.0, and null writes only 0.
        indoorDiscount?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeDouble(priceAPP)
        // The Boolean is stored as an int, and reading treats any nonzero value as true.
        parcel.writeInt(if (showDiscountAPP) 1 else 0)
        // writeString accepts null and readString returns it, so these nullable strings need no
        // flag.
        parcel.writeString(txAcompanhamentoProduto)
        parcel.writeString(acompanhamentoUrlImagem)
        suggestionId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        suggestionModel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        suggestionPriceUpgrade?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        suggestions?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (suggestion in it) {
                suggestion.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        imagens?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (img in it) {
                img.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
        points?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // The flag goes first, then the nested object's own fields, which ProductPickVM.CREATOR
        // reads back.
        productPickVM?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    /**
     * A value of 0 declares that no special objects such as file descriptors are included.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the static creator, and the constructor
     * above calls it for nested products.
     */
    companion object CREATOR : Parcelable.Creator<ProductVM> {
        override fun createFromParcel(parcel: Parcel): ProductVM {
            return ProductVM(parcel)
        }

        /**
         * Returns an array of nulls that callers fill in.
         */
        override fun newArray(size: Int): Array<ProductVM?> {
            return arrayOfNulls(size)
        }
    }
}
