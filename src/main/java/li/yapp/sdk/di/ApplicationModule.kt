/*
 * Dagger module in the singleton component that supplies app-wide objects: a Gson, Orma database
 * access, the WebView cookie store, resources, location clients, system services and the defaults
 * manager. No provider here carries a scope annotation, so Dagger calls the provider again for
 * each request of its type.
 */
package li.yapp.sdk.di

import android.accounts.AccountManager
import android.app.Application
import android.app.DownloadManager
import android.content.Context
import android.content.res.Resources
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import li.yapp.sdk.application.YLApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.api.YLRetrofitModule
import li.yapp.sdk.model.database.OrmaHandler

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {

    @Provides
    fun provideGson(): Gson = YLRetrofitModule.provideGson()

    @Provides
    fun customApplication(application: Application) = application as YLApplication

    @Provides
    fun provideOrma(context: Context): OrmaDatabase = OrmaDatabase.builder(context).build()

    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    @Provides
    fun provideOrmaDatabase(context: Context) = OrmaHandler(context)

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources

    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context) = LocationServices.getFusedLocationProviderClient(context)

    @Provides
    fun provideSettingsClient(@ApplicationContext context: Context) = LocationServices.getSettingsClient(context)

    @Provides
    fun downloadManager(context: Context) = requireNotNull(ContextCompat.getSystemService(context, DownloadManager::class.java))

    @Provides
    fun accountManager(context: Context) = requireNotNull(ContextCompat.getSystemService(context, AccountManager::class.java))

    @Provides
    fun provideYLDefaultManager(@ApplicationContext context: Context) = YLDefaultManager.getInstance(context)
}
