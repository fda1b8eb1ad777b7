/*
 * Shows a list of MatriculaPessoaSQL records in a RecyclerView, each row with a name on a
 * MaterialButton, a picture from the app's files directory and a status image. Selection state
 * lives on the owning ApontamentoTopicosActivity: arrayMarcado holds marked row positions and
 * listaEscolhidos holds the matching id_matricula values. A click toggles a row in both lists,
 * sets alterado and clicado, and rebinds that row. onBindViewHolder then reads arrayMarcado and
 * opcaoMenu back to paint the row. Clicks are refused with an alert when Preferences reports
 * somenteLeitura, when the row's quiz result locks the current option, or when sabadoAtivo is
 * false.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Works on the activity's own lists rather than a copy. Positions stored in arrayMarcado index
 * straight into dataList, so the two must keep the same order.
 */
class ApontamentoTopicosAdapter(private val ctx: ApontamentoTopicosActivity, private val dataList: List<MatriculaPessoaSQL>) : RecyclerView.Adapter<ApontamentoTopicosAdapter.MenuViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        return MenuViewHolder(LayoutInflater.from(ctx).inflate(R.layout.rcv_img_nome, parent, false))
    }

    /**
     * Colours are set first from the marked state, then quiz rules may override them, and the
     * picture is set last. bandeiraLaranja is hidden on every bind so a recycled holder does not
     * keep the previous row's status image.
     */
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        holder.btn.text = dataList[position].nome
        holder.bandeiraLaranja.visibility = View.INVISIBLE

        // A position counts as marked when the filter finds it in arrayMarcado, so an empty result
        // means not marked.
        var is_marcado = ctx.arrayMarcado.filter { p -> p == position }

        // Unmarked rows are reset to a white background and stroke, so a recycled holder does not
        // keep the blue from an earlier row.
        if (is_marcado.isEmpty()) {
            holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
            holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.white))

            if (ctx.opcaoMenu == "P" && (dataList[position].presenca == "F" || dataList[position].presente_online == "F") && !dataList[position].usou_quiz) {
                if (!dataList[position].usou_cartao) {
                }
            }

            if (dataList[position].usou_quiz || dataList[position].usou_cartao) {
                if (
                    (ctx.opcaoMenu == "C" && dataList[position].comunhao) ||
                    (ctx.opcaoMenu == "M" && dataList[position].missao) ||
                    (ctx.opcaoMenu == "E" && dataList[position].ensinando) ||
                    (ctx.opcaoMenu == "B" && dataList[position].batizando) ||
                    (ctx.opcaoMenu == "D" && dataList[position].discipulando) ||
                    (ctx.opcaoMenu == "T" && dataList[position].tem_licao) ||
                    (ctx.opcaoMenu == "A" && dataList[position].aprendendo!!)
                ) {
                }
            }
        } else {
            // Marked rows get the blue_50 background and the bluebtn stroke, the same pair the
            // quiz branch uses below.
            holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
            holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))

        }

        // A quiz row under option P, C or M is painted blue when its matching flag holds, even if
        // it is not in arrayMarcado. Its status image is also made visible. For example, with
        // opcaoMenu "M" and missao true, the row turns blue.
        if (dataList[position].usou_quiz) {
            if (setOf("P", "C", "M").contains(ctx.opcaoMenu)) {
                when (ctx.opcaoMenu) {
                    "M" -> if (dataList[position].missao) {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                    "P" -> if (dataList[position].presenca == "P" || dataList[position].presente_online == "P" || dataList[position].presente_outra_unidade == "P") {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                    "C" -> if (dataList[position].comunhao) {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                    "A" -> if (dataList[position].aprendendo == true) {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                    "B" -> if (dataList[position].batizando) {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                    "D" -> if (dataList[position].discipulando) {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                    "E" -> if (dataList[position].ensinando) {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                    "T" -> if (dataList[position].tem_licao) {
                        holder.btn.setBackgroundColor(ContextCompat.getColor(ctx, R.color.blue_50))
                        holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx, R.color.bluebtn))
                    }
                }
                // presente_online is tested before presenca, so it wins. With presente_online "P"
                // and presenca "F" the row shows bandeira_verde. With presente_online "F" and
                // presenca "P" it shows bandeira_azul.
                holder.bandeiraLaranja.visibility = View.VISIBLE
                if (dataList[position].presente_online == "P") holder.bandeiraLaranja.setImageResource(R.drawable.bandeira_verde)
                else if (dataList[position].presenca == "F") holder.bandeiraLaranja.setImageResource(R.drawable.bandeira_vermelha)
                else if (dataList[position].presenca == "P") holder.bandeiraLaranja.setImageResource(R.drawable.bandeira_azul)
            }
        }

        // The picture is looked up as aluno_<id_pessoa>.png under filesDir and decoded on each
        // bind. When no such file exists, the noimage drawable is shown instead.
        val filePath = "${ctx.filesDir}/aluno_${dataList[position].id_pessoa}.png"
        val file = File(filePath)
        if (file.exists()) {
            val myBitmap = BitmapFactory.decodeFile(filePath)
            holder.img.setImageBitmap(myBitmap)
        } else {
            holder.img.setImageResource(R.drawable.noimage)
        }
    }

    /**
     * The count is the size of dataList, which the adapter itself never adds to or removes from.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Inner so the holder can reach ctx, dataList and the adapter's notifyItemChanged.
     */
    inner class MenuViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img_fundo_logo)
        val btn: MaterialButton = itemView.findViewById(R.id.btn_corpo)
        val bandeiraLaranja: ImageView = itemView.findViewById(R.id.img_bandeira_laranja)

        /**
         * A new listener replaces the old one on every bind, so a click always acts on the
         * position given at the latest bind.
         */
        fun bind(position: Int) {
            btn.setOnClickListener {
                if (Preferences.getInstance(ctx).somenteLeitura) {
                    MakeText.alert(ctx, ctx.resources.getString(R.string.somenteleitura))
                } else {
                    // This test matches the quiz highlight test in onBindViewHolder, so rows
                    // coloured by the quiz under P, C or M cannot be toggled by hand.
                    if (dataList[position].usou_quiz && setOf("P", "C", "M").contains(ctx.opcaoMenu)){
                        MakeText.alert(ctx, ctx.resources.getString(R.string.respondidopeloquiz))
                    } else {
                        if (ctx.sabadoAtivo) {
                            val is_marcado = ctx.arrayMarcado.filter{ p -> p == position }
                            // Position and id_matricula are added or removed together, which keeps
                            // arrayMarcado and listaEscolhidos paired one to one.
                            if (is_marcado.isEmpty()) {
                                ctx.arrayMarcado.add(position)
                                ctx.listaEscolhidos.add(dataList[position].id_matricula)
                            } else {
                                ctx.arrayMarcado.remove(position)
                                ctx.listaEscolhidos.remove(dataList[position].id_matricula)
                            }
                            // These flags let the activity see that the selection has been touched
                            // since they were last cleared.
                            ctx.alterado = 1
                            ctx.clicado = true
                            // Rebinding this row makes onBindViewHolder repaint it from the
                            // updated arrayMarcado, which swaps it between white and blue.
                            notifyItemChanged(adapterPosition)
                        } else {
                            MakeText.alert(ctx, ctx.resources.getString(R.string.sabadonaodisponivelparalancamentos))
                        }
                    }
                }
            }
        }
    }

}
