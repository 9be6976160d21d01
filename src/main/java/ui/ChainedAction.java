package ui;

import D6.m_2;

public final class ChainedAction implements Q6.a_2 {
    public final int mode;
    public final Q6.a_2 action;

    public ChainedAction(Q6.a_2 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object a() {
        // Every mode runs the wrapped action once and returns the unit, so modes 0 and 1 behave
        // alike.
        switch (this.mode) {
            default: {
                this.action.a();
                return m_2.a;
            }
            case 0: 
        }
        this.action.a();
        return m_2.a;
    }
}
