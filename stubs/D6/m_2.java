/* Stand-in for kotlin.Unit under its obfuscated name; a is the single instance. */
package D6;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    @Override
    public String toString() {
        return kotlin.Unit.INSTANCE.toString();
    }
}
