/* Stand-in for the Audience Network adapter's ad factory under a renamed name (reached by no job). */
package app.adfactory;

public class AdComponentFactory {
}
