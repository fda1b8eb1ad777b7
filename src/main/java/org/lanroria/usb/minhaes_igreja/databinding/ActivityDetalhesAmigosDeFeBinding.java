/*
 * Binds the activity_detalhes_amigos_de_fe layout: a ConstraintLayout root holding two buttons, a
 * CardView, a RecyclerView and a title TextView. inflate creates the root detached, attaches it
 * only on request, and passes it to bind. bind finds the five children by id in a fixed order and
 * calls the private constructor only when all are present, so each field of an instance is
 * non-null. When a child is missing, bind throws and names the first missing id.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.lanroria.usb.minhaes_igreja.R;

/**
 * Instances are made only by bind, and their final fields keep the views found then for the life
 * of the object.
 */
public final class ActivityDetalhesAmigosDeFeBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button btnSelecionarAmigo;

@NonNull
public final MaterialButton btnVoltar;

@NonNull
public final CardView cardMatriculas;

@NonNull
public final RecyclerView rcvButtomMenu;

@NonNull
public final TextView tvTitle;

/**
 * Stores the five children as given; bind calls it only after checking that none of them is null.
 */
private ActivityDetalhesAmigosDeFeBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull Button btnSelecionarAmigo,
                                          @NonNull MaterialButton btnVoltar,
                                          @NonNull CardView cardMatriculas,
                                          @NonNull RecyclerView rcvButtomMenu,
                                          @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.btnSelecionarAmigo = btnSelecionarAmigo;
  this.btnVoltar = btnVoltar;
  this.cardMatriculas = cardMatriculas;
  this.rcvButtomMenu = rcvButtomMenu;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the view passed to bind, so after inflate it is the layout root and not any parent.
  return rootView;
}

@NonNull
public static ActivityDetalhesAmigosDeFeBinding inflate(@NonNull LayoutInflater inflater) {
  // No parent is supplied, so the root is left unattached and has no layout params from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityDetalhesAmigosDeFeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing false here keeps the inflated root as the return value; parent, when given, only
  // shapes the root's layout params.
  View root = inflater.inflate(R.layout.activity_detalhes_amigos_de_fe, parent, false);
  if (attachToParent) {
    // attachToParent true requires a non-null parent, or this call throws a NullPointerException.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityDetalhesAmigosDeFeBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // The labeled block lets any failed lookup jump straight to the throw, and id is set before each
  // lookup so that it then names the view that was missing.
  missingId: {
    id = R.id.btn_selecionar_amigo;
    Button btnSelecionarAmigo = ViewBindings.findChildViewById(rootView, id);
    if (btnSelecionarAmigo == null) {
      break missingId;
    }

    id = R.id.btn_voltar;
    MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
    if (btnVoltar == null) {
      break missingId;
    }

    id = R.id.card_matriculas;
    // The found view is cast to CardView on assignment, so a view of another type under this id
    // throws ClassCastException rather than being stored.
    CardView cardMatriculas = ViewBindings.findChildViewById(rootView, id);
    if (cardMatriculas == null) {
      break missingId;
    }

    id = R.id.rcv_buttom_menu;
    RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
    if (rcvButtomMenu == null) {
      break missingId;
    }

    // For example, if the first four views exist but tv_title does not, the break leaves id equal
    // to R.id.tv_title.
    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTitle == null) {
      break missingId;
    }

    // The root is cast to ConstraintLayout here, so binding a root of any other type throws
    // ClassCastException even after all five children are found.
    return new ActivityDetalhesAmigosDeFeBinding((ConstraintLayout) rootView, btnSelecionarAmigo,
        btnVoltar, cardMatriculas, rcvButtomMenu, tvTitle);
  }
  // The numeric id becomes a name such as package:id/tv_title, which the exception message then
  // carries.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
