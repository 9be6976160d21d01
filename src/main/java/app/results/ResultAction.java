/*
 * Turns a generate request's success flag into the stored free-trial state, or into a warning log
 * when the request failed.
 */
package app.results;

import com.synonia.tryhair.valmerex.utils.AppPref;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Result callback of a generate request, picked by kind; kind 6 (the one in use) gets whether the
 * picture came back. A success uses up the free trial, so the next generate of a user without
 * premium goes to the subscription screen.
 */
public final class ResultAction implements Function1<Boolean, Unit> {
    public final int kind;

    public ResultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean success) {
        // success is auto-unboxed, so a null Boolean would throw NullPointerException here.
        if (success) {
            // Written on every success; later successes write the same true again.
            AppPref.INSTANCE.setFreeTrialUsed(true);
        } else {
            Timber.w("Generating the hairstyle failed");
        }
        return Unit.INSTANCE;
    }
}
