/*
 * Shows a centered card dialog built entirely in code, with a fixed title, a description and an
 * image from resource ids, then two text buttons separated by thin dividers. Every size and margin
 * is a share of the screen width, so the card scales with the device. A tap on either button
 * reports to the DialogResult callback and then closes the dialog.
 */
package com.smart.settingscenter.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.smart.settingscenter.R;
import com.smart.settingscenter.custom.TextB;
import com.smart.settingscenter.custom.TextM;
import com.smart.settingscenter.util.OtherUtils;

public class DialogRequestLockAndControl extends BaseDialog {
    /**
     * String resource id, passed to setText; image below is a drawable resource id.
     */
    private final int content;
    /**
     * May be null; onClick then only closes the dialog.
     */
    private final DialogResult dialogResult;
    private final int image;

    public DialogRequestLockAndControl(@NonNull Context context, int content, int image, DialogResult dialogResult) {
        super(context);
        this.dialogResult = dialogResult;
        this.content = content;
        this.image = image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int widthScreen = getContext().getResources().getDisplayMetrics().widthPixels;
        LinearLayout layoutMain = new LinearLayout(getContext());
        layoutMain.setGravity(Gravity.CENTER);

        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The card is 72% of the screen width, e.g. 1080 px gives 77760 / 100 = 777 px after
        // integer division.
        layoutMain.addView(layout, ((widthScreen * 72) / 100), ViewGroup.LayoutParams.WRAP_CONTENT);

        setContentView(layoutMain);

        // Base spacing unit, e.g. 1080 / 25 = 43 px.
        int paddingSmall = widthScreen / 25;
        layout.setBackground(OtherUtils.bgLayout(getContext(), Color.parseColor("#eaffffff")));

        TextB tvTitle = new TextB(getContext());
        tvTitle.setTextColor(Color.BLACK);
        // Text size is in raw pixels at 4.3% of the width, e.g. 46.44 px on a 1080 px screen.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((widthScreen * 4.3f) / 100));
        LinearLayout.LayoutParams paramsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With paddingSmall = 43, the top margin is 43 * 4 / 3 = 57 and the bottom margin is 43 /
        // 6 = 7.
        paramsTitle.setMargins(paddingSmall, (paddingSmall * 4) / 3, paddingSmall, paddingSmall / 6);
        layout.addView(tvTitle, paramsTitle);
        tvTitle.setText(R.string.download);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // Marquee scrolling needs the single-line setting and only runs while the view is
        // selected.
        tvTitle.setSelected(true);

        TextM tvDes = new TextM(getContext());
        tvDes.setText(content);
        tvDes.setGravity(Gravity.CENTER_HORIZONTAL);
        tvDes.setTextColor(Color.BLACK);
        tvDes.setEllipsize(TextUtils.TruncateAt.END);
        tvDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((widthScreen * 3.3f) / 100));
        LinearLayout.LayoutParams paramsDes = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsDes.setMargins(paddingSmall, 0, paddingSmall, (paddingSmall * 4) / 3);
        layout.addView(tvDes, paramsDes);

        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(image);
        // The image is 65% of the width with a 1024:500 aspect, e.g. 1080 gives 702 x (702 * 500 /
        // 1024) = 702 x 342.
        LinearLayout.LayoutParams paramsImage = new LinearLayout.LayoutParams(((widthScreen * 65) / 100), (((widthScreen * 65) / 100) * 500) / 1024);
        paramsImage.setMargins(0, 0, 0, paddingSmall);
        layout.addView(imageView, paramsImage);

        // A new divider view is needed for each position, since one View cannot be added to two
        // parents.
        layout.addView(vDivider(), ViewGroup.LayoutParams.MATCH_PARENT, 1);

        TextB tvAgree = new TextB(getContext());
        // onClick compares against 123 only, so this id alone triggers onAction.
        tvAgree.setId(123);
        tvAgree.setTextColor(Color.parseColor("#3478f6"));
        tvAgree.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((widthScreen * 4.3f) / 100));
        tvAgree.setText(R.string.agree_app);
        tvAgree.setOnClickListener(this::onClick);
        tvAgree.setGravity(Gravity.CENTER);
        // e.g. 1080 * 11.5 / 100 = 124.2, truncated to 124 px.
        int buttonHeight = (int) (((widthScreen * 11.5f) / 100));
        layout.addView(tvAgree, ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);

        layout.addView(vDivider(), ViewGroup.LayoutParams.MATCH_PARENT, 1);

        TextM tvCancel = new TextM(getContext());
        tvCancel.setId(124);
        tvCancel.setTextColor(Color.parseColor("#3478f6"));
        tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, ((widthScreen * 4.3f) / 100));
        tvCancel.setText(R.string.cancel);
        tvCancel.setOnClickListener(this::onClick);
        tvCancel.setGravity(Gravity.CENTER);
        layout.addView(tvCancel, ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight);
    }

    /**
     * The callback runs before cancel(), so it fires while the dialog is still showing. Any id
     * other than 123, including 124, counts as cancel.
     */
    public void onClick(View v) {
        if (dialogResult != null) {
            if (v.getId() == 123) {
                dialogResult.onAction();
            } else {
                dialogResult.onCancel();
            }
        }
        cancel();
    }

    /**
     * Each divider has a translucent black fill; callers add it with a height of 1 px.
     */
    private View vDivider() {
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#30000000"));
        return view;
    }
}
