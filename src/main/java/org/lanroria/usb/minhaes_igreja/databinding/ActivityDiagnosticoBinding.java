/*
 * Turns the activity_diagnostico layout into one object whose typed fields point at its views, so
 * callers do not need repeated id lookups. Both inflate overloads inflate the layout and pass the
 * root to bind. bind resolves each view once, then either returns a binding with every field
 * filled or throws, so a binding never holds a null view. The root must be a ConstraintLayout; it
 * is returned by getRoot and is also the field main. All fields are final and set once in the
 * private constructor.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import pl.droidsonroids.gif.GifImageView;

public final class ActivityDiagnosticoBinding implements ViewBinding {
  /**
   * Inflated root that getRoot returns; it is the same object as the public field main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAjuda;

  @NonNull
  public final MaterialButton btnFiltro;

  @NonNull
  public final MaterialButton btnMes;

  @NonNull
  public final MaterialButton btnSemana;

  @NonNull
  public final View divider9;

  @NonNull
  public final GifImageView gifLoad;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Not found by id lookup: bind assigns the root view itself here, so main == getRoot() holds for
   * every instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvMes;

  @NonNull
  public final TextView tvTituloNotFound;

  @NonNull
  public final TextView txtEmailAluno;

  @NonNull
  public final TextView txtInfoNotFound;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityDiagnosticoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAjuda, @NonNull MaterialButton btnFiltro,
      @NonNull MaterialButton btnMes, @NonNull MaterialButton btnSemana,
      @NonNull View divider9, @NonNull GifImageView gifLoad, @NonNull ImageView imgNotFound,
      @NonNull ImageView imgVoltar, @NonNull ConstraintLayout main, @NonNull RecyclerView rcvButtomMenu,
      @NonNull TextView textView30, @NonNull TextView tvMes, @NonNull TextView tvTituloNotFound,
      @NonNull TextView txtEmailAluno, @NonNull TextView txtInfoNotFound) {
    this.rootView = rootView;
    this.btnAjuda = btnAjuda;
    this.btnFiltro = btnFiltro;
    this.btnMes = btnMes;
    this.btnSemana = btnSemana;
    this.divider9 = divider9;
    this.gifLoad = gifLoad;
    this.imgNotFound = imgNotFound;
    this.imgVoltar = imgVoltar;
    this.main = main;
    this.rcvButtomMenu = rcvButtomMenu;
    this.textView30 = textView30;
    this.tvMes = tvMes;
    this.tvTituloNotFound = tvTituloNotFound;
    this.txtEmailAluno = txtEmailAluno;
    this.txtInfoNotFound = txtInfoNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiagnosticoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place getRoot() into a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosticoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind needs
    // the root. Passing parent still lets layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_diagnostico, parent, false);
    // A true flag needs a non-null parent; with a null parent this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiagnosticoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so after any break it still names the view that failed.
      // The fixed order decides which id is reported when several are absent.
      id = R.id.btn_ajuda;
      MaterialButton btnAjuda = ViewBindings.findChildViewById(rootView, id);
      if (btnAjuda == null) {
        break missingId;
      }

      id = R.id.btn_filtro;
      MaterialButton btnFiltro = ViewBindings.findChildViewById(rootView, id);
      if (btnFiltro == null) {
        break missingId;
      }

      id = R.id.btn_mes;
      MaterialButton btnMes = ViewBindings.findChildViewById(rootView, id);
      if (btnMes == null) {
        break missingId;
      }

      id = R.id.btn_semana;
      MaterialButton btnSemana = ViewBindings.findChildViewById(rootView, id);
      if (btnSemana == null) {
        break missingId;
      }

      id = R.id.divider9;
      View divider9 = ViewBindings.findChildViewById(rootView, id);
      if (divider9 == null) {
        break missingId;
      }

      id = R.id.gif_load;
      GifImageView gifLoad = ViewBindings.findChildViewById(rootView, id);
      if (gifLoad == null) {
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

      // Unchecked cast: if the root is not a ConstraintLayout, this throws ClassCastException
      // instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rcv_buttom_menu;
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_mes;
      TextView tvMes = ViewBindings.findChildViewById(rootView, id);
      if (tvMes == null) {
        break missingId;
      }

      id = R.id.tv_titulo_not_found;
      TextView tvTituloNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloNotFound == null) {
        break missingId;
      }

      id = R.id.txt_email_aluno;
      TextView txtEmailAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAluno == null) {
        break missingId;
      }

      id = R.id.txt_info_not_found;
      TextView txtInfoNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtInfoNotFound == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups returned non-null.
      return new ActivityDiagnosticoBinding((ConstraintLayout) rootView, btnAjuda, btnFiltro,
          btnMes, btnSemana, divider9, gifLoad, imgNotFound, imgVoltar, main, rcvButtomMenu,
          textView30, tvMes, tvTituloNotFound, txtEmailAluno, txtInfoNotFound);
    }
    // Example: if btn_filtro is absent, id still holds R.id.btn_filtro. getResourceName gives a
    // name of the form package:id/btn_filtro, and the message becomes "Missing required view with
    // ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
