/*
 * Gives typed, non-null access to the six required views of R.layout.activity_estudos_biblicos and
 * to its ConstraintLayout root. inflate creates the view tree and hands it to bind. bind finds
 * each view by id, stops at the first one that is absent and throws a NullPointerException that
 * names it. Only a complete set of views reaches the private constructor.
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

public final class ActivityEstudosBiblicosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNovo;

  /**
   * Typed as MaterialButton while btnAddNovo is a plain Button, so MaterialButton methods can be
   * called on this field without a cast.
   */
  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final ImageView imgNotFound;

  /**
   * Uses the same id, rcv_buttom_menu, as the field of that name in ActivityHomeBinding; each
   * binding looks it up under its own root, so the two fields refer to separate views.
   */
  @NonNull
  public final RecyclerView rcvButtomMenu;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvTituloNotFound;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityEstudosBiblicosBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNovo, @NonNull MaterialButton btnVoltar, @NonNull ImageView imgNotFound,
      @NonNull RecyclerView rcvButtomMenu, @NonNull TextView textView24,
      @NonNull TextView tvTituloNotFound) {
    this.rootView = rootView;
    this.btnAddNovo = btnAddNovo;
    this.btnVoltar = btnVoltar;
    this.imgNotFound = imgNotFound;
    this.rcvButtomMenu = rcvButtomMenu;
    this.textView24 = textView24;
    this.tvTituloNotFound = tvTituloNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEstudosBiblicosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEstudosBiblicosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the addView below does the attaching and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_estudos_biblicos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEstudosBiblicosBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, so the first absent view is the one reported: if
    // img_not_found and textView24 are both missing, the search stops at img_not_found, the third
    // lookup.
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

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tv_titulo_not_found;
      TextView tvTituloNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloNotFound == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityEstudosBiblicosBinding((ConstraintLayout) rootView, btnAddNovo, btnVoltar,
          imgNotFound, rcvButtomMenu, textView24, tvTituloNotFound);
    }
    // Only a break reaches this line, so id is the id of the failed lookup; its resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
