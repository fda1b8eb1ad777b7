/*
 * Binds the activity_qrcode layout, whose root view is exposed twice: as the private rootView
 * behind getRoot and as the public clFundo field. bind casts the root first, then looks up eight
 * child views by id in order. If any id finds nothing, it throws a NullPointerException naming
 * that first missing id. inflate builds the tree and delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, not a separate child: bind assigns it from the cast root, so changes
   * through either reference affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout clFundo;

  @NonNull
  public final CardView cvBody;

  @NonNull
  public final MaterialCardView cvContexto;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgFundo;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView tvIgreja;

  @NonNull
  public final TextView tvTitleQuiz;

  @NonNull
  public final TextView tvUnidade;

  /**
   * Receives the root twice, once as rootView and once as clFundo, both from the same cast in
   * bind.
   */
  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFundo, @NonNull CardView cvBody,
      @NonNull MaterialCardView cvContexto, @NonNull ImageView imageView7,
      @NonNull ImageView imgFundo, @NonNull ImageView imgQrcode, @NonNull ImageView imgShare,
      @NonNull TextView tvIgreja, @NonNull TextView tvTitleQuiz, @NonNull TextView tvUnidade) {
    this.rootView = rootView;
    this.clFundo = clFundo;
    this.cvBody = cvBody;
    this.cvContexto = cvContexto;
    this.imageView7 = imageView7;
    this.imgFundo = imgFundo;
    this.imgQrcode = imgQrcode;
    this.imgShare = imgShare;
    this.tvIgreja = tvIgreja;
    this.tvTitleQuiz = tvTitleQuiz;
    this.tvUnidade = tvUnidade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. The parent only supplies layout
    // params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // clFundo is taken from the root instead of a lookup, because findChildViewById searches
      // only the root's descendants and could not return the root itself. This cast runs before
      // any id check, so a root of another class fails with ClassCastException before any missing
      // child is reported.
      ConstraintLayout clFundo = (ConstraintLayout) rootView;

      id = R.id.cv_body;
      CardView cvBody = ViewBindings.findChildViewById(rootView, id);
      if (cvBody == null) {
        break missingId;
      }

      id = R.id.cv_contexto;
      MaterialCardView cvContexto = ViewBindings.findChildViewById(rootView, id);
      if (cvContexto == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.img_fundo;
      ImageView imgFundo = ViewBindings.findChildViewById(rootView, id);
      if (imgFundo == null) {
        break missingId;
      }

      id = R.id.img_qrcode;
      // Only the ImageView is bound; this class sets no image on it.
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.tv_igreja;
      TextView tvIgreja = ViewBindings.findChildViewById(rootView, id);
      if (tvIgreja == null) {
        break missingId;
      }

      id = R.id.tv_title_quiz;
      TextView tvTitleQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuiz == null) {
        break missingId;
      }

      id = R.id.tv_unidade;
      TextView tvUnidade = ViewBindings.findChildViewById(rootView, id);
      if (tvUnidade == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; rootView and clFundo are passed as the
      // same object.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, clFundo, cvBody, cvContexto,
          imageView7, imgFundo, imgQrcode, imgShare, tvIgreja, tvTitleQuiz, tvUnidade);
    }
    // id holds the value set just before the failing lookup, so the message names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
