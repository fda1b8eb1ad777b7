/*
 * Draws each candidate as a name button with a photo and lets a tap select or deselect it.
 * Selection is not stored here: both drawing and tapping read and change the activity's
 * arrayMarcado, and a tap asks for that row to be rebound so its colors follow the new state. The
 * activity swaps in filtered lists through atualizarLista while keeping its own full list.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos.buscaProfessor

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.MatriculaIdNomeTrueSQL

class BuscaProfessorEstudoAdapter(
    private val ctx: BuscaProfessorEstudoActivity,
    private var dataList: List<MatriculaIdNomeTrueSQL>,
) : RecyclerView.Adapter<BuscaProfessorEstudoAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view: View = LayoutInflater.from(ctx)
            .inflate(R.layout.rcv_img_nome, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)
        // A row counts as selected when its id is in arrayMarcado; selected rows get a blue_50
        // fill and a bluebtn stroke, others are drawn all white.
        if(ctx.arrayMarcado.filter { id->id == dataList[position].id }.isEmpty()){
            holder.btn.setBackgroundColor(ContextCompat.getColor(ctx,R.color.white))
            holder.btn.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.white)))
            holder.btn.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.white)))
        }else{
            holder.btn.setBackgroundColor(ContextCompat.getColor(ctx,R.color.blue_50))
            holder.btn.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.bluebtn)))
            holder.btn.setIconTint(ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.blue_50)))
        }

        holder.btn.text = dataList[position].nome
        holder.img.elevation = 7f

        // Photos are looked up by id in the app's files directory, so id 12 reads aluno_12.png;
        // without that file the noimage drawable is shown.
        val file = File("${ctx.filesDir}/aluno_${dataList[position].id}.png")
        if (file.exists()){
            val myBitmap = BitmapFactory.decodeFile(file.absolutePath)
            holder.img.setImageBitmap(myBitmap)
        }else{
            holder.img.visibility = View.VISIBLE
            holder.img.setImageResource(R.drawable.noimage)
        }
    }

    override fun getItemCount(): Int = dataList.size
    fun atualizarLista(novaLista: List<MatriculaIdNomeTrueSQL>) {
        // Replacing the reference leaves the activity's full list untouched; notifyDataSetChanged
        // rebinds every row because old and new lists are not compared.
        dataList = novaLista
        notifyDataSetChanged()  // Notifica o RecyclerView para redesenhar a lista
    }
    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btn: MaterialButton = itemView.findViewById(R.id.btn_corpo)
        val img: ImageView = itemView.findViewById(R.id.img_fundo_logo)
        fun bind(position: Int) {
            btn.setOnClickListener {
                // Toggle: an absent id is added and a present one removed by value, so tapping
                // twice restores the previous selection.
                if (ctx.arrayMarcado.filter { id ->
                        id == dataList[position].id
                    }.isEmpty()){
                    ctx.arrayMarcado.add(dataList[position].id)
                } else{
                    ctx.arrayMarcado.remove(dataList[position].id)
                }
                // Rebinding this row reruns onBindViewHolder, which recolors it from the updated
                // arrayMarcado.
                notifyItemChanged(adapterPosition)
            }
        }
    }
}
