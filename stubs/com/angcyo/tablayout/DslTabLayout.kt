// Stand-in for DslTabLayout: a horizontal row whose children (from XML or addView) are the tabs;
// a click selects a tab, and the selected one alone has isSelected = true.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** Index of the selected tab, -1 while there is none. */
    var currentItemIndex = -1
        private set

    /** Told of every selection made with notify (a click on a tab, or setCurrentItem). */
    internal var onTabSelected: ((Int) -> Unit)? = null

    init { orientation = HORIZONTAL }

    /** Each tab selects itself on click; the first tab added starts selected. */
    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it)) }
        if (currentItemIndex < 0) setCurrentItem(0, false) else child.isSelected = false
    }

    @JvmOverloads fun setCurrentItem(index: Int, notify: Boolean = true) {
        if (index !in 0 until childCount) return
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) onTabSelected?.invoke(index)
    }
}
