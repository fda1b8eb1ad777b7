/*
 * Gives typed access to the eleven views of the activity_igreja layout, among them a RecyclerView,
 * a TextInputLayout with a TextInputEditText, and an animated GIF view from the
 * pl.droidsonroids.gif library. Instances come from inflate, which inflates the layout and passes
 * its root to bind, or from bind on an existing tree. bind checks every view before calling the
 * private constructor, so a returned instance holds no null field. The layout root must be a
 * ConstraintLayout.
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

public final class ActivityIgrejaBinding implements ViewBinding {
  /**
   * Top-level layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvTopo;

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
   * Only stores the views. Their presence and type were checked by bind before this runs.
   */
  private ActivityIgrejaBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvTopo,
      @NonNull GifImageView gifLoad, @NonNull ImageView imgLimpaCampo,
      @NonNull ImageView imgNotFound, @NonNull ImageView imgVoltar,
      @NonNull RecyclerView rcvButtomMenu, @NonNull TextInputEditText searchEditText,
      @NonNull TextView textView9, @NonNull TextView tvTituloNotFound,
      @NonNull TextView txtInfoNotFound, @NonNull TextInputLayout txtPesquisaPeriodo) {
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
    this.txtPesquisaPeriodo = txtPesquisaPeriodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIgrejaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIgrejaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when not null, only supplies layout params here. Attaching is left to addView
    // below so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_igreja, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIgrejaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on a break it still holds the ID that failed. For example,
    // if img_not_found is missing, cv_topo, gif_load and img_limpa_campo are found, the break
    // leaves id as R.id.img_not_found, and the six later lookups are skipped.
    missingId: {
      id = R.id.cv_topo;
      CardView cvTopo = ViewBindings.findChildViewById(rootView, id);
      if (cvTopo == null) {
        break missingId;
      }

      id = R.id.gif_load;
      // The found view is assigned straight to GifImageView. A plain view under gif_load would
      // fail with ClassCastException rather than a null.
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

      id = R.id.txt_pesquisa_periodo;
      TextInputLayout txtPesquisaPeriodo = ViewBindings.findChildViewById(rootView, id);
      if (txtPesquisaPeriodo == null) {
        break missingId;
      }

      // All eleven views were found. The cast fails with ClassCastException if the root passed to
      // bind is not a ConstraintLayout.
      return new ActivityIgrejaBinding((ConstraintLayout) rootView, cvTopo, gifLoad, imgLimpaCampo,
          imgNotFound, imgVoltar, rcvButtomMenu, searchEditText, textView9, tvTituloNotFound,
          txtInfoNotFound, txtPesquisaPeriodo);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
