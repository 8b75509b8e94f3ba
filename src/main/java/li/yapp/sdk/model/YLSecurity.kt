/*
 * encrypt and decrypt both build a new cipher through one helper, so the same passphrase and iv
 * yield matching settings. encrypt returns the ciphertext as one-line Base64 text, and decrypt
 * decodes that text and reverses the encryption.
 */
package li.yapp.sdk.model

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES (CBC, PKCS5 padding) with a key made from a passphrase (its SHA-256). A null iv means a
 * zero iv. Texts travel as Base64.
 */
class YLSecurity {
    private fun cipher(mode: Int, key: String?, iv: String?): Cipher {
        // SHA-256 always gives 32 bytes, so AES runs with a 256-bit key whatever the passphrase's
        // length.
        val keyBytes = MessageDigest.getInstance("SHA-256").digest(key.orEmpty().toByteArray())
        // The iv's bytes are cut or zero-padded to exactly 16, the AES block size; for example, a
        // 5-byte iv gets 11 zero bytes appended.
        val ivBytes = iv?.toByteArray()?.copyOf(16) ?: ByteArray(16)
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(ivBytes))
        }
    }

    fun encrypt(key: String?, iv: String?, text: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(text.toByteArray()), Base64.NO_WRAP)

    /** The plain text, or "" when text does not decrypt with this key. */
    fun decrypt(key: String?, iv: String?, text: String?): String = try {
        // Kotlin's String and toByteArray default to UTF-8, so the text comes back as it was
        // encoded. A null text is decoded as empty input, and any failure leads to the catch
        // below.
        String(cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(text.orEmpty(), Base64.NO_WRAP)))
    } catch (e: Exception) {
        ""
    }
}
