/* Stand-in for GMS common's Clock under a renamed name (reached by no job). */
package timing;

public interface Clock {
    long elapsedRealtime();
}
