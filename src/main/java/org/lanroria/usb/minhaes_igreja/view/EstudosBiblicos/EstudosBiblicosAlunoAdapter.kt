/*
 * Binds the studies of one professor card as a horizontal row of avatars with names. Each item
 * shows the name with its first letter capitalized. The photo is read from the app's files
 * directory as aluno_<pessoa_id>.png, and the grey avatar is used when no file exists. The list it
 * shows is filled by the professor adapter after this adapter is attached.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.util.AjustaTexto

class EstudosBiblicosAlunoAdapter(
    private val ctx: EstudosBiblicosActivity,
    private val dataList: List<EstudosBiblicosDB>
) :
    RecyclerView.Adapter<EstudosBiblicosAlunoAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.rcv_amigo_card, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        // The name is passed through AjustaTexto before display.
        holder.nome.text = AjustaTexto().primeiraLetraMaiuscula(dataList[position].nome)

        // For pessoa_id 7, this gives <filesDir>/aluno_7.png.
        val pathImg = "${ctx.filesDir}/aluno_${dataList[position].pessoa_id}.png"
        val imgFile = File(pathImg)
        if (imgFile.exists()) {
            // The file is decoded at full size on each bind.
            val myBitmap = BitmapFactory.decodeFile(pathImg)
            holder.img.setImageBitmap(myBitmap)
        } else {
            // Visibility is set only in this branch, so the image path leaves whatever visibility
            // the view already had.
            holder.img.visibility = View.VISIBLE
            holder.img.setImageResource(R.drawable.avatar_cinza)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nome = itemView.findViewById<TextView>(R.id.txt_nome_aluno)
        val img = itemView.findViewById<ImageView>(R.id.img_usuario2)

        /**
         * Has no body, so the call at the start of onBindViewHolder has no effect.
         */
        fun bind(position: Int) {

        }
    }
}
