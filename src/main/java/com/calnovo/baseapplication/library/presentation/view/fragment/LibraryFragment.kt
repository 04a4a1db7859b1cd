package com.calnovo.baseapplication.library.presentation.view.fragment

import androidx.fragment.app.Fragment

class LibraryFragment : Fragment()
