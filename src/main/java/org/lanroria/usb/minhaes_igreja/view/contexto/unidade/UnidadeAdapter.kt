/*
 * Binds AcessoUnidadesDB items to cards that show nome and a fixed badge image, and forwards a
 * tapped card's id to UnidadeActivity.setUnidade. The list starts as the activity's own list and
 * is replaced whole by atualizarLista whenever the search text changes.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.unidade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoUnidadesDB

class UnidadeAdapter (private val ctx: UnidadeActivity,
                      private var dataList: List<AcessoUnidadesDB>): RecyclerView.Adapter<UnidadeAdapter.MenuViewHolder>() {

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val inflater = LayoutInflater.from(ctx)
        val view = inflater.inflate(R.layout.rcv_igreja_unidade_item, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        // bind installs the click listener for this position. It is set again on every rebind, so
        // a recycled holder points at its new row.
        holder.bind(position)
         holder.desc.text = dataList[position].nome
         holder.img.setImageResource(R.drawable.badge_unidade)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img_ico)
        val desc: TextView = itemView.findViewById(R.id.tv_msg)
        val card: MaterialCardView = itemView.findViewById(R.id.cv_card)

        fun bind(position: Int){
            card.setOnClickListener {
                // Reads dataList only when the card is clicked, so the id comes from whichever
                // list, full or filtered, is current at that moment.
                ctx.setUnidade( dataList[position].id )
            }
        }
    }

    fun atualizarLista(novaLista: List<AcessoUnidadesDB>) {
        // Replaces the reference instead of copying the list. notifyDataSetChanged rebinds every
        // row because no per-item diff is computed.
        dataList = novaLista
        notifyDataSetChanged() // Atualiza a RecyclerView
    }

}
