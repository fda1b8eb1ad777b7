/*
 * Binds the sixteen required views of R.layout.activity_home and its ConstraintLayout root to
 * public final fields. inflate builds the layout and always passes the result through bind. bind
 * looks up the views one by one in a fixed order. A layout that lacks any one of them raises a
 * NullPointerException that names the first missing id. Once an instance exists, every field holds
 * a non-null view, because the private constructor is reached only after all lookups succeed.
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

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

/**
 * All fields are final and assigned once, so a binding keeps pointing at the same views for its
 * whole life.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, and a different top element
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvContexto;

  @NonNull
  public final MaterialCardView cvSomenteLeitura;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgAlertSinc;

  @NonNull
  public final ImageView imgSinc;

  @NonNull
  public final RecyclerView rcvButtomMenu;

  /**
   * Distinct from rcvButtomMenu and also required, so a layout that has only one of the two
   * RecyclerViews fails in bind.
   */
  @NonNull
  public final RecyclerView rcvButtomMenuInferior;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvAlertSinc;

  @NonNull
  public final TextView tvIgreja;

  @NonNull
  public final TextView tvSomenteLeitura;

  @NonNull
  public final TextView tvTrimestre;

  @NonNull
  public final TextView tvUnidade;

  /**
   * Typed as CircleImageView from the de.hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView userImage;

  /**
   * Private; bind passes the views in the same order as its lookups, and the constructor stores
   * them unchecked.
   */
  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvContexto, @NonNull MaterialCardView cvSomenteLeitura,
      @NonNull ImageView imageView13, @NonNull ImageView imageView7, @NonNull ImageView imageView9,
      @NonNull ImageView imgAlertSinc, @NonNull ImageView imgSinc,
      @NonNull RecyclerView rcvButtomMenu, @NonNull RecyclerView rcvButtomMenuInferior,
      @NonNull TextView textView8, @NonNull TextView tvAlertSinc, @NonNull TextView tvIgreja,
      @NonNull TextView tvSomenteLeitura, @NonNull TextView tvTrimestre, @NonNull TextView tvUnidade,
      @NonNull CircleImageView userImage) {
    this.rootView = rootView;
    this.cvContexto = cvContexto;
    this.cvSomenteLeitura = cvSomenteLeitura;
    this.imageView13 = imageView13;
    this.imageView7 = imageView7;
    this.imageView9 = imageView9;
    this.imgAlertSinc = imgAlertSinc;
    this.imgSinc = imgSinc;
    this.rcvButtomMenu = rcvButtomMenu;
    this.rcvButtomMenuInferior = rcvButtomMenuInferior;
    this.textView8 = textView8;
    this.tvAlertSinc = tvAlertSinc;
    this.tvIgreja = tvIgreja;
    this.tvSomenteLeitura = tvSomenteLeitura;
    this.tvTrimestre = tvTrimestre;
    this.tvUnidade = tvUnidade;
    this.userImage = userImage;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root element's layout_ attributes are ignored until the view
   * is placed in a container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent to the inflater with attachToRoot false yields layout params for that parent
   * while leaving the attach to addView. attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent view in the listed order; for example, if both imageView13 and
   * imageView7 are missing, imageView13 is reported, because its lookup comes first even though 13
   * is the larger number.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv_contexto;
      MaterialCardView cvContexto = ViewBindings.findChildViewById(rootView, id);
      if (cvContexto == null) {
        break missingId;
      }

      id = R.id.cv_somente_leitura;
      MaterialCardView cvSomenteLeitura = ViewBindings.findChildViewById(rootView, id);
      if (cvSomenteLeitura == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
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

      id = R.id.img_sinc;
      ImageView imgSinc = ViewBindings.findChildViewById(rootView, id);
      if (imgSinc == null) {
        break missingId;
      }

      id = R.id.rcv_buttom_menu;
      RecyclerView rcvButtomMenu = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenu == null) {
        break missingId;
      }

      id = R.id.rcv_buttom_menu_inferior;
      RecyclerView rcvButtomMenuInferior = ViewBindings.findChildViewById(rootView, id);
      if (rcvButtomMenuInferior == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tv_alert_sinc;
      TextView tvAlertSinc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSinc == null) {
        break missingId;
      }

      id = R.id.tv_igreja;
      TextView tvIgreja = ViewBindings.findChildViewById(rootView, id);
      if (tvIgreja == null) {
        break missingId;
      }

      id = R.id.tv_somente_leitura;
      TextView tvSomenteLeitura = ViewBindings.findChildViewById(rootView, id);
      if (tvSomenteLeitura == null) {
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

      id = R.id.user_image;
      CircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new ActivityHomeBinding((ConstraintLayout) rootView, cvContexto, cvSomenteLeitura,
          imageView13, imageView7, imageView9, imgAlertSinc, imgSinc, rcvButtomMenu,
          rcvButtomMenuInferior, textView8, tvAlertSinc, tvIgreja, tvSomenteLeitura, tvTrimestre,
          tvUnidade, userImage);
    }
    // Only a break from the labeled block gets here, so id names the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller can hold a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
