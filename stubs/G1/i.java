/*
 * Stand-in for an R8-merged holder class under its obfuscated name: here the subscription plan
 * item's binding (root, monthly price, pack name, price), kept in fields Y, Z, k0, l0.
 */
package G1;

public final class i {
    public final int X;
    public final Object Y;
    public final Object Z;
    public final Object k0;
    public final Object l0;

    public i(Object y, Object z, Object k0, Object l0, int kind) {
        this.X = kind;
        this.Y = y;
        this.Z = z;
        this.k0 = k0;
        this.l0 = l0;
    }
}
