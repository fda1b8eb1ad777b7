/*
 * Gives typed access to the views of the rcv_igreja_unidade_item layout: a ConstraintLayout root
 * with a MaterialCardView, an icon and a message text. inflate builds the tree and hands it to
 * bind, which finds the three children by id in a fixed order and returns a holder only if all
 * exist.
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

import com.google.android.material.card.MaterialCardView;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvIgrejaUnidadeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, so it is a different view from the ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final ImageView imgIco;

  @NonNull
  public final TextView tvMsg;

  private RcvIgrejaUnidadeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvCard, @NonNull ImageView imgIco, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.cvCard = cvCard;
    this.imgIco = imgIco;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvIgrejaUnidadeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvIgrejaUnidadeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; attachToParent true requires a
    // non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.rcv_igreja_unidade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvIgrejaUnidadeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cv_card;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.img_ico;
      ImageView imgIco = ViewBindings.findChildViewById(rootView, id);
      if (imgIco == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups succeeded.
      return new RcvIgrejaUnidadeItemBinding((ConstraintLayout) rootView, cvCard, imgIco, tvMsg);
    }
    // Reached only by a break; id is the first of cv_card, img_ico, tv_msg that was absent, turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
