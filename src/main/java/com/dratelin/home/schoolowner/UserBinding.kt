package com.dratelin.home.schoolowner

import com.dratelin.data.models.user.User
import com.dratelin.home.databinding.FragmentSchoolOwnerHomeBinding

/**
 * Binds [user] into the school owner's home, which follows the fragment's view.
 */
class UserBinding(
    private val user: User,
    private val fragment: SchoolOwnerHomeFragment
) : (FragmentSchoolOwnerHomeBinding?) -> Unit {

    override fun invoke(binding: FragmentSchoolOwnerHomeBinding?) {
        binding?.user = user
        binding?.lifecycleOwner = fragment.viewLifecycleOwner
    }
}
