/*
 * Binds period records to list cards that show ano, numero_sabado, a shortened nome and the span
 * from the start month to the end month. Dates become Portuguese month names, and a card tap
 * passes the record's id back to the owning activity. atualizarLista swaps the backing list and
 * redraws every row.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.periodo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Locale
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.PeriodosDB

class PeriodoAdapter(
    private val ctx: PeriodoActivity,
    private var dataList: List<PeriodosDB>
) : RecyclerView.Adapter<PeriodoAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.rcv_periodo_item, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        holder.ano.text = dataList[position].ano.toString()
        holder.numSabado.text = dataList[position].numero_sabado.toString()
        // Shows nome from its eighth character on; a nome shorter than seven characters makes
        // substring throw.
        holder.trimestreDesc.text = dataList[position].nome!!.substring(7)
        holder.descPeriodo.text =
            "Período de ${obterMesEmPortugues(dataList[position].data_inicial)} até ${obterMesEmPortugues(dataList[position].data_final)}"
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val ano: TextView = itemView.findViewById(R.id.tv_ano)
        val numSabado: TextView = itemView.findViewById(R.id.tv_sabado)
        val trimestreDesc: TextView = itemView.findViewById(R.id.tv_trimestre)
        val descPeriodo: TextView = itemView.findViewById(R.id.tv_desc_periodo)
        val card: MaterialCardView = itemView.findViewById(R.id.cv_periodo)

        /**
         * The listener reads dataList when the card is clicked. It uses the list that is current
         * at that moment, together with the position captured when the row was bound.
         */
        fun bind(position: Int) {
            card.setOnClickListener {
                ctx.setTrimestre(dataList[position].id)
            }
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string and returns the full pt-BR month name; for example, a
     * value whose MM is 03 gives "março". Text in any other shape makes parse throw a
     * ParseException.
     */
    fun obterMesEmPortugues(dataString: String): String {
        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("pt", "BR"))
        val data = formatoEntrada.parse(dataString)

        val formatoSaida = SimpleDateFormat("MMMM", Locale("pt", "BR"))
        return formatoSaida.format(data)
    }
    fun atualizarLista(novaLista: List<PeriodosDB>) {
        dataList = novaLista
        // Redraws every row, since the new list is not tied to the old one in a way that
        // item-level notifications could describe.
        notifyDataSetChanged()
    }

}
