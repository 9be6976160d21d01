/* Stand-in for an R8-merged Runnable under its obfuscated name (library internal no job runs): the thinnest form. */
package J;

public abstract class j_2 implements Runnable {
}
