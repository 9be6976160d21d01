/* Stand-in for Kotpref's KotprefModel under its obfuscated name, as the copied AbstractPref in app.base.DelegateBase reads it (reached by no job): its property map and preferences. */
package com.chibatching.kotpref;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;

public abstract class a_2 {
    /** kotprefProperties */
    public final Map<String, Object> a = new LinkedHashMap<>();
    /** kotprefPreference */
    public Lazy<?> c;
}
