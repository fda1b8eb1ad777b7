/*
 * Wraps the activity_quiz layout so callers reach its thirteen child views through typed final
 * fields instead of repeated id lookups. Callers use an inflate overload, or pass an already
 * inflated root to bind, and both paths end in bind. bind resolves every view once and builds the
 * instance only after all lookups succeed, so a live binding never holds a null view. getRoot
 * hands back the ConstraintLayout root, for example as an activity's content view.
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

import com.google.android.material.button.MaterialButton;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityQuizBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final CardView cardImgUsuario;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imgVoltar;

  /**
   * Only the reference is stored here; adapter and layout manager setup happens in caller code.
   */
  @NonNull
  public final RecyclerView rcvButtomMenu;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtClasse;

  @NonNull
  public final TextView txtComunidade;

  @NonNull
  public final TextView txtEmailAluno;

  @NonNull
  public final TextView txtTrimestre;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to get an instance, and its null checks have already passed
   * for every argument by the time this runs.
   */
  private ActivityQuizBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
      @NonNull MaterialButton button2, @NonNull CardView cardImgUsuario, @NonNull View divider2,
      @NonNull ImageView imgVoltar, @NonNull RecyclerView rcvButtomMenu,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView txtClasse,
      @NonNull TextView txtComunidade, @NonNull TextView txtEmailAluno,
      @NonNull TextView txtTrimestre, @NonNull View view3) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.cardImgUsuario = cardImgUsuario;
    this.divider2 = divider2;
    this.imgVoltar = imgVoltar;
    this.rcvButtomMenu = rcvButtomMenu;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.txtClasse = txtClasse;
    this.txtComunidade = txtComunidade;
    this.txtEmailAluno = txtEmailAluno;
    this.txtTrimestre = txtTrimestre;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects; parent still supplies layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so the error names the first absent id in this order: if
      // both button2 and view3 were missing, the message names button2 and view3 is never
      // searched.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card_img_usuario;
      CardView cardImgUsuario = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUsuario == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txt_classe;
      TextView txtClasse = ViewBindings.findChildViewById(rootView, id);
      if (txtClasse == null) {
        break missingId;
      }

      id = R.id.txt_comunidade;
      TextView txtComunidade = ViewBindings.findChildViewById(rootView, id);
      if (txtComunidade == null) {
        break missingId;
      }

      id = R.id.txt_email_aluno;
      TextView txtEmailAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAluno == null) {
        break missingId;
      }

      id = R.id.txt_trimestre;
      TextView txtTrimestre = ViewBindings.findChildViewById(rootView, id);
      if (txtTrimestre == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with ClassCastException, even after every lookup has succeeded.
      return new ActivityQuizBinding((ConstraintLayout) rootView, button, button2, cardImgUsuario,
          divider2, imgVoltar, rcvButtomMenu, textView10, textView12, txtClasse, txtComunidade,
          txtEmailAluno, txtTrimestre, view3);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the view instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partial binding makes a layout that no longer matches
    // this class fail at bind time rather than at the field's first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
