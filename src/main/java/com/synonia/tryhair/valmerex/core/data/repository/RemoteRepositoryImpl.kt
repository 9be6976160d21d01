package com.synonia.tryhair.valmerex.core.data.repository

import api.AppApi
import com.synonia.tryhair.valmerex.core.data.source.local.AppDatabase
import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import okhttp3.ResponseBody as N_2
import okhttp3.RequestBody as z_2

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

    /**
     * Posts the multipart form [body] to the absolute [url] with the service key [apiKey]. With the
     * system property service.base.url set, the form goes to that base address under the path of
     * [url]. A non-2xx status or an empty body gives null.
     */
    suspend fun postMultipart(apiKey: String, body: z_2, url: String): N_2? {
        val base = System.getProperty("service.base.url")
        val target = if (base == null) url else base.trimEnd('/') + java.net.URI(url).rawPath
        val response = appApi.generateHair(apiKey, body, target)
        return if (response.isSuccessful) response.body() else null
    }
}
