/*
 * Wraps the inflated activity_matricula layout and holds typed references to seventeen of its
 * descendant views, so callers read them as fields instead of looking them up by id. The usual
 * path is inflate, which builds the view tree and passes its root to bind. bind can also be called
 * directly on a tree built elsewhere. bind resolves every view by id and only then calls the
 * private constructor, so a returned instance never has an unset field. If any id is absent, no
 * instance is made and a NullPointerException naming that id is thrown. getRoot exposes the
 * RelativeLayout at the top of the tree.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityMatriculaBinding implements ViewBinding {
  /**
   * Top of the inflated tree: the same object bind received, cast to RelativeLayout. It is kept
   * private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and assigned once by the constructor. bind calls the
   * constructor only after every lookup returned non-null, so none of these fields is null on a
   * built instance.
   */
  @NonNull
  public final Button btnMatriculasAtivas;

  @NonNull
  public final Button btnMatriculasInativas;

  @NonNull
  public final Button btnMatriculasTodos;

  @NonNull
  public final CardView cardImgUsuario;

  @NonNull
  public final ImageView imgLimpaCampo;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final RecyclerView rcvTodasMatriculas;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextView tvTituloNotFound;

  @NonNull
  public final TextView txtClasse;

  @NonNull
  public final TextView txtComunidade;

  @NonNull
  public final TextView txtEmailAluno;

  @NonNull
  public final TextView txtInfoNotFound;

  @NonNull
  public final TextInputLayout txtPesquisaMatricula;

  @NonNull
  public final TextView txtTrimestre;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already proved every argument was found.
   * The constructor stores the references without checking them.
   */
  private ActivityMatriculaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMatriculasAtivas, @NonNull Button btnMatriculasInativas,
      @NonNull Button btnMatriculasTodos,
      @NonNull CardView cardImgUsuario,
      @NonNull ImageView imgLimpaCampo, @NonNull ImageView imgNotFound,
      @NonNull ImageView imgVoltar, @NonNull RecyclerView rcvTodasMatriculas,
      @NonNull TextInputEditText searchEditText, @NonNull TextView tvTituloNotFound,
      @NonNull TextView txtClasse, @NonNull TextView txtComunidade, @NonNull TextView txtEmailAluno,
      @NonNull TextView txtInfoNotFound, @NonNull TextInputLayout txtPesquisaMatricula,
      @NonNull TextView txtTrimestre, @NonNull View view3) {
    this.rootView = rootView;
    this.btnMatriculasAtivas = btnMatriculasAtivas;
    this.btnMatriculasInativas = btnMatriculasInativas;
    this.btnMatriculasTodos = btnMatriculasTodos;
    this.cardImgUsuario = cardImgUsuario;
    this.imgLimpaCampo = imgLimpaCampo;
    this.imgNotFound = imgNotFound;
    this.imgVoltar = imgVoltar;
    this.rcvTodasMatriculas = rcvTodasMatriculas;
    this.searchEditText = searchEditText;
    this.tvTituloNotFound = tvTituloNotFound;
    this.txtClasse = txtClasse;
    this.txtComunidade = txtComunidade;
    this.txtEmailAluno = txtEmailAluno;
    this.txtInfoNotFound = txtInfoNotFound;
    this.txtPesquisaMatricula = txtPesquisaMatricula;
    this.txtTrimestre = txtTrimestre;
    this.view3 = view3;
  }

  /**
   * Returns the layout's top view, the one callers attach to a window or container; the child
   * views in the fields all sit beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityMatriculaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivityMatriculaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag forced to false still lets a given parent supply layout
    // params. It also makes LayoutInflater return the inflated view itself rather than the parent,
    // and bind needs that view as its root.
    View root = inflater.inflate(R.layout.activity_matricula, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds the view as the parent's last child, using the params
      // produced by the inflate call above.
      parent.addView(root);
    }
    // If the layout lacks a required id, bind throws here, after any addView above has already
    // taken place.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the RelativeLayout inflated from this layout, or the cast in
   * the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityMatriculaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the throw below, and id still
    // holds that lookup's value. For example, if btn_matriculas_ativas is found but
    // btn_matriculas_inativas is not, id is left at R.id.btn_matriculas_inativas and the message
    // names that id.
    missingId: {
      id = R.id.btn_matriculas_ativas;
      // findChildViewById searches below rootView rather than matching rootView itself. Its
      // generic result is cast to Button at this assignment, so a view of another class with this
      // id throws ClassCastException.
      Button btnMatriculasAtivas = ViewBindings.findChildViewById(rootView, id);
      if (btnMatriculasAtivas == null) {
        break missingId;
      }

      id = R.id.btn_matriculas_inativas;
      Button btnMatriculasInativas = ViewBindings.findChildViewById(rootView, id);
      if (btnMatriculasInativas == null) {
        break missingId;
      }

      id = R.id.btn_matriculas_todos;
      Button btnMatriculasTodos = ViewBindings.findChildViewById(rootView, id);
      if (btnMatriculasTodos == null) {
        break missingId;
      }

      id = R.id.card_img_usuario;
      CardView cardImgUsuario = ViewBindings.findChildViewById(rootView, id);
      if (cardImgUsuario == null) {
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

      id = R.id.rcv_todas_matriculas;
      RecyclerView rcvTodasMatriculas = ViewBindings.findChildViewById(rootView, id);
      if (rcvTodasMatriculas == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.tv_titulo_not_found;
      TextView tvTituloNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloNotFound == null) {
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

      id = R.id.txt_trimestre;
      TextView txtTrimestre = ViewBindings.findChildViewById(rootView, id);
      if (txtTrimestre == null) {
        break missingId;
      }

      // view3 is typed as plain View, so any widget class carrying this id is accepted.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The arguments must follow the
      // constructor's parameter order: many of them share a type, so a swap would still compile
      // but bind the wrong views.
      return new ActivityMatriculaBinding((RelativeLayout) rootView, btnMatriculasAtivas,
          btnMatriculasInativas, btnMatriculasTodos, cardImgUsuario, imgLimpaCampo, imgNotFound,
          imgVoltar, rcvTodasMatriculas, searchEditText, tvTituloNotFound, txtClasse, txtComunidade,
          txtEmailAluno, txtInfoNotFound, txtPesquisaMatricula, txtTrimestre, view3);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view absent from the layout; the caller gets no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
