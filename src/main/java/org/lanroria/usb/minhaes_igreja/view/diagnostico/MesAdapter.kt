/*
 * Shows a row of month buttons whose labels come from convertData.obterNomeMes, with the month
 * held in the activity's mesAtual highlighted. A tap writes the tapped value into mesAtual, passes
 * it to defineMesFiltroInt, and then rebinds every row so only the new month stays highlighted.
 */
package org.lanroria.usb.minhaes_igreja.view.diagnostico

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.util.convertData

class MesAdapter(private val ctx: DiagnosticoActivity,private var dataList: List<Int>): RecyclerView.Adapter<MesAdapter.MenuViewHolder>() {
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btn: MaterialButton = itemView.findViewById(R.id.btn_button)
        fun bind(position: Int) {
            btn.setOnClickListener {
                // This must be set before the rebind below, because onBindViewHolder reads
                // mesAtual to pick each button's colors.
                ctx.mesAtual = dataList[position]
                ctx.defineMesFiltroInt(dataList[position])
                // A full rebind is used because two rows change at once: the one that was
                // highlighted and the one just tapped.
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemView = LayoutInflater.from(ctx).inflate(R.layout.rcv_simple_buttom, parent, false)
        return MenuViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        holder.btn.text = convertData.obterNomeMes(dataList[position])
        // A row whose value equals mesAtual gets a bluebtn background with white text. Every other
        // row gets a lightbtn background with bluebtn text.
        holder.btn.setBackgroundColor(
            if(ctx.mesAtual == dataList[position]){
                ctx.getColor(R.color.bluebtn)
            }else{
                ctx.getColor(R.color.lightbtn)
            }
        )
        holder.btn.setTextColor(
            if(ctx.mesAtual == dataList[position]){
                ctx.getColor(R.color.white)
            }else{
                ctx.getColor(R.color.bluebtn)
            }
        )
    }
}
