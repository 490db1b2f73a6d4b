/*
 * Converts domain home-screen models into view models and keeps no state.
 * HighlightSection.toViewModel is the entry path: it maps its resource type through the
 * HighlightType mapper and each resource through the resource mapper. The resource mapper in turn
 * maps the redirection type.
 */
package com.weltanix.presentation.scene.home

import com.weltanix.domain.model.CitySelect
import com.weltanix.domain.model.HighlightRedirectionType
import com.weltanix.domain.model.HighlightSection
import com.weltanix.domain.model.HighlightSectionResource
import com.weltanix.domain.model.HighlightType

fun HighlightSection.toViewModel() =
    HighlightSectionVM(
        code = code,
        resourceType = resourceType.toViewModel(),
        resources = resources.map { it.toViewModel() },
        isTitleVisible = isTitleVisible,
        title = title
    )

fun CitySelect.toViewModel() = CitySelectVM(
    cityId = cityId,
    cityName = cityName
)

/**
 * This is a when expression with no else branch, so adding a domain value stops compilation until
 * that value gets a mapping here.
 */
fun HighlightType.toViewModel(): HighlightTypeVM =
    when (this) {
        HighlightType.HIGHLIGHTS -> HighlightTypeVM.HIGHLIGHTS
        HighlightType.PARTNERSHIP -> HighlightTypeVM.PARTNERSHIP
        HighlightType.PREMIERES -> HighlightTypeVM.PREMIERES
        HighlightType.ROOM_GUIDES -> HighlightTypeVM.ROOM_GUIDES
        HighlightType.WELTANIX_MANIA -> HighlightTypeVM.WELTANIX_MANIA
        HighlightType.DISCOUNT_COUPONS -> HighlightTypeVM.DISCOUNT_COUPONS
        HighlightType.NEWS -> HighlightTypeVM.NEWS
        HighlightType.OTHERS -> HighlightTypeVM.OTHERS
    }

/**
 * Field names shift here: the domain text becomes data, title becomes text and code becomes id.
 * The highlight detail screen shows data as its heading and text as its body.
 */
fun HighlightSectionResource.toViewModel() = HighlightSectionResourceVM(
    externalUrl = externalUrl,
    data = text,
    redirectionType = redirectionType.toViewModel(),
    id = code,
    imageUrl = imageUrl,
    text = title
)

fun HighlightRedirectionType.toViewModel() =
    when (this){
        HighlightRedirectionType.MOVIE -> HighlightRedirectionTypeVM.MOVIE
        HighlightRedirectionType.SNACK_CATEGORY -> HighlightRedirectionTypeVM.SNACK_CATEGORY
        HighlightRedirectionType.MY_WELTANIX_CATEGORY -> HighlightRedirectionTypeVM.MY_WELTANIX_CATEGORY
        // The domain club value pairs with a VM constant of a different name, so keep this pairing
        // if either enum is renamed.
        HighlightRedirectionType.WELTANIX_CLUB -> HighlightRedirectionTypeVM.CINEMARKCLUB
        HighlightRedirectionType.SNACK_HOME -> HighlightRedirectionTypeVM.SNACK_HOME
        HighlightRedirectionType.EXTERNAL_LINK -> HighlightRedirectionTypeVM.EXTERNAL_LINK
        HighlightRedirectionType.PRIVATE_SESSION -> HighlightRedirectionTypeVM.PRIVATE_SESSION
        HighlightRedirectionType.NONE -> HighlightRedirectionTypeVM.NONE
    }
