package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Gson with the class-first argument order that the caches use.
 */
class GsonSerializer {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    fun toJson(data: Any?): String = gson.toJson(data)
}
