/*
 * Binds the activity_perfil layout to typed fields for its 27 child views. inflate creates the
 * tree and hands it to bind, which checks each id in the fixed order of its statements and builds
 * the holder only when every one is present. The first id that resolves to no view ends the search
 * and is reported by resource name in a NullPointerException. Later missing views therefore stay
 * unreported until that one is present. The constructor stores the references in final fields, and
 * getRoot returns the ConstraintLayout root.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityPerfilBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRelatar;

  /**
   * Declared as MaterialButton, so Material button methods are callable without a cast. If the
   * view under btn_voltar is of another class, the assignment in bind fails with
   * ClassCastException rather than returning null.
   */
  @NonNull
  public final MaterialButton btnVoltar;

  @NonNull
  public final MaterialCardView cvContexto;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgAlertSinc;

  /**
   * Typed as CircleImageView from the hdodenhof library rather than plain ImageView, so the view
   * under img_participante_1 must be of that class for bind to succeed.
   */
  @NonNull
  public final CircleImageView imgParticipante1;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvAlertSinc;

  @NonNull
  public final TextView tvBloquear;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvIgreja;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvTrimestre;

  @NonNull
  public final TextView tvUnidade;

  @NonNull
  public final TextView tvVersao;

  /**
   * This and the three other v-prefixed fields are bare View references, so only View methods,
   * such as setting a click listener or visibility, are available on them without a cast.
   */
  @NonNull
  public final View vAtualizar;

  @NonNull
  public final View vBloquearConta;

  @NonNull
  public final View vEditarPerfil;

  @NonNull
  public final View vSair;

  /**
   * Argument order must match the call at the end of bind exactly. Many parameters share a type,
   * so swapping two ImageView or TextView arguments would still compile but leave fields pointing
   * at the wrong views.
   */
  private ActivityPerfilBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRelatar,
      @NonNull MaterialButton btnVoltar, @NonNull MaterialCardView cvContexto,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView15, @NonNull ImageView imageView5, @NonNull ImageView imageView7,
      @NonNull ImageView imageView9, @NonNull ImageView imgAlertSinc,
      @NonNull CircleImageView imgParticipante1, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView16, @NonNull TextView tvAlertSinc,
      @NonNull TextView tvBloquear, @NonNull TextView tvEmail, @NonNull TextView tvIgreja,
      @NonNull TextView tvNome, @NonNull TextView tvTrimestre, @NonNull TextView tvUnidade,
      @NonNull TextView tvVersao, @NonNull View vAtualizar, @NonNull View vBloquearConta,
      @NonNull View vEditarPerfil, @NonNull View vSair) {
    this.rootView = rootView;
    this.btnRelatar = btnRelatar;
    this.btnVoltar = btnVoltar;
    this.cvContexto = cvContexto;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView15 = imageView15;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.imgAlertSinc = imgAlertSinc;
    this.imgParticipante1 = imgParticipante1;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.tvAlertSinc = tvAlertSinc;
    this.tvBloquear = tvBloquear;
    this.tvEmail = tvEmail;
    this.tvIgreja = tvIgreja;
    this.tvNome = tvNome;
    this.tvTrimestre = tvTrimestre;
    this.tvUnidade = tvUnidade;
    this.tvVersao = tvVersao;
    this.vAtualizar = vAtualizar;
    this.vBloquearConta = vBloquearConta;
    this.vEditarPerfil = vEditarPerfil;
    this.vSair = vSair;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and the parent only
    // supplies layout params. With attachToParent true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root, not on the parent, so every lookup stays inside this layout.
    return bind(root);
  }

  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in statement order. For example, if both btn_relatar and tv_email were missing,
      // the exception names btn_relatar, because the first break skips every later lookup.
      id = R.id.btn_relatar;
      Button btnRelatar = ViewBindings.findChildViewById(rootView, id);
      if (btnRelatar == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      MaterialButton btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.cv_contexto;
      MaterialCardView cvContexto = ViewBindings.findChildViewById(rootView, id);
      if (cvContexto == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_alert_sinc;
      ImageView imgAlertSinc = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertSinc == null) {
        break missingId;
      }

      id = R.id.img_participante_1;
      // The result is assigned to a CircleImageView variable, so a view of another class under
      // this id throws ClassCastException here instead of reaching the null check.
      CircleImageView imgParticipante1 = ViewBindings.findChildViewById(rootView, id);
      if (imgParticipante1 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tv_alert_sinc;
      TextView tvAlertSinc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSinc == null) {
        break missingId;
      }

      id = R.id.tv_bloquear;
      TextView tvBloquear = ViewBindings.findChildViewById(rootView, id);
      if (tvBloquear == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_igreja;
      TextView tvIgreja = ViewBindings.findChildViewById(rootView, id);
      if (tvIgreja == null) {
        break missingId;
      }

      id = R.id.tv_nome;
      TextView tvNome = ViewBindings.findChildViewById(rootView, id);
      if (tvNome == null) {
        break missingId;
      }

      id = R.id.tv_trimestre;
      TextView tvTrimestre = ViewBindings.findChildViewById(rootView, id);
      if (tvTrimestre == null) {
        break missingId;
      }

      id = R.id.tv_unidade;
      TextView tvUnidade = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidade == null) {
        break missingId;
      }

      id = R.id.tv_versao;
      TextView tvVersao = ViewBindings.findChildViewById(rootView, id);
      if (tvVersao == null) {
        break missingId;
      }

      id = R.id.v_atualizar;
      // A plain View variable accepts any view class under v_atualizar, so this step can fail only
      // when the id is absent.
      View vAtualizar = ViewBindings.findChildViewById(rootView, id);
      if (vAtualizar == null) {
        break missingId;
      }

      id = R.id.v_bloquear_conta;
      View vBloquearConta = ViewBindings.findChildViewById(rootView, id);
      if (vBloquearConta == null) {
        break missingId;
      }

      id = R.id.v_editar_perfil;
      View vEditarPerfil = ViewBindings.findChildViewById(rootView, id);
      if (vEditarPerfil == null) {
        break missingId;
      }

      id = R.id.v_sair;
      View vSair = ViewBindings.findChildViewById(rootView, id);
      if (vSair == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeeded. The root itself is cast rather than looked
      // up, so a root of another class throws ClassCastException.
      return new ActivityPerfilBinding((ConstraintLayout) rootView, btnRelatar, btnVoltar,
          cvContexto, imageView10, imageView11, imageView12, imageView15, imageView5, imageView7,
          imageView9, imgAlertSinc, imgParticipante1, textView13, textView14, textView16,
          tvAlertSinc, tvBloquear, tvEmail, tvIgreja, tvNome, tvTrimestre, tvUnidade, tvVersao,
          vAtualizar, vBloquearConta, vEditarPerfil, vSair);
    }
    // id still holds the value assigned just before the failing lookup, so the reported name is
    // exactly that of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
