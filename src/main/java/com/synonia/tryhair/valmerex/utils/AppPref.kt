/*
 * Keeps the chosen language and the free-trial flag as persisted Kotpref preferences.
 */
package com.synonia.tryhair.valmerex.utils

import android.os.LocaleList

import com.chibatching.kotpref.KotprefModel

import locales.LocaleHelper

object AppPref : KotprefModel() {

    /**
     * Defaults to the primary device locale's language, evaluated once when this object
     * initializes.
     */
    private val langPref =
        stringPref(LocaleHelper.primaryLocale(LocaleList.getDefault()).language)

    var lang by langPref

    private val freeTrialPref =
        booleanPref(false)

    var isFreeTrialUsed by freeTrialPref
}
