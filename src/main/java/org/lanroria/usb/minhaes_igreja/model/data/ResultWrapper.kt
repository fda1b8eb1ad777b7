/*
 * Closed set of outcomes: one value with a status code, a plain list, or a failure carrying an
 * ErrorResponse.
 */
package org.lanroria.usb.minhaes_igreja.model.data

sealed class ResultWrapper<out T> {
    data class Success<out T>(val statusCode: Int, val data: T) : ResultWrapper<T>()
    data class SuccessList<out T>(val results: List<T>) : ResultWrapper<T>()
    /**
     * Because it is typed as Nothing and T is covariant, an Error fits any ResultWrapper<T>.
     */
    data class Error(val statusCode: Int, val errorResponse: ErrorResponse) : ResultWrapper<Nothing>()
}
