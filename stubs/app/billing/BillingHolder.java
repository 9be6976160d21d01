/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a Play Billing internal holder). */
package app.billing;

public final class BillingHolder {
    public Object payload;
}
