// Stand-in for the reader SDK (com.calnovo.sdk): its reading-mode enum.
package com.calnovo.sdk.presentation.reader.view.custom

enum class ReadMode(val value: Int) {
    PDF(0),
    TEXT(1),
}
