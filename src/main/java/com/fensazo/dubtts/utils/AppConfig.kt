/*
 * Holds shared constant keys; here, the preference key of the notification player's audio.
 */
package com.fensazo.dubtts.utils

object AppConfig {
    /** Preference key of the audio that the notification player plays. */
    const val PATH_NOTIF = "path_notif"
}
