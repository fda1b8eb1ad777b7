/*
 * Wraps the activity_unidade layout so that its eleven child views, including a GifImageView from
 * the android-gif-drawable library, are reachable as typed final fields. bind does the work: it
 * finds each id under the supplied root in a set order and gives up at the first one absent. It
 * constructs the binding only when all eleven are present. The inflate overloads just produce a
 * root and pass it to bind, so the same checks apply however the view tree was created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.lanroria.usb.minhaes_igreja.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityUnidadeBinding implements ViewBinding {
  /**
   * The root never leaves this object except through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTopo;

  /**
   * The variable type drives the lookup's generic cast, so this id must belong to a GifImageView;
   * a plain ImageView here would fail in bind with ClassCastException.
   */
  @NonNull
  public final GifImageView gifLoad;

  @NonNull
  public final ImageView imgLimpaCampo;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  /**
   * The search edit field and its TextInputLayout wrapper are bound as two separate required
   * views.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvTituloNotFound;

  @NonNull
  public final TextView txtInfoNotFound;

  @NonNull
  public final TextInputLayout txtPesquisaUnidade;

  /**
   * Only bind calls this, after confirming each of the eleven views exists, so every public field
   * is non-null for the binding's lifetime.
   */
  private ActivityUnidadeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTopo,
      @NonNull GifImageView gifLoad, @NonNull ImageView imgLimpaCampo,
      @NonNull ImageView imgNotFound, @NonNull ImageView imgVoltar,
      @NonNull RecyclerView rcvButtomMenu, @NonNull TextInputEditText searchEditText,
      @NonNull TextView textView9, @NonNull TextView tvTituloNotFound,
      @NonNull TextView txtInfoNotFound, @NonNull TextInputLayout txtPesquisaUnidade) {
    this.rootView = rootView;
    this.cvTopo = cvTopo;
    this.gifLoad = gifLoad;
    this.imgLimpaCampo = imgLimpaCampo;
    this.imgNotFound = imgNotFound;
    this.imgVoltar = imgVoltar;
    this.rcvButtomMenu = rcvButtomMenu;
    this.searchEditText = searchEditText;
    this.textView9 = textView9;
    this.tvTituloNotFound = tvTituloNotFound;
    this.txtInfoNotFound = txtInfoNotFound;
    this.txtPesquisaUnidade = txtPesquisaUnidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnidadeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller is responsible for placing getRoot()
    // on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnidadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach, so it returns the layout's own root for bind; when
    // attaching is requested, addView below does it instead, and parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_unidade, parent, false);
    // A null parent with this flag true cannot be handled, because addView is called on parent
    // unconditionally inside this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnidadeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // The search order decides which id gets reported: with both cv_topo and gif_load absent,
      // cv_topo is named and gif_load is never looked up.
      id = R.id.cv_topo;
      CardView cvTopo = ViewBindings.findChildViewById(rootView, id);
      if (cvTopo == null) {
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

      id = R.id.img_voltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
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

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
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

      id = R.id.txt_pesquisa_unidade;
      TextInputLayout txtPesquisaUnidade = ViewBindings.findChildViewById(rootView, id);
      if (txtPesquisaUnidade == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point; the ConstraintLayout cast is the only
      // step still able to fail.
      return new ActivityUnidadeBinding((ConstraintLayout) rootView, cvTopo, gifLoad, imgLimpaCampo,
          imgNotFound, imgVoltar, rcvButtomMenu, searchEditText, textView9, tvTituloNotFound,
          txtInfoNotFound, txtPesquisaUnidade);
    }
    // Resolves the failing id to its resource name so the message names a view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a mismatch between layout and binding at bind time instead of at the field's first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
