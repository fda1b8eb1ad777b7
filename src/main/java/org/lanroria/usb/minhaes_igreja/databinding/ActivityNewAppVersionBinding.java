/*
 * Binds the activity_new_app_version layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind finds six required descendant views by id and hands them, with the
 * RelativeLayout root, to the private constructor. A missing id stops construction with a
 * NullPointerException that names it, so any returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityNewAppVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and set once by the constructor, never null on an instance
   * returned by bind.
   */
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView tvDescAtu;

  @NonNull
  public final TextView tvNovidades;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private, so only bind creates instances, and only after all six lookups succeeded.
   */
  private ActivityNewAppVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdate, @NonNull ImageView imageView9, @NonNull ImageView imgTop,
      @NonNull TextView tvDescAtu, @NonNull TextView tvNovidades, @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.imageView9 = imageView9;
    this.imgTop = imgTop;
    this.tvDescAtu = tvDescAtu;
    this.tvNovidades = tvNovidades;
    this.tvTitleTop = tvTitleTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so the inflated view itself is returned for bind; a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_new_app_version, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAppVersionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, if btn_update and
    // imageView9 are found but img_top is not, the message names img_top, and tv_desc_atu and
    // later ids are never checked.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_desc_atu;
      TextView tvDescAtu = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAtu == null) {
        break missingId;
      }

      id = R.id.tv_novidades;
      TextView tvNovidades = ViewBindings.findChildViewById(rootView, id);
      if (tvNovidades == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivityNewAppVersionBinding((RelativeLayout) rootView, btnUpdate, imageView9,
          imgTop, tvDescAtu, tvNovidades, tvTitleTop);
    }
    // The numeric id is converted to its package:type/name resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
