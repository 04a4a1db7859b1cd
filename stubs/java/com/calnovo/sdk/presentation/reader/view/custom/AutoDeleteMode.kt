// Stand-in for the Calnovo reader SDK (outside library): how long downloads are kept.
package com.calnovo.sdk.presentation.reader.view.custom

enum class AutoDeleteMode { WEEK, MONTH, NEVER }
