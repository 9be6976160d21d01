/*
 * Function0 that runs a wrapped action and returns Unit, used by BaseBindingActivity's
 * interstitial helpers; every mode value takes the same path, so mode does not change the result.
 */
package ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedAction implements Function0<Object> {
    public final int mode;
    public final Function0<Object> action;

    public ChainedAction(Function0<Object> action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
