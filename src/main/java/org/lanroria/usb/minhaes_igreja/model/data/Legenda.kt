/*
 * Immutable record of an integer id plus two required strings, title and descricao.
 */
package org.lanroria.usb.minhaes_igreja.model.data

data class Legenda(val id: Int, val title: String, val descricao: String)
