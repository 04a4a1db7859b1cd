// Stand-in for the Calnovo reader SDK (outside library): the reader's page or text mode.
package com.calnovo.sdk.presentation.reader.view.custom

enum class ReadMode(val value: Int) { PDF(0), TEXT(1) }
