/*
 * Three fixed billing periods, from weekly to yearly, for in-app products.
 */
package com.synonia.tryhair.valmerex.billing.model;

public enum IAPProductPeriods {
    Weekly, Monthly, Yearly
}
