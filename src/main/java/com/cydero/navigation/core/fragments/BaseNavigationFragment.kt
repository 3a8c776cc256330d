package com.cydero.navigation.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cydero.navigation.core.NavigationContract

/**
 * A screen shown by a BaseNavigationActivity: it inflates layoutId and, by default, lets a back
 * press through.
 */
abstract class BaseNavigationFragment : Fragment(), NavigationContract.SelectionListener,
    NavigationContract.BackPressController {

    abstract val layoutId: Int

    /**
     * The tag the fragment is shown under.
     */
    abstract var fragmentName: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onSelected() {}

    /**
     * True lets the navigator go back; false keeps this screen.
     */
    override fun onBackPressed(): Boolean = true
}
