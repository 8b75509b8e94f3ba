/*
 * Turns the start-up API answers into stored preferences inside Completables, so the work runs
 * when they are subscribed. The ADID is stored under the SKU read at that moment. The KARTE id
 * comes from the bootstrap federation list.
 */
package li.yapp.sdk.repository.activity

import io.reactivex.Completable
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON
import li.yapp.sdk.model.gson.fragmented.YLBootstrapJSON
import li.yapp.sdk.model.gson.fragmented.YLFederation

/**
 * Stores what the start-up API calls answer. The logic is TaggedDispatcher's (tags 10 and 11),
 * written here because TaggedDispatcher stays out of the build.
 */
class YLBigBangLocalDataSource(val preferences: YLDefaultManager) {

    /** Stores the ADID under the current SKU; fails when no SKU is set. */
    fun saveApplicationDeviceId(bigBangJson: YLBigBangJSON): Completable = Completable.create { emitter ->
        val sku = preferences.sku
        // The SKU is read when the Completable is subscribed, not when it is built; without one
        // nothing is stored and the chain ends in an error.
        if (sku.isNullOrEmpty()) {
            emitter.onError(NullPointerException("SKUがnullまたは空文字列"))
        } else {
            preferences.setADID(sku, bigBangJson.adid)
            emitter.onComplete()
        }
    }

    /** Stores the id of the first KARTE federation; without one the stored id is left as it is. */
    fun saveFederatedIds(bootstrapJson: YLBootstrapJSON): Completable = Completable.create { emitter ->
        bootstrapJson.federations.firstOrNull { it.name == YLFederation.Name.KARTE.value }?.let {
            // Reached only for the first federation whose name equals "karte" exactly, case
            // included; later ones are ignored.
            preferences.setKarteId(it.id)
        }
        // Completes whether or not a KARTE entry was found, so a bootstrap answer without one
        // never fails the chain.
        emitter.onComplete()
    }
}
