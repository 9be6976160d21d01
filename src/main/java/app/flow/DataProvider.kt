package app.flow

import flow.ops.Flow

/** Source of data that is read as a flow and changed through a transform. */
interface DataProvider {

  /** Applies [updateData] to the current data. */
  suspend fun update(updateData: suspend (Any?) -> Any?): Any?

  /** The current version of the data. */
  val data: Flow<Any?>
}
