/*
 * Two product kinds: a one-time in-app purchase or a subscription.
 */
package com.synonia.tryhair.valmerex.billing.model;

public enum IAPProductType {
    InApp, Subscription
}
