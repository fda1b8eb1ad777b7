/*
 * Shows a grid of year buttons in the activity's filter sheet and highlights the one equal to
 * ctx.anoAtual. Tapping a year writes it back to the activity. The activity then redraws the
 * header and both grids, so this adapter never refreshes its own rows.
 */
package org.lanroria.usb.minhaes_igreja.view.diagnostico

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import org.lanroria.usb.minhaes_igreja.R

class AnoAdapter(
    private val ctx: DiagnosticoActivity,
    private val dataList: MutableList<Int>,
    private val rcvAno: RecyclerView?,
    private val rcvMes: RecyclerView?
) : RecyclerView.Adapter<AnoAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnoAdapter.MenuViewHolder {
        val inflater = LayoutInflater.from(ctx)
        val view = inflater.inflate(R.layout.rcv_simple_buttom, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: AnoAdapter.MenuViewHolder,
        position: Int
    ) {
        holder.bind(position)
        holder.btn.text = dataList[position].toString()

        // Buttons whose year equals anoAtual get a bluebtn background with white text. All others
        // get lightbtn with bluebtn text.
        holder.btn.setBackgroundColor(
            ctx.getColor(
                if (ctx.anoAtual == dataList[position]) R.color.bluebtn
                else R.color.lightbtn
            )
        )
        holder.btn.setTextColor(
            ctx.getColor(
                if (ctx.anoAtual == dataList[position]) R.color.white
                else R.color.bluebtn
            )
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btn: MaterialButton = itemView.findViewById(R.id.btn_button)

        fun bind(
            position: Int
        ) {
            // The listener is replaced on every bind, so a recycled holder reads the year at its
            // current position. The month grid is rebuilt after the year grid because montaBtnMes
            // limits the months offered according to anoAtual.
            btn.setOnClickListener {
                ctx.anoAtual = dataList[position]
                ctx.defineMesFiltroInt(ctx.mesAtual)
                ctx.montaBtnAno(rcvAno, rcvMes)
                ctx.montaBtnMes(rcvMes)
            }
        }
    }
}
