/*
 * Gives typed access to the views of the rcv_estudo_biblico_card layout, a CardView root holding a
 * button, an image, a text view and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each child by id and returns a holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvEstudoBiblicoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCorpo;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so this is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView cardMatriculas;

  @NonNull
  public final ImageView imgAddProf;

  @NonNull
  public final TextView nomeProfessor;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  private RcvEstudoBiblicoCardBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnCorpo, @NonNull CardView cardMatriculas,
      @NonNull ImageView imgAddProf, @NonNull TextView nomeProfessor,
      @NonNull RecyclerView rcvButtomMenu) {
    this.rootView = rootView;
    this.btnCorpo = btnCorpo;
    this.cardMatriculas = cardMatriculas;
    this.imgAddProf = imgAddProf;
    this.nomeProfessor = nomeProfessor;
    this.rcvButtomMenu = rcvButtomMenu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvEstudoBiblicoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvEstudoBiblicoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout params and addView does the
    // attaching; attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.rcv_estudo_biblico_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvEstudoBiblicoCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_corpo;
      MaterialButton btnCorpo = ViewBindings.findChildViewById(rootView, id);
      if (btnCorpo == null) {
        break missingId;
      }

      // Cast, not searched: a root that is not a CardView throws ClassCastException, and this runs
      // only once btn_corpo has been found.
      CardView cardMatriculas = (CardView) rootView;

      id = R.id.img_add_prof;
      ImageView imgAddProf = ViewBindings.findChildViewById(rootView, id);
      if (imgAddProf == null) {
        break missingId;
      }

      id = R.id.nome_professor;
      TextView nomeProfessor = ViewBindings.findChildViewById(rootView, id);
      if (nomeProfessor == null) {
        break missingId;
      }

      id = R.id.rcv_buttom_menu;
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      return new RcvEstudoBiblicoCardBinding((CardView) rootView, btnCorpo, cardMatriculas,
          imgAddProf, nomeProfessor, rcvButtomMenu);
    }
    // id holds the failed lookup, so with both img_add_prof and rcv_buttom_menu absent the message
    // names img_add_prof, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
