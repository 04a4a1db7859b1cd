/*
 * Picks the error text shown: the network message or the generic explore one.
 */
package com.calnovo.baseapplication.story.presentation.view.fragment

enum class ArticlesErrorType { Generic, Network }
