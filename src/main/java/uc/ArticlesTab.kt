/*
 * Article tabs: a featured tab carries its own name and list code, while latest news carries a
 * path and the fixed latest_news name.
 */
package uc

import java.io.Serializable

sealed class ArticlesTab : Serializable {
    abstract val tabName: String
}

data class FeaturedArticlesTab(val name: String, val listCode: String) : ArticlesTab() {
    override val tabName: String
        get() = name
}

data class LatestNewsTab(val path: String) : ArticlesTab() {
    override val tabName: String
        get() = ExploreTabNames.LATEST_NEWS
}
