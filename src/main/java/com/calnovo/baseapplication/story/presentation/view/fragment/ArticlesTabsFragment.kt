package com.calnovo.baseapplication.story.presentation.view.fragment

import androidx.fragment.app.Fragment

class ArticlesTabsFragment : Fragment()
