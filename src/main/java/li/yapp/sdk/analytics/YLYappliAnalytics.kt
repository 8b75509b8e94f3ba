/*
 * Records analytics events and screen views as JSON rows in a local database, then has a
 * WorkManager job upload them once a network connection exists. Calls to sendEventTracking and
 * sendScreenTracking build a data object and pass it to sendRequest. sendRequest stores the row
 * and may enqueue a Worker. When it runs, the Worker drops rows older than two days, then posts
 * the oldest rows one at a time and deletes each row once it is sent. Both sides format timestamps
 * with the shared dateFormat. A shared mutex lets only one caller check and enqueue work at a
 * time.
 */
package li.yapp.sdk.analytics

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.constants.YLAnalyticsScreen
import li.yapp.sdk.config.YLActivationCodeManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.YLAdIDManager
import li.yapp.sdk.model.api.YLAnalyticsService
import li.yapp.sdk.model.database.YLYappliAnalyticsData
import li.yapp.sdk.model.database.YLYappliAnalyticsData_Schema
import li.yapp.sdk.model.gson.YLAnalyticsRequest

/**
 * Holds the previous screen's name and id between calls, so screen views should go through one
 * instance to keep that chain intact.
 */
@TargetApi(Build.VERSION_CODES.N)
class YLYappliAnalytics(application : Application, val gson: Gson, val ormaDatabase: OrmaDatabase) {
    /**
     * Gets its service, database and managers through the constructor, so WorkManager must be set
     * up with a factory that can supply them.
     */
    class Worker(
        val appContext: Context,
        params: WorkerParameters,
        val defaultManager : YLDefaultManager,
        val activationCodeManager : YLActivationCodeManager,
        val ormaDatabase: OrmaDatabase,
        val api : YLAnalyticsService,
        val adIdManager : YLAdIDManager
    ) : CoroutineWorker(appContext, params) {
        val versionName = appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName

        /**
         * Returns failure if any upload throws, even when earlier rows in the same run were sent
         * and deleted.
         */
        override suspend fun doWork(): Result {
            var hasError = false

            // Delete data older than 2 days
            Date().let{
                // Two days in milliseconds is 172,800,000, which fits in an Int. The cutoff is
                // compared as formatted text against the stored timestamp strings.
                val twoDaysAgoDate = Date(it.time - (1000 * 60 * 60 * 24 * 2))
                ormaDatabase.deleteFromYLYappliAnalyticsData()
                    .where(YLYappliAnalyticsData_Schema.INSTANCE.timestamp.escapedName + " < ?", synchronized(dateFormat) { dateFormat.format(twoDaysAgoDate) }).execute()
            }

            // Stops sending at the first failed request
            run loop@{
                // Handles at most the 50 oldest rows per run. Rows beyond that stay queued until
                // the next run.
                ormaDatabase.selectFromYLYappliAnalyticsData()
                    .orderByIdAsc()
                    .limit(50L)
                    .toList()
                    .forEach { queue ->
                        val request = YLAnalyticsRequest(
                            udid = defaultManager.getUdid(),
                            sku = defaultManager.getSku(),
                            activationCode = activationCodeManager.getActivationCode().orEmpty(),
                            dataJson = queue.dataJson,
                            timestamp = queue.timestamp,
                            os = "Android",
                            osVersion = android.os.Build.VERSION.RELEASE,
                            appVersion = versionName.orEmpty(),
                            advertisingId = adIdManager.getAndRefreshIfNone(appContext).orEmpty()
                        )

                        "sendRequest:$request".logInfo()
                        try {
                            api.sendTrankingInfo(request)

                            // A row is deleted only after its upload returns without throwing, so
                            // failed rows are kept for a retry.
                            ormaDatabase.deleteFromYLYappliAnalyticsData()
                                .idEq(queue.id)
                                .execute()

                        }catch (e : Exception){
                            hasError = true
                            // Leaves the whole forEach loop, so later rows are not tried in this
                            // run.
                            return@loop
                        }
                    }
            }

            return if(hasError){
                Result.failure()
            }else{
                Result.success()
            }
        }
    }

