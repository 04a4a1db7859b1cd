package com.calnovo.baseapplication.settings.presentation.preferences

import androidx.fragment.app.Fragment

class PreferencesFragment : Fragment()
