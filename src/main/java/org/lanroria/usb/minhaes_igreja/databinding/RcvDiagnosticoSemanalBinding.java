/*
 * Holds typed references to the views of the rcv_diagnostico_semanal layout, so callers need no
 * findViewById calls of their own. inflate builds the tree from that layout and passes its root to
 * bind. bind casts the root to CardView, checks 18 required children by id in a fixed order, and
 * hands them to the private constructor. A missing child stops bind at the first miss with a
 * NullPointerException naming it. Every id checked here is also checked by
 * RcvDiagnosticoMensalBinding, which adds three more per-suffix groups and fr_quatro, fr_cinco and
 * fr_seis.
 */
package org.lanroria.usb.minhaes_igreja.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.lanroria.usb.minhaes_igreja.R;

public final class RcvDiagnosticoSemanalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast root here and in cardMatriculas.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind uses the root view itself, so this equals getRoot().
   */
  @NonNull
  public final CardView cardMatriculas;

  /**
   * Only three frames are required here, fr_dois, fr_tres and fr_um, and they are checked in that
   * order.
   */
  @NonNull
  public final FrameLayout frDois;

  @NonNull
  public final FrameLayout frTres;

  @NonNull
  public final FrameLayout frUm;

  @NonNull
  public final ImageView imageView14;

  /**
   * One progress bar each for the suffixes Comunhao, Missao and Presenca; the tvInfo, tvPorc and
   * tvVal groups use the same three suffixes.
   */
  @NonNull
  public final ProgressBar progressComunhao;

  @NonNull
  public final ProgressBar progressMissao;

  @NonNull
  public final ProgressBar progressPresenca;

  /**
   * Single text view checked right after the three progress bars.
   */
  @NonNull
  public final TextView tvDiaMes;

  @NonNull
  public final TextView tvInfoComunhao;

  @NonNull
  public final TextView tvInfoMissao;

  @NonNull
  public final TextView tvInfoPresenca;

  @NonNull
  public final TextView tvPorcComunhao;

  @NonNull
  public final TextView tvPorcMissao;

  @NonNull
  public final TextView tvPorcPresenca;

  /**
   * Single text view checked between the tvPorc and tvVal groups.
   */
  @NonNull
  public final TextView tvQtdMatriculado;

  @NonNull
  public final TextView tvValComunhao;

  @NonNull
  public final TextView tvValMissao;

  @NonNull
  public final TextView tvValPresenca;

  /**
   * Private, so only bind creates instances, and it calls this only after every lookup returned
   * non-null.
   */
  private RcvDiagnosticoSemanalBinding(@NonNull CardView rootView,
      @NonNull CardView cardMatriculas, @NonNull FrameLayout frDois, @NonNull FrameLayout frTres,
      @NonNull FrameLayout frUm, @NonNull ImageView imageView14,
      @NonNull ProgressBar progressComunhao, @NonNull ProgressBar progressMissao,
      @NonNull ProgressBar progressPresenca, @NonNull TextView tvDiaMes,
      @NonNull TextView tvInfoComunhao, @NonNull TextView tvInfoMissao,
      @NonNull TextView tvInfoPresenca, @NonNull TextView tvPorcComunhao,
      @NonNull TextView tvPorcMissao, @NonNull TextView tvPorcPresenca,
      @NonNull TextView tvQtdMatriculado, @NonNull TextView tvValComunhao,
      @NonNull TextView tvValMissao, @NonNull TextView tvValPresenca) {
    this.rootView = rootView;
    this.cardMatriculas = cardMatriculas;
    this.frDois = frDois;
    this.frTres = frTres;
    this.frUm = frUm;
    this.imageView14 = imageView14;
    this.progressComunhao = progressComunhao;
    this.progressMissao = progressMissao;
    this.progressPresenca = progressPresenca;
    this.tvDiaMes = tvDiaMes;
    this.tvInfoComunhao = tvInfoComunhao;
    this.tvInfoMissao = tvInfoMissao;
    this.tvInfoPresenca = tvInfoPresenca;
    this.tvPorcComunhao = tvPorcComunhao;
    this.tvPorcMissao = tvPorcMissao;
    this.tvPorcPresenca = tvPorcPresenca;
    this.tvQtdMatriculado = tvQtdMatriculado;
    this.tvValComunhao = tvValComunhao;
    this.tvValMissao = tvValMissao;
    this.tvValPresenca = tvValPresenca;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Always the CardView given to bind.
    return rootView;
  }

  @NonNull
  public static RcvDiagnosticoSemanalBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvDiagnosticoSemanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true; the parent only supplies layout
    // parameters, and the addView below does the attaching before bind runs.
    View root = inflater.inflate(R.layout.rcv_diagnostico_semanal, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView with all 18 children below it; otherwise this throws rather than
   * returning a partial binding.
   */
  @NonNull
  public static RcvDiagnosticoSemanalBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    // A failed lookup breaks out with id set to the id that failed; success leaves through the
    // return at the end of the block.
    missingId: {
      // Cast happens before any lookup, so a non-CardView root fails with ClassCastException
      // first.
      CardView cardMatriculas = (CardView) rootView;

      // First miss wins: if both fr_dois and tv_val_presenca are absent, only fr_dois is reported,
      // since it is checked first.
      id = R.id.fr_dois;
      FrameLayout frDois = ViewBindings.findChildViewById(rootView, id);
      if (frDois == null) {
        break missingId;
      }

      id = R.id.fr_tres;
      FrameLayout frTres = ViewBindings.findChildViewById(rootView, id);
      if (frTres == null) {
        break missingId;
      }

      id = R.id.fr_um;
      FrameLayout frUm = ViewBindings.findChildViewById(rootView, id);
      if (frUm == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.progress_comunhao;
      ProgressBar progressComunhao = ViewBindings.findChildViewById(rootView, id);
      if (progressComunhao == null) {
        break missingId;
      }

      id = R.id.progress_missao;
      ProgressBar progressMissao = ViewBindings.findChildViewById(rootView, id);
      if (progressMissao == null) {
        break missingId;
      }

      id = R.id.progress_presenca;
      ProgressBar progressPresenca = ViewBindings.findChildViewById(rootView, id);
      if (progressPresenca == null) {
        break missingId;
      }

      id = R.id.tv_dia_mes;
      TextView tvDiaMes = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaMes == null) {
        break missingId;
      }

      id = R.id.tv_info_comunhao;
      TextView tvInfoComunhao = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoComunhao == null) {
        break missingId;
      }

      id = R.id.tv_info_missao;
      TextView tvInfoMissao = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMissao == null) {
        break missingId;
      }

      id = R.id.tv_info_presenca;
      TextView tvInfoPresenca = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPresenca == null) {
        break missingId;
      }

      id = R.id.tv_porc_comunhao;
      TextView tvPorcComunhao = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcComunhao == null) {
        break missingId;
      }

      id = R.id.tv_porc_missao;
      TextView tvPorcMissao = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcMissao == null) {
        break missingId;
      }

      id = R.id.tv_porc_presenca;
      TextView tvPorcPresenca = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcPresenca == null) {
        break missingId;
      }

      id = R.id.tv_qtd_matriculado;
      TextView tvQtdMatriculado = ViewBindings.findChildViewById(rootView, id);
      if (tvQtdMatriculado == null) {
        break missingId;
      }

      id = R.id.tv_val_comunhao;
      TextView tvValComunhao = ViewBindings.findChildViewById(rootView, id);
      if (tvValComunhao == null) {
        break missingId;
      }

      id = R.id.tv_val_missao;
      TextView tvValMissao = ViewBindings.findChildViewById(rootView, id);
      if (tvValMissao == null) {
        break missingId;
      }

      id = R.id.tv_val_presenca;
      TextView tvValPresenca = ViewBindings.findChildViewById(rootView, id);
      if (tvValPresenca == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeed; the root goes in twice, as rootView and as
      // cardMatriculas.
      return new RcvDiagnosticoSemanalBinding((CardView) rootView, cardMatriculas, frDois, frTres,
          frUm, imageView14, progressComunhao, progressMissao, progressPresenca, tvDiaMes,
          tvInfoComunhao, tvInfoMissao, tvInfoPresenca, tvPorcComunhao, tvPorcMissao,
          tvPorcPresenca, tvQtdMatriculado, tvValComunhao, tvValMissao, tvValPresenca);
    }
    // Turns the failed numeric id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout without a required view, not a null argument; the message appends that
    // resource name to a fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
