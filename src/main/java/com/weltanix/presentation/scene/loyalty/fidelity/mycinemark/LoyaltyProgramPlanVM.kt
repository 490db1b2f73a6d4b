/*
 * Holds one loyalty plan's display data and lets it pass between Android components inside a
 * Parcel. writeToParcel writes every field in a fixed order, and the private constructor, reached
 * through CREATOR, reads them back in that same order. Nested objects, nullable Ints and the
 * Double carry a leading 1/0 presence flag, and lists carry their size first. Any field added,
 * removed or reordered on one side must be mirrored on the other, or every later read is shifted.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.mycinemark

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

data class LoyaltyProgramPlanVM(
    val id: String,
    val name: String,
    val description: String,
    val actionText: String,
    val planType: Int,
    val assets: List<LoyaltyProgramPlanAssetsVM>,
    val active: Boolean,
    val displayOrder: Int,
    val categories: List<LoyaltyProgramPlanCategoriesVM>?,
    val categoryType: LoyaltyProgramPlanCategorieTypeVM?,
    val bannersBenefit: LoyaltyProgramPlanBannersVM?,
    val bannersProduct: LoyaltyProgramPlanBannersVM?,
    val faq: LoyaltyProgramPlanFaqVM?,
    val cvv: String?,
    val clubPlanTypeName: String? = null,
    val weltanixClubCategoryType: Int? = null,
    val weltanixClubCategory: Int? = null,
    val installments: String? = null,
    val meuWeltanixCategory: Int? = null,
    val priceReactivation: Double? = null
) : Parcelable {
    companion object {
        @SuppressLint("ParcelClassLoader")
        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramPlanVM> = object : Parcelable.Creator<LoyaltyProgramPlanVM> {
            override fun createFromParcel(parcel: Parcel): LoyaltyProgramPlanVM =
                LoyaltyProgramPlanVM(parcel)

            override fun newArray(size: Int) = arrayOfNulls<LoyaltyProgramPlanVM?>(size)
        }
    }


    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(actionText)
        dest.writeInt(planType)
        // The element count goes first so the reader knows how many elements follow; an empty list
        // writes only 0.
        dest.writeInt(assets.size)
        assets.forEach { element -> element.writeToParcel(dest, flags) }
        // Booleans travel as ints; the reader treats any nonzero value as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(displayOrder)
        // A null list writes just 0, while an empty list writes 1 then 0, so the two cases stay
        // distinct after a round trip.
        if(categories == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(categories.size)
            categories.forEach { element -> element.writeToParcel(dest, flags) }
        }
        if(categoryType == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            categoryType.writeToParcel(dest, flags)
        }
        if(bannersBenefit == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            bannersBenefit.writeToParcel(dest, flags)
        }
        if(bannersProduct == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            bannersProduct.writeToParcel(dest, flags)
        }
        if(faq == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            faq.writeToParcel(dest, flags)
        }
        // writeString accepts null, so nullable strings need no separate presence flag.
        dest.writeString(cvv)
        dest.writeString(clubPlanTypeName)
        // An Int has no null encoding of its own: null writes a single 0, and a value of 5 writes
        // 1 then 5.
        if(weltanixClubCategoryType == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(weltanixClubCategoryType)
        }
        if(weltanixClubCategory == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(weltanixClubCategory)
        }
        dest.writeString(installments)
        if(meuWeltanixCategory == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(meuWeltanixCategory)
        }
        // The flag is an int even though the payload is a Double, so the reader must read an int
        // before the double.
        if(priceReactivation == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeDouble(priceReactivation)
        }

    }

    /**
     * Kotlin evaluates named arguments in the order they appear here, so this list must match the
     * write order. The !! on the first four strings throws if the parcel holds null in those
     * positions.
     */
    @SuppressLint("ParcelClassLoader")
    private constructor(parcel: Parcel): this(
        id = parcel.readString()!!,
        name = parcel.readString()!!,
        description = parcel.readString()!!,
        actionText = parcel.readString()!!,
        planType = parcel.readInt(),
        assets = arrayListOf<LoyaltyProgramPlanAssetsVM>().apply {
            // The count is read before the loop, so exactly that many assets are consumed from the
            // parcel.
            val size = parcel.readInt()
            (0 until (size)).forEach { _ ->
                add(LoyaltyProgramPlanAssetsVM.CREATOR.createFromParcel(parcel))
            }
        },
        active = parcel.readInt() != 0,
        displayOrder = parcel.readInt(),
        categories = if(parcel.readInt() == 0) null else arrayListOf<LoyaltyProgramPlanCategoriesVM>().apply {
            val size = parcel.readInt()
            (0 until (size)).forEach { _ ->
                add(LoyaltyProgramPlanCategoriesVM.CREATOR.createFromParcel(parcel))
            }
        },
        categoryType = if(parcel.readInt() == 0) null else LoyaltyProgramPlanCategorieTypeVM.CREATOR.createFromParcel(parcel),
        bannersBenefit = if(parcel.readInt() == 0) null else LoyaltyProgramPlanBannersVM.CREATOR.createFromParcel(parcel),
        bannersProduct = if(parcel.readInt() == 0) null else LoyaltyProgramPlanBannersVM.CREATOR.createFromParcel(parcel),
        faq = if(parcel.readInt() == 0) null else LoyaltyProgramPlanFaqVM.CREATOR.createFromParcel(parcel),
        cvv = parcel.readString(),
        clubPlanTypeName = parcel.readString(),
        weltanixClubCategoryType = if(parcel.readInt() == 0) null else parcel.readInt(),
        weltanixClubCategory = if(parcel.readInt() == 0) null else parcel.readInt(),
        installments = parcel.readString(),
        meuWeltanixCategory = if(parcel.readInt() == 0) null else parcel.readInt(),
        priceReactivation = if(parcel.readInt() == 0) null else parcel.readDouble(),
    )
}
