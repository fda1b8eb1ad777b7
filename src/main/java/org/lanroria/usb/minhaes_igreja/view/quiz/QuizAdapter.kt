/*
 * Binds PeriodoSabadosSQL rows to rcv_quiz cards. Each card shows the Saturday number, a formatted
 * date and three counters, and its button opens QuizRespostaActivity with that row's date and id.
 * Rows marked liberado get an enabled, fully opaque button, while the others are disabled, half
 * transparent and have white text.
 */
package org.lanroria.usb.minhaes_igreja.view.quiz

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL
import org.lanroria.usb.minhaes_igreja.util.abrirTela
import org.lanroria.usb.minhaes_igreja.util.convertData
import org.lanroria.usb.minhaes_igreja.view.quiz.respostas.QuizRespostaActivity

class QuizAdapter(private val ctx: QuizActivity, private var dataList: List<PeriodoSabadosSQL>) :
    RecyclerView.Adapter<QuizAdapter.MenuViewHolder>() {

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tiluloSabado: TextView = itemView.findViewById(R.id.textView15)
        val data: TextView = itemView.findViewById(R.id.textView17)
        val possiveis: TextView = itemView.findViewById(R.id.textView21)
        val quiz: TextView = itemView.findViewById(R.id.textView22)
        val cartao: TextView = itemView.findViewById(R.id.textView23)
        val btn: Button = itemView.findViewById(R.id.button5)
        /**
         * Read once when the holder is created, before any setTextColor call, so it keeps the
         * layout's own colour list for restoring a recycled button.
         */
        val corTextoBtn = btn.textColors

        fun bind(position: Int) {
            // The listener captures the position passed at bind time and sends the id as a String
            // under sabadoId, next to the raw date under data.
            btn.setOnClickListener {
                abrirTela.novaTelaSumir(
                    ctx, QuizRespostaActivity::class.java,
                    *arrayOf(
                        Pair("data", dataList[position].data),
                        Pair("sabadoId", dataList[position].id.toString())
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val layout = LayoutInflater.from(ctx).inflate(
            R.layout.rcv_quiz, parent, false
        )
        return MenuViewHolder(layout)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        // For a row with sabado = 3 this gives "3° " followed by the sabado string resource.
        holder.tiluloSabado.text =
            dataList[position].sabado.toString() + "° " + ctx.resources.getText(R.string.sabado)
        holder.data.text = convertData.simples(dataList[position].data)
        holder.possiveis.text = dataList[position].possiveis.toString()
        holder.quiz.text = dataList[position].quiz.toString()
        holder.cartao.text = dataList[position].cartao.toString()
        // Both branches set enabled state, alpha and text colour because holders are reused: a
        // card once shown locked, with white text at 0.5, gets corTextoBtn and alpha 1 back when
        // it is rebound to a released row.
        if(dataList[position].liberado){
            holder.btn.isEnabled = true
            holder.btn.alpha = 1f
            holder.btn.setTextColor(holder.corTextoBtn)
        }else{
            holder.btn.isEnabled = false
            holder.btn.alpha = 0.5f
            holder.btn.setTextColor(Color.WHITE)
        }
    }

}
