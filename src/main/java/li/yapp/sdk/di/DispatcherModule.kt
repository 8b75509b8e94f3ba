/*
 * Binds Dispatchers.Default and Dispatchers.IO as CoroutineDispatcher, and an injection site picks
 * one by its qualifier annotation.
 */
package li.yapp.sdk.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Module which provides the [CoroutineDispatcher]s used by this app.
 */
@Module
@InstallIn(SingletonComponent::class)
class DispatcherModule {

    /**
     * Both bindings share one type, so each needs its own qualifier to avoid a duplicate binding.
     */
    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

}
