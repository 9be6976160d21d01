/* Stand-in for androidx.work's ConstraintsState.ConstraintsNotMet under a renamed name (thin; androidx.work is not served). */
package app.constraints

class ConstraintsNotMet
