/*
 * Models the possible order states as a sealed hierarchy, each state carrying a message.
 */
package com.weltanix.domain.model

/**
 * Every subclass only forwards its message, so callers tell states apart with a when on the type.
 */
sealed class OrderStatus(val message: String) {
    class Other(message: String): OrderStatus(message)
    class Received(message: String): OrderStatus(message)
    class Authorized(message: String): OrderStatus(message)
    class Legacy(message: String): OrderStatus(message)
    class NotAuthorized(message: String): OrderStatus(message)
}
