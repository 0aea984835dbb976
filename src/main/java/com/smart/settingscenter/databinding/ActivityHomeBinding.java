/*
 * Inflates the activity_home layout and wraps it in an object holding a typed, final reference to
 * each identified view inside it, so callers read fields instead of calling findViewById. Both
 * inflate overloads lead into bind, and bind is the only path to the private constructor. bind
 * looks up every view by id in one fixed order. It then either returns an instance with every
 * field filled, or throws a NullPointerException naming the first id it could not find. The view
 * found under the shimmer id is wrapped in its own LoadSmallNativeBinding before being stored, and
 * each call builds a new holder over the view tree it was given.
 */
package com.smart.settingscenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.ViewSwitch;

/**
 * Immutable holder: every field is final and set once by the constructor. The class cannot be
 * subclassed or built except through bind, so a caller holding an instance can rely on each
 * NonNull field being present.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * view it receives to RelativeLayout, so the layout's root element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field below is named after its id in R.id, and its type is what bind narrows the found
   * view to. Changing a view's class in the layout therefore needs the same change here, in the
   * constructor and in bind.
   */
  @NonNull
  public final LinearLayout LlPermision;

  @NonNull
  public final RelativeLayout RlAcc;

  @NonNull
  public final RelativeLayout RlBackground;

  @NonNull
  public final RelativeLayout RlBlur;

  @NonNull
  public final RelativeLayout RlCamera;

  @NonNull
  public final RelativeLayout RlColor;

  @NonNull
  public final RelativeLayout RlControls;

  @NonNull
  public final RelativeLayout RlDraw;

  @NonNull
  public final RelativeLayout RlLang;

  @NonNull
  public final RelativeLayout RlNight;

  @NonNull
  public final RelativeLayout RlNotification;

  @NonNull
  public final RelativeLayout RlOrientation;

  @NonNull
  public final RelativeLayout RlPolicy;

  @NonNull
  public final RelativeLayout RlPolicySetting;

  @NonNull
  public final RelativeLayout RlRate;

  @NonNull
  public final RelativeLayout RlRecord;

  @NonNull
  public final RelativeLayout RlResize;

  @NonNull
  public final RelativeLayout RlWrite;

  /**
   * Declared as FrameLayout, so the element with id adLayout must be a FrameLayout or a subclass
   * of it. Any other class fails with a ClassCastException at the assignment in bind, not with the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView imgA;

  @NonNull
  public final ImageView imgAccesibility;

  @NonNull
  public final ImageView imgB;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgBlur;

  /**
   * Typed as the app's own ViewSwitch rather than a platform widget, so the layout must use that
   * class at this id for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewSwitch imgBr;

  @NonNull
  public final ImageView imgC;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCo;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgCon;

  @NonNull
  public final ImageView imgControl;

  @NonNull
  public final ImageView imgD;

  @NonNull
  public final ImageView imgDraw;

  @NonNull
  public final ViewSwitch imgE;

  @NonNull
  public final ImageView imgEnable;

  @NonNull
  public final ImageView imgL;

  @NonNull
  public final ImageView imgLanguage;

  @NonNull
  public final ImageView imgN;

  @NonNull
  public final ImageView imgNi;

  @NonNull
  public final ImageView imgNight;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgO;

  @NonNull
  public final ImageView imgOrientation;

  @NonNull
  public final ImageView imgP;

  @NonNull
  public final ImageView imgPSetting;

  @NonNull
  public final ImageView imgPolicy;

  @NonNull
  public final ImageView imgPolicySetting;

  @NonNull
  public final ImageView imgR;

  @NonNull
  public final ImageView imgRat;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgS;

  @NonNull
  public final ImageView imgSize;

  @NonNull
  public final ViewSwitch imgV;

  @NonNull
  public final ImageView imgVibrate;

  @NonNull
  public final ImageView imgW;

  @NonNull
  public final ImageView imgWrite;

  @NonNull
  public final LinearLayout llBot;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Unlike the other fields this is a nested binding, not a view. bind finds the view at the
   * shimmer id and passes it to LoadSmallNativeBinding.bind, so that sub-layout's own views are
   * reached through this object.
   */
  @NonNull
  public final LoadSmallNativeBinding shimmer;

  @NonNull
  public final TextView txt1;

  /**
   * Typed as plain View, so bind narrows nothing here and accepts any view class at this id.
   */
  @NonNull
  public final View v6;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the NonNull annotations on the parameters hold. The argument order must match the call in bind
   * exactly: many parameters share a type, so a swap would still compile and silently bind the
   * wrong view.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout LlPermision,
      @NonNull RelativeLayout RlAcc, @NonNull RelativeLayout RlBackground,
      @NonNull RelativeLayout RlBlur, @NonNull RelativeLayout RlCamera,
      @NonNull RelativeLayout RlColor, @NonNull RelativeLayout RlControls,
      @NonNull RelativeLayout RlDraw, @NonNull RelativeLayout RlLang,
      @NonNull RelativeLayout RlNight, @NonNull RelativeLayout RlNotification,
      @NonNull RelativeLayout RlOrientation, @NonNull RelativeLayout RlPolicy,
      @NonNull RelativeLayout RlPolicySetting, @NonNull RelativeLayout RlRate,
      @NonNull RelativeLayout RlRecord, @NonNull RelativeLayout RlResize,
      @NonNull RelativeLayout RlWrite, @NonNull FrameLayout adLayout,
      @NonNull RelativeLayout cardView, @NonNull RelativeLayout header, @NonNull ImageView imgA,
      @NonNull ImageView imgAccesibility, @NonNull ImageView imgB, @NonNull ImageView imgBackground,
      @NonNull ImageView imgBlur, @NonNull ViewSwitch imgBr, @NonNull ImageView imgC,
      @NonNull ImageView imgCamera, @NonNull ImageView imgCo, @NonNull ImageView imgColor,
      @NonNull ImageView imgCon, @NonNull ImageView imgControl, @NonNull ImageView imgD,
      @NonNull ImageView imgDraw, @NonNull ViewSwitch imgE, @NonNull ImageView imgEnable,
      @NonNull ImageView imgL, @NonNull ImageView imgLanguage, @NonNull ImageView imgN,
      @NonNull ImageView imgNi, @NonNull ImageView imgNight, @NonNull ImageView imgNotification,
      @NonNull ImageView imgO, @NonNull ImageView imgOrientation, @NonNull ImageView imgP,
      @NonNull ImageView imgPSetting, @NonNull ImageView imgPolicy,
      @NonNull ImageView imgPolicySetting, @NonNull ImageView imgR, @NonNull ImageView imgRat,
      @NonNull ImageView imgRate, @NonNull ImageView imgRecord, @NonNull ImageView imgS,
      @NonNull ImageView imgSize, @NonNull ViewSwitch imgV, @NonNull ImageView imgVibrate,
      @NonNull ImageView imgW, @NonNull ImageView imgWrite, @NonNull LinearLayout llBot,
      @NonNull LinearLayout llOther, @NonNull LinearLayout llTop,
      @NonNull LoadSmallNativeBinding shimmer, @NonNull TextView txt1, @NonNull View v6) {
    // Plain reference stores: the fields point at the same view objects that sit in the live tree,
    // so changes made through a field show up in that tree.
    this.rootView = rootView;
    this.LlPermision = LlPermision;
    this.RlAcc = RlAcc;
    this.RlBackground = RlBackground;
    this.RlBlur = RlBlur;
    this.RlCamera = RlCamera;
    this.RlColor = RlColor;
    this.RlControls = RlControls;
    this.RlDraw = RlDraw;
    this.RlLang = RlLang;
    this.RlNight = RlNight;
    this.RlNotification = RlNotification;
    this.RlOrientation = RlOrientation;
    this.RlPolicy = RlPolicy;
    this.RlPolicySetting = RlPolicySetting;
    this.RlRate = RlRate;
    this.RlRecord = RlRecord;
    this.RlResize = RlResize;
    this.RlWrite = RlWrite;
    this.adLayout = adLayout;
    this.cardView = cardView;
    this.header = header;
    this.imgA = imgA;
    this.imgAccesibility = imgAccesibility;
    this.imgB = imgB;
    this.imgBackground = imgBackground;
    this.imgBlur = imgBlur;
    this.imgBr = imgBr;
    this.imgC = imgC;
    this.imgCamera = imgCamera;
    this.imgCo = imgCo;
    this.imgColor = imgColor;
    this.imgCon = imgCon;
    this.imgControl = imgControl;
    this.imgD = imgD;
    this.imgDraw = imgDraw;
    this.imgE = imgE;
    this.imgEnable = imgEnable;
    this.imgL = imgL;
    this.imgLanguage = imgLanguage;
    this.imgN = imgN;
    this.imgNi = imgNi;
    this.imgNight = imgNight;
    this.imgNotification = imgNotification;
    this.imgO = imgO;
    this.imgOrientation = imgOrientation;
    this.imgP = imgP;
    this.imgPSetting = imgPSetting;
    this.imgPolicy = imgPolicy;
    this.imgPolicySetting = imgPolicySetting;
    this.imgR = imgR;
    this.imgRat = imgRat;
    this.imgRate = imgRate;
    this.imgRecord = imgRecord;
    this.imgS = imgS;
    this.imgSize = imgSize;
    this.imgV = imgV;
    this.imgVibrate = imgVibrate;
    this.imgW = imgW;
    this.imgWrite = imgWrite;
    this.llBot = llBot;
    this.llOther = llOther;
    this.llTop = llTop;
    this.shimmer = shimmer;
    this.txt1 = txt1;
    this.v6 = v6;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. This is the view a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach. With a null parent the inflater has no
   * container to build layout parameters from, so the root's layout_width and layout_height are
   * not applied at this point.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the inflater's attach flag, even when attachToParent is true. That
    // way inflate returns the new layout root rather than the parent, while passing parent still
    // lets the inflater build layout parameters suited to that container.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Attaching is done by hand after inflation so root keeps referring to the inflated view,
    // which bind needs as the tree to search.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route to an instance ends here. If the layout lacks any required id, this call throws
    // instead of returning.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, not only one just inflated by this
   * class. The passed view itself becomes the root and must be a RelativeLayout.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block serves as a single failure exit. Each check breaks out of it on the first
    // null, skipping the remaining lookups. The success path returns from inside the block, so the
    // code after it runs only when a view is missing.
    missingId: {
      // Lookups run in field order and the first miss wins. If both RlAcc and header were absent,
      // the method would stop at RlAcc, the error would name RlAcc, and header would never be
      // checked.
      id = R.id.LlPermision;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none match. The result is narrowed to the declared local type on assignment.
      LinearLayout LlPermision = ViewBindings.findChildViewById(rootView, id);
      if (LlPermision == null) {
        break missingId;
      }

      id = R.id.RlAcc;
      RelativeLayout RlAcc = ViewBindings.findChildViewById(rootView, id);
      if (RlAcc == null) {
        break missingId;
      }

      id = R.id.RlBackground;
      RelativeLayout RlBackground = ViewBindings.findChildViewById(rootView, id);
      if (RlBackground == null) {
        break missingId;
      }

      id = R.id.RlBlur;
      RelativeLayout RlBlur = ViewBindings.findChildViewById(rootView, id);
      if (RlBlur == null) {
        break missingId;
      }

      id = R.id.RlCamera;
      RelativeLayout RlCamera = ViewBindings.findChildViewById(rootView, id);
      if (RlCamera == null) {
        break missingId;
      }

      id = R.id.RlColor;
      RelativeLayout RlColor = ViewBindings.findChildViewById(rootView, id);
      if (RlColor == null) {
        break missingId;
      }

      id = R.id.RlControls;
      RelativeLayout RlControls = ViewBindings.findChildViewById(rootView, id);
      if (RlControls == null) {
        break missingId;
      }

      id = R.id.RlDraw;
      RelativeLayout RlDraw = ViewBindings.findChildViewById(rootView, id);
      if (RlDraw == null) {
        break missingId;
      }

      id = R.id.RlLang;
      RelativeLayout RlLang = ViewBindings.findChildViewById(rootView, id);
      if (RlLang == null) {
        break missingId;
      }

      id = R.id.RlNight;
      RelativeLayout RlNight = ViewBindings.findChildViewById(rootView, id);
      if (RlNight == null) {
        break missingId;
      }

      id = R.id.RlNotification;
      RelativeLayout RlNotification = ViewBindings.findChildViewById(rootView, id);
      if (RlNotification == null) {
        break missingId;
      }

      id = R.id.RlOrientation;
      RelativeLayout RlOrientation = ViewBindings.findChildViewById(rootView, id);
      if (RlOrientation == null) {
        break missingId;
      }

      id = R.id.RlPolicy;
      RelativeLayout RlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (RlPolicy == null) {
        break missingId;
      }

      id = R.id.RlPolicySetting;
      RelativeLayout RlPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (RlPolicySetting == null) {
        break missingId;
      }

      id = R.id.RlRate;
      RelativeLayout RlRate = ViewBindings.findChildViewById(rootView, id);
      if (RlRate == null) {
        break missingId;
      }

      id = R.id.RlRecord;
      RelativeLayout RlRecord = ViewBindings.findChildViewById(rootView, id);
      if (RlRecord == null) {
        break missingId;
      }

      id = R.id.RlResize;
      RelativeLayout RlResize = ViewBindings.findChildViewById(rootView, id);
      if (RlResize == null) {
        break missingId;
      }

      id = R.id.RlWrite;
      RelativeLayout RlWrite = ViewBindings.findChildViewById(rootView, id);
      if (RlWrite == null) {
        break missingId;
      }

      id = R.id.adLayout;
      FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      RelativeLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imgA;
      ImageView imgA = ViewBindings.findChildViewById(rootView, id);
      if (imgA == null) {
        break missingId;
      }

      id = R.id.imgAccesibility;
      ImageView imgAccesibility = ViewBindings.findChildViewById(rootView, id);
      if (imgAccesibility == null) {
        break missingId;
      }

      id = R.id.imgB;
      ImageView imgB = ViewBindings.findChildViewById(rootView, id);
      if (imgB == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgBlur;
      ImageView imgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBlur == null) {
        break missingId;
      }

      id = R.id.imgBr;
      // Same lookup, but the assignment narrows to ViewSwitch. A view of another class at imgBr
      // throws ClassCastException here instead of taking the break.
      ViewSwitch imgBr = ViewBindings.findChildViewById(rootView, id);
      if (imgBr == null) {
        break missingId;
      }

      id = R.id.imgC;
      ImageView imgC = ViewBindings.findChildViewById(rootView, id);
      if (imgC == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.imgCo;
      ImageView imgCo = ViewBindings.findChildViewById(rootView, id);
      if (imgCo == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgCon;
      ImageView imgCon = ViewBindings.findChildViewById(rootView, id);
      if (imgCon == null) {
        break missingId;
      }

      id = R.id.imgControl;
      ImageView imgControl = ViewBindings.findChildViewById(rootView, id);
      if (imgControl == null) {
        break missingId;
      }

      id = R.id.imgD;
      ImageView imgD = ViewBindings.findChildViewById(rootView, id);
      if (imgD == null) {
        break missingId;
      }

      id = R.id.imgDraw;
      ImageView imgDraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDraw == null) {
        break missingId;
      }

      id = R.id.imgE;
      ViewSwitch imgE = ViewBindings.findChildViewById(rootView, id);
      if (imgE == null) {
        break missingId;
      }

      id = R.id.imgEnable;
      ImageView imgEnable = ViewBindings.findChildViewById(rootView, id);
      if (imgEnable == null) {
        break missingId;
      }

      id = R.id.imgL;
      ImageView imgL = ViewBindings.findChildViewById(rootView, id);
      if (imgL == null) {
        break missingId;
      }

      id = R.id.imgLanguage;
      ImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgN;
      ImageView imgN = ViewBindings.findChildViewById(rootView, id);
      if (imgN == null) {
        break missingId;
      }

      id = R.id.imgNi;
      ImageView imgNi = ViewBindings.findChildViewById(rootView, id);
      if (imgNi == null) {
        break missingId;
      }

      id = R.id.imgNight;
      ImageView imgNight = ViewBindings.findChildViewById(rootView, id);
      if (imgNight == null) {
        break missingId;
      }

      id = R.id.imgNotification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgO;
      ImageView imgO = ViewBindings.findChildViewById(rootView, id);
      if (imgO == null) {
        break missingId;
      }

      id = R.id.imgOrientation;
      ImageView imgOrientation = ViewBindings.findChildViewById(rootView, id);
      if (imgOrientation == null) {
        break missingId;
      }

      id = R.id.imgP;
      ImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.imgPSetting;
      ImageView imgPSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgPSetting == null) {
        break missingId;
      }

      id = R.id.imgPolicy;
      ImageView imgPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicy == null) {
        break missingId;
      }

      id = R.id.imgPolicySetting;
      ImageView imgPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (imgPolicySetting == null) {
        break missingId;
      }

      id = R.id.imgR;
      ImageView imgR = ViewBindings.findChildViewById(rootView, id);
      if (imgR == null) {
        break missingId;
      }

      id = R.id.imgRat;
      ImageView imgRat = ViewBindings.findChildViewById(rootView, id);
      if (imgRat == null) {
        break missingId;
      }

      id = R.id.imgRate;
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.imgS;
      ImageView imgS = ViewBindings.findChildViewById(rootView, id);
      if (imgS == null) {
        break missingId;
      }

      id = R.id.imgSize;
      ImageView imgSize = ViewBindings.findChildViewById(rootView, id);
      if (imgSize == null) {
        break missingId;
      }

      id = R.id.imgV;
      ViewSwitch imgV = ViewBindings.findChildViewById(rootView, id);
      if (imgV == null) {
        break missingId;
      }

      id = R.id.imgVibrate;
      ImageView imgVibrate = ViewBindings.findChildViewById(rootView, id);
      if (imgVibrate == null) {
        break missingId;
      }

      id = R.id.imgW;
      ImageView imgW = ViewBindings.findChildViewById(rootView, id);
      if (imgW == null) {
        break missingId;
      }

      id = R.id.imgWrite;
      ImageView imgWrite = ViewBindings.findChildViewById(rootView, id);
      if (imgWrite == null) {
        break missingId;
      }

      id = R.id.llBot;
      LinearLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.llOther;
      LinearLayout llOther = ViewBindings.findChildViewById(rootView, id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Looked up as a plain View because the field stores the binding built from this view on the
      // next step, not the view itself.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested bind runs before the lookups for txt1 and v6. If it throws, those two ids are
      // never checked.
      LoadSmallNativeBinding binding_shimmer = LoadSmallNativeBinding.bind(shimmer);

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means every id was found.
      id = R.id.v6;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed, so a root of another class fails
      // with ClassCastException at this point rather than earlier.
      return new ActivityHomeBinding((RelativeLayout) rootView, LlPermision, RlAcc, RlBackground,
          RlBlur, RlCamera, RlColor, RlControls, RlDraw, RlLang, RlNight, RlNotification,
          RlOrientation, RlPolicy, RlPolicySetting, RlRate, RlRecord, RlResize, RlWrite, adLayout,
          cardView, header, imgA, imgAccesibility, imgB, imgBackground, imgBlur, imgBr, imgC,
          imgCamera, imgCo, imgColor, imgCon, imgControl, imgD, imgDraw, imgE, imgEnable, imgL,
          imgLanguage, imgN, imgNi, imgNight, imgNotification, imgO, imgOrientation, imgP, imgPSetting,
          imgPolicy, imgPolicySetting, imgR, imgRat, imgRate, imgRecord, imgS, imgSize, imgV,
          imgVibrate, imgW, imgWrite, llBot, llOther, llTop, binding_shimmer, txt1, v6);
    }
    // Reached only through a break, so id still holds the last id assigned, the one whose lookup
    // returned null. getResourceName turns that int into its full resource name, for example a
    // name ending in id/txt1 instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not forced to catch
    // it. The message is the fixed prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
