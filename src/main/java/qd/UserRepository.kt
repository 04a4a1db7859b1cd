/*
 * Exposes the signed-in user's id and login state by delegating each read to
 * UserManagerRepository.
 */
package qd

import javax.inject.Inject

class UserRepository @Inject constructor(private val userManagerRepository: UserManagerRepository) {
    /** 0 while nobody is signed in. */
    val userId: Int
        get() = userManagerRepository.getUserId()

    fun isUserLogged(): Boolean = userManagerRepository.isUserLogged()
}
