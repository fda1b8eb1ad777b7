/*
 * Binds the rcv_amigo_card layout, whose root is a CardView, to typed fields for a material
 * button, a circular image and a name text view. inflate creates the tree and hands it to bind,
 * which finds each child by id and throws if one is absent.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvAmigoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCorpo;

  @NonNull
  public final CardView cardMatriculas;

  @NonNull
  public final CircleImageView imgUsuario2;

  @NonNull
  public final TextView txtNomeAluno;

  private RcvAmigoCardBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCorpo,
      @NonNull CardView cardMatriculas, @NonNull CircleImageView imgUsuario2,
      @NonNull TextView txtNomeAluno) {
    this.rootView = rootView;
    this.btnCorpo = btnCorpo;
    this.cardMatriculas = cardMatriculas;
    this.imgUsuario2 = imgUsuario2;
    this.txtNomeAluno = txtNomeAluno;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvAmigoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvAmigoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rcv_amigo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvAmigoCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_corpo;
      MaterialButton btnCorpo = ViewBindings.findChildViewById(rootView, id);
      if (btnCorpo == null) {
        break missingId;
      }

      // The root view is the card with this id, so it is cast instead of searched for and has no
      // null check. A root that is not a CardView throws ClassCastException here, after btn_corpo
      // was already found.
      CardView cardMatriculas = (CardView) rootView;

      id = R.id.img_usuario2;
      CircleImageView imgUsuario2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUsuario2 == null) {
        break missingId;
      }

      id = R.id.txt_nome_aluno;
      TextView txtNomeAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAluno == null) {
        break missingId;
      }

      return new RcvAmigoCardBinding((CardView) rootView, btnCorpo, cardMatriculas, imgUsuario2,
          txtNomeAluno);
    }
    // id still holds the last id tried, which is the missing one; the cast above never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
