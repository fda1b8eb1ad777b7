/*
 * Immutable pair of a message string and a boolean status flag.
 */
package org.lanroria.usb.minhaes_igreja.model.data

data class Validator (val message: String, val status: Boolean)
