package fm.castbox.net.ip

import io.reactivex.Observable
import retrofit2.http.GET

/**
 * The IP lookup service.
 */
interface LocationApi {
    @GET("ip")
    fun ip(): Observable<Location>
}
