/* Stand-in for androidx.activity's EdgeToEdgeApi26 implementation under its obfuscated name; hands on to the real one. */
package c;

public final class m_2 extends H7.b_2 {
    public m_2() {
        super(26);
    }
}
