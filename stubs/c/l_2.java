/* Stand-in for androidx.activity's EdgeToEdgeBase implementation (API 21-25) under its obfuscated name; hands on to the real one. */
package c;

public final class l_2 extends H7.b_2 {
    public l_2() {
        super(android.os.Build.VERSION.SDK_INT);
    }
}
