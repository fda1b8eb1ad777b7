/*
 * Gives typed access to the views of the rcv_matricula_card layout, a CardView root holding a
 * nested image card, six icons, six text views and a plain view. bind looks up fourteen children
 * by id, one after another, and fills the fifteenth field, cardMatriculas, with the root itself.
 * The first absent id stops the chain and becomes the NullPointerException message. The inflate
 * overloads only create the view tree and pass it to bind, so every holder returned has all fields
 * set.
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

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvMatriculaCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A CardView found by id inside the root card, distinct from cardMatriculas.
   */
  @NonNull
  public final CardView cardImgUsuario;

  /**
   * The root itself, assigned in bind without a lookup; getRoot returns the same object.
   */
  @NonNull
  public final CardView cardMatriculas;

  @NonNull
  public final ImageView imgAmigos;

  @NonNull
  public final ImageView imgBatizado;

  @NonNull
  public final ImageView imgCalendario;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgTelefone;

  @NonNull
  public final ImageView imgUsuario2;

  @NonNull
  public final TextView txtAmigoDeFe;

  @NonNull
  public final TextView txtBatizado;

  @NonNull
  public final TextView txtDataNascimento;

  @NonNull
  public final TextView txtEmailAluno;

  @NonNull
  public final TextView txtNomeAluno;

  @NonNull
  public final TextView txtTelefone;

  /**
   * Typed as plain View, so the lookup accepts any widget with this id.
   */
  @NonNull
  public final View view3;

  /**
   * Parameters follow the alphabetical field order, and the compiler cannot tell apart the six
   * TextViews or the six ImageViews. The call in bind must match this order exactly, or texts land
   * in the wrong fields.
   */
  private RcvMatriculaCardBinding(@NonNull CardView rootView, @NonNull CardView cardImgUsuario,
      @NonNull CardView cardMatriculas, @NonNull ImageView imgAmigos,
      @NonNull ImageView imgBatizado, @NonNull ImageView imgCalendario,
      @NonNull ImageView imgEmail, @NonNull ImageView imgTelefone, @NonNull ImageView imgUsuario2,
      @NonNull TextView txtAmigoDeFe, @NonNull TextView txtBatizado,
      @NonNull TextView txtDataNascimento, @NonNull TextView txtEmailAluno,
      @NonNull TextView txtNomeAluno, @NonNull TextView txtTelefone, @NonNull View view3) {
    this.rootView = rootView;
    this.cardImgUsuario = cardImgUsuario;
    this.cardMatriculas = cardMatriculas;
    this.imgAmigos = imgAmigos;
    this.imgBatizado = imgBatizado;
    this.imgCalendario = imgCalendario;
    this.imgEmail = imgEmail;
    this.imgTelefone = imgTelefone;
    this.imgUsuario2 = imgUsuario2;
    this.txtAmigoDeFe = txtAmigoDeFe;
    this.txtBatizado = txtBatizado;
    this.txtDataNascimento = txtDataNascimento;
    this.txtEmailAluno = txtEmailAluno;
    this.txtNomeAluno = txtNomeAluno;
    this.txtTelefone = txtTelefone;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvMatriculaCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvMatriculaCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and addView does the attaching, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rcv_matricula_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvMatriculaCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_img_usuario;
      // Typed as CardView; a different widget under card_img_usuario throws ClassCastException at
      // this assignment.
      CardView cardImgUsuario = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUsuario == null) {
        break missingId;
      }

      // The root is cast only after card_img_usuario is found, so a missing card reports the
      // missing id even when the root is not a CardView.
      CardView cardMatriculas = (CardView) rootView;

      id = R.id.img_amigos;
      ImageView imgAmigos = ViewBindings.findChildViewById(rootView, id);
      if (imgAmigos == null) {
        break missingId;
      }

      id = R.id.img_batizado;
      ImageView imgBatizado = ViewBindings.findChildViewById(rootView, id);
      if (imgBatizado == null) {
        break missingId;
      }

      id = R.id.img_calendario;
      ImageView imgCalendario = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendario == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_telefone;
      ImageView imgTelefone = ViewBindings.findChildViewById(rootView, id);
      if (imgTelefone == null) {
        break missingId;
      }

      id = R.id.img_usuario2;
      ImageView imgUsuario2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUsuario2 == null) {
        break missingId;
      }

      id = R.id.txt_amigo_de_fe;
      TextView txtAmigoDeFe = ViewBindings.findChildViewById(rootView, id);
      if (txtAmigoDeFe == null) {
        break missingId;
      }

      id = R.id.txt_batizado;
      TextView txtBatizado = ViewBindings.findChildViewById(rootView, id);
      if (txtBatizado == null) {
        break missingId;
      }

      id = R.id.txt_data_nascimento;
      TextView txtDataNascimento = ViewBindings.findChildViewById(rootView, id);
      if (txtDataNascimento == null) {
        break missingId;
      }

      id = R.id.txt_email_aluno;
      TextView txtEmailAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAluno == null) {
        break missingId;
      }

      id = R.id.txt_nome_aluno;
      TextView txtNomeAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAluno == null) {
        break missingId;
      }

      id = R.id.txt_telefone;
      TextView txtTelefone = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefone == null) {
        break missingId;
      }

      // Last of the fourteen lookups, so a missing view3 is reported only when every earlier id
      // was found.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups returned null.
      return new RcvMatriculaCardBinding((CardView) rootView, cardImgUsuario, cardMatriculas,
          imgAmigos, imgBatizado, imgCalendario, imgEmail, imgTelefone, imgUsuario2, txtAmigoDeFe,
          txtBatizado, txtDataNascimento, txtEmailAluno, txtNomeAluno, txtTelefone, view3);
    }
    // id names the first gap in lookup order; for example, missing both txt_batizado and
    // txt_telefone yields a message naming txt_batizado.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
