package valmerex.ui;

import kotlin.jvm.functions.Function1;

import intrinsics.FunctionAdapter;

import androidx.lifecycle.F_2;

/**
 * Both kinds forward each value unchanged to the delegate.
 */
public final class ObserverFunction implements F_2, FunctionAdapter {
    public final int kind;
    private final Function1 delegate;

    public ObserverFunction(Function1 function1, int kind) {
        this.kind = kind;
        this.delegate = function1;
    }

    @Override
    public final Function1 getDelegate() {
        return this.delegate;
    }

    @Override
    public final void b(Object obj) {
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

    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        Function1 function1 = this.delegate;
        switch (kind) {
            case 0:
                if ((obj instanceof F_2) && (obj instanceof FunctionAdapter)) {
                    return function1.equals(((FunctionAdapter) obj).getDelegate());
                }
                return false;
            default:
                if ((obj instanceof F_2) && (obj instanceof FunctionAdapter)) {
                    return function1.equals(((FunctionAdapter) obj).getDelegate());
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
