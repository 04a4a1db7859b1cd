/*
 * Binds ReaderSdkRepository as ReaderSdk with one instance per application component, so every
 * injection site gets the same object.
 */
package com.calnovo.baseapplication.initialization.di

import com.calnovo.baseapplication.initialization.data.repository.ReaderSdkRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import jb.ReaderSdk

@Module
@InstallIn(SingletonComponent::class)
interface ReaderSdkModule {

    @Binds
    @Singleton
    fun bindReaderSdk(repository: ReaderSdkRepository): ReaderSdk
}
