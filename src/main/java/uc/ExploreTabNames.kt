package uc

object ExploreTabNames {
    const val LATEST_NEWS = "latest_news"

    /** The explore tab the reader SDK is told about: "Most read" gives "most_read". */
    fun tabNameToExploreTab(tabName: String): String = tabName.trim().lowercase().replace(Regex("\\s+"), "_")
}
