package com.synonia.tryhair.valmerex.features.preview

import androidx.room.CoroutinesRoom
import task.DaoTask

internal suspend fun deleteIndex(viewModel: PreviewViewModel, path: String) {
  val dao = viewModel.hairStyleSource.database.getHairStyleDao()
  // Passes path to DaoTask on the same DAO's database.
  CoroutinesRoom.execute(dao.database, true, DaoTask(7, dao, path))
}
