/*
 * Gives typed access to the views of the rcv_img_title_name layout: a ConstraintLayout root with a
 * divider, an image and three text views. bind checks five children by id in the order divider,
 * img_leg, tv_desc, tv_title, tv_title_geral and builds the holder only when all are present. The
 * inflate overloads create the tree and delegate to it.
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

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvImgTitleNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgLeg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGeral;

  /**
   * Three TextView parameters sit side by side, so swapping tvDesc, tvTitle and tvTitleGeral would
   * still compile; the call in bind must keep this order.
   */
  private RcvImgTitleNameBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgLeg, @NonNull TextView tvDesc, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleGeral) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgLeg = imgLeg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvTitleGeral = tvTitleGeral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcvImgTitleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvImgTitleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets the parent supply layout params; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.rcv_img_title_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcvImgTitleNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_leg;
      ImageView imgLeg = ViewBindings.findChildViewById(rootView, id);
      if (imgLeg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_geral;
      TextView tvTitleGeral = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGeral == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; otherwise ClassCastException follows five
      // successful lookups.
      return new RcvImgTitleNameBinding((ConstraintLayout) rootView, divider, imgLeg, tvDesc,
          tvTitle, tvTitleGeral);
    }
    // For example, if tv_title and tv_title_geral are both missing, id still holds tv_title when
    // the break fires, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
