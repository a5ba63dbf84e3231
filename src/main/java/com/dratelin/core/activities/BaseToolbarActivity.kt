package com.dratelin.core.activities

import androidx.appcompat.widget.Toolbar
import com.dratelin.core.R

/**
 * An activity whose layout holds a toolbar with the id `toolbar`, set as its action bar.
 */
abstract class BaseToolbarActivity : BaseActivity() {

    var toolbar: Toolbar? = null

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let { setSupportActionBar(it) }
    }
}
