package ve

interface ConfigurationService {
    /** The app configuration as flat key/value settings; lists are comma-separated. */
    suspend fun getConfiguration(): Map<String, String>

    suspend fun getMinimumAppVersion(platform: String): Int
}
