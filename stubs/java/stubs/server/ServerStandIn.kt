// Stand-in for the content, account and store server behind the app's ve.* service interfaces.
// It answers in-process from stubs/res/raw/server_data.json, computing each answer from the
// request (pages, ids, credentials). Without an active network every call throws IOException.
package stubs.server

import android.content.Context
import android.net.ConnectivityManager
import com.audiencemedia.app2330.R
import com.calnovo.services.model.request.NotificationPreferencesDto
import com.calnovo.services.model.request.NotificationPreferencesRequestDto
import com.calnovo.services.model.response.ArticleItemDto
import com.calnovo.services.model.response.IssueItemDto
import com.calnovo.services.model.response.IssueTocDto
import com.calnovo.services.model.response.NewsstandDto
import com.calnovo.services.model.response.RelatedIssueDto
import com.calnovo.services.model.response.UserDto
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONArray
import org.json.JSONObject
import ve.AuthenticationService
import ve.ConfigurationService
import ve.FeaturedArticlesService
import ve.HttpException
import ve.LatestNewsService
import ve.NewsstandsService
import ve.RecommendationsService
import ve.UserService

@Singleton
class ServerStandIn @Inject constructor(@ApplicationContext private val context: Context) :
    ConfigurationService, NewsstandsService, AuthenticationService, UserService,
    FeaturedArticlesService, LatestNewsService, RecommendationsService {

    companion object {
        /** Tests put configuration keys here to change what getConfiguration answers. */
        val configurationOverrides = mutableMapOf<String, Any>()
    }

    private val data: JSONObject by lazy {
        JSONObject(context.resources.openRawResource(R.raw.server_data).bufferedReader().use { it.readText() })
    }

    /** Accounts created by signUp and preferences changed by the app, on top of the data file. */
    private val users by lazy { data.getJSONArray("users").objects().toMutableList() }
    private val preferences = mutableMapOf<Int, NotificationPreferencesDto>()

    @Suppress("DEPRECATION")
    private fun <T> answer(block: () -> T): T {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo?.isConnected != true) throw IOException("No network connection")
        return synchronized(this) { block() }
    }

    private fun notFound(what: String): Nothing = throw HttpException(404, "not_found", "$what not found")

    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    private fun JSONArray.ints() = (0 until length()).map { getInt(it) }

    private fun <T> List<T>.page(page: Int, size: Int): List<T> {
        if (page < 1 || size < 1) throw HttpException(400, "bad_request", "page and size start at 1")
        return drop((page - 1) * size).take(size)
    }

    // --- configuration

    override suspend fun getConfiguration(): Map<String, String> = answer {
        val json = data.getJSONObject("configuration")
        val values = json.keys().asSequence().associateWith { json.get(it) } + configurationOverrides
        values.mapValues { (_, value) ->
            if (value is JSONArray) (0 until value.length()).joinToString(",") { value.getString(it) }
            else if (value is List<*>) value.joinToString(",") else value.toString()
        }
    }

    override suspend fun getMinimumAppVersion(platform: String): Int = answer {
        configurationOverrides["minimum_app_version"] as? Int ?: data.getJSONObject("minimum_app_version").optInt(platform, 0)
    }

    // --- newsstands and issues

    private fun newsstands() = data.getJSONArray("newsstands").objects().map {
        NewsstandDto(it.getInt("id"), it.getString("name"), it.getString("locale_code"))
    }

    override suspend fun getNewsstands() = answer { newsstands() }

    override suspend fun getNewsstand(newsstandId: Int) = answer {
        newsstands().firstOrNull { it.id == newsstandId } ?: notFound("Newsstand $newsstandId")
    }

    override suspend fun getDefaultNewsstand(localeCode: String) = answer {
        val all = newsstands()
        all.firstOrNull { it.localeCode == localeCode }
            ?: all.firstOrNull { it.localeCode.substringBefore('_') == localeCode.substringBefore('_') }
            ?: all.first()
    }

    private fun publication(id: Int) =
        data.getJSONArray("publications").objects().firstOrNull { it.getInt("id") == id } ?: notFound("Publication $id")

    private fun issues() = data.getJSONArray("issues").objects().map {
        val publication = publication(it.getInt("publication_id"))
        IssueItemDto(
            id = it.getInt("id"),
            name = it.getString("name"),
            publicationId = publication.getInt("id"),
            publicationName = publication.getString("name"),
            category = publication.getString("category"),
            price = it.getString("price"),
            releaseDate = it.getString("release_date"),
        )
    }

    private fun latestIssue(publicationId: Int) =
        issues().filter { it.publicationId == publicationId }.maxByOrNull { it.releaseDate } ?: notFound("Issue of $publicationId")

    override suspend fun getIssue(issueId: Int) = answer { issues().firstOrNull { it.id == issueId } ?: notFound("Issue $issueId") }

    override suspend fun getIssueToc(newsstandId: Int, publicationId: Int, size: Int) = answer {
        checkNewsstand(newsstandId)
        val issue = issues().firstOrNull { it.id == publicationId } ?: latestIssue(publicationId)
        val toc = articles().filter { it.relatedIssue?.issueId == issue.id }
        IssueTocDto(issue.id, issue.publicationId, issue.name, toc.size, toc.take(size))
    }

    private fun checkNewsstand(newsstandId: Int) {
        if (newsstands().none { it.id == newsstandId }) notFound("Newsstand $newsstandId")
    }

    // --- articles

    private fun articles() = data.getJSONArray("articles").objects().map {
        val related = it.optJSONObject("related_issue")
        ArticleItemDto(
            id = it.getInt("id"),
            title = it.getString("title"),
            author = it.getString("author"),
            url = it.getString("url"),
            publicationName = it.getString("publication_name"),
            section = it.getString("section"),
            excerpt = it.getString("excerpt"),
            relatedIssue = related?.let { r -> RelatedIssueDto(r.getInt("issue_id"), r.getInt("publication_id")) },
        )
    }

    private fun articleList(ids: JSONArray): List<ArticleItemDto> {
        val byId = articles().associateBy { it.id }
        return ids.ints().mapNotNull { byId[it] }
    }

    override suspend fun getFeaturedArticles(idNewsstand: Int, list: String, page: Int, size: Int) = answer {
        checkNewsstand(idNewsstand)
        val ids = data.getJSONObject("featured_lists").optJSONArray(list) ?: notFound("List $list")
        articleList(ids).page(page, size)
    }

    override suspend fun getLatestNews(path: String, page: Int, size: Int) = answer {
        val ids = data.getJSONObject("latest_news").optJSONArray(path) ?: notFound("Path $path")
        articleList(ids).page(page, size)
    }

    override suspend fun getRecommendations(publicationId: Int, algorithm: String, page: Int, size: Int) = answer {
        publication(publicationId)
        val recommended = data.getJSONObject("recommendations").optJSONArray(publicationId.toString())?.ints().orEmpty()
        recommended.map { latestIssue(it) }.page(page, size)
    }

    // --- accounts

    private fun user(userId: Int) = users.firstOrNull { it.getInt("id") == userId } ?: notFound("User $userId")

    private fun JSONObject.toUser() = UserDto(getInt("id"), getString("email"), getString("name"), if (isNull("social_provider")) null else getString("social_provider"))

    override suspend fun signIn(email: String, password: String) = answer {
        users.firstOrNull { it.getString("email").equals(email.trim(), ignoreCase = true) && it.optString("password") == password }
            ?.toUser() ?: throw HttpException(401, "invalid_credentials", "The e-mail or password is not correct")
    }

    override suspend fun signUp(email: String, password: String, name: String) = answer {
        if (users.any { it.getString("email").equals(email.trim(), ignoreCase = true) }) {
            throw HttpException(409, "email_in_use", "An account with this e-mail already exists")
        }
        val user = JSONObject().put("id", users.maxOf { it.getInt("id") } + 1).put("email", email.trim())
            .put("password", password).put("name", name)
            .put("followed_publications", JSONArray()).put("entitlements", JSONArray())
            .put("notification_preferences", JSONObject().put("delivery_email", true).put("marketing_email", false))
        users.add(user)
        user.toUser()
    }

    override suspend fun forgotPassword(email: String) = answer {
        if (users.none { it.getString("email").equals(email.trim(), ignoreCase = true) }) notFound("Account $email")
    }

    override suspend fun getNotificationPreferences(userId: Int) = answer {
        preferences[userId] ?: user(userId).getJSONObject("notification_preferences").let {
            NotificationPreferencesDto(it.getBoolean("delivery_email"), it.getBoolean("marketing_email"))
        }
    }

    override suspend fun setNotificationPreferences(userId: Int, request: NotificationPreferencesRequestDto) {
        val current = getNotificationPreferences(userId)
        answer {
            preferences[userId] = NotificationPreferencesDto(
                request.deliveryEmail ?: current.deliveryEmail,
                request.marketingEmail ?: current.marketingEmail,
            )
        }
    }

    override suspend fun getFollowedPublications(userId: Int) = answer {
        user(userId).getJSONArray("followed_publications").ints().map { latestIssue(it) }
    }

    override suspend fun getEntitlements(userId: Int) = answer {
        val byId = issues().associateBy { it.id }
        user(userId).getJSONArray("entitlements").ints().mapNotNull { byId[it] }
    }
}
