// Stand-in wiring: binds the app's ve.* service interfaces to the in-process server stand-in.
package stubs.server

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import ve.AuthenticationService
import ve.ConfigurationService
import ve.FeaturedArticlesService
import ve.LatestNewsService
import ve.NewsstandsService
import ve.RecommendationsService
import ve.UserService

@Module
@InstallIn(SingletonComponent::class)
interface ServerModule {
    @Binds fun configuration(server: ServerStandIn): ConfigurationService
    @Binds fun newsstands(server: ServerStandIn): NewsstandsService
    @Binds fun authentication(server: ServerStandIn): AuthenticationService
    @Binds fun user(server: ServerStandIn): UserService
    @Binds fun featuredArticles(server: ServerStandIn): FeaturedArticlesService
    @Binds fun latestNews(server: ServerStandIn): LatestNewsService
    @Binds fun recommendations(server: ServerStandIn): RecommendationsService
}
