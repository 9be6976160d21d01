/* Stand-in for kotlinx.coroutines.CompletableDeferred as androidx.datastore's update message holds it;
   library internal no job runs (thin). */
package app.async

interface Completion
