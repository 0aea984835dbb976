/*
 * Shows the second how-to-use page by inflating its binding unattached, because the pager adds the
 * view itself; the binding is not kept.
 */
package com.smart.settingscenter.howtouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.smart.settingscenter.databinding.FragmentHowToUse2Binding

class FragmentHowToUse2 : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHowToUse2Binding.inflate(inflater, container, false).root
}
