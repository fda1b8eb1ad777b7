/*
 * Binds the activity_legendas layout's two child views, a MaterialButton and a RecyclerView, to
 * typed fields. inflate builds the layout and passes its root to bind, which finds both views or
 * throws before the private constructor runs, so a returned instance has both fields set.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityLegendasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  private ActivityLegendasBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVoltar, @NonNull RecyclerView rcvButtomMenu) {
    this.rootView = rootView;
    this.btnVoltar = btnVoltar;
    this.rcvButtomMenu = rcvButtomMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegendasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so bind gets the layout root. A
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_legendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegendasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_voltar is found but rcv_buttom_menu is not, the break leaves id as
    // R.id.rcv_buttom_menu, and the message names that view.
    missingId: {
      id = R.id.btn_voltar;
      MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.rcv_buttom_menu;
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ActivityLegendasBinding((ConstraintLayout) rootView, btnVoltar, rcvButtomMenu);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
