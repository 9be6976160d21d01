/* Stand-in for an obfuscated library listener; library internal no job runs. */
package K3;

public interface k_2 {
    void d0(int value);
}
