package com.synonia.tryhair.valmerex.core.data.repository

import api.AppApi
import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import q7.N_2
import q7.z_2

class RemoteRepositoryImpl(private val appApi: AppApi, private val appDatabase: AppDatabase) {
    suspend fun getAllHairstyles(): List<HairStyle> {
        val response = appApi.getHairstyles()
        // Cache every fetched hairstyle locally before returning them
        response.items.forEach { appDatabase.getHairStyleDao().insert(it) }
        return response.items
    }

    suspend fun generateHair(hairstyleId: String, request: z_2, image: String): N_2? {
        val response = appApi.generateHair(hairstyleId, request, image)
        // Any non-2xx status returns null instead of throwing. A successful response whose body is
        // empty also returns null, so callers cannot tell the two apart.
        return if (response.isSuccessful) response.body() else null
    }
}
