/*
 * Keeps the last parsed response in memory and reports both that stored copy and fresh results
 * through one onCache callback. bind must be called before call, or url and the consumers are
 * null. call first delivers any stored value, then returns an unstarted RequestObservable whose
 * success handler stores the new value and flags whether its signature changed.
 */
package li.yapp.sdk.rx.request;

import io.reactivex.functions.Consumer;

import li.yapp.sdk.model.gson.YLCommonJSON;

public class RequestObservable2<T extends YLCommonJSON> {
    public Consumer<StateCacheResponse<T>> onCache;
    public Consumer<Throwable>             onError;
    public String                          url;
    public Class<T>                        type;
    public T cache = null;

    public RequestObservable2(Class<T> type){
        this.type = type;
    }

    public void bind(String url,Consumer<StateCacheResponse<T>> onCache, Consumer<Throwable> onError){
        this.url     = url;
        this.onCache = onCache;
        this.onError = onError;
    }

    public RequestObservable<T> call(){
        Consumer<T> onSuccess = new Consumer<T>() {
            @Override
            public void accept(T json) throws Exception {

                boolean isNew = false;
                T oldCache = getCache();
                // For example, with nothing stored or with a different signature, isNew is true; a
                // reply whose signature equals the stored one gives false.
                if(oldCache == null || !json.signature().equals(oldCache.signature())){
                    isNew = true;
                }

                // The new value replaces the cache even when unchanged, so the next call replays
                // it.
                setCache(json);
                onCache.accept(new StateCacheResponse<T>(json,false,isNew));
            }
        };
        // キャッシュがあったら返す
        T cache = getCache();
        if(cache != null){
            try {
                // The stored value goes out synchronously, flagged true and false, before any
                // request runs.
                onCache.accept(new StateCacheResponse<T>(cache,true,false));
            }catch (Exception e){}
        }

        // Nothing is sent until the caller invokes request on the returned object.
        return new RequestObservable<T>(url,type,onSuccess,onError);
    }


    public T getCache() {
        return cache;
    }
    public void setCache(T cache) {
        this.cache = cache;
    }
}
