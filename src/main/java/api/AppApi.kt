package api

import com.synonia.tryhair.valmerex.core.domain.model.HairStyle
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/** The app's services, reached through the Retrofit instance the app component builds. */
interface AppApi {
    /** The hairstyle catalogue: `{"items": [HairStyle...]}`. */
    @GET("hairstyles")
    suspend fun getHairstyles(): HairStyleList

    /**
     * The inpainting call: posts the multipart form [body] to [url] with the service key [apiKey];
     * a success carries the rendered image bytes.
     */
    @POST
    suspend fun generateHair(
        @Header("X-Dezgo-Key") apiKey: String,
        @Body body: RequestBody,
        @Url url: String,
    ): Response<ResponseBody>
}

/** The catalogue's response body. */
class HairStyleList(val items: List<HairStyle>)
