/*
 * Holds typed references to the views of the activity_busca_amigo_de_fe layout: a ConstraintLayout
 * root and fourteen children, namely four buttons, a GifImageView, two ImageViews, a RecyclerView,
 * a TextInputEditText inside a TextInputLayout, and four TextViews. Both inflate overloads end in
 * bind. bind looks each child up by id and calls the private constructor only after every lookup
 * has succeeded, so every public field of an instance is non-null. If any child is missing, bind
 * throws instead of returning a partial object.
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
 * Instances come only from bind, because the constructor is private; code that holds an instance
 * reaches the views through its final fields, which never change after construction.
 */
public final class ActivityBuscaAmigoDeFeBinding implements ViewBinding {
/**
 * Private root of the layout, typed as ConstraintLayout because bind casts the given view to that
 * type; getRoot exposes it.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final Button btnConcluido;

@NonNull
public final Button btnRevisao;

@NonNull
public final Button btnSelecionarAmigo;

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
public final TextView tvApagarAmigo;

@NonNull
public final TextView tvTitleAviso;

@NonNull
public final TextView tvTituloNotFound;

@NonNull
public final TextView txtInfoNotFound;

@NonNull
public final TextInputLayout txtPesquisaPeriodo;

/**
 * The constructor stores the views exactly as bind passes them, without checking them again; the
 * non-null guarantee rests on bind skipping construction after any failed lookup.
 */
private ActivityBuscaAmigoDeFeBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Button btnConcluido, @NonNull Button btnRevisao,
                                      @NonNull Button btnSelecionarAmigo,
                                      @NonNull MaterialButton btnVoltar,
                                      @NonNull GifImageView gifLoad,
                                      @NonNull ImageView imgLimpaCampo,
                                      @NonNull ImageView imgNotFound,
                                      @NonNull RecyclerView rcvButtomMenu,
                                      @NonNull TextInputEditText searchEditText,
                                      @NonNull TextView tvApagarAmigo, @NonNull TextView tvTitleAviso,
                                      @NonNull TextView tvTituloNotFound,
                                      @NonNull TextView txtInfoNotFound,
                                      @NonNull TextInputLayout txtPesquisaPeriodo) {
  this.rootView = rootView;
  this.btnConcluido = btnConcluido;
  this.btnRevisao = btnRevisao;
  this.btnSelecionarAmigo = btnSelecionarAmigo;
  this.btnVoltar = btnVoltar;
  this.gifLoad = gifLoad;
  this.imgLimpaCampo = imgLimpaCampo;
  this.imgNotFound = imgNotFound;
  this.rcvButtomMenu = rcvButtomMenu;
  this.searchEditText = searchEditText;
  this.tvApagarAmigo = tvApagarAmigo;
  this.tvTitleAviso = tvTitleAviso;
  this.tvTituloNotFound = tvTituloNotFound;
  this.txtInfoNotFound = txtInfoNotFound;
  this.txtPesquisaPeriodo = txtPesquisaPeriodo;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  // Returns the very view handed to bind, so for an instance built by inflate it is the layout's
  // own root and not the parent.
  return rootView;
}

@NonNull
public static ActivityBuscaAmigoDeFeBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflated root gets no layout params derived from a parent and stays
  // detached from any hierarchy.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityBuscaAmigoDeFeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
  // return the parent rather than the layout root that bind must receive; parent is still passed
  // so its layout params are applied to root.
  View root = inflater.inflate(R.layout.activity_busca_amigo_de_fe, parent, false);
  // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException;
  // with false, parent may be null.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityBuscaAmigoDeFeBinding bind(@NonNull View rootView) {
  // The body of this method is generated in a way you would not otherwise write.
  int id;
  // Each failed lookup breaks out of this labeled block to the single throw below, and id is set
  // before each lookup, so after a break it holds the id that was not found.
  missingId: {
    id = R.id.btn_concluido;
    // The assignment also throws ClassCastException if the view found under this id is not a
    // Button.
    Button btnConcluido = ViewBindings.findChildViewById(rootView, id);
    if (btnConcluido == null) {
      break missingId;
    }

    // Lookups run in field order and stop at the first miss: if btn_concluido is found but
    // btn_revisao is not, the break leaves id equal to R.id.btn_revisao and the remaining twelve
    // lookups never run.
    id = R.id.btn_revisao;
    Button btnRevisao = ViewBindings.findChildViewById(rootView, id);
    if (btnRevisao == null) {
      break missingId;
    }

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

    id = R.id.tv_apagar_amigo;
    TextView tvApagarAmigo = ViewBindings.findChildViewById(rootView, id);
    if (tvApagarAmigo == null) {
      break missingId;
    }

    id = R.id.tv_title_aviso;
    TextView tvTitleAviso = ViewBindings.findChildViewById(rootView, id);
    if (tvTitleAviso == null) {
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

    id = R.id.txt_pesquisa_periodo;
    TextInputLayout txtPesquisaPeriodo = ViewBindings.findChildViewById(rootView, id);
    if (txtPesquisaPeriodo == null) {
      break missingId;
    }

    // Runs only after all fourteen lookups succeed; the cast requires the root itself to be a
    // ConstraintLayout, else a ClassCastException is thrown here.
    return new ActivityBuscaAmigoDeFeBinding((ConstraintLayout) rootView, btnConcluido, btnRevisao,
        btnSelecionarAmigo, btnVoltar, gifLoad, imgLimpaCampo, imgNotFound, rcvButtomMenu,
        searchEditText, tvApagarAmigo, tvTitleAviso, tvTituloNotFound, txtInfoNotFound,
        txtPesquisaPeriodo);
  }
  // getResourceName turns the numeric id into its full name, such as package:id/btn_revisao in the
  // example above, so the message names the view rather than a number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
