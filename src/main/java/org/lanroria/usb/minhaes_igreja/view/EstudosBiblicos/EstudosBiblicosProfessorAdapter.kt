/*
 * Lists professor cards vertically. Each card shows a name, a status button coloured by status
 * code, and a nested EstudosBiblicosAlunoAdapter. The nested list holds the entries of the
 * activity's ListaEstudos whose amigo_id matches the card's id. The add icon passes that card's
 * studies and id to the activity's viewModel.addTabelaTemp, unless the app is in read-only mode.
 * The adapter reads ListaEstudos and viewModel from EstudosBiblicosActivity, so it works only
 * inside that activity after the first load.
 */
package org.lanroria.usb.minhaes_igreja.view.EstudosBiblicos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.EstudosBiblicosDB
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.IdNomeSQL
import org.lanroria.usb.minhaes_igreja.util.AjustaTexto
import org.lanroria.usb.minhaes_igreja.util.MakeText
import org.lanroria.usb.minhaes_igreja.util.Preferences

class EstudosBiblicosProfessorAdapter(
    private val ctx: EstudosBiblicosActivity,
    private val dataList: List<IdNomeSQL>
) :
    RecyclerView.Adapter<EstudosBiblicosProfessorAdapter.MenuViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view =
            LayoutInflater.from(ctx).inflate(R.layout.rcv_estudo_biblico_card, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        holder.bind(position)

        holder.nome.text = AjustaTexto().primeiraLetraMaiuscula(dataList[position].nome)

        // The button text comes from status_desc, and only its colours depend on status.
        holder.btn.text = dataList[position].status_desc

        // There is no else branch, so for any status other than 1, 2 or 3 the button keeps the
        // colours of the inflated or recycled view.
        when (dataList[position].status) {
            1 -> {
                holder.btn.setBackgroundColor(ctx.getColor(R.color.lightbtn))
                holder.btn.setTextColor(ctx.getColor(R.color.bluetutorial))
            }
            2 -> {
                holder.btn.setBackgroundColor(ctx.getColor(R.color.pink))
                holder.btn.setTextColor(ctx.getColor(R.color.red_danger))
            }
            3 -> {
                holder.btn.setBackgroundColor(ctx.getColor(R.color.verdeclaro))
                holder.btn.setTextColor(ctx.getColor(R.color.verdeescuro))
            }
        }


        // Each bind creates a new nested adapter over an empty list, which the loop below fills by
        // reference.
        val alunos = mutableListOf<EstudosBiblicosDB>()
        val adapter = EstudosBiblicosAlunoAdapter(ctx, alunos)
        holder.rcv.layoutManager = LinearLayoutManager(ctx, RecyclerView.HORIZONTAL, false)
        holder.rcv.adapter = adapter

        // The id is compared as a string, so a card with id 5 keeps only the studies whose
        // amigo_id is "5".
        val list = ctx.ListaEstudos.filter { estudo ->
            if (estudo.amigo_id == dataList[position].id.toString())
                return@filter true
            return@filter false
        }

        for (estudoFiltrado in list) {
            alunos.add(estudoFiltrado)
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nome = itemView.findViewById<TextView>(R.id.nome_professor)
        val rcv = itemView.findViewById<RecyclerView>(R.id.rcv_buttom_menu)
        val btn = itemView.findViewById<MaterialButton>(R.id.btn_corpo)
        val add = itemView.findViewById<ImageView>(R.id.img_add_prof)

        fun bind(position: Int) {
            // The listener is replaced on every bind and captures this bind's position.
            add.setOnClickListener {
                if (Preferences.getInstance(ctx).somenteLeitura){
                    MakeText.alert(ctx, ctx.resources.getString(R.string.somenteleitura))
                    return@setOnClickListener
                }
                // The same filter is rebuilt at click time from the current ListaEstudos, so it
                // reflects the latest load.
                val list = ctx.ListaEstudos.filter { estudo ->
                    if (estudo.amigo_id == dataList[position].id)
                        return@filter true
                    return@filter false
                }

                // The filtered studies and the card's id go to the view model for temporary
                // storage.
                ctx.viewModel.addTabelaTemp(list, dataList[position].id)
            }
        }
    }
}
