/*
 * Turns the activity_editar_matricula layout into one object with a typed, non-null field for each
 * of forty views, so callers do not need repeated id lookups. Control runs from either inflate
 * overload to bind. bind checks every view in a fixed order and builds the binding only when all
 * are present; otherwise it throws and names the first absent id. The root must be a
 * RelativeLayout and is reachable only through getRoot, because no public field refers to it.
 * Fields are final and set once in the private constructor.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityEditarMatriculaBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind. Only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other btn fields except btnSalvarEdicaoMatricula, this is typed as Switch rather than
   * Button, so it carries a checked state through the CompoundButton API.
   */
  @NonNull
  public final Switch btnAprendendo;

  @NonNull
  public final Switch btnAssinatura;

  @NonNull
  public final Switch btnBatizado;

  @NonNull
  public final Switch btnDicipulos;

  @NonNull
  public final Switch btnEnsinando;

  /**
   * The only btn-prefixed field that is a plain Button rather than a Switch.
   */
  @NonNull
  public final Button btnSalvarEdicaoMatricula;

  @NonNull
  public final Switch btnTemLicao;

  @NonNull
  public final CardView cardImgAlunoEditar;

  @NonNull
  public final CardView cardImgBatizadoEditar;

  @NonNull
  public final CardView cardImgEmailEditar;

  @NonNull
  public final CardView cardImgNascimentoEditar;

  @NonNull
  public final CardView cardImgTelefoneEditar;

  @NonNull
  public final CardView cardMatriculas;

  @NonNull
  public final ImageView imgBatismo;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final ImageView imgNascimento;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout element with this id
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgParticipante1;

  @NonNull
  public final ImageView imgTelefone;

  @NonNull
  public final ImageView imgUsuario2;

  @NonNull
  public final ImageView imgVoltar;

  @NonNull
  public final TextView matriculaBatizadoAluno;

  @NonNull
  public final TextView matriculaEmailAluno;

  @NonNull
  public final TextView matriculaNacimentoAluno;

  @NonNull
  public final TextView matriculaNomeAluno;

  @NonNull
  public final TextView matriculaTelefoneAluno;

  /**
   * NestedScrollView found by id inside the root; it is not the root itself, because the root is a
   * RelativeLayout.
   */
  @NonNull
  public final NestedScrollView nxtScroll;

  @NonNull
  public final TextView txtAprendendo;

  @NonNull
  public final TextView txtAssinatura;

  @NonNull
  public final TextView txtBatizado;

  @NonNull
  public final TextView txtBatizadoAluno;

  @NonNull
  public final TextView txtDicipulos;

  @NonNull
  public final TextView txtEditarMatricula;

  @NonNull
  public final TextView txtEmailAluno;

  @NonNull
  public final TextView txtEnsinando;

  @NonNull
  public final TextView txtNacimentoAluno;

  @NonNull
  public final TextView txtNomeAluno;

  @NonNull
  public final TextView txtTelefoneAluno;

  @NonNull
  public final TextView txtTemLicao;

  /**
   * Typed only as View, so callers get no subclass-specific methods on it.
   */
  @NonNull
  public final View view3;

  /**
   * Private, with the root first and then the forty views in field order; only bind calls it,
   * after every argument has been checked for null.
   */
  private ActivityEditarMatriculaBinding(@NonNull RelativeLayout rootView,
      @NonNull Switch btnAprendendo, @NonNull Switch btnAssinatura, @NonNull Switch btnBatizado,
      @NonNull Switch btnDicipulos, @NonNull Switch btnEnsinando,
      @NonNull Button btnSalvarEdicaoMatricula, @NonNull Switch btnTemLicao,
      @NonNull CardView cardImgAlunoEditar, @NonNull CardView cardImgBatizadoEditar,
      @NonNull CardView cardImgEmailEditar, @NonNull CardView cardImgNascimentoEditar,
      @NonNull CardView cardImgTelefoneEditar, @NonNull CardView cardMatriculas,
      @NonNull ImageView imgBatismo, @NonNull ImageView imgEmail, @NonNull ImageView imgFoto,
      @NonNull ImageView imgNascimento, @NonNull CircleImageView imgParticipante1,
      @NonNull ImageView imgTelefone, @NonNull ImageView imgUsuario2, @NonNull ImageView imgVoltar,
      @NonNull TextView matriculaBatizadoAluno, @NonNull TextView matriculaEmailAluno,
      @NonNull TextView matriculaNacimentoAluno, @NonNull TextView matriculaNomeAluno,
      @NonNull TextView matriculaTelefoneAluno, @NonNull NestedScrollView nxtScroll,
      @NonNull TextView txtAprendendo, @NonNull TextView txtAssinatura,
      @NonNull TextView txtBatizado, @NonNull TextView txtBatizadoAluno,
      @NonNull TextView txtDicipulos, @NonNull TextView txtEditarMatricula,
      @NonNull TextView txtEmailAluno, @NonNull TextView txtEnsinando,
      @NonNull TextView txtNacimentoAluno, @NonNull TextView txtNomeAluno,
      @NonNull TextView txtTelefoneAluno, @NonNull TextView txtTemLicao, @NonNull View view3) {
    this.rootView = rootView;
    this.btnAprendendo = btnAprendendo;
    this.btnAssinatura = btnAssinatura;
    this.btnBatizado = btnBatizado;
    this.btnDicipulos = btnDicipulos;
    this.btnEnsinando = btnEnsinando;
    this.btnSalvarEdicaoMatricula = btnSalvarEdicaoMatricula;
    this.btnTemLicao = btnTemLicao;
    this.cardImgAlunoEditar = cardImgAlunoEditar;
    this.cardImgBatizadoEditar = cardImgBatizadoEditar;
    this.cardImgEmailEditar = cardImgEmailEditar;
    this.cardImgNascimentoEditar = cardImgNascimentoEditar;
    this.cardImgTelefoneEditar = cardImgTelefoneEditar;
    this.cardMatriculas = cardMatriculas;
    this.imgBatismo = imgBatismo;
    this.imgEmail = imgEmail;
    this.imgFoto = imgFoto;
    this.imgNascimento = imgNascimento;
    this.imgParticipante1 = imgParticipante1;
    this.imgTelefone = imgTelefone;
    this.imgUsuario2 = imgUsuario2;
    this.imgVoltar = imgVoltar;
    this.matriculaBatizadoAluno = matriculaBatizadoAluno;
    this.matriculaEmailAluno = matriculaEmailAluno;
    this.matriculaNacimentoAluno = matriculaNacimentoAluno;
    this.matriculaNomeAluno = matriculaNomeAluno;
    this.matriculaTelefoneAluno = matriculaTelefoneAluno;
    this.nxtScroll = nxtScroll;
    this.txtAprendendo = txtAprendendo;
    this.txtAssinatura = txtAssinatura;
    this.txtBatizado = txtBatizado;
    this.txtBatizadoAluno = txtBatizadoAluno;
    this.txtDicipulos = txtDicipulos;
    this.txtEditarMatricula = txtEditarMatricula;
    this.txtEmailAluno = txtEmailAluno;
    this.txtEnsinando = txtEnsinando;
    this.txtNacimentoAluno = txtNacimentoAluno;
    this.txtNomeAluno = txtNomeAluno;
    this.txtTelefoneAluno = txtTelefoneAluno;
    this.txtTemLicao = txtTemLicao;
    this.view3 = view3;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditarMatriculaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout params on the root are not built for
    // any container. The caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditarMatriculaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, because attaching through
    // LayoutInflater.inflate would return the parent rather than the root that bind needs. Passing
    // parent still gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.activity_editar_matricula, parent, false);
    // Needs a non-null parent whenever the flag is true; a null parent with true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditarMatriculaBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, with id still holding the failed lookup.
    missingId: {
      // id is written before each lookup, never after, so that a break leaves it pointing at the
      // view that was not found.
      id = R.id.btn_aprendendo;
      // findChildViewById's result type comes from this variable. A view of a different class
      // under this id therefore fails with ClassCastException at the assignment, not with the
      // missing-view message.
      Switch btnAprendendo = ViewBindings.findChildViewById(rootView, id);
      if (btnAprendendo == null) {
        break missingId;
      }

      id = R.id.btn_assinatura;
      Switch btnAssinatura = ViewBindings.findChildViewById(rootView, id);
      if (btnAssinatura == null) {
        break missingId;
      }

      id = R.id.btn_batizado;
      Switch btnBatizado = ViewBindings.findChildViewById(rootView, id);
      if (btnBatizado == null) {
        break missingId;
      }

      id = R.id.btn_dicipulos;
      Switch btnDicipulos = ViewBindings.findChildViewById(rootView, id);
      if (btnDicipulos == null) {
        break missingId;
      }

      id = R.id.btn_ensinando;
      Switch btnEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsinando == null) {
        break missingId;
      }

      id = R.id.btn_salvar_edicao_matricula;
      Button btnSalvarEdicaoMatricula = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvarEdicaoMatricula == null) {
        break missingId;
      }

      id = R.id.btn_tem_licao;
      Switch btnTemLicao = ViewBindings.findChildViewById(rootView, id);
      if (btnTemLicao == null) {
        break missingId;
      }

      // The six CardView lookups run in a row; when several are absent, only the first in this
      // sequence is reported.
      id = R.id.card_img_aluno_editar;
      CardView cardImgAlunoEditar = ViewBindings.findChildViewById(rootView, id);
      if (cardImgAlunoEditar == null) {
        break missingId;
      }

      id = R.id.card_img_batizado_editar;
      CardView cardImgBatizadoEditar = ViewBindings.findChildViewById(rootView, id);
      if (cardImgBatizadoEditar == null) {
        break missingId;
      }

      id = R.id.card_img_email_editar;
      CardView cardImgEmailEditar = ViewBindings.findChildViewById(rootView, id);
      if (cardImgEmailEditar == null) {
        break missingId;
      }

      id = R.id.card_img_nascimento_editar;
      CardView cardImgNascimentoEditar = ViewBindings.findChildViewById(rootView, id);
      if (cardImgNascimentoEditar == null) {
        break missingId;
      }

      id = R.id.card_img_telefone_editar;
      CardView cardImgTelefoneEditar = ViewBindings.findChildViewById(rootView, id);
      if (cardImgTelefoneEditar == null) {
        break missingId;
      }

      id = R.id.card_matriculas;
      CardView cardMatriculas = ViewBindings.findChildViewById(rootView, id);
      if (cardMatriculas == null) {
        break missingId;
      }

      id = R.id.img_batismo;
      ImageView imgBatismo = ViewBindings.findChildViewById(rootView, id);
      if (imgBatismo == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_foto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.img_nascimento;
      ImageView imgNascimento = ViewBindings.findChildViewById(rootView, id);
      if (imgNascimento == null) {
        break missingId;
      }

      // Resource name img_participante_1 maps to the field imgParticipante1; the underscore before
      // the digit is dropped in the field name.
      id = R.id.img_participante_1;
      CircleImageView imgParticipante1 = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipante1 == null) {
        break missingId;
      }

      id = R.id.img_telefone;
      ImageView imgTelefone = ViewBindings.findChildViewById(rootView, id);
      if (imgTelefone == null) {
        break missingId;
      }

      id = R.id.img_usuario2;
      ImageView imgUsuario2 = ViewBindings.findChildViewById(rootView, id);
      if (imgUsuario2 == null) {
        break missingId;
      }

      id = R.id.img_voltar;
      ImageView imgVoltar = ViewBindings.findChildViewById(rootView, id);
      if (imgVoltar == null) {
        break missingId;
      }

      id = R.id.matricula_batizado_aluno;
      TextView matriculaBatizadoAluno = ViewBindings.findChildViewById(rootView, id);
      if (matriculaBatizadoAluno == null) {
        break missingId;
      }

      id = R.id.matricula_email_aluno;
      TextView matriculaEmailAluno = ViewBindings.findChildViewById(rootView, id);
      if (matriculaEmailAluno == null) {
        break missingId;
      }

      id = R.id.matricula_nacimento_aluno;
      TextView matriculaNacimentoAluno = ViewBindings.findChildViewById(rootView, id);
      if (matriculaNacimentoAluno == null) {
        break missingId;
      }

      id = R.id.matricula_nome_aluno;
      TextView matriculaNomeAluno = ViewBindings.findChildViewById(rootView, id);
      if (matriculaNomeAluno == null) {
        break missingId;
      }

      id = R.id.matricula_telefone_aluno;
      TextView matriculaTelefoneAluno = ViewBindings.findChildViewById(rootView, id);
      if (matriculaTelefoneAluno == null) {
        break missingId;
      }

      // Looked up the same way as the other views, so this is a descendant of the root and not the
      // root itself.
      id = R.id.nxt_scroll;
      NestedScrollView nxtScroll = ViewBindings.findChildViewById(rootView, id);
      if (nxtScroll == null) {
        break missingId;
      }

      id = R.id.txt_aprendendo;
      TextView txtAprendendo = ViewBindings.findChildViewById(rootView, id);
      if (txtAprendendo == null) {
        break missingId;
      }

      id = R.id.txt_assinatura;
      TextView txtAssinatura = ViewBindings.findChildViewById(rootView, id);
      if (txtAssinatura == null) {
        break missingId;
      }

      id = R.id.txt_batizado;
      TextView txtBatizado = ViewBindings.findChildViewById(rootView, id);
      if (txtBatizado == null) {
        break missingId;
      }

      id = R.id.txt_batizado_aluno;
      TextView txtBatizadoAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtBatizadoAluno == null) {
        break missingId;
      }

      id = R.id.txt_dicipulos;
      TextView txtDicipulos = ViewBindings.findChildViewById(rootView, id);
      if (txtDicipulos == null) {
        break missingId;
      }

      // This id uses a capital E (txt_Editar_matricula). Resource names are case-sensitive, so the
      // layout must use that exact spelling or this lookup returns null and bind throws.
      id = R.id.txt_Editar_matricula;
      TextView txtEditarMatricula = ViewBindings.findChildViewById(rootView, id);
      if (txtEditarMatricula == null) {
        break missingId;
      }

      // R.id.txt_email_aluno and R.id.img_voltar are also looked up by the diagnostic binding.
      // Each binding searches only the tree it was given, so the two bindings get separate view
      // instances.
      id = R.id.txt_email_aluno;
      TextView txtEmailAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailAluno == null) {
        break missingId;
      }

      id = R.id.txt_ensinando;
      TextView txtEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (txtEnsinando == null) {
        break missingId;
      }

      id = R.id.txt_nacimento_aluno;
      TextView txtNacimentoAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtNacimentoAluno == null) {
        break missingId;
      }

      id = R.id.txt_nome_aluno;
      TextView txtNomeAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeAluno == null) {
        break missingId;
      }

      id = R.id.txt_telefone_aluno;
      TextView txtTelefoneAluno = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefoneAluno == null) {
        break missingId;
      }

      id = R.id.txt_tem_licao;
      TextView txtTemLicao = ViewBindings.findChildViewById(rootView, id);
      if (txtTemLicao == null) {
        break missingId;
      }

      // Last of forty checks; reaching the return below means every lookup in this block returned
      // non-null.
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Unchecked cast of the root: a root that is not a RelativeLayout throws ClassCastException
      // here, after all forty lookups have already succeeded.
      return new ActivityEditarMatriculaBinding((RelativeLayout) rootView, btnAprendendo,
          btnAssinatura, btnBatizado, btnDicipulos, btnEnsinando, btnSalvarEdicaoMatricula,
          btnTemLicao, cardImgAlunoEditar, cardImgBatizadoEditar, cardImgEmailEditar,
          cardImgNascimentoEditar, cardImgTelefoneEditar, cardMatriculas, imgBatismo, imgEmail,
          imgFoto, imgNascimento, imgParticipante1, imgTelefone, imgUsuario2, imgVoltar,
          matriculaBatizadoAluno, matriculaEmailAluno, matriculaNacimentoAluno, matriculaNomeAluno,
          matriculaTelefoneAluno, nxtScroll, txtAprendendo, txtAssinatura, txtBatizado,
          txtBatizadoAluno, txtDicipulos, txtEditarMatricula, txtEmailAluno, txtEnsinando,
          txtNacimentoAluno, txtNomeAluno, txtTelefoneAluno, txtTemLicao, view3);
    }
    // Example: if btn_tem_licao is the first absent view, id holds R.id.btn_tem_licao.
    // getResourceName returns a name of the form package:id/btn_tem_licao, and the exception
    // message is "Missing required view with ID: " followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
