/*
 * Binds the views of the popup_sync_inf layout, a RelativeLayout root with a card, a GIF view, an
 * image, a progress bar and two text views, into typed public fields. inflate creates the tree and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. An instance exists
 * only when every listed child was found, so its fields are never null and never reassigned.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

import pl.droidsonroids.gif.GifImageView;

public final class PopupSyncInfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final GifImageView gifLoad;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMessage;

  private PopupSyncInfBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardview,
      @NonNull GifImageView gifLoad, @NonNull ImageView imageView5,
      @NonNull ProgressBar progressBar2, @NonNull TextView tvInfo, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.gifLoad = gifLoad;
    this.imageView5 = imageView5;
    this.progressBar2 = progressBar2;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSyncInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSyncInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens on the next
    // line, so it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_sync_inf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSyncInfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id names the first missing view in
    // this order: cardview, gif_load, imageView5, progressBar2, tvInfo, tvMessage.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.gif_load;
      // The result is assigned to a GifImageView, so a view with this id but of another class
      // fails with ClassCastException instead of the missing-view exception.
      GifImageView gifLoad = ViewBindings.findChildViewById(rootView, id);
      if (gifLoad == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new PopupSyncInfBinding((RelativeLayout) rootView, cardview, gifLoad, imageView5,
          progressBar2, tvInfo, tvMessage);
    }
    // getResourceName gives the full resource name (package, type and entry) for the id left by
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
