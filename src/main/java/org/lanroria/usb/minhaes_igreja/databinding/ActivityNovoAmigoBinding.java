/*
 * Binds the activity_novo_amigo layout, whose root is a ConstraintLayout, to seventeen typed view
 * fields. inflate builds the tree and passes its root to bind, which looks up each child view by
 * id in a fixed order. It then hands all of them to the private constructor. If any id is missing,
 * bind throws a NullPointerException naming the first one absent, and no instance is built.
 * getRoot returns the ConstraintLayout for attaching to a window or container.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityNovoAmigoBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and filled once by the constructor; bind builds an instance only
   * when every lookup returned non-null, so none is ever null.
   */
  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextInputEditText edtNomeAmigo;

  @NonNull
  public final LottieAnimationView lottieNotFound;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  @NonNull
  public final Switch swBatizado;

  @NonNull
  public final Switch swDesistente;

  @NonNull
  public final Switch swEstudando;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvAddProf;

  @NonNull
  public final TextView tvDescBatizado;

  @NonNull
  public final TextView tvDescDesistente;

  @NonNull
  public final TextView tvDescEstudando;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInstrutor;

  @NonNull
  public final TextView tvTitleNome;

  @NonNull
  public final TextInputLayout txtNomeAmigo;

  /**
   * Private, so instances come only from bind, which has already verified every argument; the
   * constructor only stores them.
   */
  private ActivityNovoAmigoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSalvar,
      @NonNull View divider4, @NonNull TextInputEditText edtNomeAmigo,
      @NonNull LottieAnimationView lottieNotFound, @NonNull RecyclerView rcvButtomMenu,
      @NonNull Switch swBatizado, @NonNull Switch swDesistente, @NonNull Switch swEstudando,
      @NonNull TextView textView31, @NonNull TextView tvAddProf, @NonNull TextView tvDescBatizado,
      @NonNull TextView tvDescDesistente, @NonNull TextView tvDescEstudando,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleInstrutor,
      @NonNull TextView tvTitleNome, @NonNull TextInputLayout txtNomeAmigo) {
    this.rootView = rootView;
    this.btnSalvar = btnSalvar;
    this.divider4 = divider4;
    this.edtNomeAmigo = edtNomeAmigo;
    this.lottieNotFound = lottieNotFound;
    this.rcvButtomMenu = rcvButtomMenu;
    this.swBatizado = swBatizado;
    this.swDesistente = swDesistente;
    this.swEstudando = swEstudando;
    this.textView31 = textView31;
    this.tvAddProf = tvAddProf;
    this.tvDescBatizado = tvDescBatizado;
    this.tvDescDesistente = tvDescDesistente;
    this.tvDescEstudando = tvDescEstudando;
    this.tvTitle = tvTitle;
    this.tvTitleInstrutor = tvTitleInstrutor;
    this.tvTitleNome = tvTitleNome;
    this.txtNomeAmigo = txtNomeAmigo;
  }

  /**
   * Returns the ConstraintLayout root under which all the bound views live.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNovoAmigoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true requires a non-null parent, since parent.addView is called
   * on it.
   */
  @NonNull
  public static ActivityNovoAmigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false makes LayoutInflater return the layout's own root
    // rather than the parent, which is what bind expects. A given parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_novo_amigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here, after any addView above has already run.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout inflated from this layout; otherwise the
   * cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityNovoAmigoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup. For example, if
    // btn_salvar, divider4 and edt_nome_amigo are found but lottie_not_found is not, the exception
    // names lottie_not_found, and the later ids are not checked.
    missingId: {
      id = R.id.btn_salvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.divider4;
      // divider4 is typed as plain View, so any widget class with this id satisfies the lookup.
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.edt_nome_amigo;
      TextInputEditText edtNomeAmigo = ViewBindings.findChildViewById(rootView, id);
      if (edtNomeAmigo == null) {
        break missingId;
      }

      id = R.id.lottie_not_found;
      // The found view must be a LottieAnimationView or a subclass; the generic result is cast at
      // this assignment, and any other class throws ClassCastException.
      LottieAnimationView lottieNotFound = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotFound == null) {
        break missingId;
      }

      id = R.id.rcv_buttom_menu;
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      id = R.id.sw_batizado;
      // The view with this id must be an android.widget.Switch or a subclass, for the same cast
      // reason; the two switch lookups that follow carry the same requirement.
      Switch swBatizado = ViewBindings.findChildViewById(rootView, id);
      if (swBatizado == null) {
        break missingId;
      }

      id = R.id.sw_desistente;
      Switch swDesistente = ViewBindings.findChildViewById(rootView, id);
      if (swDesistente == null) {
        break missingId;
      }

      id = R.id.sw_estudando;
      Switch swEstudando = ViewBindings.findChildViewById(rootView, id);
      if (swEstudando == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tv_add_prof;
      TextView tvAddProf = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProf == null) {
        break missingId;
      }

      id = R.id.tv_desc_batizado;
      TextView tvDescBatizado = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBatizado == null) {
        break missingId;
      }

      id = R.id.tv_desc_desistente;
      TextView tvDescDesistente = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDesistente == null) {
        break missingId;
      }

      // The R.id constant must match the layout's id spelling exactly, including the capital E,
      // even though the field name is plain camel case.
      id = R.id.tv_desc_Estudando;
      TextView tvDescEstudando = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEstudando == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_instrutor;
      TextView tvTitleInstrutor = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInstrutor == null) {
        break missingId;
      }

      id = R.id.tv_title_nome;
      TextView tvTitleNome = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNome == null) {
        break missingId;
      }

      id = R.id.txt_nome_amigo;
      TextInputLayout txtNomeAmigo = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAmigo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. Arguments must follow the constructor's
      // parameter order: many share a type, so a swap would compile yet bind the wrong views.
      return new ActivityNovoAmigoBinding((ConstraintLayout) rootView, btnSalvar, divider4,
          edtNomeAmigo, lottieNotFound, rcvButtomMenu, swBatizado, swDesistente, swEstudando,
          textView31, tvAddProf, tvDescBatizado, tvDescDesistente, tvDescEstudando, tvTitle,
          tvTitleInstrutor, tvTitleNome, txtNomeAmigo);
    }
    // getResourceName gives the package:type/name form of the id so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
