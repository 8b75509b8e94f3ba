package li.yapp.sdk.di

import javax.inject.Qualifier

/** Marks the dispatcher for CPU-bound work. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
