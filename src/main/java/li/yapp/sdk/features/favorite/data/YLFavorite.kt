/*
 * Reads and changes one entry's row in the device favourite table, and reports each change to
 * callbacks that are set beforehand.
 */
package li.yapp.sdk.features.favorite.data

import android.content.Context
import io.reactivex.functions.Consumer
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.database.YLFavorite as YLFavoriteRow
import li.yapp.sdk.rx.request.RequestCacheObservable

/**
 * The favourite state of one item, in the favourite table of this device. Only the members the
 * router and the coupons call, written for the coupons until the favourite feature brings its own;
 * it answers [consumer] or [errorConsumer] when a change is done.
 */
class YLFavorite private constructor(private val context: Context, private val id: String) {
    var consumer: Consumer<Any>? = null
    var errorConsumer: Consumer<Any>? = null

    /**
     * This is a getter, so each access builds the database and a fresh relation; nothing is
     * cached.
     */
    private val relation get() = OrmaDatabase.builder(context).build().relationOfYLFavorite()

    fun has(): Boolean = !relation.selector().entryIdEq(id).isEmpty

    fun save(requestCacheObservable: RequestCacheObservable?) = change {
        // Skips the insert when a row already exists, so saving twice leaves one row; the stored
        // time is epoch milliseconds as text.
        if (!has()) relation.inserter().execute(YLFavoriteRow(id, System.currentTimeMillis().toString()))
    }

    fun delete(requestCacheObservable: RequestCacheObservable?) = change { relation.deleter().entryIdEq(id).execute() }

    /**
     * On failure only errorConsumer gets the exception, and on success consumer gets the id;
     * callbacks that are not set are skipped.
     */
    private fun change(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            errorConsumer?.accept(e)
            return
        }
        consumer?.accept(id)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, id: String) = YLFavorite(context, id)
    }
}
