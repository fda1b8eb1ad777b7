/*
 * Holds typed references to the views of the rcv_diagnostico_mensal layout, so callers can read
 * and set them without their own findViewById calls. inflate builds the view tree from that layout
 * and hands its root to bind. bind casts the root to CardView, looks up 33 required children by id
 * in a fixed order, and passes them with the root to the private constructor. If a child is
 * missing, bind stops at the first one and throws a NullPointerException naming its id, so a
 * binding that is returned has every field set. The fields are final and are not reassigned after
 * construction.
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

public final class RcvDiagnosticoMensalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to cardMatriculas, so both fields
   * hold one object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind assigns the root view itself, so this is the same CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView cardMatriculas;

  /**
   * The six FrameLayouts frUm through frSeis are each required; bind checks them alphabetically by
   * id name (fr_cinco first, fr_um last), not in the order of their names.
   */
  @NonNull
  public final FrameLayout frCinco;

  @NonNull
  public final FrameLayout frDois;

  @NonNull
  public final FrameLayout frQuatro;

  @NonNull
  public final FrameLayout frSeis;

  @NonNull
  public final FrameLayout frTres;

  @NonNull
  public final FrameLayout frUm;

  /**
   * Found under R.id.imageView14; the field keeps the id's name as it stands.
   */
  @NonNull
  public final ImageView imageView14;

  /**
   * One progress bar per suffix (Batizando, Comunhao, Discipulando, Ensinando, Missao, Presenca);
   * the same six suffixes recur on the tvInfo, tvPorc and tvVal text views.
   */
  @NonNull
  public final ProgressBar progressBatizando;

  @NonNull
  public final ProgressBar progressComunhao;

  @NonNull
  public final ProgressBar progressDiscipulando;

  @NonNull
  public final ProgressBar progressEnsinando;

  @NonNull
  public final ProgressBar progressMissao;

  @NonNull
  public final ProgressBar progressPresenca;

  /**
   * Single text view with no per-suffix counterpart, looked up right after the six progress bars.
   */
  @NonNull
  public final TextView tvDiaMes;

  /**
   * First of the six tvInfo views; like every other child, bind rejects the whole layout if any
   * one of them is absent.
   */
  @NonNull
  public final TextView tvInfoBatizando;

  @NonNull
  public final TextView tvInfoComunhao;

  @NonNull
  public final TextView tvInfoDiscipulando;

  @NonNull
  public final TextView tvInfoEnsinando;

  @NonNull
  public final TextView tvInfoMissao;

  @NonNull
  public final TextView tvInfoPresenca;

  @NonNull
  public final TextView tvPorcBatizando;

  @NonNull
  public final TextView tvPorcComunhao;

  @NonNull
  public final TextView tvPorcDiscipulando;

  @NonNull
  public final TextView tvPorcEnsinando;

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
  public final TextView tvValBatizando;

  @NonNull
  public final TextView tvValComunhao;

  @NonNull
  public final TextView tvValDiscipulando;

  @NonNull
  public final TextView tvValEnsinando;

  @NonNull
  public final TextView tvValMissao;

  @NonNull
  public final TextView tvValPresenca;

  private RcvDiagnosticoMensalBinding(@NonNull CardView rootView,
      @NonNull CardView cardMatriculas, @NonNull FrameLayout frCinco,
      @NonNull FrameLayout frDois, @NonNull FrameLayout frQuatro, @NonNull FrameLayout frSeis,
      @NonNull FrameLayout frTres, @NonNull FrameLayout frUm, @NonNull ImageView imageView14,
      @NonNull ProgressBar progressBatizando, @NonNull ProgressBar progressComunhao,
      @NonNull ProgressBar progressDiscipulando, @NonNull ProgressBar progressEnsinando,
      @NonNull ProgressBar progressMissao, @NonNull ProgressBar progressPresenca,
      @NonNull TextView tvDiaMes, @NonNull TextView tvInfoBatizando,
      @NonNull TextView tvInfoComunhao, @NonNull TextView tvInfoDiscipulando,
      @NonNull TextView tvInfoEnsinando, @NonNull TextView tvInfoMissao,
      @NonNull TextView tvInfoPresenca, @NonNull TextView tvPorcBatizando,
      @NonNull TextView tvPorcComunhao, @NonNull TextView tvPorcDiscipulando,
      @NonNull TextView tvPorcEnsinando, @NonNull TextView tvPorcMissao,
      @NonNull TextView tvPorcPresenca, @NonNull TextView tvQtdMatriculado,
      @NonNull TextView tvValBatizando, @NonNull TextView tvValComunhao,
      @NonNull TextView tvValDiscipulando, @NonNull TextView tvValEnsinando,
      @NonNull TextView tvValMissao, @NonNull TextView tvValPresenca) {
    // rootView and cardMatriculas receive the same reference from bind.
    this.rootView = rootView;
    this.cardMatriculas = cardMatriculas;
    this.frCinco = frCinco;
    this.frDois = frDois;
    this.frQuatro = frQuatro;
    this.frSeis = frSeis;
    this.frTres = frTres;
    this.frUm = frUm;
    this.imageView14 = imageView14;
    this.progressBatizando = progressBatizando;
    this.progressComunhao = progressComunhao;
    this.progressDiscipulando = progressDiscipulando;
    this.progressEnsinando = progressEnsinando;
    this.progressMissao = progressMissao;
    this.progressPresenca = progressPresenca;
    this.tvDiaMes = tvDiaMes;
    this.tvInfoBatizando = tvInfoBatizando;
    this.tvInfoComunhao = tvInfoComunhao;
    this.tvInfoDiscipulando = tvInfoDiscipulando;
    this.tvInfoEnsinando = tvInfoEnsinando;
    this.tvInfoMissao = tvInfoMissao;
    this.tvInfoPresenca = tvInfoPresenca;
    this.tvPorcBatizando = tvPorcBatizando;
    this.tvPorcComunhao = tvPorcComunhao;
    this.tvPorcDiscipulando = tvPorcDiscipulando;
    this.tvPorcEnsinando = tvPorcEnsinando;
    this.tvPorcMissao = tvPorcMissao;
    this.tvPorcPresenca = tvPorcPresenca;
    this.tvQtdMatriculado = tvQtdMatriculado;
    this.tvValBatizando = tvValBatizando;
    this.tvValComunhao = tvValComunhao;
    this.tvValDiscipulando = tvValDiscipulando;
    this.tvValEnsinando = tvValEnsinando;
    this.tvValMissao = tvValMissao;
    this.tvValPresenca = tvValPresenca;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Always the CardView that bind was given, not a new view.
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is attached nowhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static RcvDiagnosticoMensalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcvDiagnosticoMensalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout parameters here; attaching happens below, before binding.
    View root = inflater.inflate(R.layout.rcv_diagnostico_mensal, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required child, so a missing id surfaces at
    // inflate time rather than at first use.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere; the root must
   * be a CardView and all 33 children must be present under it.
   */
  @NonNull
  public static RcvDiagnosticoMensalBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed;
    // falling off the end never happens, because the block ends in a return.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException rather than the missing-view exception below.
      CardView cardMatriculas = (CardView) rootView;

      // Lookups run in this fixed order and stop at the first miss: if fr_cinco is present but
      // both fr_dois and tv_dia_mes are absent, the message names fr_dois, since it is checked
      // first.
      id = R.id.fr_cinco;
      // findChildViewById searches below rootView, not rootView itself, which is why the root is
      // taken by the cast above instead.
      FrameLayout frCinco = ViewBindings.findChildViewById(rootView, id);
      if (frCinco == null) {
        break missingId;
      }

      id = R.id.fr_dois;
      FrameLayout frDois = ViewBindings.findChildViewById(rootView, id);
      if (frDois == null) {
        break missingId;
      }

      id = R.id.fr_quatro;
      FrameLayout frQuatro = ViewBindings.findChildViewById(rootView, id);
      if (frQuatro == null) {
        break missingId;
      }

      id = R.id.fr_seis;
      FrameLayout frSeis = ViewBindings.findChildViewById(rootView, id);
      if (frSeis == null) {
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

      id = R.id.progress_batizando;
      ProgressBar progressBatizando = ViewBindings.findChildViewById(rootView, id);
      if (progressBatizando == null) {
        break missingId;
      }

      id = R.id.progress_comunhao;
      ProgressBar progressComunhao = ViewBindings.findChildViewById(rootView, id);
      if (progressComunhao == null) {
        break missingId;
      }

      id = R.id.progress_discipulando;
      ProgressBar progressDiscipulando = ViewBindings.findChildViewById(rootView, id);
      if (progressDiscipulando == null) {
        break missingId;
      }

      id = R.id.progress_ensinando;
      ProgressBar progressEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (progressEnsinando == null) {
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

      id = R.id.tv_info_batizando;
      TextView tvInfoBatizando = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoBatizando == null) {
        break missingId;
      }

      id = R.id.tv_info_comunhao;
      TextView tvInfoComunhao = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoComunhao == null) {
        break missingId;
      }

      id = R.id.tv_info_discipulando;
      TextView tvInfoDiscipulando = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDiscipulando == null) {
        break missingId;
      }

      id = R.id.tv_info_ensinando;
      TextView tvInfoEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEnsinando == null) {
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

      id = R.id.tv_porc_batizando;
      TextView tvPorcBatizando = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcBatizando == null) {
        break missingId;
      }

      id = R.id.tv_porc_comunhao;
      TextView tvPorcComunhao = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcComunhao == null) {
        break missingId;
      }

      id = R.id.tv_porc_discipulando;
      TextView tvPorcDiscipulando = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcDiscipulando == null) {
        break missingId;
      }

      id = R.id.tv_porc_ensinando;
      TextView tvPorcEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (tvPorcEnsinando == null) {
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

      id = R.id.tv_val_batizando;
      TextView tvValBatizando = ViewBindings.findChildViewById(rootView, id);
      if (tvValBatizando == null) {
        break missingId;
      }

      id = R.id.tv_val_comunhao;
      TextView tvValComunhao = ViewBindings.findChildViewById(rootView, id);
      if (tvValComunhao == null) {
        break missingId;
      }

      id = R.id.tv_val_discipulando;
      TextView tvValDiscipulando = ViewBindings.findChildViewById(rootView, id);
      if (tvValDiscipulando == null) {
        break missingId;
      }

      id = R.id.tv_val_ensinando;
      TextView tvValEnsinando = ViewBindings.findChildViewById(rootView, id);
      if (tvValEnsinando == null) {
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

      // Reached only when all 33 lookups succeeded; the cast root is passed twice, as rootView and
      // as cardMatriculas.
      return new RcvDiagnosticoMensalBinding((CardView) rootView, cardMatriculas, frCinco, frDois,
          frQuatro, frSeis, frTres, frUm, imageView14, progressBatizando, progressComunhao,
          progressDiscipulando, progressEnsinando, progressMissao, progressPresenca, tvDiaMes,
          tvInfoBatizando, tvInfoComunhao, tvInfoDiscipulando, tvInfoEnsinando, tvInfoMissao,
          tvInfoPresenca, tvPorcBatizando, tvPorcComunhao, tvPorcDiscipulando, tvPorcEnsinando,
          tvPorcMissao, tvPorcPresenca, tvQtdMatriculado, tvValBatizando, tvValComunhao,
          tvValDiscipulando, tvValEnsinando, tvValMissao, tvValPresenca);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, ending in id/
    // and the layout's id, for example id/fr_dois in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout mismatch, not a null argument; callers that catch it get the resource
    // name of the first missing view appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
