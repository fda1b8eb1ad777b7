/*
 * Renders one card per faith-friend group id, showing up to three member names and photos from the
 * view model's amigos list. Each bind first hides the second and third slots and the plus icons,
 * because holders are recycled. It then refills only the slots that members of the group occupy.
 * Tapping a card passes the group id to the view model unless the app is read-only.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences

class AmigosDeFeAdapter(
    private val ctx: AmigosDeFeActivity,
    private val dataList: MutableList<String>
) :
    RecyclerView.Adapter<AmigosDeFeAdapter.MenuViewHolder>() {

        inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nome1: TextView = itemView.findViewById(R.id.txt_nome_aluno1)
            val nome2: TextView = itemView.findViewById(R.id.txt_nome_aluno2)
            val nome3: TextView = itemView.findViewById(R.id.txt_nome_aluno3)
            val img1: CircleImageView = itemView.findViewById(R.id.img_participante_1)
            val img2: CircleImageView = itemView.findViewById(R.id.img_participante_2)
            val img3: CircleImageView = itemView.findViewById(R.id.img_participante_3)
            val imgPlus1: ImageView = itemView.findViewById(R.id.img_plus)
            val imgPlus2: ImageView = itemView.findViewById(R.id.img_plus_2)
            val qtdEstudos: TextView = itemView.findViewById(R.id.tv_estudos_biblicos)
            val card: CardView = itemView.findViewById(R.id.card_matriculas)

            fun bind(position: Int) {
                card.setOnClickListener {
                    // The click listener reads the position given at bind time and looks up the id
                    // in dataList when tapped.
                    if (Preferences.getInstance(this@AmigosDeFeAdapter.ctx as Context).somenteLeitura) {
                        MakeText.alert(this@AmigosDeFeAdapter.ctx, this@AmigosDeFeAdapter.ctx.getResources().getString(R.string.somenteleitura))
                    }else{
                        ctx.viewModel.setEditarAmigo(dataList[position])
                    }
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val itemView = LayoutInflater.from( ctx)
            .inflate(R.layout.rcv_amigos_de_fe_card, parent, false)
        return MenuViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        holder.imgPlus1.visibility = View.GONE
        holder.imgPlus2.visibility = View.GONE
        holder.img2.visibility = View.GONE
        holder.img3.visibility = View.GONE
        holder.nome2.visibility = View.GONE
        holder.nome3.visibility = View.GONE

        // Throws if amigos is still null, so the view model must have loaded it before the menu
        // list reaches this adapter.
        val amigosDeFe = ctx.viewModel.amigos.value!!
        // Every item scans the whole list; the order of members comes from amigos.
        val amigosFiltrados = amigosDeFe.filter { it.amigo_fe_id == dataList[position] }

        amigosFiltrados.forEachIndexed { index, amigo ->
            val path = "${ctx.filesDir}/aluno_${amigo.pessoa_id}.png"
            val file = File(path)
            // Slot by member order, e.g. five members: members one to three fill the slots, the
            // fourth only shows the plus icons, and the fifth matches no branch.
            when (index + 1) {
                1 -> {
                    // The study count is taken from the first member only.
                    holder.qtdEstudos.text = ctx.getString(R.string.estudosbiblicos) + ": ${amigo.amigo_fe_estudos}"
                    holder.nome1.text = amigo.nome
                    if (file.exists()) {
                        val bitmap = BitmapFactory.decodeFile(path)
                        holder.img1.setImageBitmap(bitmap)
                    } else {
                        holder.img1.setImageResource(R.drawable.noimage)
                    }

                }
                2 -> {
                    holder.img2.visibility = View.VISIBLE
                    holder.nome2.visibility = View.VISIBLE
                    holder.nome2.text = amigo.nome
                    if (file.exists()) {
                        val bitmap = BitmapFactory.decodeFile(path)
                        holder.img2.setImageBitmap(bitmap)
                    } else {
                        holder.img2.setImageResource(R.drawable.noimage)
                    }
                }
                3 -> {
                    holder.img3.visibility = View.VISIBLE
                    holder.nome3.visibility = View.VISIBLE
                    holder.nome3.text = amigo.nome
                    if (file.exists()) {
                        val bitmap = BitmapFactory.decodeFile(path)
                        holder.img3.setImageBitmap(bitmap)
                    } else {
                        holder.img3.setImageResource(R.drawable.noimage)
                    }
                }
                // A fourth member only signals that there are more; its name and photo are not
                // shown.
                4 -> {
                    holder.imgPlus1.visibility = View.VISIBLE
                    holder.imgPlus2.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
