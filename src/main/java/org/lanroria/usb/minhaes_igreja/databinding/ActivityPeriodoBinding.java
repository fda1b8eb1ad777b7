/*
 * Binds the activity_periodo layout. inflate creates the view tree, and bind looks up ten child
 * views by id, from a card and three images to a RecyclerView, a TextInputLayout and a
 * TextInputEditText. bind returns a holder of final fields only when all ten are present, and
 * otherwise throws a NullPointerException naming the first missing id. The root is cast to
 * ConstraintLayout and exposed through getRoot.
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

public final class ActivityPeriodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTopo;

  @NonNull
  public final ImageView imgLimpaCampo;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Only the RecyclerView itself is bound: this class sets no adapter or layout manager, so the
   * caller must attach them before it can show items.
   */
  @NonNull
  public final RecyclerView rcvButtomMenu;

  /**
   * searchEditText and txtPesquisaPeriodo are found independently by their own ids; bind does not
   * check that one sits inside the other.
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
  public final TextInputLayout txtPesquisaPeriodo;

  /**
   * Private, so instances come only from bind; the argument order must match the call there.
   */
  private ActivityPeriodoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTopo,
      @NonNull ImageView imgLimpaCampo, @NonNull ImageView imgNotFound,
      @NonNull ImageView imgVoltar, @NonNull RecyclerView rcvButtomMenu,
      @NonNull TextInputEditText searchEditText, @NonNull TextView textView9,
      @NonNull TextView tvTituloNotFound, @NonNull TextView txtInfoNotFound,
      @NonNull TextInputLayout txtPesquisaPeriodo) {
    this.rootView = rootView;
    this.cvTopo = cvTopo;
    this.imgLimpaCampo = imgLimpaCampo;
    this.imgNotFound = imgNotFound;
    this.imgVoltar = imgVoltar;
    this.rcvButtomMenu = rcvButtomMenu;
    this.searchEditText = searchEditText;
    this.textView9 = textView9;
    this.tvTituloNotFound = tvTituloNotFound;
    this.txtInfoNotFound = txtInfoNotFound;
    this.txtPesquisaPeriodo = txtPesquisaPeriodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeriodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeriodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent. The
    // parent only supplies layout params, and attachToParent true requires it to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_periodo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeriodoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_topo;
      CardView cvTopo = ViewBindings.findChildViewById(rootView, id);
      if (cvTopo == null) {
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
      // Found by id like the other views; the lookup does not depend on the list's contents, so an
      // empty list still binds.
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      // findChildViewById searches the root's descendants, so the text field is found even when it
      // is nested inside another view.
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

      id = R.id.txt_pesquisa_periodo;
      TextInputLayout txtPesquisaPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtPesquisaPeriodo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityPeriodoBinding((ConstraintLayout) rootView, cvTopo, imgLimpaCampo,
          imgNotFound, imgVoltar, rcvButtomMenu, searchEditText, textView9, tvTituloNotFound,
          txtInfoNotFound, txtPesquisaPeriodo);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
