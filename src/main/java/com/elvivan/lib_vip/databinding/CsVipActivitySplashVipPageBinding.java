/*
 * Binds the cs_vip_activity_splash_vip_page layout, which holds a video view, an image, content
 * and price texts, a start-pay text, a close image and three agreement views under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind resolves the nine child views by
 * id, one after another, and either constructs the binding or throws, naming the first id it could
 * not find. Some ids come from the com.elvivan.galvafen R class and the rest from this module's R,
 * so the layout must contain views under all nine ids for bind to succeed.
 */
package com.elvivan.lib_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.lib_vip.R;
import com.elvivan.module.widget.VideoLeoView;

/**
 * View binding for cs_vip_activity_splash_vip_page. Every field is non-null once bind has returned.
 */
public final class CsVipActivitySplashVipPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under the id video, not under an id matching the field name.
   */
  @NonNull
  public final VideoLeoView videoView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStartPay;

  /**
   * Looked up under the id close; the three agreement fields below map to ids that begin with
   * payment_agreement.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final AppCompatTextView agreementText;

  @NonNull
  public final TextView agreementDesc;

  public CsVipActivitySplashVipPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoLeoView videoView,
      @NonNull ImageView image,
      @NonNull TextView tvContent,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStartPay,
      @NonNull ImageView closeView,
      @NonNull ImageView agreementCheckbox,
      @NonNull AppCompatTextView agreementText,
      @NonNull TextView agreementDesc) {
    this.rootView = rootView;
    this.videoView = videoView;
    this.image = image;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvStartPay = tvStartPay;
    this.closeView = closeView;
    this.agreementCheckbox = agreementCheckbox;
    this.agreementText = agreementText;
    this.agreementDesc = agreementDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsVipActivitySplashVipPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent used only for layout params, then attaches by hand if attachToParent
   * is true, which requires a non-null parent.
   */
  @NonNull
  public static CsVipActivitySplashVipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cs_vip_activity_splash_vip_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsVipActivitySplashVipPageBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup, so a missing view is reported by its name.
    int id;
    // Lookups run in field order; the first null result leaves id on the failing entry and jumps
    // past the return to the throw.
    missingId: {
      id = R.id.video;
      VideoLeoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // tv_content, tv_price and tv_start_pay are resolved through the com.elvivan.galvafen R
      // class; the other six ids come from this module's R.
      id = com.elvivan.galvafen.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.elvivan.galvafen.R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.elvivan.galvafen.R.id.tv_start_pay;
      AppCompatTextView tvStartPay = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPay == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      ImageView agreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      TextView agreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (agreementDesc == null) {
        break missingId;
      }

      // Reached only when all nine views were found; the cast fails if the root is not a
      // ConstraintLayout.
      return new CsVipActivitySplashVipPageBinding((ConstraintLayout) rootView, videoView, image,
          tvContent, tvPrice, tvStartPay, closeView, agreementCheckbox, agreementText,
          agreementDesc);
    }
    // For example, if every view up to close is found but payment_agreement_checkbox is absent, id
    // holds R.id.payment_agreement_checkbox here, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
