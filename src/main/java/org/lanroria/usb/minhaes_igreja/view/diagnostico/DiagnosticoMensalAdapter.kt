/*
 * Shows one card per monthly diagnostic record in a RecyclerView: the enrolled count, the month
 * name and six metric rows, each with a progress bar, a raw value and a percentage.
 * onCreateViewHolder inflates the card, and the holder looks up every view once. onBindViewHolder
 * then reads the record at the given position in dataList and writes it into those views. Binding
 * first blanks every field and then fills them inside a try block, so a record with a null metric
 * or a date it cannot parse is logged and shown partly or wholly empty instead of crashing the
 * list.
 */
package org.lanroria.usb.minhaes_igreja.view.diagnostico

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoMensalSQL
import org.lanroria.usb.minhaes_igreja.util.convertData

class DiagnosticoMensalAdapter (
    private val ctx: DiagnosticoActivity,
    private var dataList: List<DiagnostigoMensalSQL>
) : RecyclerView.Adapter<DiagnosticoMensalAdapter.MenuViewHolder>() {

    /**
     * Each findViewById runs once, when the holder is built, so rebinding a recycled row repeats
     * no lookups. Every id must exist in rcv_diagnostico_mensal, because a null result assigned to
     * these non-null properties throws when the holder is created.
     */
    inner class MenuViewHolder(@NonNull itemView: View) : RecyclerView.ViewHolder(itemView) {
        val qtdMatriculado: TextView = itemView.findViewById(R.id.tv_qtd_matriculado)
        val diaMes: TextView = itemView.findViewById(R.id.tv_dia_mes)
        val progressP: ProgressBar = itemView.findViewById(R.id.progress_presenca)
        val valorP: TextView = itemView.findViewById(R.id.tv_val_presenca)
        val valPorcP: TextView = itemView.findViewById(R.id.tv_porc_presenca)

        val progressC: ProgressBar = itemView.findViewById(R.id.progress_comunhao)
        val valorC: TextView = itemView.findViewById(R.id.tv_val_comunhao)
        val valPorcC: TextView = itemView.findViewById(R.id.tv_porc_comunhao)

        val progressM: ProgressBar = itemView.findViewById(R.id.progress_missao)
        val valorM: TextView = itemView.findViewById(R.id.tv_val_missao)
        val valPorcM: TextView = itemView.findViewById(R.id.tv_porc_missao)

        val progressE: ProgressBar = itemView.findViewById(R.id.progress_ensinando)
        val valorE: TextView = itemView.findViewById(R.id.tv_val_ensinando)
        val valPorcE: TextView = itemView.findViewById(R.id.tv_porc_ensinando)
        
        val progressB: ProgressBar = itemView.findViewById(R.id.progress_batizando)
        val valorB: TextView = itemView.findViewById(R.id.tv_val_batizando)
        val valPorcB: TextView = itemView.findViewById(R.id.tv_porc_batizando)

        val progressD: ProgressBar = itemView.findViewById(R.id.progress_discipulando)
        val valorD: TextView = itemView.findViewById(R.id.tv_val_discipulando)
        val valPorcD: TextView = itemView.findViewById(R.id.tv_porc_discipulando)


        fun bind(position: Int) {
        }
    }

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the inflated root gets its layout params.
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.rcv_diagnostico_mensal, parent, false)

        return MenuViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        // Every field starts blank, so a row that fails to bind shows nothing from its last use.
        listOf(holder.qtdMatriculado, holder.diaMes, holder.valorP, holder.valPorcP, holder.valorC, holder.valPorcC,
            holder.valorM, holder.valPorcM, holder.valorE, holder.valPorcE, holder.valorB, holder.valPorcB,
            holder.valorD, holder.valPorcD).forEach { it.text = "" }
        // The bars drop to 0 for the same reason the text fields are blanked above, so a failed
        // bind cannot leave a bar from a previous record.
        listOf(holder.progressP, holder.progressC, holder.progressM, holder.progressE, holder.progressB,
            holder.progressD).forEach { it.progress = 0 }

        // Fields are filled in order, so a failure stops partway through: views set before it keep
        // their new values and views after it stay blank or at 0.
        try {

            holder.qtdMatriculado.text = "${dataList[position].matriculado} Matriculados"
            val data = dataList[position].data

            // The stored date must match this pattern exactly, year-month-day and then hours,
            // minutes and seconds. Otherwise parse throws, and only the enrolled count set above
            // is shown. Only monthValue, from 1 to 12, is used from the result.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val dateTime = LocalDateTime.parse(data, formatter)
            holder.diaMes.text = convertData.obterNomeMes(dateTime.monthValue)


            // A null percentage or value makes !! throw, and the catch below logs it. The bar and
            // the percent label both come from the same toInt() result, so they always show the
            // same number.
            holder.progressP.progress = dataList[position].percentual_presenca!!.toInt()
            holder.valorP.text = dataList[position].valor_presenca!!.toInt().toString()
            holder.valPorcP.text = dataList[position].percentual_presenca!!.toInt().toString() + "%"

            holder.progressC.progress = dataList[position].percentual_comunhao!!.toInt()
            holder.valorC.text = dataList[position].valor_comunhao!!.toInt().toString()
            holder.valPorcC.text = dataList[position].percentual_comunhao!!.toInt().toString() + "%"

            holder.progressM.progress = dataList[position].percentual_missao!!.toInt()
            holder.valorM.text = dataList[position].valor_missao!!.toInt().toString()
            holder.valPorcM.text = dataList[position].percentual_missao!!.toInt().toString() + "%"

            holder.progressE.progress = dataList[position].percentual_ensinando!!.toInt()
            holder.valorE.text = dataList[position].valor_ensinando!!.toInt().toString()
            holder.valPorcE.text = dataList[position].percentual_ensinando!!.toInt().toString() + "%"
            
            holder.progressB.progress = dataList[position].percentual_batizando!!.toInt()
            holder.valorB.text = dataList[position].valor_batizando!!.toInt().toString()
            holder.valPorcB.text = dataList[position].percentual_batizando!!.toInt().toString() + "%"

            holder.progressD.progress = dataList[position].percentual_discipulando!!.toInt()
            holder.valorD.text = dataList[position].valor_discipulando!!.toInt().toString()
            holder.valPorcD.text = dataList[position].percentual_discipulando!!.toInt().toString() + "%"

        }catch (e:Exception){
            // Any error is logged with the row position and then dropped, so one bad record leaves
            // only its own row incomplete.
            Log.w("DiagnosticoMensalAdapter", "Could not bind row $position", e)
        }

    }

    /**
     * An empty dataList produces no rows.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
