/*
 * Binds the activity_passo3 layout to typed references. inflate builds the view tree and hands it
 * to bind, which looks up two buttons, an image and a text view by id. bind then either wraps them
 * with the root in a holder of final fields, or throws an error that names the first id it could
 * not find. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

public final class ActivityPasso3Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, while the child views are
   * public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProximo;

  @NonNull
  public final Button btnPular;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind; the arguments are stored as given and never
   * reassigned.
   */
  private ActivityPasso3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnProximo,
      @NonNull Button btnPular, @NonNull ImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnProximo = btnProximo;
    this.btnPular = btnPular;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasso3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasso3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params. Attaching is done
    // by hand below, so bind gets the layout's own root rather than the parent. attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_passo3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasso3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_proximo;
      Button btnProximo = ViewBindings.findChildViewById(rootView, id);
      if (btnProximo == null) {
        break missingId;
      }

      id = R.id.btn_pular;
      Button btnPular = ViewBindings.findChildViewById(rootView, id);
      if (btnPular == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root of another class throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityPasso3Binding((ConstraintLayout) rootView, btnProximo, btnPular,
          imageView, textView);
    }
    // getResourceName turns the int id into its resource name, so the message shows a readable
    // name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
