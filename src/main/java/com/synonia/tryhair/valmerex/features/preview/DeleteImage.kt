/*
 * Runs DeleteImageCallable for the given id through Room's coroutine executor, inside a database
 * transaction.
 */
package com.synonia.tryhair.valmerex.features.preview

import androidx.room.CoroutinesRoom
import local.DeleteImageCallable

internal suspend fun deleteImage(viewModel: PreviewViewModel, id: Int) {
  val dao = viewModel.hairStyleSource.database.getHairStyleDao()
  CoroutinesRoom.execute(dao.database, true, DeleteImageCallable(dao, id))
}
