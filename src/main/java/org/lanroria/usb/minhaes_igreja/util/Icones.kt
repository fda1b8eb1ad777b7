/*
 * Maps each access key to the drawable shown for it. Several keys share one image, for example
 * ACESSO_APONTAMENTOS and ACESSO_MATRICULADOS both use icon_group.
 */
package org.lanroria.usb.minhaes_igreja.util

import org.lanroria.usb.minhaes_igreja.R

/**
 * Every id equals its constant's name, so valueOf with the same key returns the matching constant
 * and its imagemId.
 */
enum class Icones(
    val id: String,
    val imagemId: Int
) {
    ACESSO_CHAMADA("ACESSO_CHAMADA", R.drawable.mao),
    ACESSO_AMIGOS_FE("ACESSO_AMIGOS_FE", R.drawable.icon_user_plus_branco),
    ACESSO_APONTAMENTOS("ACESSO_APONTAMENTOS", R.drawable.icon_group),
    ACESSO_DIAGNOSTICO("ACESSO_DIAGNOSTICO", R.drawable.icon_listra_check),
    ACESSO_ESTUDO_BIBLICO("ACESSO_ESTUDO_BIBLICO", R.drawable.icon_fita),
    ACESSO_LINK_QUIZ("ACESSO_LINK_QUIZ", R.drawable.icon_corrente),
    ACESSO_MATRICULADOS("ACESSO_MATRICULADOS", R.drawable.icon_group),
    ACESSO_OFERTA("ACESSO_OFERTA", R.drawable.icon_corrente),
    ACESSO_APONTAMENTOS_NOME("ACESSO_APONTAMENTOS_NOME", R.drawable.icon_list),
    ACESSO_APONTAMENTOS_TOPICO("ACESSO_APONTAMENTOS_TOPICO", R.drawable.mao),
}
