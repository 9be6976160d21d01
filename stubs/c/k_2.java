/* Stand-in for androidx.activity.EdgeToEdge's default scrims under its obfuscated name; takes the real values. */
package c;

import androidx.activity.EdgeToEdge;

public final class k_2 {
    /** DefaultLightScrim */
    public static final int a = EdgeToEdge.getDefaultLightScrim();
    /** DefaultDarkScrim */
    public static final int b = EdgeToEdge.getDefaultDarkScrim();

    private k_2() {
    }
}
