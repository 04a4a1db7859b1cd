package ve

import com.calnovo.services.model.response.IssueItemDto

interface UserService {
    /** The latest issue of each publication the user follows. */
    suspend fun getFollowedPublications(userId: Int): List<IssueItemDto>

    /** The issues the user is entitled to read. */
    suspend fun getEntitlements(userId: Int): List<IssueItemDto>
}
