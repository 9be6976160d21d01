/*
 * Whatever its kind, invoke takes no action on the callback and only returns Unit, so a back press
 * routed here has no effect on the screen.
 */
package appopen;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Back-press handler of the welcome-back screen; kind 0 swallows the press, so the screen cannot be
 * left before the app-open ad.
 */
public final class BackPressHandler implements Function1<OnBackPressedCallback, Unit> {
    public final int kind;

    public BackPressHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(OnBackPressedCallback callback) {
        return Unit.INSTANCE;
    }
}
