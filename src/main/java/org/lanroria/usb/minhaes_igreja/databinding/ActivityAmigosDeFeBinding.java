/*
 * Gives typed access to the views of layout activity_amigos_de_fe. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds six required views by id and stores them,
 * with the root, in one instance whose fields never change, or throws when any of them is absent.
 * bind can also be called on a tree that was inflated elsewhere.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityAmigosDeFeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNovo;

  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  @NonNull
  public final TextView tvTituloNotFound;

  @NonNull
  public final TextView txtInfoNotFound;

  private ActivityAmigosDeFeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNovo, @NonNull MaterialButton btnVoltar, @NonNull ImageView imgNotFound,
      @NonNull RecyclerView rcvButtomMenu, @NonNull TextView tvTituloNotFound,
      @NonNull TextView txtInfoNotFound) {
    this.rootView = rootView;
    this.btnAddNovo = btnAddNovo;
    this.btnVoltar = btnVoltar;
    this.imgNotFound = imgNotFound;
    this.rcvButtomMenu = rcvButtomMenu;
    this.tvTituloNotFound = tvTituloNotFound;
    this.txtInfoNotFound = txtInfoNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmigosDeFeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to derive layout params from, so the root's
    // own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmigosDeFeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. Attaching is done
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_amigos_de_fe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmigosDeFeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and each one writes its id into id first, so a null result
    // breaks out with id naming that view. For example, if img_not_found is absent, the first two
    // lookups succeed, the third breaks, and the last three are never tried.
    missingId: {
      id = R.id.btn_add_novo;
      Button btnAddNovo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNovo == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.img_not_found;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      id = R.id.rcv_buttom_menu;
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      id = R.id.tv_titulo_not_found;
      TextView tvTituloNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloNotFound == null) {
        break missingId;
      }

      id = R.id.txt_info_not_found;
      TextView txtInfoNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoNotFound == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every lookup passed.
      return new ActivityAmigosDeFeBinding((ConstraintLayout) rootView, btnAddNovo, btnVoltar,
          imgNotFound, rcvButtomMenu, tvTituloNotFound, txtInfoNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
