package li.yapp.sdk.module

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.reflect.KClass

/** Map key of a worker factory: the worker class it builds. */
@MapKey
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WorkerKey(val value: KClass<out ListenableWorker>)
