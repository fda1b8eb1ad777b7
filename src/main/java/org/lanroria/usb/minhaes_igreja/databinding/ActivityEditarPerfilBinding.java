/*
 * Binds the views of R.layout.activity_editar_perfil to typed final fields, so callers can use
 * them without their own id lookups. A caller either uses inflate, which builds the layout and
 * passes the new root to bind, or calls bind on a view tree that is already inflated. bind looks
 * up each view by id in a fixed order. The private constructor only receives views that passed a
 * null check, so every public field is non-null once an instance exists. A missing view ends the
 * lookup with a NullPointerException that names its id, and each call to bind or inflate yields a
 * new instance.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

/**
 * Holds one reference per required view plus the root; all fields are final and set once in the
 * constructor, so an instance never changes.
 */
public final class ActivityEditarPerfilBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a layout whose top
   * element is another type fails with ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAtualizar;

  @NonNull
  public final MaterialCardView cvFoto;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edtMail;

  @NonNull
  public final TextInputEditText edtNome;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMail;

  @NonNull
  public final CircleImageView imgParticipante1;

  @NonNull
  public final TextView tvEditarImg;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailPerfil;

  @NonNull
  public final TextView tvInfoFixo;

  @NonNull
  public final TextView tvNome;

  /**
   * Despite the tv prefix this field is a TextInputLayout, not a TextView, so TextView calls such
   * as setText do not exist on it.
   */
  @NonNull
  public final TextInputLayout tvNomeBody;

  @NonNull
  public final TextView tvNomePerfil;

  /**
   * Also a TextInputLayout rather than a TextView, like tvNomeBody.
   */
  @NonNull
  public final TextInputLayout tvPesquisa;

  @NonNull
  public final TextView tvTituloSuperior;

  /**
   * Private, so bind is the only way to build an instance; the arguments come in the same order as
   * the lookups in bind and are stored without further checks.
   */
  private ActivityEditarPerfilBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAtualizar,
      @NonNull MaterialCardView cvFoto, @NonNull View divider, @NonNull TextInputEditText edtMail,
      @NonNull TextInputEditText edtNome, @NonNull ImageView imgClose, @NonNull ImageView imgMail,
      @NonNull CircleImageView imgParticipante1, @NonNull TextView tvEditarImg, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailPerfil, @NonNull TextView tvInfoFixo, @NonNull TextView tvNome,
      @NonNull TextInputLayout tvNomeBody, @NonNull TextView tvNomePerfil, @NonNull TextInputLayout tvPesquisa,
      @NonNull TextView tvTituloSuperior) {
    this.rootView = rootView;
    this.btnAtualizar = btnAtualizar;
    this.cvFoto = cvFoto;
    this.divider = divider;
    this.edtMail = edtMail;
    this.edtNome = edtNome;
    this.imgClose = imgClose;
    this.imgMail = imgMail;
    this.imgParticipante1 = imgParticipante1;
    this.tvEditarImg = tvEditarImg;
    this.tvEmail = tvEmail;
    this.tvEmailPerfil = tvEmailPerfil;
    this.tvInfoFixo = tvInfoFixo;
    this.tvNome = tvNome;
    this.tvNomeBody = tvNomeBody;
    this.tvNomePerfil = tvNomePerfil;
    this.tvPesquisa = tvPesquisa;
    this.tvTituloSuperior = tvTituloSuperior;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LayoutInflater ignores the root element's layout_ attributes
   * until the view is added to a container.
   */
  @NonNull
  public static ActivityEditarPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false so the inflater can build layout params for that
   * parent's type, while the addView below does the attaching. If attachToParent is true, parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEditarPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_editar_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only if every lookup finds its view; a failed lookup breaks out of the labeled block
   * to the error path. For example, if both btn_atualizar and tv_nome are absent, the search stops
   * at btn_atualizar, the first lookup, and only that id is named in the exception.
   */
  @NonNull
  public static ActivityEditarPerfilBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_atualizar;
      Button btnAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizar == null) {
        break missingId;
      }

      id = R.id.cv_foto;
      MaterialCardView cvFoto = ViewBindings.findChildViewById(rootView, id);
      if (cvFoto == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_mail;
      TextInputEditText edtMail = ViewBindings.findChildViewById(rootView, id);
      if (edtMail == null) {
        break missingId;
      }

      id = R.id.edt_nome;
      TextInputEditText edtNome = ViewBindings.findChildViewById(rootView, id);
      if (edtNome == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_mail;
      ImageView imgMail = ViewBindings.findChildViewById(rootView, id);
      if (imgMail == null) {
        break missingId;
      }

      id = R.id.img_participante_1;
      CircleImageView imgParticipante1 = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipante1 == null) {
        break missingId;
      }

      id = R.id.tv_editar_img;
      TextView tvEditarImg = ViewBindings.findChildViewById(rootView, id);
      if (tvEditarImg == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_perfil;
      TextView tvEmailPerfil = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailPerfil == null) {
        break missingId;
      }

      id = R.id.tv_info_fixo;
      TextView tvInfoFixo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoFixo == null) {
        break missingId;
      }

      id = R.id.tv_nome;
      TextView tvNome = ViewBindings.findChildViewById(rootView, id);
      if (tvNome == null) {
        break missingId;
      }

      id = R.id.tv_nome_body;
      TextInputLayout tvNomeBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeBody == null) {
        break missingId;
      }

      id = R.id.tv_nome_perfil;
      TextView tvNomePerfil = ViewBindings.findChildViewById(rootView, id);
      if (tvNomePerfil == null) {
        break missingId;
      }

      id = R.id.tv_pesquisa;
      TextInputLayout tvPesquisa = ViewBindings.findChildViewById(rootView, id);
      if (tvPesquisa == null) {
        break missingId;
      }

      id = R.id.tv_titulo_superior;
      TextView tvTituloSuperior = ViewBindings.findChildViewById(rootView, id);
      if (tvTituloSuperior == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have found their views, so no argument here is
      // null.
      return new ActivityEditarPerfilBinding((ConstraintLayout) rootView, btnAtualizar, cvFoto,
          divider, edtMail, edtNome, imgClose, imgMail, imgParticipante1, tvEditarImg, tvEmail,
          tvEmailPerfil, tvInfoFixo, tvNome, tvNomeBody, tvNomePerfil, tvPesquisa, tvTituloSuperior);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding fails with an exception instead of returning null, so callers never receive an
    // instance with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
