/*
 * Turns a list of churches into cards that show each name with the same badge image, and sends a
 * tapped card's id back to IgrejaActivity.setIgreja. The activity swaps the shown list whole
 * through atualizarLista on each search change.
 */
package org.lanroria.usb.minhaes_igreja.view.contexto.igreja

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.AcessoIgrejasDB

class IgrejaAdapter(private val ctx:IgrejaActivity,
            private var dataList: List<AcessoIgrejasDB>) : RecyclerView.Adapter<IgrejaAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.rcv_igreja_unidade_item, parent, false)
        return MenuViewHolder(view)
    }

    /**
     * The image is the same badge for every row; only the name changes per item.
     */
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        holder.desc.text = dataList[position].nome
        holder.img.setImageResource(R.drawable.badge_igreja)

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun atualizarLista(novaLista: List<AcessoIgrejasDB>) {
        // Replaces the list reference rather than copying it, then redraws every row, since no
        // item diff is computed.
        dataList = novaLista
        notifyDataSetChanged()
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img_ico)
        val desc: TextView = itemView.findViewById(R.id.tv_msg)
        val card:MaterialCardView = itemView.findViewById(R.id.cv_card)

        /**
         * The position is fixed when the row is bound, and the click reads dataList at that index
         * when tapped. atualizarLista rebinds every row, so the index keeps matching the current
         * list.
         */
        fun bind(position: Int) {
            card.setOnClickListener {
                ctx.setIgreja(dataList[position].id)

            }
        }
    }
}
