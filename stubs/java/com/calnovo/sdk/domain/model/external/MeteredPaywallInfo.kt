// Stand-in for the Calnovo reader SDK (outside library): the metered-paywall banner's call to action.
package com.calnovo.sdk.domain.model.external

data class MeteredPaywallInfo(val ctaText: String, val ctaUrl: String)
