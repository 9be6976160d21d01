package com.synonia.tryhair.valmerex.features.preview

import local.DeleteImageCallable

internal suspend fun deleteImage(viewModel: PreviewViewModel, id: Int) {
  val dao = viewModel.hairStyleSource.database.getHairStyleDao()
  // Hands DeleteImageCallable for id to the DAO's own database.
  androidx.room.a_2.c(dao.database, DeleteImageCallable(dao, id))
}
