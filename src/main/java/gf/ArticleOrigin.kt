/*
 * Where an opened article came from; explore is the only value.
 */
package gf

enum class ArticleOrigin {
    EXPLORE
}
