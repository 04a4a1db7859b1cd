// Stand-in for the store's billing service (Google Play Billing, outside library): the store
// account on this device has no payment method and has bought nothing, so a purchase closes
// without buying and there is nothing to restore.
package billing

object Billing {

    data class PurchaseResult(val productId: String, val purchased: Boolean)

    fun hasPaymentMethod(): Boolean = false

    /** Product ids bought with this store account. */
    fun restorePurchases(): List<String> = emptyList()

    /** An issue or subscription product; without a payment method the store sheet closes unbought. */
    fun buy(productId: String) = PurchaseResult(productId, purchased = hasPaymentMethod())
}
