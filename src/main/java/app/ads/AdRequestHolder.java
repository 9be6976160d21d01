/*
 * Wraps the setup callback whose loader AdInitListener notifies once initialization finishes.
 */
package app.ads;

import app.mediation.SetupCallback;

public final class AdRequestHolder {
    public final SetupCallback loader;

    public AdRequestHolder(SetupCallback loader) {
        this.loader = loader;
    }
}
