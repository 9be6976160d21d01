/*
 * A Kotpref property stored in shared preferences; it reads false until a value is first written.
 */
package com.synonia.tryhair.valmerex.common.premium

import com.chibatching.kotpref.KotprefModel

/**
 * Where the premium flag is kept between runs. Billing writes it from the purchases it finds;
 * PremiumManager starts from it.
 */
object PremiumPrefs : KotprefModel() {
    var subscribed by booleanPref(false)
}
