/*
 * Kinds of introductory promotion a subscription offer can carry.
 */
package com.calnovo.services.model

enum class PromotionType {
    FreeTrialOffer,
    SinglePaymentIntroductoryOffer,
    RecurrentPaymentIntroductoryOffer,
}
