/*
 * Shows one card per weekly diagnostic record: the enrolled count, a day-and-month label built
 * from the record's date, and three metrics, each with a progress bar, a raw value and a
 * percentage. The holder finds its views once, when it is created. onBindViewHolder then
 * overwrites every one of those views from dataList on each bind, so a recycled row keeps nothing
 * from its previous record. No exception handling wraps the bind, so a null metric throws out of
 * onBindViewHolder.
 */
package org.lanroria.usb.minhaes_igreja.view.diagnostico

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.DiagnostigoSemanalSQL
import org.lanroria.usb.minhaes_igreja.util.convertData

class DiagnosticoSemanalAdapter (
    private val ctx: DiagnosticoActivity,
    private var dataList: List<DiagnostigoSemanalSQL>
) : RecyclerView.Adapter<DiagnosticoSemanalAdapter.MenuViewHolder>() {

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

        fun bind(position: Int) {
        }
    }

    @NonNull
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.rcv_diagnostico_semanal, parent, false)

        return MenuViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        holder.qtdMatriculado.text = "${dataList[position].matriculado} Matriculados"
        // The stored data string is passed in as it is, and convertData turns it into the label.
        holder.diaMes.text = convertData.diaMesByData(dataList[position].data)

        // !! throws NullPointerException on a null percentage or value, and nothing in this
        // adapter catches it.
        holder.progressP.progress = dataList[position].percentual_presenca!!.toInt()
        holder.valorP.text = dataList[position].valor_presenca!!.toInt().toString()
        // The label uses the value's own toString rather than the toInt() result the bar gets, so
        // it shows the value as its type prints it. The !! above has already thrown on null, so
        // this line never produces "null%".
        holder.valPorcP.text = dataList[position].percentual_presenca.toString() + "%"

        holder.progressC.progress = dataList[position].percentual_comunhao!!.toInt()
        holder.valorC.text = dataList[position].valor_comunhao!!.toInt().toString()
        holder.valPorcC.text = dataList[position].percentual_comunhao.toString() + "%"

        holder.progressM.progress = dataList[position].percentual_missao!!.toInt()
        holder.valorM.text = dataList[position].valor_missao!!.toInt().toString()
        holder.valPorcM.text = dataList[position].percentual_missao.toString() + "%"

    }

    /**
     * An empty dataList produces no rows.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }
}
