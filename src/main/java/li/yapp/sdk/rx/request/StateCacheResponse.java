/*
 * Carries a parsed response with two flags fixed at construction: whether it came from the cache
 * and whether its content differs from the one before it.
 */
package li.yapp.sdk.rx.request;

/**
 * A parsed response, flagged as the cached copy or a fresh one, and as new when its content
 * differs from the copy before it.
 */
public class StateCacheResponse<T> {
    public final T json;
    public final boolean isCache;
    public final boolean isNew;

    public StateCacheResponse(T json, boolean isCache, boolean isNew) {
        this.json = json;
        this.isCache = isCache;
        this.isNew = isNew;
    }
}
