/* Stand-in for an obfuscated library listener-event interface; library internal no job runs. */
package h4;

public interface a_2 {
    void k_3(Object listener);
}
