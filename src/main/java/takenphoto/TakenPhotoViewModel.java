package takenphoto;

import ui.BaseViewModel;

/**
 * The photo-confirm screen's view model. Its only state is the premium flag that BaseViewModel
 * exposes as uiState, which hides the premium icon and the ads once the user is subscribed.
 */
public final class TakenPhotoViewModel extends BaseViewModel {
}
