package com.synonia.tryhair.valmerex.features.preview

import task.DaoTask

internal suspend fun deleteIndex(viewModel: PreviewViewModel, path: String) {
  val dao = viewModel.hairStyleSource.database.getHairStyleDao()
  // Passes path to DaoTask on the same DAO's database.
  androidx.room.a_2.c(dao.database, DaoTask(7, dao, path))
}
