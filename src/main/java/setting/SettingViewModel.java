package setting;

import ui.BaseViewModel;

/**
 * The settings screen's view model. Its only state is the premium flag that BaseViewModel exposes
 * as uiState, which hides the premium entry and the ads once the user is subscribed.
 */
public final class SettingViewModel extends BaseViewModel {
}
