/*
 * Builds its whole screen in code: a header with back, two tabs for tap and long press, and one
 * row per action with a check mark. Tapping a row stores that row's ItemMode id for the tab that
 * isLongClick selects. update then recolours the tabs and shows the check only on the row whose id
 * matches the stored one. Sizes and paddings are fractions of the screen width.
 */
package com.smart.settingscenter.touch

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.smart.settingscenter.BaseActivity
import com.smart.settingscenter.R
import com.smart.settingscenter.adapter.ModeAssisClick
import com.smart.settingscenter.custom.TextB
import com.smart.settingscenter.custom.TextM
import com.smart.settingscenter.item.ItemMode
import com.smart.settingscenter.language.getSharedPref
import com.smart.settingscenter.language.setLocale
import com.smart.settingscenter.util.MyShare
import com.smart.settingscenter.util.OtherUtils

/**
 * Chooses what a tap and a long press on the handle do. The ItemMode id is stored in MyShare
 * (putTouchClick / putLongClick) and ServiceControl runs it.
 */
class ActivityTouch : BaseActivity(), ModeAssisClick {
    /**
     * ServiceControl.runAction knows ids 0 to 9; id 10 has no branch there, so choosing it makes
     * the gesture do nothing.
     */
    private val arrMode = arrayListOf(
        ItemMode(0, R.string.a_control, R.drawable.ic_a_controlcenter),
        ItemMode(1, R.string.a_home, R.drawable.ic_a_home),
        ItemMode(2, R.string.a_back, R.drawable.ic_a_back),
        ItemMode(3, R.string.a_recent, R.drawable.ic_a_recent),
        ItemMode(4, R.string.a_notification, R.drawable.ic_a_notification),
        ItemMode(5, R.string.a_lock, R.drawable.ic_a_lock),
        ItemMode(6, R.string.a_power, R.drawable.ic_a_power),
        ItemMode(7, R.string.a_screenshot, R.drawable.ic_a_screenshot),
        ItemMode(8, R.string.a_screen_record, R.drawable.ic_a_screen_record),
        ItemMode(9, R.string.a_flash_light, R.drawable.ic_a_flashlight),
        ItemMode(10, R.string.a_none_action, R.drawable.ic_a_none)
    )
    /**
     * Filled in arrMode order, so checks[i] belongs to arrMode[i].
     */
    private val checks = ArrayList<ImageView>()
    private lateinit var tvTap: TextView
    private lateinit var tvLong: TextView
    private var isLongClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and before any string below is loaded.
        setLocale(getSharedPref().languageCode)
        super.onCreate(savedInstanceState)
        val w = OtherUtils.getWidthScreen(this)
        // Padding is a 25th of the width, for example 43 px on a 1080 px screen.
        val pad = w / 25
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.setBackgroundColor(Color.WHITE)

        val header = LinearLayout(this)
        header.gravity = Gravity.CENTER_VERTICAL
        val back = ImageView(this)
        back.setImageResource(R.drawable.ic_back)
        back.setPadding(pad / 2, pad / 2, pad / 2, pad / 2)
        back.setOnClickListener { finish() }
        header.addView(back, w / 9, w / 9)
        // Text sizes are pixel fractions of the width: 5% of 1080 is 54 px.
        header.addView(text(TextB(this), R.string.touch, w * 5f / 100))
        root.addView(header)

        val tabs = LinearLayout(this)
        tvTap = text(TextM(this), R.string.single_tap, w * 4f / 100)
        tvLong = text(TextM(this), R.string.long_press, w * 4f / 100)
        tvTap.setOnClickListener { setMode(false) }
        tvLong.setOnClickListener { setMode(true) }
        tabs.addView(tvTap, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        tabs.addView(tvLong, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(tabs)
        root.addView(text(TextM(this), R.string.select_action, w * 3.5f / 100))

        val list = LinearLayout(this)
        list.orientation = LinearLayout.VERTICAL
        for ((position, mode) in arrMode.withIndex()) {
            val row = LinearLayout(this)
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(pad, pad / 3, pad, pad / 3)
            val icon = ImageView(this)
            icon.setImageResource(mode.image)
            row.addView(icon, w / 12, w / 12)
            row.addView(
                text(TextM(this), mode.text, w * 4f / 100),
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
            val check = ImageView(this)
            check.setImageResource(R.drawable.ic_check)
            row.addView(check, w / 16, w / 16)
            checks.add(check)
            // The row passes its position, and onItemModeClick turns it into the id, so only ids
            // are ever stored.
            row.setOnClickListener { onItemModeClick(position) }
            list.addView(row)
        }
        val scrollView = ScrollView(this)
        scrollView.addView(list)
        root.addView(scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Shows the tap tab first, since isLongClick starts false.
        update()
    }

    private fun text(tv: TextView, res: Int, size: Float): TextView {
        tv.setText(res)
        tv.setTextColor(Color.BLACK)
        // With COMPLEX_UNIT_PX the size is in raw pixels, so text keeps the same share of the
        // width on every screen.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        val pad = OtherUtils.getWidthScreen(this) / 25
        tv.setPadding(pad, pad / 2, pad, pad / 2)
        return tv
    }

    /**
     * Switches the list between the tap's action and the long press's action.
     */
    fun setMode(longClick: Boolean) {
        isLongClick = longClick
        update()
    }

    override fun onItemModeClick(position: Int) {
        val id = arrMode[position].id
        // The service reads this value on the next gesture.
        if (isLongClick) MyShare.putLongClick(this, id) else MyShare.putTouchClick(this, id)
        update()
    }

    private fun update() {
        val blue = Color.parseColor("#3478f6")
        tvTap.setTextColor(if (isLongClick) Color.GRAY else blue)
        tvLong.setTextColor(if (isLongClick) blue else Color.GRAY)
        // If no row has the stored id, every check stays hidden.
        val selected = if (isLongClick) MyShare.getLongClick(this) else MyShare.getTouchClick(this)
        for ((position, check) in checks.withIndex()) {
            check.visibility = if (arrMode[position].id == selected) View.VISIBLE else View.INVISIBLE
        }
    }
}
