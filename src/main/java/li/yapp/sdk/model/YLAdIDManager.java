/*
 * Looks up the device advertising ID through Play services and caches it in a process-wide
 * singleton. The first get blocks its caller while the lookup runs on an IO thread; the outcome is
 * kept until clear, and the last successful info survives failed lookups. An ID is returned only
 * when limit ad tracking is off, otherwise an empty string.
 */
package li.yapp.sdk.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.common.base.Optional;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.internal.observers.BlockingMultiObserver;
import io.reactivex.internal.operators.observable.ObservableSingleMaybe;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.NoSuchElementException;

/**
 * AdIDの取得、キャッシュ処理
 */
public class YLAdIDManager {

    private static final String TAG = YLAdIDManager.class.getSimpleName();

    /**
     * Null means not looked up since creation or clear; absent means the last lookup failed.
     */
    private Optional<AdvertisingIdClient.Info> info = null;
    /**
     * Last successful lookup, kept even when a later lookup fails.
     */
    private AdvertisingIdClient.Info _cache_info = null;

    private static YLAdIDManager instance;

    public static final synchronized YLAdIDManager getInstance(){
        if(instance == null){
            instance = new YLAdIDManager();
        }
        return instance;
    }

    // AdIDの更新
    private synchronized void refresh(@NonNull Context context){
        // Play services errors become an absent result rather than an exception, and the calling
        // thread waits for the IO work while holding this object's lock.
        Observable<Optional<AdvertisingIdClient.Info>> observable = Observable
                .just(context)
                .observeOn(Schedulers.io())
                .map(ctx -> {

                    AdvertisingIdClient.Info i;
                    try {
                        i = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
                    } catch (IOException | GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
                        i = null;
                    }

                    if(i == null){
                        return Optional.<AdvertisingIdClient.Info>absent();
                    } else {
                        return Optional.of(i);
                    }
                });

        // 単一要素を同期的に待ち受ける
        Maybe<Optional<AdvertisingIdClient.Info>> maybe = new ObservableSingleMaybe<>(observable);
        BlockingMultiObserver<Optional<AdvertisingIdClient.Info>> observer = new BlockingMultiObserver<>();
        maybe.subscribe(observer);
        Optional<AdvertisingIdClient.Info> result = observer.blockingGet();
        // An empty completion from the blocking wait comes back as null and is reported as
        // NoSuchElementException.
        if(result == null){
            throw new NoSuchElementException();
        }
        info = result;
    }

    // AdID キャッシュクリア
    public synchronized void clear(){
        this._cache_info = null;
        // The last lookup goes too, so the next get looks the id up again.
        this.info = null;
    }

    // AdID 取得、そして返す
    public synchronized String getAndRefreshIfNone(Context context){
        // Only the first call after creation or clear performs a lookup; an absent result is
        // cached too, so failures are not retried until clear.
        if(info == null){
            refresh(context);
        }

        if(info.isPresent()){
            _cache_info = info.get();
        }
        if(_cache_info != null && !_cache_info.isLimitAdTrackingEnabled()){
            return _cache_info.getId();
        } else {
            return "";
        }
    }

    // AdID cache からの取得
    public synchronized String getFromCache(){
        if(_cache_info != null && !_cache_info.isLimitAdTrackingEnabled()){
            return _cache_info.getId();
        } else {
            return "";
        }
    }
}
