// Stand-in for the reader SDK (com.calnovo.sdk): when downloaded issues are deleted automatically.
package com.calnovo.sdk.presentation.reader.view.custom

enum class AutoDeleteMode {
    NEVER,
    WEEK,
    MONTH,
}
