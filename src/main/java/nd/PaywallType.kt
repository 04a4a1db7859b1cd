/*
 * The paywall kinds the configuration can select, None included.
 */
package nd

sealed class PaywallType {
    object Metered : PaywallType()
    object Aycr : PaywallType()
    object None : PaywallType()
}
