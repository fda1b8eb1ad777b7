/*
 * Maps the activity_update layout onto nine typed final fields: a card, an animated GIF view, a
 * guideline, an image, a progress bar and four text views. Callers create it through inflate or
 * bind. Each route passes through bind, which checks every view in a fixed order and throws,
 * naming the first missing id, before any instance exists. Once built, the fields are fixed, and
 * getRoot returns the ConstraintLayout that holds them.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Exposed only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GifImageView gifLoad;

  /**
   * A Guideline is bound like any other view, so it too must be present under the root or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvLoadInfo;

  @NonNull
  public final TextView tvPorcentagem;

  /**
   * Private; bind supplies nine views it has already checked for null.
   */
  private ActivityUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull GifImageView gifLoad, @NonNull Guideline guideline, @NonNull ImageView imageView4,
      @NonNull ProgressBar progressBar, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvLoadInfo, @NonNull TextView tvPorcentagem) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gifLoad = gifLoad;
    this.guideline = guideline;
    this.imageView4 = imageView4;
    this.progressBar = progressBar;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvLoadInfo = tvLoadInfo;
    this.tvPorcentagem = tvPorcentagem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent; attaching happens below only on request, and parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    // Setting this flag to true with a null parent cannot work, because parent is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      // Since id is reassigned before each search, it names the first absent view in this order
      // when the block is exited early.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gif_load;
      GifImageView gifLoad = ViewBindings.findChildViewById(rootView, id);
      if (gifLoad == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_load_info;
      TextView tvLoadInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadInfo == null) {
        break missingId;
      }

      id = R.id.tv_porcentagem;
      TextView tvPorcentagem = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcentagem == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityUpdateBinding((ConstraintLayout) rootView, cardView, gifLoad, guideline,
          imageView4, progressBar, textView5, textView6, tvLoadInfo, tvPorcentagem);
    }
    // Turns the integer id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always stops bind with this exception, so no partially filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
