/*
 * Binds the activity_main layout's two child views, an animated GIF view from the
 * pl.droidsonroids.gif library and an ImageView, to typed fields. inflate builds the layout and
 * passes its root to bind. bind finds both views in order and throws if one is missing, so the
 * private constructor only ever receives non-null views.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gifLoad;

  @NonNull
  public final ImageView imgBook;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gifLoad,
      @NonNull ImageView imgBook) {
    this.rootView = rootView;
    this.gifLoad = gifLoad;
    this.imgBook = imgBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached separately so that bind
    // receives it, and that step throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order with id set first. If gif_load is missing, img_book is never searched
    // and the error names gif_load.
    missingId: {
      id = R.id.gif_load;
      // A view under gif_load that is not a GifImageView fails here with ClassCastException.
      GifImageView gifLoad = ViewBindings.findChildViewById(rootView, id);
      if (gifLoad == null) {
        break missingId;
      }

      id = R.id.img_book;
      ImageView imgBook = ViewBindings.findChildViewById(rootView, id);
      if (imgBook == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, gifLoad, imgBook);
    }
    // Resolves the failing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
