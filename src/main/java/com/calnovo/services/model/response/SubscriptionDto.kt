/*
 * A subscription offer as received: its product, optional prices that each carry an optional
 * coupon, and an optional promotion type.
 */
package com.calnovo.services.model.response

import com.calnovo.services.model.PromotionType

data class SubscriptionDto(
    val product: ProductDto,
    val prices: List<PriceDto>?,
    val promotionType: PromotionType?,
)

data class ProductDto(val name: String, val type: Int, val credits: Int?)

data class PriceDto(val price: String, val couponDto: CouponDto?)

data class CouponDto(val campaignCode: String?)
