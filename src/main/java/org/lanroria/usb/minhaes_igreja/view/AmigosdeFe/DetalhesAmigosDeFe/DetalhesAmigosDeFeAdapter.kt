/*
 * Binds each record of the given list to a rcv_matricula_email_telefone row that shows a photo,
 * the name, and the email and phone groups. The list is read by reference, so items the owner adds
 * later are what getItemCount and binding see. RecyclerView reuses rows, so every bind sets the
 * image and both visibility states again.
 */
package org.lanroria.usb.minhaes_igreja.view.AmigosdeFe.DetalhesAmigosDeFe

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.hdodenhof.circleimageview.CircleImageView
import java.io.File
import org.lanroria.usb.minhaes_igreja.R
import org.lanroria.usb.minhaes_igreja.model.data.database.sql.AmigoDeFeProfessorSQL

class DetalhesAmigosDeFeAdapter(
  private val ctx: DetalhesAmigosDeFeActivity,
  private val dataList: List<AmigoDeFeProfessorSQL>
) : RecyclerView.Adapter<DetalhesAmigosDeFeAdapter.MenuViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
    val inflater = LayoutInflater.from(ctx)
    val view = inflater.inflate(R.layout.rcv_matricula_email_telefone, parent, false)
    return MenuViewHolder(view)
  }

  override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
    holder.bind(position)

    // foto salva localmente para o aluno, ou imagem padrão
    val path = "${ctx.filesDir}/aluno_${this.dataList[position].id}.png"
    val file = File(path)
    if (file.exists()) {
      val bitmap = BitmapFactory.decodeFile(path)
      holder.img.setImageBitmap(bitmap)
    } else {
      holder.img.setImageResource(R.drawable.noimage)
    }

    holder.nome.text = this.dataList[position].nome
    // A null email and an empty email both hide the value, its title and its icon together. The
    // else branch must restore VISIBLE because a reused row may have been hidden for an earlier
    // record.
    if (this.dataList[position].email.isNullOrEmpty()) {
      holder.email.visibility = View.GONE
      holder.emailtitle.visibility = View.GONE
      holder.imgmail.visibility = View.GONE
    } else {
      holder.email.visibility = View.VISIBLE
      holder.emailtitle.visibility = View.VISIBLE
      holder.imgmail.visibility = View.VISIBLE
      holder.email.text = this.dataList[position].email
    }
    // The phone follows the same rule: its value, title and icon are shown or hidden as one group.
    if (this.dataList[position].telefone.isNullOrEmpty()) {
      holder.phone.visibility = View.GONE
      holder.phonetitle.visibility = View.GONE
      holder.imgphone.visibility = View.GONE
    } else {
      holder.phone.visibility = View.VISIBLE
      holder.phonetitle.visibility = View.VISIBLE
      holder.imgphone.visibility = View.VISIBLE
      holder.phone.text = this.dataList[position].telefone
    }
  }

  override fun getItemCount(): Int = dataList.size

  /**
   * Looks up every child view once per inflated row, so binding only assigns data.
   */
  inner class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val img: CircleImageView = itemView.findViewById(R.id.img_participante_1)
    val nome: TextView = itemView.findViewById(R.id.tv_nome)
    val imgphone: ImageView = itemView.findViewById(R.id.img_phone)
    val phone: TextView = itemView.findViewById(R.id.tv_telefone)
    val phonetitle: TextView = itemView.findViewById(R.id.tv_telefone_title)
    val imgmail: ImageView = itemView.findViewById(R.id.img_mail)
    val email: TextView = itemView.findViewById(R.id.tv_email)
    val emailtitle: TextView = itemView.findViewById(R.id.tv_email_title)

    fun bind(position: Int) {
    }
  }
}
