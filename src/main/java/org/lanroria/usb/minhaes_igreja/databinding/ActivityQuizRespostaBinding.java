/*
 * Binds the activity_quiz_resposta layout, exposing its fourteen child views as public final
 * fields typed to their widget classes. Both inflate overloads funnel into bind, which looks up
 * each id under the given root in a fixed order. bind stops at the first absent view and reports
 * it by resource name; otherwise it builds the instance through the private constructor. Every
 * field is set once and never reassigned, so a binding stays tied to the one view tree it was
 * built from.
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
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityQuizRespostaBinding implements ViewBinding {
  /**
   * Private and non-null; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNaoResponderam;

  @NonNull
  public final MaterialButton btnResponderam;

  @NonNull
  public final MaterialButton btnTodos;

  @NonNull
  public final MaterialButton btnVoltar;

  /**
   * Only the group itself is bound, with no field for any individual chip, so callers reach chips
   * through this reference.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imgLimpaCampo;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  /**
   * Looked up separately from txtPesquisaMatricula even though both belong to the same search
   * field, so the binding holds the TextInputLayout and its edit field as independent references.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTituloNotFound;

  @NonNull
  public final TextView txtInfoNotFound;

  /**
   * Its own id is checked like any other, so removing this wrapper from the layout breaks bind
   * even if the edit field inside stays.
   */
  @NonNull
  public final TextInputLayout txtPesquisaMatricula;

  /**
   * Reachable only from bind, which guarantees that none of these fourteen arguments is null.
   */
  private ActivityQuizRespostaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNaoResponderam, @NonNull MaterialButton btnResponderam,
      @NonNull MaterialButton btnTodos, @NonNull MaterialButton btnVoltar,
      @NonNull ChipGroup chipGroup, @NonNull ImageView imageView8,
      @NonNull ImageView imgLimpaCampo, @NonNull ImageView imgNotFound,
      @NonNull RecyclerView rcvButtomMenu, @NonNull TextInputEditText searchEditText,
      @NonNull TextView tvData, @NonNull TextView tvTituloNotFound,
      @NonNull TextView txtInfoNotFound, @NonNull TextInputLayout txtPesquisaMatricula) {
    this.rootView = rootView;
    this.btnNaoResponderam = btnNaoResponderam;
    this.btnResponderam = btnResponderam;
    this.btnTodos = btnTodos;
    this.btnVoltar = btnVoltar;
    this.chipGroup = chipGroup;
    this.imageView8 = imageView8;
    this.imgLimpaCampo = imgLimpaCampo;
    this.imgNotFound = imgNotFound;
    this.rcvButtomMenu = rcvButtomMenu;
    this.searchEditText = searchEditText;
    this.tvData = tvData;
    this.tvTituloNotFound = tvTituloNotFound;
    this.txtInfoNotFound = txtInfoNotFound;
    this.txtPesquisaMatricula = txtPesquisaMatricula;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizRespostaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, leaving the caller to place the returned root,
    // for instance with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizRespostaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted; inflate then returns the layout root
    // itself, not parent, which is what bind needs, and parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_quiz_resposta, parent, false);
    // parent must be non-null whenever this flag is true, because it is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and pre-inflated roots take the same validation path.
    return bind(root);
  }

  @NonNull
  public static ActivityQuizRespostaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id holds exactly the view that
      // was not found.
      id = R.id.btn_nao_responderam;
      MaterialButton btnNaoResponderam = ViewBindings.findChildViewById(rootView, id);
      if (btnNaoResponderam == null) {
        break missingId;
      }

      id = R.id.btn_responderam;
      MaterialButton btnResponderam = ViewBindings.findChildViewById(rootView, id);
      if (btnResponderam == null) {
        break missingId;
      }

      id = R.id.btn_todos;
      MaterialButton btnTodos = ViewBindings.findChildViewById(rootView, id);
      if (btnTodos == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      // findChildViewById infers its return type from the declared variable, so a view under this
      // id that is not a ChipGroup fails with ClassCastException at this assignment rather than
      // being skipped.
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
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

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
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

      id = R.id.txt_pesquisa_matricula;
      TextInputLayout txtPesquisaMatricula = ViewBindings.findChildViewById(rootView, id);
      if (txtPesquisaMatricula == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityQuizRespostaBinding((ConstraintLayout) rootView, btnNaoResponderam,
          btnResponderam, btnTodos, btnVoltar, chipGroup, imageView8, imgLimpaCampo, imgNotFound,
          rcvButtomMenu, searchEditText, tvData, tvTituloNotFound, txtInfoNotFound,
          txtPesquisaMatricula);
    }
    // getResourceName resolves the stored integer to a name such as package:id/entry, which makes
    // the failure readable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views always end in this exception, never in a null return, so callers do not
    // null-check the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
