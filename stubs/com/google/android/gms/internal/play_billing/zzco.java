/* Thinnest stand-in for a library internal reached only by a TypedHolder library branch that no job runs (a Play Billing internal immutable list, not served). */
package com.google.android.gms.internal.play_billing;

public class zzco {
}
