/*
 * Gives typed access to the views of the rcv_img_nome_delete layout, a CardView root with a
 * button, a delete image and a circular logo. Both inflate overloads pass the new tree to bind,
 * which checks the three children by id. It either returns a holder whose card field is the root
 * itself or throws a NullPointerException naming the first missing id.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvImgNomeDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnCorpo;

  /**
   * Not looked up: bind assigns the root, so this and getRoot refer to one view.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final CircleImageView imgFundoLogo;

  private RcvImgNomeDeleteBinding(@NonNull CardView rootView, @NonNull MaterialButton btnCorpo,
      @NonNull CardView cvCard, @NonNull ImageView imgDelete,
      @NonNull CircleImageView imgFundoLogo) {
    this.rootView = rootView;
    this.btnCorpo = btnCorpo;
    this.cvCard = cvCard;
    this.imgDelete = imgDelete;
    this.imgFundoLogo = imgFundoLogo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvImgNomeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvImgNomeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcv_img_nome_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvImgNomeDeleteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_corpo;
      MaterialButton btnCorpo = ViewBindings.findChildViewById(rootView, id);
      if (btnCorpo == null) {
        break missingId;
      }

      // Cast after btn_corpo is found; if the root is not a CardView this throws
      // ClassCastException instead of the missing-view error.
      CardView cvCard = (CardView) rootView;

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_fundo_logo;
      CircleImageView imgFundoLogo = ViewBindings.findChildViewById(rootView, id);
      // CircleImageView is required here; a view of another class under this id fails the implicit
      // cast on assignment.
      if (imgFundoLogo == null) {
        break missingId;
      }

      return new RcvImgNomeDeleteBinding((CardView) rootView, btnCorpo, cvCard, imgDelete,
          imgFundoLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
