/* Stand-in for a firebase-sessions holder of the current SessionData under its obfuscated name (thin; Firebase is not served). */
package com.google.firebase.sessions

import app.sessions.SessionData
import java.util.concurrent.atomic.AtomicReference

class c_2 {
    @JvmField
    val c = AtomicReference<SessionData>()
}
