/*
 * Shows each entry as a button with its name and a photo from the app's files directory, and
 * highlights entries whose id is in the activity's arrayMarcado. Taps toggle that id, but only
 * while the activity's editar is true, and then redraw the row. The activity swaps the shown list
 * through atualizarLista.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.BuscaAmigo

import android.annotation.SuppressLint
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

/**
 * Takes the activity itself, not a plain Context, so it can read and change arrayMarcado and
 * editar.
 */
class BuscaAmigosDeFeAdapter(private val ctx: BuscaAmigoDeFeActivity, private var dataList: List<MatriculaIdNomeTrueSQL> ):
    RecyclerView.Adapter<BuscaAmigosDeFeAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val inflater = LayoutInflater.from(ctx)
        val view = inflater.inflate(R.layout.rcv_img_nome, parent, false)
        return MenuViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {

        // Registers the tap listener; it uses the position given at bind time to look up the id.
        holder.bind(position)

        holder.btn.text = dataList[position].nome
        // An empty filter result means not picked, which gives a white style; a picked id gets a
        // blue fill and blue stroke.
        if(ctx.arrayMarcado.filter { it == dataList[position].id }.isEmpty()){
            holder.btn.setBackgroundColor(ContextCompat.getColor(ctx,R.color.white))
            holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.white))
            holder.btn.iconTint = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.white))
        }else{
            holder.btn.setBackgroundColor(ContextCompat.getColor(ctx,R.color.blue_50))
            holder.btn.strokeColor = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.bluebtn))
            holder.btn.iconTint = ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.blue_50))
        }

        holder.img.elevation =  70F

        // For example, id 42 gives filesDir/aluno_42.png; if no such file exists, the noimage
        // drawable is shown. The file is decoded on every bind.
        val caminhoArquivo = ctx.filesDir.toString() + "/aluno_" + "${dataList[position].id}" + ".png"
        val imageFile = File(caminhoArquivo)
        if (imageFile.exists()) {
            val bitmap = BitmapFactory.decodeFile(caminhoArquivo)
            holder.img.setImageBitmap(bitmap)
        } else {
            holder.img.setImageResource(R.drawable.noimage)
        }

    }



    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val btn: MaterialButton = itemView.findViewById(R.id.btn_corpo)
        val img: ImageView = itemView.findViewById(R.id.img_fundo_logo)

        fun bind(position: Int) {
            btn.setOnClickListener {
                if(ctx.editar){
                    // Toggle: a missing id is added, and a present one is removed by value.
                    if( ctx.arrayMarcado.filter { it == dataList[position].id }.isEmpty() ){
                        ctx.arrayMarcado.add(dataList[position].id)
                    }else{
                        ctx.arrayMarcado.remove(dataList[position].id)
                    }
                    // Redraws only the tapped row, found by its current adapter position.
                    notifyItemChanged(this.adapterPosition)
                }

            }
        }

    }

    /**
     * Swaps in the list reference and redraws everything; arrayMarcado is kept, so picks survive
     * filtering.
     */
    fun atualizarLista(novaLista: List<MatriculaIdNomeTrueSQL>) {
        dataList = novaLista
        notifyDataSetChanged()
    }
}
