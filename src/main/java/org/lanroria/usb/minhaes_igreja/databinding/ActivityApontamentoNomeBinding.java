/*
 * Gives typed access to the views of layout activity_apontamento_nome: a text input with its
 * layout, buttons, images, a list and text views. Either inflate overload ends in bind, which
 * looks up fourteen required views by id in the same order as the fields. bind returns an instance
 * holding them and the root, or throws a NullPointerException naming the first view that is
 * missing. The instance only holds references; nothing here sets listeners or text, so callers
 * work on the public fields after getting the binding.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityApontamentoNomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnApontamentoTopico;

  @NonNull
  public final MaterialButton btnSalvar;

  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final CardView cardImgUsuario;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgLimpaCampo;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextView tvContexto;

  @NonNull
  public final TextView tvTituloNotFound;

  @NonNull
  public final TextView txtInfoNotFound;

  @NonNull
  public final TextInputLayout txtPesquisaMatricula;

  /**
   * view3 is a plain View, so any view type with that id satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeeded, which means no
   * field of a returned binding is null.
   */
  private ActivityApontamentoNomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnApontamentoTopico, @NonNull MaterialButton btnSalvar,
      @NonNull MaterialButton btnVoltar, @NonNull CardView cardImgUsuario,
      @NonNull ImageView imgInfo, @NonNull ImageView imgLimpaCampo, @NonNull ImageView imgNotFound,
      @NonNull RecyclerView rcvButtomMenu, @NonNull TextInputEditText searchEditText,
      @NonNull TextView tvContexto, @NonNull TextView tvTituloNotFound,
      @NonNull TextView txtInfoNotFound, @NonNull TextInputLayout txtPesquisaMatricula,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnApontamentoTopico = btnApontamentoTopico;
    this.btnSalvar = btnSalvar;
    this.btnVoltar = btnVoltar;
    this.cardImgUsuario = cardImgUsuario;
    this.imgInfo = imgInfo;
    this.imgLimpaCampo = imgLimpaCampo;
    this.imgNotFound = imgNotFound;
    this.rcvButtomMenu = rcvButtomMenu;
    this.searchEditText = searchEditText;
    this.tvContexto = tvContexto;
    this.tvTituloNotFound = tvTituloNotFound;
    this.txtInfoNotFound = txtInfoNotFound;
    this.txtPesquisaMatricula = txtPesquisaMatricula;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityApontamentoNomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root lacks parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApontamentoNomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so that the root's layout_ attributes become layout params, but attach is
    // false, so the inflater never adds the view itself. When attachToParent is true, the addView
    // below does it, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.activity_apontamento_nome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view throws after addView has
    // already put the root into parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApontamentoNomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw; the return at its end
    // is the only exit on success. For example, with btn_salvar and tv_contexto both absent,
    // btn_apontamento_topico passes, btn_salvar breaks, and only btn_salvar is reported.
    missingId: {
      id = R.id.btn_apontamento_topico;
      MaterialButton btnApontamentoTopico = ViewBindings.findChildViewById(rootView, id);
      if (btnApontamentoTopico == null) {
        break missingId;
      }

      id = R.id.btn_salvar;
      MaterialButton btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.card_img_usuario;
      CardView cardImgUsuario = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUsuario == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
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

      id = R.id.tv_contexto;
      TextView tvContexto = ViewBindings.findChildViewById(rootView, id);
      if (tvContexto == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast only after all the checks, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new ActivityApontamentoNomeBinding((ConstraintLayout) rootView, btnApontamentoTopico,
          btnSalvar, btnVoltar, cardImgUsuario, imgInfo, imgLimpaCampo, imgNotFound, rcvButtomMenu,
          searchEditText, tvContexto, tvTituloNotFound, txtInfoNotFound, txtPesquisaMatricula,
          view3);
    }
    // getResourceName gives the package-qualified name, so the message reads like "Missing
    // required view with ID: org.lanroria.usb.minhaes_igreja:id/btn_salvar".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate see it without a throws
    // clause. The String local reuses the label's name, missingId, which Java allows because
    // labels have their own namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
