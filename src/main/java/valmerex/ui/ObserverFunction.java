/*
 * LiveData observer that hands every new value to a wrapped Kotlin function, whatever its kind.
 * Equality and hash code come from that function, so two wrappers around the same function compare
 * equal. This matters wherever observers are looked up by equals.
 */
package valmerex.ui;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

public final class ObserverFunction implements Observer<Object>, FunctionAdapter {
    public final int kind;
    private final Function1 delegate;

    public ObserverFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.delegate;
        switch (kind) {
            case 0:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }

    /**
     * Matches any object that is both an Observer and a FunctionAdapter with an equal delegate,
     * not only another ObserverFunction.
     */
    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.delegate;
        switch (kind) {
            case 0:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return function1.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    return function1.equals(((FunctionAdapter) obj).getFunctionDelegate());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        int kind = this.kind;
        Function1 function1 = this.delegate;
        switch (kind) {
            case 0:
                hashCode = function1.hashCode();
                break;
            default:
                hashCode = function1.hashCode();
                break;
        }
        return hashCode;
    }
}
