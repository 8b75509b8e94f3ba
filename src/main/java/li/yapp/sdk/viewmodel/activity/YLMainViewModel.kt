/*
 * Starts two background jobs from YLMainUseCase and supplies a factory that builds the view model
 * by reflection. Both jobs subscribe on the IO scheduler and drop the returned Disposable, hence
 * the CheckResult suppression. Success goes to shared callbacks and failures go to ErrorHandlers.
 */
package li.yapp.sdk.viewmodel.activity

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.ErrorHandlers
import app.callbacks.ResultConsumer
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import li.yapp.sdk.usecase.activity.YLMainUseCase
import app.listeners.MultiCallback

class YLMainViewModel constructor(val useCase: YLMainUseCase): ViewModel() {
    companion object

    @SuppressLint("CheckResult")
    fun changeOverFavorite() {
        useCase.changeOverFavorite()
            .subscribeOn(Schedulers.io())
            .subscribe(MultiCallback.VARIANT_8, ErrorHandlers.CHANGE_OVER_FAVORITE_ERROR)
    }

    @SuppressLint("CheckResult")
    fun shareCoupon() {
        useCase.shareCouponData().toFlowable()
            .retry(5L)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .subscribe(ResultConsumer(this), ErrorHandlers.SHARE_COUPON_ERROR)
    }

    class Factory(private val useCase: YLMainUseCase) : ViewModelProvider.NewInstanceFactory(){
        companion object {}

        /**
         * Builds YLMainViewModel, or a subclass with a public constructor taking only
         * YLMainUseCase. Each reflective failure becomes a RuntimeException that keeps the cause,
         * including an exception thrown by the constructor, which arrives wrapped in
         * InvocationTargetException. Any other class falls back to NewInstanceFactory.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (YLMainViewModel::class.java.isAssignableFrom(modelClass)) {
                try {
                    return modelClass.getConstructor(YLMainUseCase::class.java).newInstance(useCase)
                } catch (e: NoSuchMethodException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch ( e: IllegalAccessException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch ( e: InstantiationException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                } catch ( e: InvocationTargetException) {
                    throw RuntimeException("Cannot create an instance of $modelClass", e)
                }
            }
            return super.create(modelClass)
        }
    }
}
