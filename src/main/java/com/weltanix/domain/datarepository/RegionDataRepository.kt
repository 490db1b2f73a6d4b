/*
 * Declares RegionDataRepository with no members, so implementing it requires nothing.
 */
package com.weltanix.domain.datarepository

interface RegionDataRepository
