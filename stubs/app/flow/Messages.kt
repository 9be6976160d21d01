/* Stand-ins for androidx.datastore.core's State classes (UnInitialized, ReadException, Data, Final)
   under renamed names; library internals no job runs (thin). */
package app.flow

abstract class Message

class InitialMessage : Message()

class PendingMessage : Message()

class ValueMessage(@JvmField val value: Any?) : Message()

class FailedMessage(@JvmField val error: Throwable) : Message()
