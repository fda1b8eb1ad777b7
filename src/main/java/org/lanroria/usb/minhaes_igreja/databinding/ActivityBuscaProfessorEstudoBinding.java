/*
 * Holds typed references to the views of the activity_busca_professor_estudo layout: a
 * ConstraintLayout root and eleven children, including a search field in a TextInputLayout, a
 * RecyclerView, a GifImageView and two buttons. inflate always ends in bind. bind finds the
 * children by id in a fixed order and builds an instance only when all eleven exist, so no public
 * field is ever null. A missing child stops bind with an exception that names its id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.lanroria.usb.minhaes_igreja.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * The constructor is private, so bind is the sole factory, and the fields are final, so an
 * instance always refers to the views found by the bind call that made it.
 */
public final class ActivityBuscaProfessorEstudoBinding implements ViewBinding {
/**
 * Kept private and returned by getRoot; bind casts the view it is given to ConstraintLayout before
 * storing it.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button btnAddNovo;

@NonNull
public final MaterialButton btnVoltar;

@NonNull
public final GifImageView gifLoad;

@NonNull
public final ImageView imgLimpaCampo;

@NonNull
public final ImageView imgNotFound;

@NonNull
public final RecyclerView rcvButtomMenu;

@NonNull
public final TextInputEditText searchEditText;

@NonNull
public final TextView textView25;

@NonNull
public final TextView tvTituloNotFound;

@NonNull
public final TextView txtInfoNotFound;

@NonNull
public final TextInputLayout txtPesquisaPeriodo;

/**
 * Stores the views without checks of its own; it is reached only from the success path of bind,
 * where each argument is already known to be non-null.
 */
private ActivityBuscaProfessorEstudoBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Button btnAddNovo,
                                            @NonNull MaterialButton btnVoltar,
                                            @NonNull GifImageView gifLoad,
                                            @NonNull ImageView imgLimpaCampo,
                                            @NonNull ImageView imgNotFound,
                                            @NonNull RecyclerView rcvButtomMenu,
                                            @NonNull TextInputEditText searchEditText,
                                            @NonNull TextView textView25,
                                            @NonNull TextView tvTituloNotFound,
                                            @NonNull TextView txtInfoNotFound,
                                            @NonNull TextInputLayout txtPesquisaPeriodo) {
  this.rootView = rootView;
  this.btnAddNovo = btnAddNovo;
  this.btnVoltar = btnVoltar;
  this.gifLoad = gifLoad;
  this.imgLimpaCampo = imgLimpaCampo;
  this.imgNotFound = imgNotFound;
  this.rcvButtomMenu = rcvButtomMenu;
  this.searchEditText = searchEditText;
  this.textView25 = textView25;
  this.tvTituloNotFound = tvTituloNotFound;
  this.txtInfoNotFound = txtInfoNotFound;
  this.txtPesquisaPeriodo = txtPesquisaPeriodo;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // The result is the argument of bind itself, which for an instance built by inflate is the
  // inflated layout root.
  return rootView;
}

@NonNull
public static ActivityBuscaProfessorEstudoBinding inflate(@NonNull LayoutInflater inflater) {
  // Equivalent to passing no parent and false, so the root is neither attached nor given layout
  // params from a parent.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityBuscaProfessorEstudoBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false keeps the return value as the layout root instead of the
  // parent; attaching, if asked for, happens in the next step.
  View root = inflater.inflate(R.layout.activity_busca_professor_estudo, parent, false);
  if (attachToParent) {
    // A null parent combined with attachToParent true ends here with a NullPointerException,
    // before bind runs.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityBuscaProfessorEstudoBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Writing id before each lookup means that at a break it holds the last id tried, which is the
  // one that failed; later lookups are skipped.
  missingId: {
    id = R.id.btn_add_novo;
    // The generic result is cast to Button on assignment, so a view of another type under this id
    // throws ClassCastException.
    Button btnAddNovo = ViewBindings.findChildViewById(rootView, id);
    if (btnAddNovo == null) {
      break missingId;
    }

    id = R.id.btn_voltar;
    MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
    if (btnVoltar == null) {
      break missingId;
    }

    id = R.id.gif_load;
    GifImageView gifLoad = ViewBindings.findChildViewById(rootView, id);
    if (gifLoad == null) {
      break missingId;
    }

    id = R.id.img_limpa_campo;
    ImageView imgLimpaCampo = ViewBindings.findChildViewById(rootView, id);
    if (imgLimpaCampo == null) {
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

    id = R.id.search_edit_text;
    TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
    if (searchEditText == null) {
      break missingId;
    }

    id = R.id.textView25;
    TextView textView25 = ViewBindings.findChildViewById(rootView, id);
    if (textView25 == null) {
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

    // For example, if every earlier view exists but txt_pesquisa_periodo does not, control leaves
    // the block with id equal to R.id.txt_pesquisa_periodo and reaches the throw.
    id = R.id.txt_pesquisa_periodo;
    TextInputLayout txtPesquisaPeriodo = ViewBindings.findChildViewById(rootView, id);
    if (txtPesquisaPeriodo == null) {
      break missingId;
    }

    // Reached only after all eleven lookups succeed; if the root is not a ConstraintLayout, the
    // cast throws ClassCastException.
    return new ActivityBuscaProfessorEstudoBinding((ConstraintLayout) rootView, btnAddNovo,
        btnVoltar, gifLoad, imgLimpaCampo, imgNotFound, rcvButtomMenu, searchEditText, textView25,
        tvTituloNotFound, txtInfoNotFound, txtPesquisaPeriodo);
  }
  // The numeric id is turned into its resource name, such as package:id/txt_pesquisa_periodo, so
  // the exception message identifies the view that was not found.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
