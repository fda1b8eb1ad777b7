/*
 * Draws one row per enrollment: the name, a quiz chip, icons for presence, communion and mission,
 * a status button showing whether the person responded, and a photo read from app storage. The
 * list starts as the activity's own matriculados object, so rows added there appear, until
 * atualizarLista swaps in a filtered list. The view holder finds its views once per inflated row,
 * and onBindViewHolder only fills them.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz.respostas

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaPessoaSQL
import java.io.File

class QuizRespostaAdapter(
    private val ctx: QuizRespostaActivity,
    private var dataList: MutableList<MatriculaPessoaSQL>
) : RecyclerView.Adapter<QuizRespostaAdapter.MenuViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizRespostaAdapter.MenuViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.rcv_quiz_resposta, parent, false)
        return MenuViewHolder(view)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        holder.nome.text = dataList[position].nome

        // preencheu_quiz ends true if usou_quiz holds, any presence field is "P", comunhao holds
        // or missao holds; it then drives the status button.
        val usou_quiz =  dataList[position].usou_quiz
        var preencheu_quiz = false
        // Each check sets both the true and the false state because RecyclerView reuses row views;
        // leaving one branch out would show a previous row's value.
        if (usou_quiz){
            holder.nomeQuiz.visibility = View.VISIBLE
            preencheu_quiz = true
        }else{
            holder.nomeQuiz.visibility = View.INVISIBLE
        }

        // Presence counts if any of the three fields is exactly "P". For example, presenca "F"
        // with presente_online "P" still shows the present icon.
        if (dataList[position].presenca == "P" || dataList[position].presente_online == "P"|| dataList[position].presente_outra_unidade == "P"){
            holder.presenca.setImageResource(R.drawable.btn_presenca)
            preencheu_quiz = true
        }else{
            holder.presenca.setImageResource(R.drawable.btn_falta)
        }
        if (dataList[position].comunhao){
            holder.comunhao.setImageResource(R.drawable.btn_comunhao_true)
            preencheu_quiz = true
        }else{
            holder.comunhao.setImageResource(R.drawable.btn_comunhao_false)
        }
        if (dataList[position].missao){
            holder.missao.setImageResource(R.drawable.btn_missao_true)
            preencheu_quiz = true
        }else{
            holder.missao.setImageResource(R.drawable.btn_missao_false)
        }


        // preencheu_chamada is compared with true, so only an explicit true counts. Otherwise the
        // row is marked as not responded only when none of the earlier checks set preencheu_quiz.
        if (usou_quiz || dataList[position].preencheu_chamada == true || preencheu_quiz){
            holder.btn.setBackgroundColor(ctx.resources.getColor(R.color.verdeclaro))
            holder.btn.setTextColor(ctx.resources.getColor(R.color.verdeescuro))
            holder.btn.text = ctx.resources.getText(R.string.responderam)
        }else{
            holder.btn.setBackgroundColor(ctx.resources.getColor(R.color.pink))
            holder.btn.setTextColor(ctx.resources.getColor(R.color.red_danger))
            holder.btn.text = ctx.resources.getText(R.string.naoresponderam)
        }

        // The photo file is named after id_pessoa, not id_matricula, and is decoded from disk on
        // every bind. When no file exists, the placeholder image is shown.
        val caminhoImagem = "${ctx.filesDir}/aluno_${dataList[position].id_pessoa}.png"
        if (File(caminhoImagem).exists()) {
            val bitmap = BitmapFactory.decodeFile(caminhoImagem)
            holder.img.setImageBitmap(bitmap)
        } else{
            holder.img.setImageResource(R.drawable.noimage)
        }

    }

    /**
     * Replaces the list reference rather than copying items, then redraws every row, since no
     * finer change is reported.
     */
    fun atualizarLista(novaLista: MutableList<MatriculaPessoaSQL>) {
        dataList = novaLista
        notifyDataSetChanged()
    }

    /**
     * Declared inner, so it shares the adapter's instance; the views it looks up come from the
     * rcv_quiz_resposta layout.
     */
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val nome: TextView = itemView.findViewById(R.id.tv_nome)

        val nomeQuiz: ChipGroup = itemView.findViewById(R.id.chipGroup3)
        val presenca: ImageView = itemView.findViewById(R.id.img_presenca)
        val comunhao: ImageView = itemView.findViewById(R.id.img_cominhao)
        val missao: ImageView = itemView.findViewById(R.id.img_missao)

        val btn: MaterialButton = itemView.findViewById(R.id.btn_todos)
        val img: ImageView = itemView.findViewById(R.id.img_participante_1)

        fun bind(position: Int) {
        }
    }
}
