/*
 * Displays a list of PessoaSQL records as enrollment cards in a RecyclerView and opens the edit
 * screen when a card is tapped. onCreateViewHolder inflates the card layout. onBindViewHolder
 * fills in the texts, the birth date, the card color and the photo, and first calls the holder's
 * bind to set label colors and the click handler. Every step reads the row from the adapter's
 * current dataList, which atualizarLista replaces as a whole.
 */
package org.lanroria.usb.minhaes_igreja.view.matricula

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PessoaSQL
import org.lanroria.usb.minhaes_igreja.view.matricula.editar.EditarMatriculaActivity

/**
 * The activity serves as the context for inflating, colors, file lookups and starting the edit
 * screen. dataList is a var so atualizarLista can swap it.
 */
class MatriculaAdapter(
    private val ctx: MatriculaActivity,
    private var dataList: List<PessoaSQL>
) : RecyclerView.Adapter<MatriculaAdapter.MenuViewHolder>() {
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nomeAluno: TextView = itemView.findViewById(R.id.txt_nome_aluno)
        val emailAluno: TextView = itemView.findViewById(R.id.txt_email_aluno)
        val aniversarioAluno: TextView = itemView.findViewById(R.id.txt_data_nascimento)
        val telefoneAluno: TextView = itemView.findViewById(R.id.txt_telefone)
        val batizadoAluno: TextView = itemView.findViewById(R.id.txt_batizado)
        val amigoDeFeAluno: TextView = itemView.findViewById(R.id.txt_amigo_de_fe)
        val img: ImageView = itemView.findViewById(R.id.img_usuario2)
        val card: CardView = itemView.findViewById(R.id.card_matriculas)
        fun bind(position: Int) {
            // Only an explicit true highlights the label. False and null both get the secondary
            // color, and the friend-of-faith label below follows the same rule.
            if (dataList[position].batizado == true) {
                batizadoAluno.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.bluetutorial
                    )
                )
            } else {
                batizadoAluno.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.textsecondary
                    )
                )
            }
            if (dataList[position].tem_amigo_fe == true) {
                amigoDeFeAluno.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.bluetutorial
                    )
                )
            } else {
                amigoDeFeAluno.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.textsecondary
                    )
                )
            }

            // The listener keeps the position given to bind and passes both the enrollment id and
            // the person id, so the edit screen gets both keys.
            card.setOnClickListener {
                val intent = Intent(ctx, EditarMatriculaActivity::class.java)
                intent.putExtra("id_matricula", dataList[position].matriculaId)
                intent.putExtra("id_pessoa", dataList[position].id)
                ctx.startActivity(intent)
                // This call has to follow startActivity so the fade animations apply to that
                // transition.
                ctx.overridePendingTransition(R.anim.fade_in_intent, R.anim.fade_out_intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view =
            LayoutInflater.from(ctx).inflate(R.layout.rcv_matricula_card, parent, false)
        return MenuViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, @SuppressLint("RecyclerView") position: Int) {
        holder.bind(position)
        var batizado = ""
        // Only an explicit false gives the negative text. A null batizado takes the else branch
        // and reads "É batizado", and tem_amigo_fe below works the same way.
        if (dataList[position].batizado == false) {
            batizado = "Não é batizado"
        } else {
            batizado = "É batizado"
        }
        var amigoDeFe = ""
        if (dataList[position].tem_amigo_fe == false) {
            amigoDeFe = "Não tem amigo de fé"
        } else {
            amigoDeFe = "Tem amigo de fé"
        }
        holder.nomeAluno.text = dataList[position].nome
        holder.emailAluno.text = dataList[position].email

        // Null or empty values clear the field, so a recycled card never shows the birth date from
        // an earlier row.
        if (!dataList[position].data_nascimento.isNullOrEmpty()) {
            holder.aniversarioAluno.text = formatDate(dataList[position].data_nascimento!!)
        } else {
            holder.aniversarioAluno.text = ""
        }
        holder.telefoneAluno.text = dataList[position].telefone
        holder.batizadoAluno.text = batizado
        holder.amigoDeFeAluno.text = amigoDeFe

        // Only ativo == false gives the beige card, while true or null give white. Both branches
        // set a color, so recycled cards never keep the old one.
        if (dataList[position].ativo == false) {
            holder.card.setCardBackgroundColor(ctx.resources.getColor(R.color.begecard))
        } else {
            holder.card.setCardBackgroundColor(ctx.resources.getColor(R.color.white))
        }

        // Two lookups run in order. Pessoa_<id>.png is decoded first. Then aluno_<id>.png replaces
        // it if that file exists. Otherwise the noimage drawable is set, which covers any image
        // loaded just before.
        val imgFile = File(ctx.filesDir, "Pessoa_${dataList[position].id}.png")
        if (imgFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            holder.img.setImageBitmap(bitmap)
        }

        var caminhoImagem =
            "${ctx.filesDir}/aluno_${dataList[position].id}.png"
        if (File(caminhoImagem).exists()) {
            val bitmap = BitmapFactory.decodeFile(caminhoImagem)
            holder.img.setImageBitmap(bitmap)
        } else {
            holder.img.setImageResource(R.drawable.noimage)
        }
    }

    /**
     * Swaps the list reference and redraws every row, since no per-item change is worked out.
     */
    fun atualizarLista(novaLista: List<PessoaSQL>) {
        dataList = novaLista
        notifyDataSetChanged()
    }

    /**
     * Converts "yyyy-MM-dd HH:mm:ss" into "dd/MM/yyyy", so a day of 09 and month of 02 give a
     * result starting "09/02/". If parsing throws, the input string is returned unchanged.
     */
    fun formatDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return try {
            val date = inputFormat.parse(inputDate)
            outputFormat.format(date ?: Date())
        } catch (e: Exception) {
            e.printStackTrace()
            inputDate
        }
    }
}
