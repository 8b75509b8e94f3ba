/*
 * Registers a single app-wide YLService in Hilt's singleton component.
 * YLRetrofitModule.provideYLService builds it from the Application, and @Singleton reuses that
 * first instance.
 */
package li.yapp.sdk.di.network

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.api.YLService

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule {
    @Singleton
    @Provides
    fun service(application: Application): YLService = YLRetrofitModule.provideYLService(application)
}
