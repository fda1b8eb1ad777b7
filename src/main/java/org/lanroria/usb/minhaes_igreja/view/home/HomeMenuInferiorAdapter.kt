/*
 * Lists the Saturday periods as cards, each showing its day and month, a status icon, and a bar
 * that appears only on the period in use. A tap passes the period's id to ctx.mudaSabado, and the
 * activity handles the change.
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
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.PeriodoSabadosSQL

class HomeMenuInferiorAdapter(private val ctx: HomeActivity,private val dataList: List<PeriodoSabadosSQL>): RecyclerView.Adapter<HomeMenuInferiorAdapter.MenuViewHolder>() {
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val desc: TextView = itemView.findViewById(R.id.tv_desc)
        val img: ImageView = itemView.findViewById(R.id.img_check)
        val imgBarra: ImageView = itemView.findViewById(R.id.img_barra_deitada)
        val card: CardView = itemView.findViewById(R.id.card_camporis)
        var diames: TextView = itemView.findViewById(R.id.tv_diames)
        fun bind(position: Int) {
            card.setOnClickListener {
                // Only the id is sent. The activity owns the switch, and this adapter keeps no
                // selection state of its own.
                ctx.mudaSabado(dataList[position].id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.rcv_menu_inferior_item, parent, false)
        return MenuViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        // The day is zero-padded to two digits and the month is upper-cased without regard to
        // locale. For example, dia 5 with mes "jan" gives "05/JAN".
        holder.desc.text  = String.format("%02d",dataList[position].dia) + "/" + dataList[position].mes.uppercase()
        if(dataList[position].liberado){
            holder.img.setImageResource(R.drawable.lock_open)
        }else{
            holder.img.setImageResource(R.drawable.lock)
        }
        // This runs after the lock choice and overrides it, so any answered period shows the green
        // check whether or not it is liberado.
        if(dataList[position].respondido > 0){
            holder.img.setImageResource(R.drawable.check_verde)
        }
        // INVISIBLE rather than GONE keeps the bar's space in the layout, so cards with and
        // without the bar line up.
        holder.imgBarra.visibility = if(dataList[position].inUse) View.VISIBLE else View.INVISIBLE
        // The day-and-month field is cleared on every bind, so no text set elsewhere survives
        // recycling.
        holder.diames.text =
        ""
    }
}
