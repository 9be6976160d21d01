/* Stand-in for kotlin.Unit under a renamed name; holds the real Unit. */
package unit;

import kotlin.Unit;

public final class UnitObject {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitObject() {
    }
}
