package com.dratelin.authentication.twofactor

import androidx.lifecycle.LiveData
import com.dratelin.core.BaseViewModel
import com.dratelin.core.requestResource
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.user.UserRepository
import javax.inject.Inject

/**
 * The second step of a sign-in at a school that asks for a code: the server sends one, the user
 * types it.
 */
class TwoFactorAuthenticationViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BaseViewModel() {

    fun generateCode(): LiveData<Resource> =
        requestResource { userRepository.generateTwoFactorAuthCode().run { BaseWrapper<Unit>(success, message, code) } }

    fun checkCode(code: String): LiveData<Resource> = requestResource { userRepository.checkTwoFactorAuthCode(code) }
}
