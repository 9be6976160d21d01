/*
 * Declares no members of its own; all of its behavior comes from BaseViewModel.
 */
package app.ui;

import ui.BaseViewModel;

public final class CameraViewModel extends BaseViewModel {
}
