/*
 * Shows the third how-to-use page by inflating its binding unattached, because the pager adds the
 * view itself; the binding is not kept.
 */
package com.smart.settingscenter.howtouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.smart.settingscenter.databinding.FragmentHowToUse3Binding

class FragmentHowToUse3 : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentHowToUse3Binding.inflate(inflater, container, false).root
}
