/*
 * Binds each legend entry to a row inflated from rcv_img_title_name, filling in its title and
 * description and choosing an icon from the entry's id. Rows are recycled, so every bind first
 * hides the divider and the heading. It then shows the divider again only for id 8 and the heading
 * only for id 9. The item count and contents are read straight from the list that LegendasActivity
 * hands in.
 */
package org.lanroria.usb.minhaes_igreja.view.apontamentos.topicos.legendas

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.Legenda

/**
 * ctx serves only as the Context for inflating rows. dataList is kept as the reference that was
 * passed in and is read again on every bind.
 */
class LegendasAdapter(private val ctx: LegendasActivity, private val dataList: List<Legenda>) :
    RecyclerView.Adapter<LegendasAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.rcv_img_title_name, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        holder.title.text = dataList[position].title
        holder.desc.text = dataList[position].descricao
        // Both optional parts are reset to GONE on every bind, so a recycled row that last showed
        // id 8 or 9 does not keep its divider or heading.
        holder.divis.visibility = View.GONE
        holder.titul.setText(R.string.tiposdepresencaregistradospeloquiz)
        holder.titul.visibility = View.GONE


        // An id with no branch here leaves whatever image the recycled row last displayed.
        when (dataList[position].id) {
            1 -> {
                holder.img.setImageResource(R.drawable.leg_p)
            }

            2 -> {
                holder.img.setImageResource(R.drawable.leg_c)
            }

            3 -> {
                holder.img.setImageResource(R.drawable.leg_m)
            }

            4 -> {
                holder.img.setImageResource(R.drawable.leg_e)
            }

            5 -> {
                holder.img.setImageResource(R.drawable.leg_b)
            }

            6 -> {
                holder.img.setImageResource(R.drawable.leg_d)
            }

            7 -> {
                holder.img.setImageResource(R.drawable.leg_a)
            }

            8 -> {
                holder.img.setImageResource(R.drawable.leg_check)
                holder.divis.visibility = View.VISIBLE
            }

            9 -> {
                holder.img.setImageResource(R.drawable.leg_band_azul)
                holder.titul.visibility = View.VISIBLE
            }

            10 -> {
                holder.img.setImageResource(R.drawable.leg_band_lara)
            }

            11 -> {
                holder.img.setImageResource(R.drawable.leg_band_verd)
            }

            12 -> {
                holder.img.setImageResource(R.drawable.leg_band_verme)
            }
        }
    }

    override fun getItemCount(): Int {
        // Read at call time from the shared list, so it counts entries the activity added after
        // the adapter was created.
        return dataList.size
    }

    /**
     * Looks up each child view once, when the row is created, so binding does not repeat the
     * findViewById calls.
     */
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById<ImageView>(R.id.img_leg)
        val title: TextView = itemView.findViewById<TextView>(R.id.tv_title)
        val desc: TextView = itemView.findViewById<TextView>(R.id.tv_desc)
        val divis = itemView.findViewById<View>(R.id.divider)
        val titul = itemView.findViewById<TextView>(R.id.tv_title_geral)
        fun bind(position: Int) {
        }
    }

}
