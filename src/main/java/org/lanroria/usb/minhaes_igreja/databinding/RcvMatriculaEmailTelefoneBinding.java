/*
 * Gives typed access to the views of the rcv_matricula_email_telefone layout, a ConstraintLayout
 * root with a divider, mail and phone icons, a circular picture and six text views. bind fetches
 * ten children by id in a fixed order and builds the holder only when all of them are present.
 * Otherwise it throws a NullPointerException with the first missing name. The inflate overloads
 * create the tree and always end in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvMatriculaEmailTelefoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with the divider5 id passes.
   */
  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView imgMail;

  /**
   * Must be a CircleImageView; the lookup result is cast on assignment, so another class throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView imgParticipante1;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvNome;

  @NonNull
  public final TextView tvNomeTitle;

  @NonNull
  public final TextView tvTelefone;

  @NonNull
  public final TextView tvTelefoneTitle;

  /**
   * Six adjacent TextView parameters, such as tvEmail and tvEmailTitle, are indistinguishable to
   * the compiler; bind must pass them in exactly this order.
   */
  private RcvMatriculaEmailTelefoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider5, @NonNull ImageView imgMail, @NonNull CircleImageView imgParticipante1,
      @NonNull ImageView imgPhone, @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvNome, @NonNull TextView tvNomeTitle, @NonNull TextView tvTelefone,
      @NonNull TextView tvTelefoneTitle) {
    this.rootView = rootView;
    this.divider5 = divider5;
    this.imgMail = imgMail;
    this.imgParticipante1 = imgParticipante1;
    this.imgPhone = imgPhone;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNome = tvNome;
    this.tvNomeTitle = tvNomeTitle;
    this.tvTelefone = tvTelefone;
    this.tvTelefoneTitle = tvTelefoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvMatriculaEmailTelefoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvMatriculaEmailTelefoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.rcv_matricula_email_telefone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvMatriculaEmailTelefoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // First lookup: if divider5 is missing, the message names it even when every other view
      // exists.
      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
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

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_nome;
      TextView tvNome = ViewBindings.findChildViewById(rootView, id);
      if (tvNome == null) {
        break missingId;
      }

      id = R.id.tv_nome_title;
      TextView tvNomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNomeTitle == null) {
        break missingId;
      }

      id = R.id.tv_telefone;
      TextView tvTelefone = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefone == null) {
        break missingId;
      }

      id = R.id.tv_telefone_title;
      TextView tvTelefoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelefoneTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException after all
      // ten lookups succeed.
      return new RcvMatriculaEmailTelefoneBinding((ConstraintLayout) rootView, divider5, imgMail,
          imgParticipante1, imgPhone, tvEmail, tvEmailTitle, tvNome, tvNomeTitle, tvTelefone,
          tvTelefoneTitle);
    }
    // id is whichever lookup broke out first; for example, with tv_nome and tv_telefone both
    // absent, tv_nome is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
