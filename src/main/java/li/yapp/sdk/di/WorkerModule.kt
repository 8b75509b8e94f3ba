/*
 * Lets WorkManager build workers whose constructors need extra dependencies. A top-level
 * WorkerFactory resolves the worker class name and delegates to a per-worker factory from a map
 * keyed by worker class. This module adds one entry, for YLYappliAnalytics.Worker, which builds
 * the worker with its managers, database and analytics service.
 */
package li.yapp.sdk.di

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import javax.inject.Provider
import li.yapp.sdk.analytics.YLYappliAnalytics
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.module.WorkerKey

@Module
@InstallIn(SingletonComponent::class)
class WorkerModule {
    @Provides
    fun provideWorkerFactory(
            providers: MutableMap<Class<out ListenableWorker>, Provider<WorkerFactory>>
    ) = object : WorkerFactory() {
        override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters
        ): ListenableWorker? {
            // Class.forName throws ClassNotFoundException for an unknown name; a class with no map
            // entry yields null, and WorkManager then falls back to its default reflective
            // creation.
            return providers[Class.forName(workerClassName) as Class<out ListenableWorker>]
                    ?.get()
                    ?.createWorker(appContext, workerClassName, workerParameters)
        }
    }
    @Provides
    @IntoMap
    @WorkerKey(YLYappliAnalytics.Worker::class)
    fun provideYappliAnalyticsWorkerFactory(application: Application) = object : WorkerFactory() {
        override fun createWorker(
                appContext: Context,
                workerClassName: String,
                workerParameters: WorkerParameters
        ) : ListenableWorker {
            // Managers are looked up from the application context, and a new OrmaDatabase handle
            // is built for each worker.
            return YLYappliAnalytics.Worker(
                    appContext,
                    workerParameters,
                    YLDefaultManager.getInstance(application.applicationContext),
                    YLActivationCodeManager.getInstance(application.applicationContext),
                    OrmaDatabase.builder(application.applicationContext).build(),
                    YLRetrofitModule.provideYLAnalyticsService(application),
                    YLAdIDManager.getInstance()
            )
        }
    }
}
