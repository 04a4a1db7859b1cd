package com.calnovo.baseapplication.initialization.di

import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app ships no natural-language model, so the reader SDK gets none.
 */
@Module
@InstallIn(SingletonComponent::class)
object NaturalLanguageModule {
    @Provides
    fun naturalLanguage(): FirebaseNaturalLanguage? = null
}
