/* Stand-in for a Mobile Ads mediation callback type under a renamed name (reached by no job). */
package app.mediation;

public interface SetupCallback {
}
