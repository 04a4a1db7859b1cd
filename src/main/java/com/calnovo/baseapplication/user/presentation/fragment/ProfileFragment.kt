package com.calnovo.baseapplication.user.presentation.fragment

import androidx.fragment.app.Fragment

class ProfileFragment : Fragment()
