/*
 * Shows a list of enrolled people as RecyclerView rows, each with a name, a photo, a flag and a
 * set of on/off icons. The icon states are not stored in the rows; they come from id lists owned
 * by the hosting ApontamentoNomeActivity. A tap on an icon first passes the read-only check and,
 * for some icons, the quiz check. It then flips the person's id in the matching activity list,
 * records or cancels a letter-tagged change in ctx.arrayAltedado, and rebinds that row.
 * atualizarLista swaps the whole backing list and redraws every row.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.nomes

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences

/**
 * Holds ctx as the concrete activity, not a plain Context, because binding and every toggle read
 * and write its array fields directly. dataList is a var so that atualizarLista can replace it.
 */
class ApontamentoNomeAdapter (
    private val ctx: ApontamentoNomeActivity,
    private var dataList: List<MatriculaPessoaSQL>
): RecyclerView.Adapter<ApontamentoNomeAdapter.MenuViewHolder>() {



    /**
     * Passing parent with attachToRoot false lets the inflated row take layout params from the
     * RecyclerView, which attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(ctx).inflate(
            R.layout.rcv_apontamento_nome ,
            parent,
            false
        )
        return MenuViewHolder(view)
    }


    /**
     * Listeners are set again on every bind. setOnClickListener keeps only one listener per view,
     * so a recycled holder never stacks handlers from earlier positions.
     */
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        holder.nome.text = dataList[position].nome

        // The flag appears only for rows with usou_quiz. Its colour follows the order of checks,
        // so presente_online "P" wins over presenca. For example, presente_online "P" with
        // presenca "F" gives green. Any other combination clears the image but leaves the flag
        // view visible.
        if (dataList[position].usou_quiz) {
            holder.bandeira.visibility = View.VISIBLE

            if (dataList[position].presente_online == "P") {
                holder.bandeira.setImageResource(R.drawable.bandeira_verde)
            } else if (dataList[position].presenca == "F") {
                holder.bandeira.setImageResource(R.drawable.bandeira_vermelha)
            } else if (dataList[position].presenca == "P") {
                holder.bandeira.setImageResource(R.drawable.bandeira_azul)
            } else {
                holder.bandeira.setImageDrawable(null)
            }
        } else {
            // INVISIBLE rather than GONE keeps the flag's space, so the row layout does not shift
            // between quiz and non-quiz rows.
            holder.bandeira.visibility = View.INVISIBLE
        }

        // Each icon's state is a membership test of id_matricula in the activity's list. The
        // toggles below change those lists before calling notifyItemChanged, so the rebind draws
        // the new state.
        val arrayPresenca = ctx.arrayPresenca.filter { it == dataList[position].id_matricula }
        if (arrayPresenca.isEmpty()) {
            holder.img_pre.setImageResource(R.drawable.btn_falta)
        } else {
            holder.img_pre.setImageResource(R.drawable.btn_presenca)
        }

        val arrayComunhao = ctx.arrayComunhao.filter { it == dataList[position].id_matricula }
        if (arrayComunhao.isEmpty()) {
            holder.comunhao.setImageResource(R.drawable.btn_comunhao_false)
        } else {
            holder.comunhao.setImageResource(R.drawable.btn_comunhao_true)
        }

        val arrayMissao = ctx.arrayMissao.filter { it == dataList[position].id_matricula }
        if (arrayMissao.isEmpty()) {
            holder.missao.setImageResource(R.drawable.btn_missao_false)
        } else {
            holder.missao.setImageResource(R.drawable.btn_missao_true)
        }

        val ensinando = ctx.arrayEnsinando.filter { it == dataList[position].id_matricula }
        if (ensinando.isEmpty()) {
            holder.ensinando.setImageResource(R.drawable.btn_ensinando_false)
        } else {
            holder.ensinando.setImageResource(R.drawable.btn_ensinando_true)
        }

        val batizando = ctx.arrayBatizando.filter { it == dataList[position].id_matricula }
        if (batizando.isEmpty()) {
            holder.batizando.setImageResource(R.drawable.btn_batizando_false)
        } else {
            holder.batizando.setImageResource(R.drawable.btn_batizando_true)
        }

        val arrayDiscipulando = ctx.arrayDiscipulando.filter { it == dataList[position].id_matricula }
        if (arrayDiscipulando.isEmpty()) {
            holder.discipulando.setImageResource(R.drawable.btn_fazei_dicipulo_false)
        } else {
            holder.discipulando.setImageResource(R.drawable.btn_fazei_discipulo_true)
        }

        val arrayTemlicao = ctx.arrayTemlicao.filter { it == dataList[position].id_matricula }
        if (arrayTemlicao.isEmpty()) {
            holder.temlicao.setImageResource(R.drawable.btn_tem_licao_false)
        } else {
            holder.temlicao.setImageResource(R.drawable.btn_tem_licao_true)
        }

        val arrayAprendendo = ctx.arrayAprendendo.filter { it == dataList[position].id_matricula }
        if (arrayAprendendo.isEmpty()) {
            holder.aprendendo.setImageResource(R.drawable.btn_aprendendo_false)
        } else {
            holder.aprendendo.setImageResource(R.drawable.btn_aprendendo_true)
        }

        // The aprendendo icon's image is set above for every row, but the icon is only shown when
        // faixa_etaria_id is 4. GONE removes its space for all other rows.
        holder.aprendendo.visibility =
            if (dataList[position].faixa_etaria_id == 4) View.VISIBLE
            else View.GONE


        // The photo file name is built from id_pessoa under the app's private files dir, so
        // id_pessoa 15 reads filesDir/aluno_15.png. BitmapFactory.decodeFile returns null for a
        // file it cannot decode, which leaves the image empty rather than showing noimage.
        val path = "${ctx.filesDir}/aluno_${dataList[position].id_pessoa}.png"

        val imgFile = File(path)

        if (imgFile.exists()) {
            val myBitmap = BitmapFactory.decodeFile(path)
            holder.img.setImageBitmap(myBitmap)
        } else {
            holder.img.setImageResource(R.drawable.noimage)
        }

    }

    /**
     * Follows whichever list atualizarLista last installed.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }



    /**
     * Declared inner so its click handlers can reach ctx, dataList and the adapter's private
     * toggle methods.
     */
    inner class MenuViewHolder(
        itemView: View
    ): RecyclerView.ViewHolder(itemView) {
        val nome : TextView =
            itemView.findViewById(R.id.txt_nome_aluno)
        val img_pre : ImageView =
            itemView.findViewById(R.id.img_presenca)
        val comunhao : ImageView =
            itemView.findViewById(R.id.img_cominhao)
        val missao : ImageView =
            itemView.findViewById(R.id.img_missao)
        val ensinando : ImageView =
            itemView.findViewById(R.id.img_ensinando)
        val batizando : ImageView =
            itemView.findViewById(R.id.img_batizando)
        val discipulando : ImageView =
            itemView.findViewById(R.id.img_discipulando)
        val temlicao : ImageView =
            itemView.findViewById(R.id.img_tem_licao)
        val bandeira : ImageView =
            itemView.findViewById(R.id.img_bandeira)
        val img : ImageView =
            itemView.findViewById(R.id.img_usuario2)
        val aprendendo: ImageView =
            itemView.findViewById(R.id.img_aprendendo)

        /**
         * The position passed here is kept by every listener and used to index dataList when the
         * click happens.
         */
        fun bind(position: Int) {
            img_pre.setOnClickListener {
                // The read-only preference is read on each tap, not at bind time, so changing it
                // takes effect without rebinding. A blocked tap changes no state and skips libBtn.
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }

                // For rows marked usou_quiz, the presence, comunhao and missao icons cannot be
                // changed by hand. The five icons after missao have no such check.
                if(dataList[position].usou_quiz) {
                    val text = ctx.resources.getString(R.string.oalunoestevepresenteatravesdasplataformasdigitais)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }

                presenca(dataList[position].id_matricula, position)
                // libBtn runs only after a toggle has gone through, never on a blocked tap.
                ctx.libBtn()
            }

            comunhao.setOnClickListener {
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }

                if(dataList[position].usou_quiz) {
                    val text = ctx.resources.getString(R.string.oalunoestevepresenteatravesdasplataformasdigitais)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }

                comunhao(dataList[position].id_matricula, position)
                ctx.libBtn()
            }

            missao.setOnClickListener {
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }

                if(dataList[position].usou_quiz) {
                    val text = ctx.resources.getString(R.string.oalunoestevepresenteatravesdasplataformasdigitais)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }

                missao(dataList[position].id_matricula, position)
                ctx.libBtn()
            }

            // From here on the handlers check only read-only mode, so quiz rows can still change
            // these five states.
            ensinando.setOnClickListener {
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }
                ensinando(dataList[position].id_matricula, position)
                ctx.libBtn()
            }

            batizando.setOnClickListener {
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }
                batizando(dataList[position].id_matricula, position)
                ctx.libBtn()
            }

            discipulando.setOnClickListener {
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }
                fazeidiscipulo(dataList[position].id_matricula, position)
                ctx.libBtn()
            }

            temlicao.setOnClickListener {
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }
                temlicao(dataList[position].id_matricula, position)
                ctx.libBtn()
            }

            aprendendo.setOnClickListener {
                if(Preferences.getInstance(ctx).somenteLeitura){
                    val text = ctx.resources.getString(R.string.somenteleitura)
                    MakeText.alert(ctx, text)
                    return@setOnClickListener
                }
                aprendendo(dataList[position].id_matricula, position)
                ctx.libBtn()
            }
        }
    }

    /**
     * Toggles the person's id in arrayTemlicao: it is added when absent and removed when present.
     * It then toggles the pair (matricula, "T") in arrayAltedado the same way, so a second tap on
     * the same icon cancels the pending change instead of recording it twice.
     */
    private fun temlicao(matricula: Int, position: Int) {

        val temlicao = ctx.arrayTemlicao.filter { it == matricula }
        if (temlicao.isEmpty()) {
            ctx.arrayTemlicao.add(matricula)
        } else {
            ctx.arrayTemlicao.remove(matricula)
        }

        // The pair list holds one entry per person and letter for each field tapped an odd number
        // of times. For example, tapping twice for id 9 adds (9,"T") and then removes it again.
        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "T" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "T"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "T"}
        }

        // Rebinds only this row, which rereads the updated activity lists and redraws the icon.
        notifyItemChanged(position)

    }

    /**
     * Same toggle pattern for arrayDiscipulando, tagged "D" in arrayAltedado.
     */
    private fun fazeidiscipulo(matricula: Int, position: Int) {

        val fazeidiscipulo = ctx.arrayDiscipulando.filter { it == matricula }
        if (fazeidiscipulo.isEmpty()) {
            ctx.arrayDiscipulando.add(matricula)
        } else {
            ctx.arrayDiscipulando.remove(matricula)
        }

        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "D" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "D"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "D"}
        }

        notifyItemChanged(position)

    }

    /**
     * Same toggle pattern for arrayBatizando, tagged "B" in arrayAltedado.
     */
    private fun batizando(matricula: Int, position: Int) {

        val batizando = ctx.arrayBatizando.filter { it == matricula }
        if (batizando.isEmpty()) {
            ctx.arrayBatizando.add(matricula)
        } else {
            ctx.arrayBatizando.remove(matricula)
        }

        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "B" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "B"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "B" }
        }

        notifyItemChanged(position)

    }

    /**
     * Same toggle pattern for arrayEnsinando, tagged "E" in arrayAltedado.
     */
    private fun ensinando(matricula: Int, position: Int) {

        val ensinando = ctx.arrayEnsinando.filter { it == matricula }
        if (ensinando.isEmpty()) {
            ctx.arrayEnsinando.add(matricula)
        } else {
            ctx.arrayEnsinando.remove(matricula)
        }

        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "E" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "E"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "E" }
        }

        notifyItemChanged(position)

    }

    /**
     * Same toggle pattern for arrayMissao, tagged "M" in arrayAltedado.
     */
    private fun missao(matricula: Int, position: Int) {

        val missao = ctx.arrayMissao.filter { it == matricula }
        if (missao.isEmpty()) {
            ctx.arrayMissao.add(matricula)
        } else {
            ctx.arrayMissao.remove(matricula)
        }

        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "M" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "M"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "M" }
        }

        notifyItemChanged(position)

    }

    /**
     * Same toggle pattern for arrayComunhao, tagged "C" in arrayAltedado.
     */
    private fun comunhao(matricula: Int, position: Int) {

        val comunhao = ctx.arrayComunhao.filter { it == matricula }
        if (comunhao.isEmpty()) {
            ctx.arrayComunhao.add(matricula)
        } else {
            ctx.arrayComunhao.remove(matricula)
        }

        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "C" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "C"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "C" }
        }

        notifyItemChanged(position)

    }

    /**
     * Toggles presence. For id 7 not yet present, the first tap adds 7 to arrayPresenca and
     * (7,"P") to arrayAltedado, and the row shows btn_presenca. A second tap removes both entries,
     * and the row shows btn_falta again.
     */
    private fun presenca(matricula: Int, position: Int) {

        val presenca = ctx.arrayPresenca.filter { it == matricula }
        if (presenca.isEmpty()) {
            ctx.arrayPresenca.add(matricula)
        } else {
            ctx.arrayPresenca.remove(matricula)
        }

        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "P" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "P"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "P" }
        }

        notifyItemChanged(position)

    }

    /**
     * Same toggle pattern for arrayAprendendo, tagged "A" in arrayAltedado. It can run even while
     * the icon is hidden by faixa_etaria_id only if a click reaches it, so it is meant for visible
     * rows.
     */
    private fun aprendendo(matricula: Int, position: Int) {

        val aprendendo = ctx.arrayAprendendo.filter { it == matricula }
        if (aprendendo.isEmpty()) {
            ctx.arrayAprendendo.add(matricula)
        } else {
            ctx.arrayAprendendo.remove(matricula)
        }

        val altedado = ctx.arrayAltedado.filter { it.first == matricula && it.second == "A" }
        if (altedado.isEmpty()) {
            ctx.arrayAltedado.add(Pair(matricula, "A"))
        } else {
            ctx.arrayAltedado.removeIf { it.first == matricula && it.second == "A" }
        }

        notifyItemChanged(position)

    }

    /**
     * Stores the given list reference as the new backing list, then redraws everything. Every row
     * is rebound, so the positions captured by click listeners then index the new list. The
     * activity's state arrays are keyed by id_matricula, not by position, so filtering keeps each
     * person's icon states.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun atualizarLista(listaFiltrada: List<MatriculaPessoaSQL>) {
        this.dataList = listaFiltrada
        notifyDataSetChanged()
    }


}
