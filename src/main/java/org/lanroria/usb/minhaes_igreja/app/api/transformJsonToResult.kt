/*
 * Converts an arbitrary object into a requested class by writing it to JSON with Gson and parsing
 * that JSON back. Both directions use DATE_FORMAT for dates. Errors during serialization are
 * rethrown as ErrorTranslateJSON carrying the original message.
 */
package org.lanroria.usb.minhaes_igreja.app.api

import com.google.gson.GsonBuilder

class transformJsonToResult {
    val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    @Throws(ErrorTranslateJSON::class)
    fun <T> transformJsonToResult(objectResult: Any?, returnClass: Class<T>): T? {
        return try {
            val gson = GsonBuilder().setDateFormat(DATE_FORMAT).create()
            // Round trip: any object whose JSON field names match returnClass can be converted. A
            // null input serializes to the JSON literal null and comes back as null.
            gson.fromJson(gson.toJson(objectResult), returnClass)
        } catch (e: Exception) {
            throw ErrorTranslateJSON(e.message.toString())
        }

    }

    @Throws(ErrorTranslateJSON::class)
    fun <T> transformJsonToResultArray(
        objectResult: Any?,
        returnClass: Class<Array<T>>
    ): List<T> {
        val gson = GsonBuilder().setDateFormat(DATE_FORMAT).create()
        val jsonString = transformAnyToJson(objectResult)
        // Only the serialization step inside transformAnyToJson is wrapped. A parse failure from
        // fromJson here propagates as Gson's own exception, not as ErrorTranslateJSON.
        val objects: Array<T> = gson.fromJson(jsonString, returnClass)
        return objects.toList()
    }

    @Throws(ErrorTranslateJSON::class)
    fun transformAnyToJson(objectResult: Any?): String {
        return try {
            // Dates are written in DATE_FORMAT, the pattern transformJsonToResultArray reads back.
            val json = GsonBuilder().setDateFormat(DATE_FORMAT).create().toJson(objectResult)
            json
        } catch (e: Exception) {
            throw ErrorTranslateJSON(e.message.toString())
        }

    }

    class ErrorTranslateJSON(message: String = "") : Exception(message)
}
