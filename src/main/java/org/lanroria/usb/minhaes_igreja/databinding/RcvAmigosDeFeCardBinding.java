/*
 * Binds the rcv_amigos_de_fe_card layout, a CardView root with three circular images, three name
 * text views, two plus icons, a study image with its label and a divider, into typed public
 * fields. inflate builds the tree and passes it to bind, and bind also accepts a tree inflated
 * elsewhere. bind checks the children by id in a fixed order and returns an instance only if all
 * of them exist. As a result, the fields are never null and never reassigned.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvAmigosDeFeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardMatriculas;

  @NonNull
  public final View divider6;

  @NonNull
  public final ImageView imgEstudos;

  /**
   * The three participant images are typed CircleImageView, so a view with the same id but another
   * class in the layout fails with ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView imgParticipante1;

  @NonNull
  public final CircleImageView imgParticipante2;

  @NonNull
  public final CircleImageView imgParticipante3;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgPlus2;

  @NonNull
  public final TextView tvEstudosBiblicos;

  @NonNull
  public final TextView txtNomeAluno1;

  @NonNull
  public final TextView txtNomeAluno2;

  @NonNull
  public final TextView txtNomeAluno3;

  private RcvAmigosDeFeCardBinding(@NonNull CardView rootView, @NonNull CardView cardMatriculas,
      @NonNull View divider6, @NonNull ImageView imgEstudos,
      @NonNull CircleImageView imgParticipante1, @NonNull CircleImageView imgParticipante2,
      @NonNull CircleImageView imgParticipante3, @NonNull ImageView imgPlus,
      @NonNull ImageView imgPlus2, @NonNull TextView tvEstudosBiblicos,
      @NonNull TextView txtNomeAluno1, @NonNull TextView txtNomeAluno2,
      @NonNull TextView txtNomeAluno3) {
    this.rootView = rootView;
    this.cardMatriculas = cardMatriculas;
    this.divider6 = divider6;
    this.imgEstudos = imgEstudos;
    this.imgParticipante1 = imgParticipante1;
    this.imgParticipante2 = imgParticipante2;
    this.imgParticipante3 = imgParticipante3;
    this.imgPlus = imgPlus;
    this.imgPlus2 = imgPlus2;
    this.tvEstudosBiblicos = tvEstudosBiblicos;
    this.txtNomeAluno1 = txtNomeAluno1;
    this.txtNomeAluno2 = txtNomeAluno2;
    this.txtNomeAluno3 = txtNomeAluno3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvAmigosDeFeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvAmigosDeFeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root. The next step attaches it, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rcv_amigos_de_fe_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvAmigosDeFeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes first, before any lookup, so a root that is not a CardView throws
      // ClassCastException before any child is searched. The root is the card with this id, so it
      // is used directly rather than searched for.
      CardView cardMatriculas = (CardView) rootView;

      id = R.id.divider6;
      // This is typed as plain View, so any view class with this id passes; only its absence
      // breaks out.
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.img_estudos;
      ImageView imgEstudos = ViewBindings.findChildViewById(rootView, id);
      if (imgEstudos == null) {
        break missingId;
      }

      id = R.id.img_participante_1;
      CircleImageView imgParticipante1 = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipante1 == null) {
        break missingId;
      }

      id = R.id.img_participante_2;
      CircleImageView imgParticipante2 = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipante2 == null) {
        break missingId;
      }

      id = R.id.img_participante_3;
      CircleImageView imgParticipante3 = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipante3 == null) {
        break missingId;
      }

      // img_plus and img_plus_2 are separate ids checked one by one, so a missing img_plus_2 is
      // reported only after img_plus was found.
      id = R.id.img_plus;
      ImageView imgPlus = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.img_plus_2;
      ImageView imgPlus2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlus2 == null) {
        break missingId;
      }

      id = R.id.tv_estudos_biblicos;
      TextView tvEstudosBiblicos = ViewBindings.findChildViewById(rootView, id);
      if (tvEstudosBiblicos == null) {
        break missingId;
      }

      id = R.id.txt_nome_aluno1;
      TextView txtNomeAluno1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAluno1 == null) {
        break missingId;
      }

      id = R.id.txt_nome_aluno2;
      TextView txtNomeAluno2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAluno2 == null) {
        break missingId;
      }

      id = R.id.txt_nome_aluno3;
      TextView txtNomeAluno3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAluno3 == null) {
        break missingId;
      }

      return new RcvAmigosDeFeCardBinding((CardView) rootView, cardMatriculas, divider6, imgEstudos,
          imgParticipante1, imgParticipante2, imgParticipante3, imgPlus, imgPlus2, tvEstudosBiblicos,
          txtNomeAluno1, txtNomeAluno2, txtNomeAluno3);
    }
    // After a break, id names the first missing view in lookup order. For example, if only
    // txt_nome_aluno3 is absent, every earlier lookup succeeds, id ends as R.id.txt_nome_aluno3
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
