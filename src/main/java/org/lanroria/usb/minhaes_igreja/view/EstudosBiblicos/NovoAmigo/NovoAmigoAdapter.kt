/*
 * Shows each instructor as a row: the name with its first letter capitalized on a button, a photo
 * or a grey avatar, and a delete icon. The adapter holds NovoAmigoActivity itself to reach its
 * viewModel and ativarBtnSalvar. It keeps the list it is given without copying it.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.NovoAmigo

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeProfSQL
import org.lanroria.usb.minhaes_igreja.util.AjustaTexto

class NovoAmigoAdapter(
    private val ctx: NovoAmigoActivity,
    private var dataList: MutableList<IdNomeProfSQL>
) :
    RecyclerView.Adapter<NovoAmigoAdapter.MenuViewHolder>() {
    /**
     * inner so bind can reach ctx and dataList.
     */
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btn: MaterialButton = itemView.findViewById(R.id.btn_corpo)
        val img: ImageView = itemView.findViewById(R.id.img_fundo_logo)
        val imgDel: ImageView = itemView.findViewById(R.id.img_delete)
        /**
         * The click handler uses the position from bind time and deletes the instructor id at that
         * index.
         */
        fun bind(position: Int) {
            imgDel.setOnClickListener {
                ctx.viewModel.deleteProf( dataList[position].id)
                ctx.ativarBtnSalvar()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.rcv_img_nome_delete, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        holder.btn.text = AjustaTexto().primeiraLetraMaiuscula((dataList[position].nome))

        // The photo path is built from the id: id 7 gives filesDir/aluno_7.png.
        val root: String = ctx.getFilesDir().toString()
        val file = "$root/aluno_${dataList[position].id}.png"
        val diretorio = File(file)
        if (diretorio.exists()) {
            val myBitmap = BitmapFactory.decodeFile(file)
            holder.img.setImageBitmap(myBitmap)
        } else {
            // Only this branch forces the image visible; the photo branch leaves visibility as it
            // was.
            holder.img.visibility = View.VISIBLE
            holder.img.setImageResource(R.drawable.avatar_cinza)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
