/* Stand-in for Kotpref's preference store type under a renamed name (the SharedPreferences a copied AbstractPref reads; reached by no job): the thinnest form. */
package app.prefs;

public interface PreferenceStore {
}
