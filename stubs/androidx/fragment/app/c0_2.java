/* Stand-in for androidx.fragment.app.FragmentViewLifecycleOwner under its obfuscated name; views the fragment's real view lifecycle owner. */
package androidx.fragment.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class c0_2 {
    public final LifecycleOwner owner;
    /** The view lifecycle (set by c()). */
    public Lifecycle l0;

    public c0_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** initialize */
    public void c() {
        if (this.l0 == null) {
            this.l0 = this.owner.getLifecycle();
        }
    }
}
