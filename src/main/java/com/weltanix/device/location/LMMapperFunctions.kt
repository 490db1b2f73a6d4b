/*
 * Copies latitude and longitude unchanged from LocationLM into the domain Location.
 */
package com.weltanix.device.location

import com.weltanix.device.location.model.LocationLM
import com.weltanix.domain.model.Location

fun LocationLM.toDomainModel() =
      Location(latitude, longitude)
