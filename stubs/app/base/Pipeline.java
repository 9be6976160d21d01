/* Stand-in for a library forwarding interface under a renamed name, implemented only by app.base.DelegateBase (reached by no job): the thinnest form. */
package app.base;

import java.util.ArrayList;

import app.common.Job;
import app.futures.PendingResult;

public interface Pipeline {
    Session session();

    void submit(Job job);

    void setSession(Session session);

    void post(Event event);

    void flush();

    void setMode(int mode);

    void clear();

    PendingResult trigger(int value);

    PendingResult submitAll(ArrayList<Object> requests, int mode, int type);
}
