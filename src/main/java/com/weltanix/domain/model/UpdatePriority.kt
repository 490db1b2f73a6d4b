/*
 * Three priority levels; declaration order gives MINOR the lowest ordinal and MAJOR the highest.
 */
package com.weltanix.domain.model

enum class UpdatePriority {
    MINOR, REGULAR, MAJOR
}
