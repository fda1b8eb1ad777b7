/*
 * Builds the home menu cards from MenuDB rows, using each row's descricao as the title and its
 * nome to find an Icones constant for the image. The activity supplies the dataSabado and
 * qtdMatriculados values shown on some cards. A tap branches on nome. Some names open another
 * screen through abrirTela. Three names open a modal through ctx.abreAtuModal, but only when the
 * activity allows all menus and the stored unit id is not 0. Otherwise the user gets an alert.
 */
package org.lanroria.usb.minhaes_igreja.view.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.MenuDB
import org.lanroria.usb.minhaes_igreja.util.Icones
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.AmigosDeFeActivity
import org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.EstudosBiblicosActivity
import org.lanroria.usb.minhaes_igreja.view.diagnostico.DiagnosticoActivity
import org.lanroria.usb.minhaes_igreja.view.quiz.QuizActivity

class HomeAdapter(private val ctx: HomeActivity,private val dataList: List<MenuDB>): RecyclerView.Adapter<HomeAdapter.MenuViewHolder>() {
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val img: ImageView = itemView.findViewById(R.id.img_logo)
        val card: CardView = itemView.findViewById(R.id.cv_card)
        val info: TextView = itemView.findViewById(R.id.tv_info)
        fun bind(position: Int) {
            card.setOnClickListener {
                // Cards whose nome matches none of these branches do nothing when tapped.
                when(dataList[position].nome){
                    "ACESSO_AMIGOS_FE" -> abrirTela.novaTela(ctx, AmigosDeFeActivity::class.java)
                    "ACESSO_APONTAMENTOS_TOPICO" -> {
                        if (ctx.todosMenus && Preferences.getInstance(ctx).idunidade?.toInt()!=0) {
                            // The menu name is passed through unchanged, so the activity gets the
                            // same key that selected this branch.
                            ctx.abreAtuModal("ACESSO_APONTAMENTOS_TOPICO")
                        } else {
                            MakeText.alert(ctx,ctx.resources.getString(R.string.menuindisponivelparaessecontexto))
                        }
                    }
                    "ACESSO_ESTUDO_BIBLICO" -> abrirTela.novaTela(ctx,EstudosBiblicosActivity::class.java)
                    "ACESSO_MATRICULADOS" -> {
                        if (ctx.todosMenus && Preferences.getInstance(ctx).idunidade?.toInt()!=0) {
                            ctx.abreAtuModal("ACESSO_MATRICULADOS")
                        } else {
                            MakeText.alert(ctx,ctx.resources.getString(R.string.menuindisponivelparaessecontexto))
                        }
                    }
                    "ACESSO_APONTAMENTOS_NOME" -> {
                        // Uses the same gate again. Each gated card has its own copy of this
                        // check, so a change to the rule has to be made in all three.
                        if (ctx.todosMenus && Preferences.getInstance(ctx).idunidade?.toInt()!=0) {
                            ctx.abreAtuModal("ACESSO_APONTAMENTOS_NOME")
                        } else {
                            MakeText.alert(ctx,ctx.resources.getString(R.string.menuindisponivelparaessecontexto))
                        }
                    }
                    "ACESSO_DIAGNOSTICO" -> abrirTela.novaTelaSumir(ctx,DiagnosticoActivity::class.java)
                    "ACESSO_LINK_QUIZ" -> abrirTela.novaTelaSumir(ctx, QuizActivity::class.java)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.rcv_menu_item, parent, false)
        return MenuViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // The listener is installed again on every bind and reads dataList at click time, so a
        // recycled holder acts on the row it currently shows.
        holder.bind(position)
        holder.title.text = dataList[position].descricao
        // Enum valueOf throws IllegalArgumentException when no constant has this name, so every
        // nome in dataList must match an Icones entry exactly.
        val icone = Icones.valueOf(dataList[position].nome)
        holder.img.setImageResource(icone.imagemId)
        // The two apontamento cards show ctx.dataSabado, and matriculados shows the enrolled
        // count. Rows with other names have info cleared here.
        if(setOf(
            "ACESSO_APONTAMENTOS_TOPICO",
            "ACESSO_APONTAMENTOS_NOME"
            ).contains(dataList[position].nome)){
            holder.info.text = ctx.dataSabado
        }else if(setOf(
            "ACESSO_MATRICULADOS"
            ).contains(dataList[position].nome)){
            // The count is converted with toString, so a count of 12 shows as "12".
            holder.info.text = ctx.qtdMatriculados.toString()
        }else{
            holder.info.text = ""
        }
    }
}
