/*
 * Keeps a keyword history for each page in the database. saveHistory caps each page at 20 rows by
 * deleting one row before any insert that would go past the cap.
 */
package li.yapp.sdk.repository.fragment

import io.reactivex.Completable
import io.reactivex.Single
import li.yapp.sdk.core.data.db.OrmaDatabase
import li.yapp.sdk.model.database.YLSearchBarHistory
import li.yapp.sdk.model.database.YLSearchBarHistory_Relation

/**
 * Keywords searched from a page's search bar, at most 20 per page, newest last. saveHistory holds
 * DispatchRunnable2's logic (kind 10), written here because that class stays out of the build.
 */
class YLSearchBarHistoryLocalDataSource(private val orma: OrmaDatabase) {

    fun searchBarHistoryRelation(): YLSearchBarHistory_Relation = orma.relationOfYLSearchBarHistory()

    fun getHistories(url: String): Single<List<YLSearchBarHistory>> =
        Single.fromCallable { searchBarHistoryRelation().selector().urlEq(url).toList() }

    /** Saves keyword as the newest search of url; a repeated one moves to the end, past 20 the oldest goes. */
    fun saveHistory(url: String, keyword: String): Completable = Completable.fromAction {
        val relation = searchBarHistoryRelation()
        val same = relation.selector().urlEq(url).keywordEq(keyword)
        // A repeated keyword's row is deleted before the insert, so the keyword comes back once as
        // a new row and the count stays the same.
        if (!same.isEmpty()) {
            relation.deleter().idEq(same.value().id).execute()
        } else if (relation.selector().urlEq(url).count() >= 20) {
            relation.deleter().idEq(relation.selector().urlEq(url).value().id).execute()
        }
        relation.inserter().execute(YLSearchBarHistory(url, keyword))
    }

    companion object
}
