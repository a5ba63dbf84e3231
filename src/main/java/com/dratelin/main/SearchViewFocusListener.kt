/*
 * Keeps a view focused by asking for focus back whenever it loses it.
 */
package com.dratelin.main

import android.view.View

class SearchViewFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // A null view is skipped by the safe call.
            v?.requestFocus()
        }
    }
}
