/*
 * Empty subclass of BaseViewModel that adds no members of its own.
 */
package app.subscription.ui;

import ui.BaseViewModel;

public final class SubscriptionViewModel extends BaseViewModel {
}
