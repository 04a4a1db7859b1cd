/*
 * A newsstand as received, with its name and locale code.
 */
package com.calnovo.services.model.response

data class NewsstandDto(val id: Int, val name: String, val localeCode: String)
