/*
 * Exposes one SharedPreferences store as typed properties for the device fingerprint, user id,
 * picker settings, support and instruction links, and auth tokens with their expiry. Each getter
 * reads the store on every access. Each setter commits its own editor with apply(), so later reads
 * in the same process see the value at once while the disk write happens in the background.
 * clear() wipes the whole store, not only the keys named here.
 */
package com.evtevex.stock.domain.storage

import android.content.SharedPreferences

class Prefs(private val sharedPreferences: SharedPreferences) {

    var fingerprint: String?
        get() = sharedPreferences.getString(FINGERPRINT, null)
        set(value) {
            // Assigning null passes null to putString, which SharedPreferences treats as removing
            // the key, so the getter then returns null again.
            sharedPreferences.edit().putString(FINGERPRINT, value).apply()
        }

    var userId: String?
        get() = sharedPreferences.getString(USER_ID, null)
        set(value) {
            sharedPreferences.edit().putString(USER_ID, value).apply()
        }

    var callCenterUrl: String
        get() = sharedPreferences.getString(CALL_CENTER_URL, "https://t.me/example_picker_support_bot")!!
        set(value) {
            sharedPreferences.edit().putString(CALL_CENTER_URL, value).apply()
        }

    var pickerType: String?
        get() = sharedPreferences.getString(PICKER_TYPE, null)
        set(value) {
            sharedPreferences.edit().putString(PICKER_TYPE, value).apply()
        }

    var pickerAssignmentType: String?
        get() = sharedPreferences.getString(PICKER_ASSIGNMENT_TYPE, null)
        set(value) {
            sharedPreferences.edit().putString(PICKER_ASSIGNMENT_TYPE, value).apply()
        }

    var instructionUrl: String?
        get() = sharedPreferences.getString(INSTRUCTIONS_URL, null)
        set(value) {
            sharedPreferences.edit().putString(INSTRUCTIONS_URL, value).apply()
        }

    //region Auth tokens
    var refreshToken: String?
        get() = sharedPreferences.getString(REFRESH_TOKEN, null)
        set(value) {
            sharedPreferences.edit().putString(REFRESH_TOKEN, value).apply()
        }

    var accessToken: String?
        get() = sharedPreferences.getString(ACCESS_TOKEN, null)
        set(value) {
            sharedPreferences.edit().putString(ACCESS_TOKEN, value).apply()
        }

    /**
     * Reads 0 when the value was never stored or after clear().
     */
    var expiresAt: Long
        get() = sharedPreferences.getLong(EXPIRES_AT, 0L)
        set(value) {
            sharedPreferences.edit().putLong(EXPIRES_AT, value).apply()
        }
    //endregion

    fun clear() {
        // Empties the entire preferences file, so callCenterUrl reads back its default afterwards.
        sharedPreferences.edit()
            .clear()
            .apply()
    }

    /**
     * These are the stored key names, so renaming one leaves any value already saved under the old
     * name unreachable.
     */
    private companion object {
        private const val FINGERPRINT = "fingerprint"
        private const val USER_ID = "user_id"
        private const val CALL_CENTER_URL = "call_center_url"
        private const val PICKER_TYPE = "picker_type"
        private const val PICKER_ASSIGNMENT_TYPE = "picker_assignment_type"
        private const val INSTRUCTIONS_URL = "instructions_url"
        //region Auth tokens
        private const val REFRESH_TOKEN = "refresh_token"
        private const val ACCESS_TOKEN = "access_token"
        private const val EXPIRES_AT = "expires_at"
        //endregion
    }

}
