/* Stand-in for Timber's planted-tree array under a renamed name: the log holders (TypedHolder
 * kind 22, whose ThreadLocal payload is a tree's one-shot tag) that TypedHolder.logDebug/logInfo/
 * logWarning write to. */
package app.logging;

import app.dispatch.TypedHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogTargets {
    public static final List<TypedHolder> holders = new CopyOnWriteArrayList<>();

    private LogTargets() {
    }
}
