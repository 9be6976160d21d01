/* Stand-in for a Mobile Ads SDK client options type under a renamed name (reached by no job). */
package adclient;

public final class ClientOptions {
}
