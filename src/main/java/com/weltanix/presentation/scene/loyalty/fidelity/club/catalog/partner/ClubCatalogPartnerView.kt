/*
 * View contract for the partner screen that adds nothing to BaseView.
 */
package com.weltanix.presentation.scene.loyalty.fidelity.club.catalog.partner

import com.weltanix.presentation.common.BaseView

interface ClubCatalogPartnerView: BaseView
