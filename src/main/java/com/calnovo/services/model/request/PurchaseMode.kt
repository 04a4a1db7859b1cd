/*
 * Whether a purchase buys one issue or a subscription.
 */
package com.calnovo.services.model.request

enum class PurchaseMode {
    SINGLE_ISSUE,
    SUBSCRIPTION,
}
