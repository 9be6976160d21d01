/* Stand-in for the Mobile Ads SDK's ping thread under a renamed name (reached by no job): sends nothing. */
package adclient;

public final class RequestThread extends Thread {
    public final String request;

    public RequestThread(String request) {
        this.request = request;
    }
}