    companion object{
        /**
         * Shared by all instances. The check-and-enqueue step runs under it with tryLock, so other
         * callers skip that step instead of waiting.
         */
        private val mutex = Mutex()

        /**
         * SimpleDateFormat is not thread-safe, so every use is wrapped in synchronized on this
         * object.
         */
        private val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            Locale.US)
    }

    val context = application.applicationContext

    var prevScreenName : String? = null
    var prevScreenNameId : String? = null

    /**
     * The row is always saved before the lock check. A caller that loses the lock still has its
     * data uploaded by whichever worker runs next.
     */
    private suspend fun sendRequest(data : YLAnalyticsRequest.Data){
        "[sendRequest] data=$data".logInfo()

        val jsonData = gson.toJson(data)

        ormaDatabase.insertIntoYLYappliAnalyticsData(
            YLYappliAnalyticsData().also {
                it.dataJson = jsonData
                it.timestamp = synchronized(dateFormat) { dateFormat.format(Date()) }
            }
        )

        if( !mutex.tryLock() ) return
        try {
            val workManager = WorkManagerImpl.getInstance(context)

            // 既に送信待ちキューが存在するか
            if(
                withContext(Dispatchers.Main){
                    // LiveData has to be observed on the main thread, which is why this block
                    // switches to Dispatchers.Main.
                    val liveData = workManager.getWorkInfosByTagLiveData(Worker::class.java.name)

                    return@withContext suspendCoroutine<Boolean> {
                        val observer = object : Observer<List<WorkInfo>>{
                            override fun onChanged(infos: List<WorkInfo>) {
                                // True when every tagged job has finished, or when there are none.
                                // Only then is new work enqueued, so a pending job is never
                                // doubled.
                                val existsNotFinishedWorker =
                                    infos.all { item -> item.state.isFinished }

                                // Resumes with the first list the LiveData emits. The observer
                                // then removes itself, so it cannot resume twice.
                                it.resume(existsNotFinishedWorker)

                                liveData.removeObserver(this)
                            }
                        }

                        liveData.observeForever(observer)
                    }
                }
            ) {

                // ネットワーク接続時にWorkerを実行する
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()

                workManager.enqueue(
                    listOf(
                        OneTimeWorkRequest.Builder(Worker::class.java)
                            .addTag(Worker::class.java.name)
                            .setConstraints(constraints)
                            .build()
                    )
                )

            }
        }finally {
            mutex.unlock()
        }
    }

    /**
     * 前画面のデータをクリアする。
     * (これを呼び出した後のsendScreenTrackingで呼び出された画面が前画面のデータなくなる)
     */
    fun clearPrevScreenData(){
        // Sets empty strings rather than null, so the next screen view sends an empty previous
        // screen instead of the real last one.
        this.prevScreenName = ""
        this.prevScreenNameId = ""
    }

    /**
     * イベントトラッキングを送信します
     */
    suspend fun sendEventTracking(screen : YLAnalyticsScreen, category : String, action : String, label : String? = null, value : Long? = null ){
        val data = YLAnalyticsRequest.Data(
            category = category,
            action = action,
            label = label.orEmpty(),
            value = value
        )

        sendRequest(data)
    }

    /**
     * スクリーントラッキングを送信します
     */
    suspend fun sendScreenTracking(screen: YLAnalyticsScreen, name : String? = null, screenNameId : String? = null){
        val screenData = YLAnalyticsRequest.Data(
            screenName = name.orEmpty(),
            screenNameId = screenNameId.orEmpty(),
            prevScreenName = prevScreenName,
            prevScreenNameId = prevScreenNameId
        )

        // The previous-screen fields are updated only after sendRequest returns. For example,
        // viewing A and then B gives B a previous screen of A.
        sendRequest(screenData)

        prevScreenName = name.orEmpty()
        prevScreenNameId = screenNameId.orEmpty()
    }

}
