/*
 * Checks the generated view bindings: inflating each item layout hands back its views by id
 * without attaching them to the parent, and bind reports the first missing required view.
 */
package com.brivavik.ronclenaer.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.brivavik.ronclenaer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    @Test
    fun bindingsInflateTheirLayoutsAndHandTheirViews() {
        // attachToParent is false, so the parent must still be empty at the end.
        val clean = ItemCleanBinding.inflate(inflater, parent, false)
        assertEquals(listOf(R.id.tv_done, R.id.tv_info, R.id.tv_type),
            listOf(clean.tvDone, clean.tvInfo, clean.tvType).map { it.id })
        val menu = ItemMenuBinding.inflate(inflater, parent, false)
        assertEquals(listOf(R.id.iv_arrow, R.id.iv_dot, R.id.iv_icon, R.id.tv_description, R.id.tv_title),
            listOf(menu.ivArrow, menu.ivDot, menu.ivIcon, menu.tvDescription, menu.tvTitle).map { it.id })
        val horizontal = ItemMenuHorizontalBinding.inflate(inflater, parent, false)
        assertEquals(listOf(R.id.iv_arrow, R.id.iv_icon, R.id.tv_description, R.id.tv_title),
            listOf(horizontal.ivArrow, horizontal.ivIcon, horizontal.tvDescription, horizontal.tvTitle).map { it.id })
        val action = ItemOptimizationActionBinding.inflate(inflater, parent, false)
        // In this layout the root view is the action text itself, so both references are one
        // object.
        assertSame(action.root, action.tvAction)
        assertEquals(R.id.tv_action, action.tvAction.id)
        assertEquals(0, parent.childCount)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        // Inflated without a parent; one required view is then removed so that bind fails.
        val root = ItemMenuBinding.inflate(inflater).root
        root.removeView(root.findViewById(R.id.iv_dot))
        val error = assertThrows(NullPointerException::class.java) { ItemMenuBinding.bind(root) }
        // The message gives the missing view by its full resource name, package included.
        assertEquals("Missing required view with ID: com.brivavik.ronclenaer:id/iv_dot", error.message)
    }
}
