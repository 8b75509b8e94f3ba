/*
 * Stores the sign-in token in private SharedPreferences: signIn writes it, isSignedIn reads it
 * back on each call, and signOut removes it.
 */
package li.yapp.sdk.features_y4c.auth

import android.content.Context

/**
 * Keeps the member's sign-in (the token the auth API gave) on this device.
 */
class AuthenticationManager(private val context: Context) {
    /**
     * Looked up on each use rather than cached.
     */
    private val prefs get() = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * A stored empty token counts as signed out, just like no token.
     */
    val isSignedIn: Boolean get() = !prefs.getString(KEY_TOKEN, null).isNullOrEmpty()

    fun signIn(token: String) {
        // apply writes to disk in the background, but isSignedIn sees the token at once through
        // the in-memory preferences.
        prefs.edit().putString(KEY_TOKEN, token).apply()
    }

    /** Forgets the sign-in; [callback] is told whether it was removed. */
    fun signOut(callback: (Boolean) -> Unit) {
        // commit writes synchronously, so the callback learns whether the removal reached storage.
        callback(prefs.edit().remove(KEY_TOKEN).commit())
    }

    companion object {
        private const val PREFS = "yl_auth"
        private const val KEY_TOKEN = "token"
    }
}
