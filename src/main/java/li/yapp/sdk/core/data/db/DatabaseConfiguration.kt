/*
 * Declares an empty internal class with no fields or methods.
 */
package li.yapp.sdk.core.data.db

internal class DatabaseConfiguration
